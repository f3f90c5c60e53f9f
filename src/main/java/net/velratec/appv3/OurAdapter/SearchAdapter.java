/*
 * Shows search results as a RecyclerView list of poster thumbnails and sends a tap on a poster to
 * a series or movie screen. onCreateViewHolder inflates a search_row data binding and wraps it in
 * a ViewHolder. onBindViewHolder takes the item at the position, loads its thumbnail URL into the
 * poster view with Glide and attaches a click listener. getItemCount reports the size of the list
 * given to the constructor. The constructor's Context loads the images and, cast to
 * AppCompatActivity, supplies the fragment manager, so it must be an AppCompatActivity for series
 * and show taps to work.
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
import net.velratec.appv3.OurModels.SearchModel;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.SearchRowBinding;
import net.velratec.appv3.fragments.ToSingleSeries;
import net.velratec.appv3.util.NavigationHelper;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    Context context;
    List<SearchModel> searchModelList;
    ToSingleSeries toSingleSeries;
    /**
     * Only the list reference is stored, so later changes to that list reach the rows once
     * RecyclerView is told to rebind.
     */
    public SearchAdapter(Context context, List<SearchModel> list) {
        this.context = context;
        this.searchModelList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SearchRowBinding searchRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.search_row, parent, false);
        return new ViewHolder(searchRowBinding);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchModel searchModel = searchModelList.get(position);

        // The image comes from the item's images object, and Glide is tied to the adapter's
        // context rather than to the row view.
        Glide.with(context).load(searchModel.getImages().getThumbnail()).into(holder.searchRowBinding.poster);


        holder.searchRowBinding.poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "series" and "show" both open the series episodes screen, "movie" opens the
                // video detail with the title, and any other type leaves the tap without effect.
                // matches tests the whole string as a regex, so "Series" or "movie " fall through.
                // For example, type "show" with id 42 navigates with Urls.ENDPOINT +
                // "api/series/42".
                if (searchModel.getType().matches("series")|searchModel.getType().matches("show")) {
                    NavigationHelper.openSeriesEpisodesFragment(((AppCompatActivity) context).getSupportFragmentManager(),3, Urls.ENDPOINT+"api/series/"+searchModel.getId());
                } else if (searchModel.getType().matches("movie")) {

                    NavigationHelper.openVideoDetail(context,4,Urls.ENDPOINT+"api/movie/"+searchModel.getId(),searchModel.getTitle());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return searchModelList.size();
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the poster view directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        SearchRowBinding searchRowBinding;
        public ViewHolder(SearchRowBinding _binding) {
            super(_binding.getRoot());
            searchRowBinding = _binding;
        }
    }
}
