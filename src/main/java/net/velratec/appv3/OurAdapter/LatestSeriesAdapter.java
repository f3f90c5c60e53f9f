/*
 * Binds each Series' name and thumbnail into a latest_series_row through data binding. Navigation
 * is left to the owner: a tap only passes the tapped Series to the IntentModel callback.
 */
package net.velratec.appv3.OurAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.velratec.appv3.OurModels.Series;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.LatestSeriesRowBinding;
import net.velratec.appv3.fragments.IntentModel;

/**
 * The row count follows seriesList, so an empty list shows no rows. The callback is stored at
 * construction.
 */
public class LatestSeriesAdapter extends RecyclerView.Adapter<LatestSeriesAdapter.ViewHolder> {
    Context context;
    List<Series> seriesList;
    IntentModel intentModel;


    public class ViewHolder extends RecyclerView.ViewHolder {

        LatestSeriesRowBinding latestSeriesRowBinding;

        public ViewHolder(LatestSeriesRowBinding itemView) {
            super(itemView.getRoot());

            latestSeriesRowBinding = itemView;

        }
    }

    public LatestSeriesAdapter(Context context, List<Series> seriesList, IntentModel intentModel) {

        this.context = context;
        this.seriesList = seriesList;
        this.intentModel = intentModel;

    }

    public LatestSeriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LatestSeriesRowBinding latestSeriesRowBinding;
        latestSeriesRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.latest_series_row,
                parent,
                false);
        return new LatestSeriesAdapter.ViewHolder(latestSeriesRowBinding);

    }

    @Override
    public void onBindViewHolder(final LatestSeriesAdapter.ViewHolder holder, int position) {

        final Series series = seriesList.get(position);

        holder.latestSeriesRowBinding.titleTv.setText(series.getSeriesName());
        // Glide loads the thumbnail address as given, with no prefix, so the series must carry a
        // full address.
        Glide.with(context).load(series.getSeriesImageThumb()).into(holder.latestSeriesRowBinding.series);

        // A new listener is set on each bind, so a recycled row reports the Series it currently
        // shows.
        holder.latestSeriesRowBinding.lo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is used without a null check, so the owner must pass a non-null
                // IntentModel before any row can be tapped.
                intentModel.toIntentModel(series);
            }
        });
    }


    @Override
    public int getItemCount() {
        return seriesList.size();
    }


}
