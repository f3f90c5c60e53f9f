/*
 * Shows a two-column grid of categories: onCreateView inflates category_fragment, and initViews
 * gives its RecyclerView a GridLayoutManager with 2 spans and a CategoryAdapter over a new empty
 * list.
 */
package net.velratec.appv3.fragments.OurMainFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.OurAdapter.CategoryAdapter;
import net.velratec.appv3.R;

/**
 * A grid of category rows.
 */
public class CategoryFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.category_fragment, container, false);
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        RecyclerView categoryRv = rootView.findViewById(R.id.categoryRv);
        categoryRv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The fragment keeps no reference to this list or to the adapter.
        categoryRv.setAdapter(new CategoryAdapter(getContext(), new ArrayList<>()));
    }
}
