/*
 * Builds the vertical home list, one row per Block. Each row shows the block title and a nested
 * horizontal RecyclerView. That inner list is served by a new HomeGeneralItemAdapter over the
 * block's items, which handles item images and item taps. Tapping the title bar opens a wider
 * screen for the block's genre, chosen by whether the block has a filter and by its type. Every
 * navigation call casts context to AppCompatActivity, so the adapter must run inside one.
 */
package net.velratec.appv3.OurAdapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurModels.Block;
import net.velratec.appv3.OurModels.Series_;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.HomeGenriRowBinding;
import net.velratec.appv3.fragments.IntentModel2;
import net.velratec.appv3.util.NavigationHelper;

public class HomeGenriAdapter extends RecyclerView.Adapter<HomeGenriAdapter.ViewHolder> implements IntentModel2 {
    Context context;
    List<Block> homeGenriList;
    IntentModel2 intentModel2;

    @Override
    public void toIntentModel(Series_ series_) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        HomeGenriRowBinding genriRowBinding;

        public ViewHolder(HomeGenriRowBinding itemView) {
            super(itemView.getRoot());

            genriRowBinding = itemView;

        }
    }

    public HomeGenriAdapter(Context context, List<Block> homeGenriList) {

        this.context = context;
        this.homeGenriList = homeGenriList;

    }

    public HomeGenriAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeGenriRowBinding genriRowBinding;
        genriRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_genri_row,
                parent,
                false);
        return new HomeGenriAdapter.ViewHolder(genriRowBinding);

    }

    @Override
    public void onBindViewHolder(final HomeGenriAdapter.ViewHolder holder, int position) {

        final Block homeGenriModel = homeGenriList.get(position);

        // A block without a genre has its title bar hidden, so the title click handler below only
        // ever runs for blocks that have a genre.
        if (homeGenriModel.getGenre() == null) {
            holder.genriRowBinding.titleLo.setVisibility(View.GONE);
        } else {
            holder.genriRowBinding.titleLo.setVisibility(View.VISIBLE);
        }

        holder.genriRowBinding.titleTv.setText(homeGenriModel.getTitle());

        // A new inner adapter and layout manager are created on every bind. A recycled row
        // therefore drops its old block's items instead of showing them.
        final HomeGeneralItemAdapter homeGeneralItemAdapter = new HomeGeneralItemAdapter(context, homeGenriModel.getItems());
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        holder.genriRowBinding.showRv.setLayoutManager(layoutManager);
        holder.genriRowBinding.showRv.setItemAnimator(new DefaultItemAnimator());
        holder.genriRowBinding.showRv.setAdapter(homeGeneralItemAdapter);
        // Turning off nested scrolling keeps this inner list from taking part in nested scrolling
        // with any scrolling parent that encloses the row.
        holder.genriRowBinding.showRv.setNestedScrollingEnabled(false);
        homeGeneralItemAdapter.notifyDataSetChanged();

        holder.genriRowBinding.titleLo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no filter, the screen opens on the genre address alone: genre 5 gives
                // ENDPOINT + "api/genre/5".
                if (homeGenriModel.getFilter() == null) {
                    NavigationHelper.openAllGenriFragment(((AppCompatActivity) context).getSupportFragmentManager(), 3, Urls.ENDPOINT + "api/genre/" + homeGenriModel.getGenre(), homeGenriModel.getGenre(), homeGenriModel.getTitle());

                } else {
                    // These are two separate ifs on exact whole-string matches. "movie" opens the
                    // media screen, "series" or "show" opens the series screen, and any other type
                    // opens nothing. getType() must be non-null whenever a filter is present.
                    if (homeGenriModel.getType().matches("movie")) {
                        // The type is appended as a query: genre 5 with type "movie" gives
                        // ENDPOINT + "api/genre/5?type=movie". The type is also passed separately
                        // to the screen.
                        NavigationHelper.openGenriMediaFragment(((AppCompatActivity) context).getSupportFragmentManager(), 3, Urls.ENDPOINT + "api/genre/" + homeGenriModel.getGenre()+"?type="+homeGenriModel.getType(), homeGenriModel.getGenre(), homeGenriModel.getTitle(),homeGenriModel.getType());
                    }
                    if (homeGenriModel.getType().matches("series") || homeGenriModel.getType().matches("show")) {
                        NavigationHelper.openGenriSeriesFragment(((AppCompatActivity) context).getSupportFragmentManager(), 3, Urls.ENDPOINT + "api/genre/" + homeGenriModel.getGenre()+"?type="+homeGenriModel.getType(), homeGenriModel.getGenre(), homeGenriModel.getTitle(),homeGenriModel.getType());
                    }
                }
            }
        });

    }

    /**
     * Rounds a dp value to pixels using the current display density; 10 dp at density 1.5 gives 15
     * px.
     */
    private int dpToPx(int n) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, n, context.getResources().getDisplayMetrics()));
    }

    @Override
    public int getItemCount() {
        return homeGenriList.size();
    }


}
