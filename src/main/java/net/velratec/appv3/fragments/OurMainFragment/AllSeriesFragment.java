/*
 * Shows series in a two-column grid loaded from the address stored in the fragment's arguments.
 * getMovies asks MyViewModel for the list and observes the result; each delivery hides the
 * progress views, refills seriesList in place and notifies seriesAdapter. initViews builds the
 * views and starts the first load, and a swipe refresh runs getMovies again. The adapter reports
 * taps through ToSingleSeries, which opens that series' episodes. Category id and type are kept in
 * static fields shared by every instance.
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

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurAdapter.OurSeries;
import net.velratec.appv3.OurAdapter.SeriesAdapter;
import net.velratec.appv3.R;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.fragments.OnScrollBelowItemsListener;
import net.velratec.appv3.fragments.ToSingleSeries;
import net.velratec.appv3.util.AnimationUtils;
import net.velratec.appv3.util.EndlessRecyclerViewScrollListener;
import net.velratec.appv3.util.NavigationHelper;

public class AllSeriesFragment extends BaseFragment implements ToSingleSeries {
    RecyclerView movieRv;
    List<OurSeries> seriesList;
    private SeriesAdapter seriesAdapter;
    private String reqUrl;
    static String title="";
    static String categoryId="";
    static String mType="";
    RelativeLayout progressBarLo;
    SwipeRefreshLayout swipRefresh;
    private MyViewModel myViewModel;
    Boolean isLoading = false;
    /**
     * getMovies resets this to 2 on every full load, and onScrollToBottom uses it in the next-page
     * address.
     */
    int pageNo = 2;
    private EndlessRecyclerViewScrollListener scrollListener;

    /**
     * The address goes into the fragment's arguments, so each instance, also one restored after
     * process death, loads its own; the other values go into static fields. The position does not
     * matter: every branch returns the new AllSeriesFragment.
     */
    public static Fragment getInstance(int position, String reqUrl, String mCategoryId, String mTitle, String type) {
        Bundle args = new Bundle();
        args.putString("reqUrl", reqUrl);
        MovieFragment.title = mTitle;
        // These fields are static, so a later call for another category overwrites them for every
        // live instance.
        categoryId = mCategoryId;
        mType = type;
        AllSeriesFragment fragment = new AllSeriesFragment();
        fragment.setArguments(args);
        switch (position) {
            case 0:
                return fragment;
            case 1:
                return fragment;
            case 2:
                return fragment;
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // must be created through getInstance or be given a "reqUrl" argument another way.
        reqUrl = requireArguments().getString("reqUrl");
        // Without this, onCreateOptionsMenu below would not be called for this fragment.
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
        // A new list is made each time the view is built. The adapter keeps this exact list, and
        // getMovies refills it in place.
        seriesList = new ArrayList<>();
        seriesAdapter = new SeriesAdapter(getContext(), seriesList, this);
        // The second argument is the span count: two columns.
        GridLayoutManager grid = new GridLayoutManager(getContext(), 2);
        movieRv.setLayoutManager(grid);
        movieRv.setItemAnimator(new DefaultItemAnimator());
        movieRv.setAdapter(seriesAdapter);
        movieRv.setNestedScrollingEnabled(true);
        // The listener can fire on every downward scroll event at the bottom, so the next-page
        // load is gated on isLoading.
        movieRv.addOnScrollListener(new OnScrollBelowItemsListener() {
            @Override
            public void onScrolledDown(RecyclerView recyclerView) {
                if (!isLoading)
                    onScrollToBottom();//load next page
            }
        });
        // Scoped to this fragment, so the same MyViewModel instance is returned for as long as the
        // fragment's ViewModel store lives.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        getMovies();
        // A pull to refresh reloads the first page through the same path as the initial load.
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getMovies();
            }
        });
    }

    private void onScrollToBottom() {
        String Url = Urls.ENDPOINT + "api/series//?page=" + pageNo;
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

    /**
     * Pager adapter that keeps two parallel lists. addFragment appends to both, so index i in one
     * always matches index i in the other.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragmentList = new ArrayList<>();
        private final List<String> fragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the title list; getItem and getPageTitle need a position below
            // it.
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

    private void updateCurrentTitle() {
    }
    @Override
        public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
            super.onCreateOptionsMenu(menu, inflater);
            // Shows the up arrow and hides the action bar title; nothing is inflated into the menu
            // here.
            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true); //show back button
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }

        /*
         * Init actions when menu item is selected
         * @param item item which has been selected
         * @return true if the selected item has been handled
         */
        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            item.getItemId();
            // Every item, whatever its id, is passed to the base implementation, and its result is
            // returned.
            return super.onOptionsItemSelected(item);
        }

    @Override
    public void toSingleSeries(OurSeries seriesItem) {
        // The address is the endpoint followed by "api/series/" and the item id, so id 42 gives
        // ENDPOINT + "api/series/42".
        NavigationHelper.openSeriesEpisodesFragment(getFM(), 3, Urls.ENDPOINT + "api/series/" + seriesItem.getId());
    }

    /**
     * Replaces whatever is in R.id.container and records the transaction on the back stack, so
     * pressing back returns here.
     */
    public void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getFM().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    public void getMovies() {
        // Resetting the page number here lets a refresh start paging again from the first page.
        pageNo = 2;
        progressBarLo.setVisibility(View.VISIBLE);
        // The progress layout and refresh layout are also passed to the view model. The observer
        // is tied to this fragment's lifecycle, so it only receives results while the fragment is
        // at least started.
        myViewModel.getMediaProducts(getContext(), reqUrl, progressBarLo, swipRefresh).observe(this, new Observer<List<OurSeries>>() {
            @Override
            public void onChanged(List<OurSeries> mediasItems) {
                swipRefresh.setRefreshing(false);
                progressBarLo.setVisibility(View.GONE);
                // Each result replaces the whole list. It is refilled in place, since reassigning
                // seriesList would not change the list the adapter was built with.
                seriesList.clear();
                seriesList.addAll(mediasItems);
                seriesAdapter.notifyDataSetChanged();
                AnimationUtils.slideUp(getView(),120,150,0.06f);

            }
        });
    }
    }
