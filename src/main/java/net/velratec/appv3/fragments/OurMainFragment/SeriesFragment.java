/*
 * Loads the main response when the view is set up and again on every swipe-to-refresh. The
 * response fills two lists: the latest series in a horizontal row and the featured genres in a
 * vertical list. Both adapters are built over this fragment's final lists and are notified after
 * each response replaces the lists' contents. A tap in either adapter comes back through the
 * toIntentModel callbacks, which open the series' episodes screen with the series name as its
 * title.
 */
package net.velratec.appv3.fragments.OurMainFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurAdapter.LatestSeriesAdapter;
import net.velratec.appv3.OurAdapter.SeriesGenriAdapter;
import net.velratec.appv3.OurModels.Series;
import net.velratec.appv3.OurModels.SeriesGenri;
import net.velratec.appv3.OurModels.Series_;
import net.velratec.appv3.R;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.databinding.SeriesFragmentBinding;
import net.velratec.appv3.fragments.IntentModel;
import net.velratec.appv3.fragments.IntentModel2;
import net.velratec.appv3.util.NavigationHelper;

/**
 * The series list: the latest series in a row and the featured genres below; swipe to reload.
 */
public class SeriesFragment extends BaseFragment implements IntentModel, IntentModel2 {
    private SeriesFragmentBinding binding;
    private MyViewModel myViewModel;
    /**
     * Read by the adapters as well, so each response is copied into this instance rather than
     * assigned to the field.
     */
    private final List<Series> latestSeries = new ArrayList<>();
    private final List<SeriesGenri> genres = new ArrayList<>();
    private LatestSeriesAdapter latestSeriesAdapter;
    private SeriesGenriAdapter seriesGenriAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.series_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        // this goes in as the tap callback, which arrives at toIntentModel.
        latestSeriesAdapter = new LatestSeriesAdapter(getContext(), latestSeries, this);
        binding.latestMoviesRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.latestMoviesRv.setAdapter(latestSeriesAdapter);
        seriesGenriAdapter = new SeriesGenriAdapter(getContext(), genres, this);
        binding.genriRv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.genriRv.setAdapter(seriesGenriAdapter);
        // A swipe runs the same load as the first display; the observer, not this listener, turns
        // the refresh indicator off.
        binding.swipRefresh.setOnRefreshListener(this::getSeries);
        getSeries();
    }

    private void getSeries() {
        // The loader shows until the observer hides it; the same view and the refresh layout are
        // also passed to getMainRequest.
        binding.programProgressBarLo.setVisibility(View.VISIBLE);
        // Each load registers another observer, tied to the view's lifecycle.
        myViewModel.getMainRequest(binding.programProgressBarLo, binding.swipRefresh).observe(getViewLifecycleOwner(), response -> {
            binding.programProgressBarLo.setVisibility(View.GONE);
            binding.swipRefresh.setRefreshing(false);
            latestSeries.clear();
            // The latest series sit one level down, in getLatestSeries().getSeries().
            latestSeries.addAll(response.getLatestSeries().getSeries());
            latestSeriesAdapter.notifyDataSetChanged();
            genres.clear();
            genres.addAll(response.getFeaturedGenres());
            seriesGenriAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void toIntentModel(Series series) {
        // The address is the endpoint plus "api/series/" plus the sid: a sid of 42 gives ENDPOINT
        // + "api/series/42".
        NavigationHelper.openChannelFragment(getFM(), 4, Urls.ENDPOINT + "api/series/" + series.getSid(), series.getSeriesName());
    }

    @Override
    public void toIntentModel(Series_ series) {
        // The Series_ callback is cast to Series and sent to the other overload, so both callbacks
        // open the same screen.
        toIntentModel((Series) series);
    }
}
