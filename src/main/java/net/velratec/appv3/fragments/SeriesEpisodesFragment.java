/*
 * Shows one series. getInstance stores the address and an optional title in the arguments, and
 * initViews reads them back, sets the title if there is one, starts the banner and requests the
 * series details. When the details arrive, the first result's seasons fill the spinner. Picking a
 * season requests that season's episodes from an address built on the series address. A new
 * EpisodesAdapter then shows them. The spinner adapter and the selection listener share the
 * seasons list, so a position in the spinner indexes the same season.
 */
package net.velratec.appv3.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import java.util.ArrayList;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.OurAdapter.EpisodesAdapter;
import net.velratec.appv3.OurAdapter.SpinnerSeasonAdapter;
import net.velratec.appv3.OurModels.Season;
import net.velratec.appv3.R;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.databinding.SeriesEpisodesFragmentBinding;

/**
 * One series: its seasons in the spinner and the chosen season's episodes below. The series'
 * address comes in the arguments, with an optional title for the action bar.
 */
public class SeriesEpisodesFragment extends BaseFragment {
    /**
     * getInstance writes these keys and initViews reads them, so both must use the same strings.
     */
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    private SeriesEpisodesFragmentBinding binding;
    private MyViewModel myViewModel;
    private final ArrayList<Season> seasons = new ArrayList<>();
    private SpinnerSeasonAdapter seasonAdapter;
    private String url;

    /**
     * title may be null; openSeriesEpisodesFragment passes null.
     */
    public static SeriesEpisodesFragment getInstance(String url, String title) {
        SeriesEpisodesFragment fragment = new SeriesEpisodesFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        args.putString(KEY_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.series_episodes_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was built without
        // arguments, as with the bare constructor instead of getInstance.
        url = requireArguments().getString(KEY_URL);
        String title = requireArguments().getString(KEY_TITLE);
        // A null title skips setTitle.
        if (title != null) {
            setTitle(title);
        }
        loadAd();

        seasonAdapter = new SpinnerSeasonAdapter(getContext(), seasons);
        binding.seasonSpinner.setAdapter(seasonAdapter);
        binding.seasonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the seasons list the spinner adapter shows, so the chosen entry
                // is the season the user sees.
                getSeriesEpisodes(seasons.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.episodesRv.setLayoutManager(new LinearLayoutManager(getContext()));

        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        // avi spins while the details load; the observer hides it together with progressBarLo.
        binding.avi.show();
        myViewModel.getSeriesDetails(getContext(), url, binding.progressBarLo).observe(getViewLifecycleOwner(), series -> {
            binding.progressBarLo.setVisibility(View.GONE);
            binding.avi.hide();
            seasons.clear();
            // Only the first element of the result is read; an empty result would throw
            // IndexOutOfBoundsException here.
            seasons.addAll(series.get(0).getSeasons());
            seasonAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Shows the season's episodes; a tap on one opens the season's address + its number.
     */
    private void getSeriesEpisodes(Season season) {
        // For a url ending "api/series/42" and season 3, this gives
        // "api/series/42/season/3/episodes/".
        String seasonUrl = url + "/season/" + season.getNumber() + "/episodes/";
        // Each selection builds a new adapter, which replaces the previous season's list, and
        // hands it seasonUrl for its episode links.
        myViewModel.getSeriesEpisodes(getContext(), seasonUrl).observe(getViewLifecycleOwner(), episodes ->
                binding.episodesRv.setAdapter(new EpisodesAdapter(getContext(), episodes, seasonUrl)));
    }

    /**
     * The banner shows only once an ad has loaded.
     */
    private void loadAd() {
        // The banner starts hidden, so a failed or pending load leaves no empty space; only
        // onAdLoaded shows it.
        binding.adView.setVisibility(View.GONE);
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.adView.setVisibility(View.VISIBLE);
            }
        });
        // The listener is set before the request so the load cannot finish unobserved.
        binding.adView.loadAd(new AdRequest.Builder().build());
    }
}
