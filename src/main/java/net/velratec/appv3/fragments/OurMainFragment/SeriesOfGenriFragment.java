/*
 * Shows the series of one genre in a three-column grid and loads more as the user scrolls. The
 * first page comes from the view model using the request URL passed in the arguments. Later pages
 * are fetched directly with Retrofit, using a URL built from the genre id and a page counter.
 * Pull-to-refresh reloads the first page, replaces the whole list and resets the counter. The
 * adapter shares the fragment's list instance, so every change edits that list in place and then
 * notifies the adapter. Tapping an item opens a channel fragment for that series.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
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

public class SeriesOfGenriFragment extends BaseFragment implements  IntentMovieModel {

    /**
     * Each instance takes these from its arguments, which getInstance sets.
     */
    String  categoryId="16";
    /**
     * Used only for the first-page load; later pages build their URL from categoryId instead.
     */
    String  reqUrl="";
    /**
     * The adapter holds this same instance, so it must be changed in place and not reassigned, or
     * the grid stops seeing updates.
     */
    List<OurMovie> moviesList;

    private MovieAdapter movieAdapter;


    /**
     * True only while a next-page request is in flight; both Retrofit callbacks set it back to
     * false.
     */
    Boolean isLoading=false;
    /**
     * This is the next page to request. It starts at 2 because page one comes from
     * getSeriesOfGenri, and it only moves forward after a successful response.
     */
    int pageNo=2;

    RelativeLayout progressBarLo;

    SwipeRefreshLayout swipRefresh;
    RecyclerView movieRv;

    private EndlessRecyclerViewScrollListener scrollListener;

    private MyViewModel myViewModel;

    /**
     * Stores the arguments in the fragment's arguments, so each instance, also one restored after
     * process death, reads its own.
     */
    public static Fragment getInstance(int position, String req_url, String categoryId) {
        Bundle args=new Bundle();
        args.putString("reqUrl",req_url);
        args.putString("categoryId",categoryId);
        SeriesOfGenriFragment fragment=new SeriesOfGenriFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment has no arguments, so instances must come from
        // getInstance.
        reqUrl=requireArguments().getString("reqUrl");
        categoryId=requireArguments().getString("categoryId");
        // Needed for the framework to call onCreateOptionsMenu and onOptionsItemSelected on this
        // fragment.
        setHasOptionsMenu(true);
        updateCurrentTitle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.movie_fragment,container,false);

    }

    @Override
    protected void initViews(View root, Bundle savedInstanceState) {
        super.initViews(root, savedInstanceState);
        updateCurrentTitle();
        movieRv=root.findViewById(R.id.movieRv);
        swipRefresh=root.findViewById(R.id.swipRefresh);
        progressBarLo=root.findViewById(R.id.progressBarLo);
        
        moviesList=new ArrayList<>();
        
        movieAdapter=new MovieAdapter(getContext(), moviesList, this);
        
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getContext(),3);
        movieRv.setLayoutManager(mLayoutManager);
        movieRv.setItemAnimator(new DefaultItemAnimator());
        movieRv.setAdapter(movieAdapter);


        movieRv.setNestedScrollingEnabled(true);

        // Scroll events that arrive while a page is loading are dropped, so the same page is not
        // requested twice.
        movieRv.addOnScrollListener(new OnScrollBelowItemsListener() {
            @Override
            public void onScrolledDown(RecyclerView recyclerView) {
                if(!isLoading){
                    onScrollToBottom();
                }

            }
        });

        Toast.makeText(getContext(), reqUrl, Toast.LENGTH_SHORT).show();
        Log.i("reqUrl", reqUrl);
        // Must be assigned before getSeriesOfGenri runs below, which uses it.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);


        getSeriesOfGenri();

        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getSeriesOfGenri();
            }
        });
    }

    //PAGINATION ON SCROLL TO BOTTOM
    private void onScrollToBottom(){
        // With categoryId "16" and pageNo 2, this is ENDPOINT + "api/series/?genre=16&page=2".
        String nextPageUrl=Urls.ENDPOINT +"api/series/?genre="+categoryId+"&page="+pageNo;
        // Set before enqueue so that further scroll events during the request do nothing.
        isLoading=true;
        RetroWeb.getClient()
                .create(ServiceApi.class)
                .getMoreMovies(nextPageUrl,"WooFlixbot/20.05.03", SplashActivity.android_id)
                .enqueue(new Callback<List<OurMovie>>() {
                    @Override
                    public void onResponse(@NonNull Call<List<OurMovie>> call, @NonNull Response<List<OurMovie>> response) {
                        isLoading=false;
                        if (response.isSuccessful()) {

                            // For example, after page 2 loads, pageNo becomes 3 and the next
                            // scroll asks for page 3.
                            pageNo= pageNo+1;
                            Toast.makeText(activity, String.valueOf(pageNo), Toast.LENGTH_SHORT).show();
                            // Appends to what is already shown instead of replacing it.
                            moviesList.addAll(response.body());
                            movieAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<List<OurMovie>> call, @NonNull Throwable t) {
                        // allow the next scroll to retry this page
                        isLoading=false;
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        updateCurrentTitle();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
        }
        // No item is handled here, so every selection goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void toIntentModel(OurMovie movie) {
        // Builds the series detail URL from the tapped item's id and passes its title along.
        NavigationHelper.openChannelFragment(getFM(),3,"https://api2.streaming.example/wf/v3/series/"+movie.getId(),movie.getTitle());
    }

    private void updateCurrentTitle(){
    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both, so index i in
     * one matches index i in the other.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> fragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // position must be below getCount, or the list throws IndexOutOfBoundsException.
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


    public void getSeriesOfGenri(){
        // Shown here and hidden in the observer once data arrives.
        progressBarLo.setVisibility(View.VISIBLE);
        // Also hands the progress layout and refresh widget to the view model, which receives them
        // along with the context and URL.
        myViewModel.getMoviesOfGenri(getContext(),reqUrl,progressBarLo,swipRefresh).observe(this, moviesData -> {
            // Reset with the first page, so a page answered while it loaded is asked again.
            pageNo=2;
            swipRefresh.setRefreshing(false);
            progressBarLo.setVisibility(View.GONE);
            // Clearing first means a refresh replaces all pages loaded so far with the first page
            // only.
            moviesList.clear();
            moviesList.addAll(moviesData);
            movieAdapter.notifyDataSetChanged();
            // Plays a slide-up animation on the fragment's root view after the new data is shown.
            AnimationUtils.slideUp(getView(),120,150,.06f);

        });
    }

}
