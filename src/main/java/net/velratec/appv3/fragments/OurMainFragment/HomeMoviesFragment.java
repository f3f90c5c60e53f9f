/*
 * Shows the content blocks returned by the view model's getHomeMovies call as a vertical list
 * sorted by block id. initViews binds the views, gets the view model and calls getHome straight
 * away. Pull-to-refresh calls getHome again without checking the network. getHome shows the
 * loading layout and indicator, then observes the returned HomeSortRespose. Each delivery hides
 * the loaders and installs a new adapter built from the response's blocks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.OurAdapter.HomeGenriAdapter;
import net.velratec.appv3.OurModels.Block;
import net.velratec.appv3.OurModels.HomeResponse;
import net.velratec.appv3.OurModels.HomeSortRespose;
import net.velratec.appv3.R;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.util.AnimationUtils;
import net.velratec.appv3.util.EndlessRecyclerViewScrollListener;

public class HomeMoviesFragment extends BaseFragment {

    RecyclerView genriRv;

    Boolean isLoading = false;
    private HomeGenriAdapter homeGenriAdapter;
    RelativeLayout progressBarLo;
    ViewPager viewPager;
    CircleIndicator circleIndicator;
    SwipeRefreshLayout swipRefresh;

    HomeFragment.SliderPagerAdapter sliderPagerAdapter;

    int pageNo = 2;
    private MyViewModel myViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    HomeResponse homeResponse;
    AVLoadingIndicatorView avi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_series_fragment, container, false);
    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        super.initViews(v, savedInstanceState);
        updateCurrentTitle();


        genriRv = v.findViewById(R.id.genriRv);
        swipRefresh = v.findViewById(R.id.swipRefresh);
        progressBarLo = v.findViewById(R.id.progressBarLo);
        viewPager = v.findViewById(R.id.viewPager);
        circleIndicator = v.findViewById(R.id.indicator);
        avi = v.findViewById(R.id.avi);


        homeResponse = new HomeResponse();

        // The view model is scoped to this fragment and must exist before getHome runs below.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);


        // The data loads at once with no network check, and the observer in getHome ends the
        // loading state.
        getHome();

        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                    // Each pull calls getHome again, and the spinner stops only when the observer
                    // receives a response.
                    getHome();


            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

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

        return super.onOptionsItemSelected(item);
    }

    private void updateCurrentTitle() {

    }


    public void getHome() {
        pageNo = 2;
        // The loading layout and indicator stay visible until the observer below receives a
        // response.
        progressBarLo.setVisibility(View.VISIBLE);
        startAnim();

        // The observer is tied to this fragment's lifecycle, so responses are handled only while
        // the fragment is at least started.
        myViewModel.getHomeMovies(getContext(), progressBarLo, swipRefresh).observe(this, new Observer<HomeSortRespose>() {
            @Override
            public void onChanged(HomeSortRespose response) {

                // The loaders are cleared before the response's blocks are read.
                stopAnim();
                swipRefresh.setRefreshing(false);
                progressBarLo.setVisibility(View.GONE);




                List<Block> blocks = new ArrayList<>();
                // The blocks are copied so the sort reorders this copy rather than the response's
                // own list.
                blocks.addAll(response.getBlocks());


                // A new adapter and layout manager replace any previous ones, so only the latest
                // response is shown.
                homeGenriAdapter = new HomeGenriAdapter(getContext(), reArrangeList(blocks));
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                genriRv.setLayoutManager(mLayoutManager);
                genriRv.setItemAnimator(new DefaultItemAnimator());

                genriRv.setAdapter(homeGenriAdapter);
                genriRv.setNestedScrollingEnabled(true);
                AnimationUtils.slideUp(getView(), 120, 150, 0.06f);

            }
        });


    }


    // Sorts blocks by ascending id
    public List<Block> reArrangeList(List<Block> list) {

        // The list is sorted in place and returned as the same object. For ids 4, 9, 1, comparing
        // 1 with 4 gives 1 - 4 = -3, so 1 goes first, and the result is 1, 4, 9.
        Collections.sort(list, new Comparator<Block>() {
            @Override
            public int compare(Block s1, Block s2) {
                return s1.getId() - s2.getId();
            }
        });

        return list;
    }

    /**
     * getHome calls this to show the indicator, and the response observer hides it through
     * stopAnim.
     */
    void startAnim() {
        avi.show();
    }

    void stopAnim() {
        avi.hide();
    }

}
