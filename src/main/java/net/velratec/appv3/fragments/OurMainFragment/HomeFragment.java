/*
 * Builds the home screen: an image slider on a ViewPager, a vertical list of content blocks, a
 * banner ad, and loading and no-internet indicators. initViews binds all views and starts the ad
 * request. It then loads data through getHome when the network is available; otherwise it plays
 * the no-internet animation and shows a toast. Pull-to-refresh repeats the same check. getHome
 * shows the loaders and observes the view model's HomeResponse, and each delivery hides the
 * loaders, rebuilds the slider from the response's slider section and rebuilds the block list
 * sorted by id. SliderPagerAdapter turns each slider item into an image page; the item's format
 * picks the picture, and a tap opens a series, movie or genre screen according to the item's type.
 */
package net.velratec.appv3.fragments.OurMainFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurAdapter.HomeGenriAdapter;
import net.velratec.appv3.OurModels.Block;
import net.velratec.appv3.OurModels.HomeResponse;
import net.velratec.appv3.OurModels.Item;
import net.velratec.appv3.OurModels.Item_;
import net.velratec.appv3.R;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.fragments.HomeIntentNav;
import net.velratec.appv3.util.AnimationUtils;
import net.velratec.appv3.util.EndlessRecyclerViewScrollListener;
import net.velratec.appv3.util.NavigationHelper;
import net.velratec.appv3.util.Utils;

public class HomeFragment extends BaseFragment implements HomeIntentNav {

    RecyclerView genriRv;

    Boolean isLoading = false;
    private HomeGenriAdapter homeGenriAdapter;
    RelativeLayout progressBarLo;
    ViewPager viewPager;
    CircleIndicator circleIndicator;
    SwipeRefreshLayout swipRefresh;

    /**
     * Replaced by a new adapter on each response whose slider section has status true.
     */
    SliderPagerAdapter sliderPagerAdapter;

    AdView adView;
    AVLoadingIndicatorView avi;
    LottieAnimationView animation_no_internet;

