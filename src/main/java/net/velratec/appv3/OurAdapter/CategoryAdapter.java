/*
 * Fills a RecyclerView with category_row rows through data binding. Glide loads every row's
 * thumbnail from one fixed image address under Urls.ENDPOINT, so all rows look the same. The row
 * count is fixed rather than taken from the list passed in.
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

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.CategoryRowBinding;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    Context context;
    List<String> videoModelList;
    Integer epsodeType = 1;


    public class ViewHolder extends RecyclerView.ViewHolder {

        CategoryRowBinding categoryRowBinding;

        public ViewHolder(CategoryRowBinding itemView) {
            super(itemView.getRoot());

            categoryRowBinding = itemView;

        }
    }

    public CategoryAdapter(Context context, List<String> videoModelList) {

        this.context = context;
        this.videoModelList = videoModelList;

    }

    public CategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryRowBinding adapterRowBinding;
        // Passing parent with attach set to false lets the row's layout params resolve against the
        // RecyclerView, which attaches the row itself later; attaching here would make it throw.
        adapterRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.category_row,
                parent,
                false);
        return new CategoryAdapter.ViewHolder(adapterRowBinding);

    }

    @Override
    public void onBindViewHolder(final CategoryAdapter.ViewHolder holder, int position) {

        // The address does not depend on position, so each bind repeats the same load into
        // whichever row is being recycled.
        Glide.with(context).load(Urls.ENDPOINT + "images/82086_41556824196.jpg")
                .into(holder.categoryRowBinding.thumbnail);

        holder.categoryRowBinding.lo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }


    @Override
    public int getItemCount() {
        // Fixed placeholder count, independent of videoModelList
        return 6;
    }


}
