/*
 * Shows one category's content blocks as a vertical list, loaded from the address given to
 * getInstance. getInstance puts that address into the fragment arguments and puts the title and id
 * into static fields. onCreate reads the address back, and initViews binds the list view, gets the
 * view model and calls getGenri. getGenri observes the view model's result. Each delivery sorts
 * the first model's blocks by id with reArrangeList and installs a new adapter and layout manager
 * on the list. The options menu setup only switches the action bar to an up arrow with no title.
 */
package net.velratec.appv3.fragments.OurMainFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.OurAdapter.HomeGenriAdapter;
import net.velratec.appv3.OurModels.Block;
import net.velratec.appv3.OurModels.GenriModel;
import net.velratec.appv3.R;
import net.velratec.appv3.ViewModels.MyViewModel;
import net.velratec.appv3.util.AnimationUtils;

public class GenriFragment extends BaseFragment  {

    RecyclerView genriRv;

    String reqUrl = "";
    /**
     * These are static, so every instance of this fragment shares one title and one category id,
     * and each getInstance call overwrites them for all instances.
     */
    static String title = "", categoryId = "";

    Boolean isLoading = false;
    private HomeGenriAdapter homeGenriAdapter;
    RelativeLayout progressBarLo;


    SwipeRefreshLayout swipRefresh;


    int pageNo = 2;
    private MyViewModel myViewModel;


    /**
     * The address goes into the fragment's arguments, so each instance, also one restored after
     * process death, loads its own. The position argument is not used.
     */
    public static Fragment getInstance(int position, String reqUrl, String id, String title) {

        Bundle args = new Bundle();
        args.putString("reqUrl", reqUrl);
        GenriFragment.title = title;
        GenriFragment.categoryId = id;
        GenriFragment fragment = new GenriFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so instances
        // must be built through getInstance, which stores the address under the key "reqUrl".
        reqUrl = requireArguments().getString("reqUrl");
        setHasOptionsMenu(true);
        updateCurrentTitle();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.all_genri_fragment, container, false);
    }

    @Override
    protected void initViews(View v, Bundle savedInstanceState) {
        super.initViews(v, savedInstanceState);
        updateCurrentTitle();




        genriRv = v.findViewById(R.id.genriRv);

        // The view model is scoped to this fragment, so it lasts across configuration changes as
        // long as the fragment does.
        myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);



       // This call comes last because the observer callback writes to genriRv and the request
       // needs myViewModel, and both are assigned just above.
       getGenri();

    }


    @Override
    public void onResume() {
        super.onResume();
        updateCurrentTitle();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // When the host has no support action bar, nothing in the bar is changed.
        ActionBar mActionBar = activity.getSupportActionBar();

        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);

            mActionBar.setDisplayShowTitleEnabled(false);

        }


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        switch (item.getItemId()) {


        }

        return super.onOptionsItemSelected(item);
    }

    private void updateCurrentTitle() {

    }



    public void getGenri() {
        pageNo = 2;

        // The observer is bound to this fragment's lifecycle. Updates arrive only while the
        // fragment is at least started, and the observer is dropped when the fragment is
        // destroyed.
        myViewModel.getGenri(getContext(), reqUrl, progressBarLo, swipRefresh).observe(this, new Observer<List<GenriModel>>() {
            @Override
            public void onChanged(List<GenriModel> genriModels) {
                List<Block> blocks = new ArrayList<>();
                // Only the first model's blocks are used, so the delivered list must hold at least
                // one element, because get(0) throws on an empty list. Copying into a new list
                // means the sort below reorders only this copy, not the model's own list.
                blocks.addAll(genriModels.get(0).getBlocks());


                // A fresh adapter and layout manager replace any previous ones on every delivery,
                // so the list shows only the latest data.
                homeGenriAdapter = new HomeGenriAdapter(getContext(), reArrangeList(blocks));
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
                genriRv.setLayoutManager(mLayoutManager);
                genriRv.setItemAnimator(new DefaultItemAnimator());

                genriRv.setAdapter(homeGenriAdapter);
                genriRv.setNestedScrollingEnabled(true);
                AnimationUtils.slideUp(getView(), 120, 150, 0.06f);

            }
        });


    }


    // Sorts blocks by ascending id
    public List<Block> reArrangeList(List<Block> list) {

        // The list is sorted in place and the same object is returned. The comparator returns the
        // difference of the ids. For ids 3, 1, 2, comparing 1 with 3 gives 1 - 3 = -2, so 1 goes
        // first, and the result is 1, 2, 3.
        Collections.sort(list, new Comparator<Block>() {
            @Override
            public int compare(Block s1, Block s2) {
                return s1.getId() - s2.getId();
            }
        });

        return list;
    }



}
