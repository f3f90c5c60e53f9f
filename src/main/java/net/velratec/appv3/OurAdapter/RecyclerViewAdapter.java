/*
 * Fills a RecyclerView with adapter_row rows through data binding. Glide loads every row's
 * thumbnail from the same fixed image address under Urls.ENDPOINT. The row count is fixed rather
 * than taken from the list passed in, and rows have no tap handling.
 */
package net.velratec.appv3.OurAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.AdapterRowBinding;

public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
    Context context;
    List<String> videoModelList;
    Integer epsodeType = 1;


    public class ViewHolder extends RecyclerView.ViewHolder {

        AdapterRowBinding adapterRowBinding;

        public ViewHolder(AdapterRowBinding itemView) {
            super(itemView.getRoot());

            adapterRowBinding = itemView;

        }
    }

    public RecyclerViewAdapter(Context context, List<String> videoModelList) {

        this.context = context;
        this.videoModelList = videoModelList;

    }

    public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdapterRowBinding adapterRowBinding;
        // The row is inflated against parent without attaching, because RecyclerView attaches the
        // row itself; attaching here would make it throw.
        adapterRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.adapter_row,
                parent,
                false);
        return new RecyclerViewAdapter.ViewHolder(adapterRowBinding);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewAdapter.ViewHolder holder, int position) {

        // The image address does not depend on position, so every bind loads the same picture into
        // whichever row is being reused.
        Glide.with(context).load(Urls.ENDPOINT + "images/82086_41556824196.jpg")
                .into(holder.adapterRowBinding.thumbnail);

    }


    @Override
    public int getItemCount() {
        // Fixed placeholder count, independent of videoModelList
        return 6;
    }


}