    int pageNo = 2;
    private MyViewModel myViewModel;
    private EndlessRecyclerViewScrollListener scrollListener;
    HomeResponse homeResponse;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment, container, false);
    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        super.initViews(v, savedInstanceState);


        genriRv = v.findViewById(R.id.genriRv);
        swipRefresh = v.findViewById(R.id.swipRefresh);
        progressBarLo = v.findViewById(R.id.progressBarLo);
        viewPager = v.findViewById(R.id.viewPager);
        circleIndicator = v.findViewById(R.id.indicator);
        adView = v.findViewById(R.id.adView);
        avi = v.findViewById(R.id.avi);
        animation_no_internet = v.findViewById(R.id.animation_no_internet);


        homeResponse = new HomeResponse();
        // The ad request starts before the data load and does not depend on the network check; the
        // listener set in adMobInternall decides whether the banner is shown.
        adMobInternall(adView);

        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);


        // When Utils.isNetworkAvailable returns false, nothing is requested and only the
        // no-internet state is shown.
        if (Utils.isNetworkAvailable(getContext())) {

                getHome();

        } else {
            // Any exception from the animation, the loader or the toast is caught and ignored, so
            // a failure here leaves the screen as it was.
            try {
                animation_no_internet.setAnimation(R.raw.internet_notfound);
                animation_no_internet.playAnimation();
                progressBarLo.setVisibility(View.GONE);
                Toast.makeText(getContext(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            } catch (Exception e) {

            }
        }


        swipRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (Utils.isNetworkAvailable(getContext())) {

                        getHome();

                } else {
                    // No request is made on this path, so no observer callback will arrive to stop
                    // the spinner; it has to be stopped here.
                    swipRefresh.setRefreshing(false);
                    try {
                        animation_no_internet.setAnimation(R.raw.internet_notfound);
                        animation_no_internet.playAnimation();
                        progressBarLo.setVisibility(View.GONE);
                        Toast.makeText(getContext(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {

                    }
                }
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
        myViewModel.getHome(getContext(), progressBarLo, swipRefresh).observe(this, new Observer<HomeResponse>() {
            @Override
            public void onChanged(HomeResponse response) {

                // The loaders are cleared before any part of the response is read.
                stopAnim();
                swipRefresh.setRefreshing(false);
                progressBarLo.setVisibility(View.GONE);


                // The slider is built only when the response's slider section reports status true;
                // otherwise the pager is hidden.
                if (response.getSlider().getStatus()) {
                    viewPager.setVisibility(View.VISIBLE);
                    sliderPagerAdapter = new SliderPagerAdapter(response.getSlider().getItems());
                    viewPager.setAdapter(sliderPagerAdapter);
                    circleIndicator.setViewPager(viewPager);
                    // The listener field is one shared instance. Removing it before adding it
                    // keeps it registered once, however many responses arrive; without the
                    // removal, each refresh would add another onPageSelected call.
                    viewPager.removeOnPageChangeListener(viewPagerPageChangeListener);
                    viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
                    // Opens on the last slide: with 5 items it selects position 4.
                    viewPager.setCurrentItem(response.getSlider().getItems().size() - 1);

                } else {
                    viewPager.setVisibility(View.GONE);

                }


                List<Block> blocks = new ArrayList<>();
                // The blocks are copied so the sort below reorders this copy rather than the
                // response's own list.
                blocks.addAll(response.getBlocks());


                // A new adapter and layout manager replace the old ones, so the list shows only
                // this response's blocks.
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

        // The list is sorted in place and returned as the same object. For ids 7, 2, 5, comparing
        // 2 with 7 gives 2 - 7 = -5, so 2 goes before 7, and the result is 2, 5, 7.
        Collections.sort(list, new Comparator<Block>() {
            @Override
            public int compare(Block s1, Block s2) {
                return s1.getId() - s2.getId();
            }
        });

        return list;
    }

    /**
     * Kept in a field so that getHome can remove and re-add the same instance. Only page selection
     * is handled, and it passes the new position to displayMetaInfo.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            displayMetaInfo(position);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

    };

    /**
     * The body is empty, so selecting a page has no further effect.
     */
    private void displayMetaInfo(int position) {

    }

    /**
     * An inner, non-static class, so its pages can call the fragment's getActivity, getContext and
     * getFM. It keeps the list it is given and builds one page per item.
     */
    public class SliderPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;
        List<Item> sliderList;


        public SliderPagerAdapter(List<Item> sliderList) {
            this.sliderList = sliderList;

        }

        @Override
        public int getCount() {
            return sliderList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page is matched to its key by identity, because instantiateItem returns the
            // inflated view itself as the key object.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            Log.i("slidersAdapter", "sliders");
            // getActivity must be non-null here, so pages can be built only while the fragment is
            // attached.
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View view = layoutInflater.inflate(R.layout.image_slider_preview, container, false);
            ImageView imageView = view.findViewById(R.id.sliderIv);
            final Item slider = sliderList.get(position);
            // matches takes a regular expression, but these literals contain no special
            // characters, so each test is a whole-string equality. For example, a format of
            // "movies" falls through to the poster.
            String url = "";

            // Image variant depends on the item's format
            if (slider.getFormat().matches("series")) {
                url = slider.getImages().getThumbnail();
            } else if (slider.getFormat().matches("movie")) {
                url = slider.getImages().getPoster();
            } else if (slider.getFormat().matches("genre")) {
                url = slider.getImages().getCircular();
            } else {
                url = slider.getImages().getPoster();
            }


            // Glide.with(getActivity()) ties the image load to the activity's lifecycle.
            Glide.with(getActivity())
                    .load(url)
                    .into(imageView);


            // Navigation goes by the item's type, not its format. A genre tap passes the item id
            // both as the genre query value and as the category id, and any other type does
            // nothing on tap.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (slider.getType().matches("series")) {
                        // Each target address is Urls.ENDPOINT followed by a path and the item id;
                        // for example, id 12 gives ENDPOINT + "api/series/12".
                        NavigationHelper.openSeriesEpisodesFragment(getFM(), 3, Urls.ENDPOINT + "api/series/" + slider.getId());
                    } else if (slider.getType().matches("movie")) {
                        NavigationHelper.openVideoDetail(getContext(), 4, Urls.ENDPOINT + "api/movie/" + slider.getId(), null);
                    } else if (slider.getType().matches("genre")) {
                        NavigationHelper.openGenriFragment(getFM(), 3, Urls.ENDPOINT + "api/movie/?genre=" + slider.getId(), slider.getId());

                    }
                }
            });

            // The page must be added to the container here, and destroyItem removes this same view
            // when the pager discards the page.
            container.addView(view);
            return view;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }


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


    /**
     * Initializes the Mobile Ads SDK, loads one banner request into the given view, and sets a
     * listener that switches the banner's visibility according to the load result.
     */
    public void adMobInternall(AdView adView) {


        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Hide the banner when the ad request fails
                adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                // This makes the banner visible after each successful load, including after an
                // earlier failure had hidden it.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }
        });
    }

    /**
     * Required by HomeIntentNav; this implementation does nothing.
     */
    @Override
    public void navigationTo(Item_ object) {

    }
}
