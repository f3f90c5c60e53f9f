/*
 * Binds the items of one home block into a horizontal row; HomeGenriAdapter creates one of these
 * for each block. Each bind first loads or clears all three image views, then uses the item's
 * format string to pick the single visible view and its tap target. A "thumbnail" item opens the
 * series episodes screen at api/series/id. A "circular" item opens the all-genre screen at
 * api/genre/id. A "poster" item opens video detail at api/movie/id. The first two targets cast
 * context to AppCompatActivity to reach its fragment manager, so the adapter must be created with
 * an activity of that type.
 */
package net.velratec.appv3.OurAdapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurModels.Item_;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.HomeGeneralItemRowBinding;
import net.velratec.appv3.util.NavigationHelper;

public class HomeGeneralItemAdapter extends RecyclerView.Adapter<HomeGeneralItemAdapter.ViewHolder> {
    Context context;
    List<Item_> homeItemList;

    public class ViewHolder extends RecyclerView.ViewHolder {

        HomeGeneralItemRowBinding homeGeneralItemRowBinding;

        public ViewHolder(HomeGeneralItemRowBinding itemView) {
            super(itemView.getRoot());

            homeGeneralItemRowBinding = itemView;

        }
    }

    public HomeGeneralItemAdapter(Context context, List<Item_> homeItemList) {

        this.context = context;
        this.homeItemList = homeItemList;

    }

    public HomeGeneralItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeGeneralItemRowBinding homeGeneralItemRowBinding;
        homeGeneralItemRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_general_item_row,
                parent,
                false);
        return new HomeGeneralItemAdapter.ViewHolder(homeGeneralItemRowBinding);

    }

    @Override
    public void onBindViewHolder(final HomeGeneralItemAdapter.ViewHolder holder, int position) {

        // getImages() and getFormat() are dereferenced without checks, so each item needs both to
        // be non-null.
        final Item_ item = homeItemList.get(position);

        // Each image slot is loaded when its URL is non-null, else cleared of a recycled row's
        // picture. Only the slot matching the format is shown below.
        if(item.getImages().getCircular()!=null) {
            Glide.with(context).load(item.getImages().getCircular())
                    .into(holder.homeGeneralItemRowBinding.circularIv);
        } else {
            Glide.with(context).clear(holder.homeGeneralItemRowBinding.circularIv);
        }

        if(item.getImages().getPoster()!=null) {
            Glide.with(context).load(item.getImages().getPoster())
                    .into(holder.homeGeneralItemRowBinding.poster);
        } else {
            Glide.with(context).clear(holder.homeGeneralItemRowBinding.poster);
        }

        if(item.getImages().getThumbnail()!=null) {
            Glide.with(context).load(item.getImages().getThumbnail())
                    .into(holder.homeGeneralItemRowBinding.series);
        } else {
            Glide.with(context).clear(holder.homeGeneralItemRowBinding.series);
        }

        // Show only the view matching the item's format
        if (item.getFormat().matches("thumbnail")) {
            holder.homeGeneralItemRowBinding.series.setVisibility(View.VISIBLE);
            holder.homeGeneralItemRowBinding.poster.setVisibility(View.GONE);
            holder.homeGeneralItemRowBinding.circularIv.setVisibility(View.GONE);

            // A listener left on a view by an earlier bind stays attached, but that view is GONE
            // here and cannot be tapped. Only the visible view's listener matters.
            holder.homeGeneralItemRowBinding.series.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For an item with id 12, the address becomes ENDPOINT + "api/series/12". The
                    // cast throws ClassCastException if context is not an AppCompatActivity.
                    NavigationHelper.openSeriesEpisodesFragment(((AppCompatActivity) context).getSupportFragmentManager(),3,Urls.ENDPOINT+"api/series/"+item.getId());
                }
            });

        }
        else if(item.getFormat().matches("circular")){
            holder.homeGeneralItemRowBinding.circularIv.setVisibility(View.VISIBLE);
            holder.homeGeneralItemRowBinding.series.setVisibility(View.GONE);
            holder.homeGeneralItemRowBinding.poster.setVisibility(View.GONE);
            holder.homeGeneralItemRowBinding.circularIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is both appended to the genre address and passed on its own, with the
                    // item name used as the screen's title.
                    NavigationHelper.openAllGenriFragment(((AppCompatActivity) context).getSupportFragmentManager(),4, Urls.ENDPOINT + "api/genre/" + item.getId(), item.getId(), item.getName());
                }
            });
        }

        else if(item.getFormat().matches("poster")){
            holder.homeGeneralItemRowBinding.poster.setVisibility(View.VISIBLE);
            holder.homeGeneralItemRowBinding.circularIv.setVisibility(View.GONE);
            holder.homeGeneralItemRowBinding.series.setVisibility(View.GONE);
            holder.homeGeneralItemRowBinding.poster.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail call takes the plain Context, not the fragment manager, so this
                    // branch needs no cast.
                    NavigationHelper.openVideoDetail(context,4, Urls.ENDPOINT+"api/movie/"+item.getId(), item.getName());
                }
            });
        }

    }

    public void onClickListner(View view, String url) {

    }

    /**
     * Converts density-independent pixels to real pixels with the display's density and rounds the
     * result; at density 2.0, 8 dp gives 16 px.
     */
    private int dpToPx(int n) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n, context.getResources().getDisplayMetrics()));
    }

    @Override
    public int getItemCount() {
        // The row count follows the block's item list, so a block with no items shows an empty
        // strip.
        return homeItemList.size();
    }


}
