/*
 * Shows the series of one genre (Series_ items) as thumbnail cards and opens a channel screen for
 * a tapped card. SeriesGenriAdapter creates one of these for each genre row and passes itself as
 * the IntentModel2. onCreateViewHolder inflates the same home_series_row layout SeriesAdapter
 * uses. onBindViewHolder loads the item's thumb image with Glide and wires the lo view to
 * NavigationHelper.openChannelFragment. getItemCount reports the size of the list given to the
 * constructor.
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

import net.velratec.appv3.OurModels.Series_;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.HomeSeriesRowBinding;
import net.velratec.appv3.fragments.IntentModel2;
import net.velratec.appv3.util.NavigationHelper;

public class SeriesFragmentAdapter extends RecyclerView.Adapter<SeriesFragmentAdapter.ViewHolder> {
    Context context;
    List<Series_> seriesList;
    IntentModel2 intentModel2;

    public SeriesFragmentAdapter(Context context, List<Series_> seriesList, IntentModel2 intentModel2) {
        this.context = context;
        this.seriesList = seriesList;
        this.intentModel2 = intentModel2;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeSeriesRowBinding homeSeriesRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_series_row, parent, false);
        return new ViewHolder(homeSeriesRowBinding);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Series_ series = seriesList.get(position);
            // This model names the small image getThumb, where the other adapters' models use
            // getThumbnail.
            Glide.with(context).load(series.getImages().getThumb()).into(holder.homeSeriesRowBinding.series);


        holder.homeSeriesRowBinding.lo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The address is a fixed absolute base with the sid appended, not built on
                // Urls.ENDPOINT, and the series name goes along as the screen title. For example,
                // sid "15" is appended as "15". The context is cast to AppCompatActivity here, so
                // it must be one.
                NavigationHelper.openChannelFragment(((AppCompatActivity) context).getSupportFragmentManager(),3,"https://api2.media-backend.example/wf/v3/series/"+series.getSid(),series.getSeriesName());
            }
        });
    }

    @Override
    public int getItemCount() {
        return seriesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        HomeSeriesRowBinding homeSeriesRowBinding;
        public ViewHolder(HomeSeriesRowBinding _binding) {
            super(_binding.getRoot());
            homeSeriesRowBinding = _binding;
        }
    }
}
