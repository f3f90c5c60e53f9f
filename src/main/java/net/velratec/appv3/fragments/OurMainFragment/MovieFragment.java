/*
 * Shows a three-column grid of movies loaded from the address given to getInstance. onCreate reads
 * that address from the arguments, and initViews builds the grid around moviesList and calls
 * getMovies, which pull-to-refresh also calls. Each view-model result clears and refills
 * moviesList in place and notifies the adapter, so the adapter is created once. onScrollToBottom
 * appends a further page to the same list through a direct Retrofit call and advances pageNo.
 * Tapping an item opens a channel fragment for it through toIntentModel.
 */
package net.velratec.appv3.fragments.OurMainFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.Network.RetroWeb;
import net.velratec.appv3.Network.ServiceApi;
import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurAdapter.MovieAdapter;
import net.velratec.appv3.OurAdapter.SeriesAdapter;
import net.velratec.appv3.OurModels.OurMovie;
import net.velratec.appv3.R;
import net.velratec.appv3.SplashActivity;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.fragments.IntentMovieModel;
import net.velratec.appv3.util.AnimationUtils;
import net.velratec.appv3.util.EndlessRecyclerViewScrollListener;
import net.velratec.appv3.util.NavigationHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MovieFragment extends BaseFragment implements IntentMovieModel {
    RecyclerView movieRv;
    SwipeRefreshLayout swipRefresh;
    RelativeLayout progressBarLo;
    private EndlessRecyclerViewScrollListener scrollListener;
    Boolean isLoading = false;
    /**
     * Number of the next page to request: getMovies resets it to 2, and each successful page in
     * onScrollToBottom raises it by one.
     */
    int pageNo = 2;
    /**
     * The adapter holds this same list object, so every change is made in place followed by a
     * notify call.
     */
    List<OurMovie> moviesList;
    private MovieAdapter movieAdapter;
    private SeriesAdapter seriesAdapter;
    private MyViewModel myViewModel;
    String reqUrl = "";
    /**
     * Each getInstance call overwrites these, so they always hold the values of the most recently
     * created instance.
     */
    static String title = "";
    static String categoryId = "",mType = "";

    // The address goes into the fragment's arguments, so each instance loads and refreshes its
    // own. The other values are kept in static fields shared by all instances.
    public static Fragment getInstance(int pos, String url, String cat_id, String cat_title, String type) {
        Bundle args = new Bundle();
        // This key must match the one read in onCreate.
        args.putString("reqUrl", url);
        title = cat_title;
        categoryId = cat_id;
        mType = type;
        Log.i("reqUrlreqUrl", url);

        MovieFragment fragment = new MovieFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, so instances
        // need to come from getInstance.
        reqUrl = requireArguments().getString("reqUrl");
        setHasOptionsMenu(true);
        updateCurrentTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.movie_fragment, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        updateCurrentTitle();
        movieRv = rootView.findViewById(R.id.movieRv);
        swipRefresh = rootView.findViewById(R.id.swipRefresh);
        progressBarLo = rootView.findViewById(R.id.progressBarLo);

        moviesList = new ArrayList<>();

        movieAdapter = new MovieAdapter(getContext(), moviesList, this);
        // Three items per row; for example, 7 movies fill rows of 3, 3 and 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 3);
        movieRv.setLayoutManager(mLayoutManager);
        movieRv.setItemAnimator(new DefaultItemAnimator());
        movieRv.setAdapter(movieAdapter);
        movieRv.setNestedScrollingEnabled(true);

        // getMovies uses myViewModel, so the view model must be assigned before that call.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        getMovies();

        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMovies();
            }
        });
    }

    private void onScrollToBottom() {
        // With pageNo 2 the address ends in "?page=2"; the request carries no genre.
        String nextPageUrl = Urls.ENDPOINT + "api/movie//?page=" + pageNo;
        // Set before the asynchronous call, so it stays true until the answer arrives.
        isLoading = true;
        ServiceApi apiService =
                RetroWeb.getClient().create(ServiceApi.class);

        // Passes the full page address, a fixed agent string and the device id held by
        // SplashActivity.
        Call<List<OurMovie>> call = apiService.getMoreMovies(nextPageUrl, "WooFlixbot/20.05.03", SplashActivity.android_id);

        // Retrofit on Android runs these callbacks on the main thread, which is why the adapter
        // can be notified directly inside them.
        call.enqueue(new Callback<List<OurMovie>>() {
            @Override
            public void onResponse(Call<List<OurMovie>> call, Response<List<OurMovie>> response) {

                if (response.isSuccessful()) {
                    // After page 2 arrives, pageNo becomes 3 and the toast shows "3".
                    pageNo = pageNo + 1;
                    isLoading = false;
                    Toast.makeText(activity, String.valueOf(pageNo), Toast.LENGTH_SHORT).show();
                    // New movies are appended after the existing ones, and the adapter is told the
                    // whole data set changed.
                    moviesList.addAll(response.body());
                    movieAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<List<OurMovie>> call, Throwable t) {

            }

        });


    }

    @Override
    public void onResume() {
        super.onResume();
        updateCurrentTitle();
        // Resets the toolbar title to the movies string each time the fragment resumes.
        setTitle(getString(R.string.movies));
    }

    private void updateCurrentTitle() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // activity comes from BaseFragment. The null check skips hosts that have no action bar;
        // otherwise the up arrow is shown and the title hidden.
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Pages appear in the order added. addFragment appends to both lists together, so position i
     * gives the i-th fragment and the i-th title, and getCount matches both lists.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> fragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentTitleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitleList.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragmentList.add(fragment);
            fragmentTitleList.add(title);
        }
    }

    @Override
    public void toIntentModel(OurMovie ourMovie) {

        // Opens a channel fragment whose address is a fixed series address followed by the item's
        // id, and labels it with the item's title.
        NavigationHelper.openChannelFragment(getFM(), 3, "https://api.media-service.example/wf/v3/series/" + ourMovie.getId(), ourMovie.getTitle());

    }

    public void getMovies() {

        // Reset before the first page loads, so later paging starts again from page 2.
        pageNo = 2;
        progressBarLo.setVisibility(View.VISIBLE);
        // reqUrl is the address that onCreate read from the arguments. The observer runs with this
        // fragment's lifecycle.
        myViewModel.getMoviesRequest(getContext(), reqUrl, progressBarLo, swipRefresh).observe(this, new Observer<List<OurMovie>>() {
            @Override
            public void onChanged(List<OurMovie> ourMovieList) {

                swipRefresh.setRefreshing(false);
                progressBarLo.setVisibility(View.GONE);
                // Clearing and refilling keeps the adapter's list reference valid, so a refresh
                // replaces the grid's contents rather than adding to them.
                moviesList.clear();
                moviesList.addAll(ourMovieList);
                movieAdapter.notifyDataSetChanged();
                AnimationUtils.slideUp(getView(), 120, 150, 0.06f);
            }
        });
    }
}
