/*
 * Runs a search each time the text field changes and shows the results in a three-column grid.
 * Every edit builds a query URL from the field's text and asks MyViewModel for results. The
 * observer refills the shared searchModelList in place and notifies the SearchAdapter, which reads
 * that same list. The field, progress view, list and adapter are also handed to the view model
 * call.
 */
package net.velratec.appv3.fragments.OurMainFragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurAdapter.SearchAdapter;
import net.velratec.appv3.OurModels.SearchModel;
import net.velratec.appv3.R;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.databinding.SearchFragmentBinding;

/**
 * Searches titles as the text changes and shows the results as a grid of posters.
 */
public class SearchFragment extends BaseFragment {
    private SearchFragmentBinding binding;
    private MyViewModel myViewModel;
    /**
     * The adapter reads this same instance, so results must be written into it with clear and
     * addAll, never by assigning a new list.
     */
    private final List<SearchModel> searchModelList = new ArrayList<>();
    private SearchAdapter searchAdapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);
        // ViewModelProviders.of(this) scopes the view model to this fragment, not to its activity.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);
        searchAdapter = new SearchAdapter(getContext(), searchModelList);
        binding.searchRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.searchRv.setAdapter(searchAdapter);
        binding.serchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included: typing "ab" one character at a time
                // starts two searches, for "a" and then for "ab".
                search(s.toString());
            }
        });
    }

    private void search(String text) {
        binding.progress.setVisibility(View.GONE);
        // Uri.encode escapes the query text, so "tom & jerry" is sent as q=tom%20%26%20jerry.
        String url = Urls.ENDPOINT + "api/search/?q=" + Uri.encode(text);
        myViewModel.search(getContext(), url, binding.serchEdt, binding.progress, searchModelList, searchAdapter)
                .observe(getViewLifecycleOwner(), results -> {
                    // Clearing first leaves only the latest results in the grid.
                    searchModelList.clear();
                    searchModelList.addAll(results);
                    searchAdapter.notifyDataSetChanged();
                });
    }
}
