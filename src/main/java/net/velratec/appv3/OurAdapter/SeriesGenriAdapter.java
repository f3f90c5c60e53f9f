/*
 * Shows a vertical list of genres, each row holding the genre's title and a nested horizontal
 * RecyclerView of its series. onBindViewHolder sets the title, builds a fresh
 * SeriesFragmentAdapter over genre.getSeries() with this adapter as its IntentModel2, gives the
 * inner list a horizontal LinearLayoutManager and dp-based padding, and then attaches the inner
 * adapter. dpToPx converts with the display metrics of the constructor's context. getItemCount
 * reads the size of seriesGenriList.
 */
package net.velratec.appv3.OurAdapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.velratec.appv3.OurModels.SeriesGenri;
import net.velratec.appv3.OurModels.Series_;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.GenriRowBinding;
import net.velratec.appv3.fragments.IntentModel2;

public class SeriesGenriAdapter extends RecyclerView.Adapter<SeriesGenriAdapter.ViewHolder> implements IntentModel2 {
    Context context;
    List<SeriesGenri> seriesGenriList;
    IntentModel2 intentModel2;

    public SeriesGenriAdapter(Context context, List<SeriesGenri> seriesGenriList, IntentModel2 intentModel2) {
        this.context = context;
        this.seriesGenriList = seriesGenriList;
        this.intentModel2 = intentModel2;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        GenriRowBinding genriRowBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.genri_row, parent, false);
        return new ViewHolder(genriRowBinding);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SeriesGenri genri = seriesGenriList.get(position);

        holder.genriRowBinding.titleTv.setText(genri.getName());

        // A new inner adapter is made on every bind, so a recycled row shows only the current
        // genre's series. The inner list's size is read from genre.getSeries().
        SeriesFragmentAdapter seriesFragmentAdapter = new SeriesFragmentAdapter(context, genri.getSeries(), this);
        // The layout manager is replaced on each bind too, so the inner scroll position starts
        // fresh for each genre bound to the row.
        holder.genriRowBinding.showRv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Gives 4dp on the left and right and 8dp at the bottom. At density 2.0 that is 8, 0, 8
        // and 16 pixels.
        holder.genriRowBinding.showRv.setPadding(dpToPx(4), 0, dpToPx(4), dpToPx(8));
        holder.genriRowBinding.showRv.setAdapter(seriesFragmentAdapter);
    }

    /**
     * applyDimension multiplies dp by the display density and Math.round takes the nearest whole
     * pixel. For example, 4dp at density 2.625 is 10.5, which rounds to 11.
     */
    private int dpToPx(int dp) {

        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));

    }

    @Override
    public int getItemCount() {
        return seriesGenriList.size();
    }

    @Override
    public void toIntentModel(Series_ s) {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        GenriRowBinding genriRowBinding;
        public ViewHolder(GenriRowBinding _binding) {
            super(_binding.getRoot());
            genriRowBinding = _binding;
        }
    }
}
