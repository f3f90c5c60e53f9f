/*
 * Shows a three-column grid of movies for one genre and pages in further results as the user
 * scrolls down. getInstance puts the first-page address and the genre id into the arguments, and
 * onCreate reads both back. initViews builds the grid around moviesList, attaches a scroll
 * listener that calls onScrollToBottom while no request is pending, and loads the first page with
 * getMoviesOfGenri; pull-to-refresh repeats that load. Each first-page result replaces moviesList
 * and resets pageNo to 2. Each paged answer appends to moviesList and raises pageNo, and isLoading
 * keeps page requests to one at a time.
 */
package net.velratec.appv3.fragments.OurMainFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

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
import net.velratec.appv3.OurModels.OurMovie;
import net.velratec.appv3.R;
import net.velratec.appv3.SplashActivity;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.fragments.IntentMovieModel;
import net.velratec.appv3.fragments.OnScrollBelowItemsListener;
import net.velratec.appv3.util.AnimationUtils;
import net.velratec.appv3.util.EndlessRecyclerViewScrollListener;
import net.velratec.appv3.util.NavigationHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoviesOfGenriFragment extends BaseFragment implements IntentMovieModel {
    RecyclerView movieRv;
    SwipeRefreshLayout swipRefresh;
    RelativeLayout progressBarLo;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * True from the start of a page request until its answer or failure arrives; the scroll
     * listener checks it before asking again.
     */
    Boolean isLoading = false;
    /**
     * Next page number for scroll loading; page 2 is the first one requested this way.
     */
    int pageNo = 2;
    /**
     * Shared with the adapter as the same object, so every update is made in place followed by a
     * notify call.
     */
    List<OurMovie> moviesList;
    private MovieAdapter movieAdapter;
    private MyViewModel myViewModel;
    String reqUrl = "";
    /**
     * Sent as the genre parameter of paged requests. Each instance takes it from its arguments.
     */
    String categoryId = "16";

    // The arguments go into the fragment's arguments, so each instance loads and pages its own.
    public static Fragment getInstance(int pos, String url, String cat_id) {
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate.
        args.putString("reqUrl", url);
        args.putString("categoryId", cat_id);

        MoviesOfGenriFragment fragment = new MoviesOfGenriFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException if no arguments were set, so instances
        // need to come from getInstance.
        reqUrl = requireArguments().getString("reqUrl");
        // This replaces the default "16". If the arguments lack the key, getString returns null
        // and categoryId becomes null.
        categoryId = requireArguments().getString("categoryId");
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

        // The isLoading check keeps repeated scroll callbacks from starting a second page request
        // while one is still pending.
        movieRv.addOnScrollListener(new OnScrollBelowItemsListener() {
            @Override
            public void onScrolledDown(RecyclerView view) {
                if (!isLoading)
                    onScrollToBottom();
            }
        });


        // getMoviesOfGenri uses myViewModel, so the view model must be assigned before that call.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);

        getMoviesOfGenri();

        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMoviesOfGenri();
            }
        });
    }

    private void onScrollToBottom() {
        // With categoryId "16" and pageNo 2, this gives "...api/movie/?genre=16&page=2".
        String nextPageUrl = Urls.ENDPOINT + "api/movie/?genre=" + categoryId + "&page=" + pageNo;
        // Set before the asynchronous call so the scroll listener ignores further events until the
        // request returns. Any answer or failure clears it, so the next scroll asks again.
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

                isLoading = false;
                if (response.isSuccessful()) {
                    // After page 2 arrives, pageNo becomes 3, the toast shows "3", and the next
                    // scroll asks for page 3.
                    pageNo = pageNo + 1;
                    Toast.makeText(activity, String.valueOf(pageNo), Toast.LENGTH_SHORT).show();
                    // New movies are appended after the existing ones, and the adapter is told the
                    // whole data set changed.
                    moviesList.addAll(response.body());
                    movieAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onFailure(Call<List<OurMovie>> call, Throwable t) {
                // pageNo is left unchanged here, so the next scroll asks for the same page again.
                isLoading = false;
            }

        });


    }

    @Override
    public void onResume() {
        super.onResume();
        updateCurrentTitle();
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

    public void getMoviesOfGenri() {

        // Shown here and hidden again by the observer once a result arrives.
        progressBarLo.setVisibility(View.VISIBLE);
        // Loads the first page from reqUrl. With this fragment as lifecycle owner, results are
        // delivered only while it is at least started.
        myViewModel.getMoviesOfGenri(getContext(), reqUrl, progressBarLo, swipRefresh).observe(this, new Observer<List<OurMovie>>() {
            @Override
            public void onChanged(List<OurMovie> ourMovieList) {

                // Reset with the first page, so a page answered while it loaded is asked again.
                pageNo = 2;
                swipRefresh.setRefreshing(false);
                progressBarLo.setVisibility(View.GONE);
                // Clearing and refilling keeps the adapter's list reference valid, so a refresh
                // replaces pages added by scrolling rather than adding to them.
                moviesList.clear();
                moviesList.addAll(ourMovieList);
                movieAdapter.notifyDataSetChanged();
                AnimationUtils.slideUp(getView(), 120, 150, 0.06f);

            }
        });
    }
}
