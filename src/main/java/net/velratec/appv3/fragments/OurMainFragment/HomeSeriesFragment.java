/*
 * Shows the home-screen blocks as a vertical list, fetched through the shared view model and
 * sorted by id before display. initViews finds the views, obtains the view model and calls
 * getHome, and pull-to-refresh calls getHome again. getHome shows the loading layer and the
 * indicator; its observer hides them, copies the response blocks, sorts the copy with
 * reArrangeList, and installs a new adapter and layout manager on the list each time data arrives.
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

public class HomeSeriesFragment extends BaseFragment {

    RecyclerView genriRv;
    SwipeRefreshLayout swipRefresh;
    RelativeLayout progressBarLo;
    private EndlessRecyclerViewScrollListener scrollListener;
    Boolean isLoading = false;
    int pageNo = 2;
    ViewPager viewPager;
    CircleIndicator circleIndicator;
    HomeFragment.SliderPagerAdapter sliderPagerAdapter;
    /**
     * Inside the observer in getHome, the parameter with this same name hides this field, so there
     * homeResponse means the received HomeSortRespose.
     */
    HomeResponse homeResponse;
    private HomeGenriAdapter homeGenriAdapter;
    private MyViewModel myViewModel;
    AVLoadingIndicatorView avi;

    public HomeSeriesFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's menu callbacks below are not invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.home_series_fragment, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        genriRv = rootView.findViewById(R.id.genriRv);
        swipRefresh = rootView.findViewById(R.id.swipRefresh);
        progressBarLo = rootView.findViewById(R.id.progressBarLo);
        viewPager = rootView.findViewById(R.id.viewPager);
        circleIndicator = rootView.findViewById(R.id.indicator);
        avi = rootView.findViewById(R.id.avi);
        homeResponse = new HomeResponse();
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes of this fragment.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);

        // getHome uses progressBarLo, avi and myViewModel, so it must come after they are assigned
        // above.
        getHome();

        // Each refresh calls observe again on what getHomeSeries returns, with this fragment as
        // the lifecycle owner.
        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHome();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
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

    public void getHome() {

        pageNo = 2;
        progressBarLo.setVisibility(View.VISIBLE);
        startAnim();
        // With the fragment as lifecycle owner, results are delivered only while it is at least
        // started, and the observer is dropped when it is destroyed.
        myViewModel.getHomeSeries(getContext(), progressBarLo, swipRefresh).observe(this, new Observer<HomeSortRespose>() {
            @Override
            public void onChanged(HomeSortRespose homeResponse) {

                stopAnim();
                swipRefresh.setRefreshing(false);
                progressBarLo.setVisibility(View.GONE);
                // Copying into a new list means the in-place sort in reArrangeList reorders the
                // copy, not the list held by the response.
                List<Block> list = new ArrayList<>();
                list.addAll(homeResponse.getBlocks());
                // A fresh adapter and layout manager replace the previous ones on every delivery,
                // including after a pull-to-refresh.
                homeGenriAdapter = new HomeGenriAdapter(getContext(), reArrangeList(list));
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                genriRv.setLayoutManager(mLayoutManager);
                genriRv.setItemAnimator(new DefaultItemAnimator());
                genriRv.setAdapter(homeGenriAdapter);
                genriRv.setNestedScrollingEnabled(true);
                // Animates the whole fragment view once the new list is in place.
                AnimationUtils.slideUp(getView(), 120, 150, 0.06f);

            }
        });
    }

    // Sorts the blocks by ascending id.
    public List<Block> reArrangeList(List<Block> list) {

        // Collections.sort works in place and is stable, so blocks with equal ids keep their
        // response order; for ids 3, 1, 2 the same list comes back as 1, 2, 3.
        Collections.sort(list, new Comparator<Block>() {
            @Override
            public int compare(Block o1, Block o2) {
                // A negative result puts o1 first; for ids 1 and 3 this gives 1 - 3 = -2, so id 1
                // comes before id 3.
                return o1.getId() - o2.getId();
            }
        });

        return list;
    }

    /**
     * getHome shows the indicator before the request, and the observer hides it again when a
     * result arrives.
     */
    void startAnim() {
        avi.show();
    }

    void stopAnim() {
        avi.hide();
    }

}
