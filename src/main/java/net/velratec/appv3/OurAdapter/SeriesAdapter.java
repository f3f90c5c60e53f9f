/*
 * Lists series as thumbnail cards and opens a series' episodes screen when a card is tapped.
 * onCreateViewHolder inflates the home_series_row binding, and onBindViewHolder takes the series
 * at the position, loads its thumbnail into the series image view with Glide and sets a click
 * listener on the lo view. getItemCount reads the size of seriesList. The three-argument
 * constructor stores context, list and the fragment reference. The click handler casts context to
 * AppCompatActivity to reach the fragment manager, so context must be an activity of that type.
 */
package net.velratec.appv3.OurAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurModels.OurMovie;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.HomeSeriesRowBinding;
import net.velratec.appv3.fragments.OurMainFragment.AllSeriesFragment;
import net.velratec.appv3.fragments.ToSingleSeries;
import net.velratec.appv3.util.NavigationHelper;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.ViewHolder> {
    Context context;
    List<OurSeries> seriesList;
    ToSingleSeries toSingleSeries;

    public SeriesAdapter(Context context, List<OurMovie> list) {

    }
    /**
     * The list is kept by reference, and the fragment argument is stored in the toSingleSeries
     * field typed as ToSingleSeries.
     */
    public SeriesAdapter(Context context, List<OurSeries> seriesList, AllSeriesFragment toSingleSeries) {
        this.context = context;
        this.seriesList = seriesList;
        this.toSingleSeries = toSingleSeries;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeSeriesRowBinding homeSeriesRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_series_row, parent, false);
        return new ViewHolder(homeSeriesRowBinding);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getItemCount reads the same seriesList, so every bound position is an index into it.
        OurSeries ourSeries = seriesList.get(position);

        // The thumbnail URL comes from the series' images object and is loaded into the series
        // view of the row.
        Glide.with(context).load(ourSeries.getImages().getThumbnail()).into(holder.homeSeriesRowBinding.series);

        // The listener sits on the lo view, so a tap anywhere on that view navigates, not only on
        // the image.
        holder.homeSeriesRowBinding.lo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL joins Urls.ENDPOINT, "api/series/" and the id. For example, id 7 gives
                // Urls.ENDPOINT + "api/series/7", the same address SearchAdapter builds for series
                // and show results.
                NavigationHelper.openSeriesEpisodesFragment(((AppCompatActivity) context).getSupportFragmentManager(),3, Urls.ENDPOINT+"api/series/"+ourSeries.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    /**
     * Holds the row binding so onBindViewHolder reaches the series and lo views without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        HomeSeriesRowBinding homeSeriesRowBinding;
        public ViewHolder(HomeSeriesRowBinding _binding) {
            super(_binding.getRoot());
            homeSeriesRowBinding = _binding;
        }
    }

}
