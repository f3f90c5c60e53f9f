/*
 * Home screen with four horizontal rows and four text labels. Each row gets its own
 * LinearLayoutManager and its own RecyclerViewAdapter, but all four adapters are built over the
 * same latestVideoList. Three of the labels open a channel fragment for a fixed address and name
 * through NavigationHelper. loadFragment swaps a fragment into R.id.container and adds it to the
 * back stack; toCategory uses it to show CategoryFragment.
 */
package net.velratec.appv3.fragments.OurMainFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.velratec.appv3.BaseFragment;
import net.velratec.appv3.OurAdapter.RecyclerViewAdapter;
import net.velratec.appv3.R;
import net.velratec.appv3.util.NavigationHelper;

public class ForYouFragment extends BaseFragment {
    RecyclerView suggestionRv;
    /**
     * One list object shared by all four adapters, so anything added to it appears in every row
     * once its adapter is notified.
     */
    List<String> latestVideoList;
    /**
     * Reassigned for each row; after initViews it refers only to the adapter of romancyRv.
     */
    RecyclerViewAdapter mAdapter;
    RecyclerView recentlyUpdatedRv;
    RecyclerView comedyRv;
    RecyclerView romancyRv;
    TextView text;
    TextView text2;
    TextView text3;
    TextView text4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.for_you_fragment, container, false);
    }


    @Override
    protected void initViews(View rootView, Bundle savedInstanceState) {
        super.initViews(rootView, savedInstanceState);

        suggestionRv = rootView.findViewById(R.id.suggestionRv);
        recentlyUpdatedRv = rootView.findViewById(R.id.recentlyUpdatedRv);
        comedyRv = rootView.findViewById(R.id.comedyRv);
        romancyRv = rootView.findViewById(R.id.romancyRv);
        text = rootView.findViewById(R.id.text);
        text2 = rootView.findViewById(R.id.text2);
        text3 = rootView.findViewById(R.id.text3);
        text4 = rootView.findViewById(R.id.text4);
        latestVideoList = new ArrayList<>();
        mAdapter = new RecyclerViewAdapter(getContext(), latestVideoList);
        // layout type manager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        suggestionRv.setLayoutManager(layoutManager);
        suggestionRv.setItemAnimator(new DefaultItemAnimator());
        suggestionRv.setAdapter(mAdapter);
        // The row scrolls horizontally on its own and does not take part in nested scrolling with
        // the enclosing vertical scroll.
        suggestionRv.setNestedScrollingEnabled(false);
        mAdapter = new RecyclerViewAdapter(getContext(), latestVideoList);
        // layout type manager
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recentlyUpdatedRv.setLayoutManager(layoutManager2);
        recentlyUpdatedRv.setItemAnimator(new DefaultItemAnimator());
        recentlyUpdatedRv.setAdapter(mAdapter);
        recentlyUpdatedRv.setNestedScrollingEnabled(false);
        mAdapter = new RecyclerViewAdapter(getContext(), latestVideoList);
        // layout type manager
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        comedyRv.setLayoutManager(layoutManager3);
        comedyRv.setItemAnimator(new DefaultItemAnimator());
        comedyRv.setAdapter(mAdapter);
        comedyRv.setNestedScrollingEnabled(false);
        mAdapter = new RecyclerViewAdapter(getContext(), latestVideoList);
        // layout type manager
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        romancyRv.setLayoutManager(layoutManager4);
        romancyRv.setItemAnimator(new DefaultItemAnimator());
        romancyRv.setAdapter(mAdapter);
        romancyRv.setNestedScrollingEnabled(false);
        // Only the romancyRv adapter is notified here, since mAdapter now holds that adapter.
        mAdapter.notifyDataSetChanged();
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a channel fragment for a fixed series address with the given display name.
                NavigationHelper.openChannelFragment(getFM(), 4, "https://api.streaming.example/wf/v3/series/154", "la casa du bable");
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavigationHelper.openChannelFragment(getFM(), 4, "https://api.streaming.example/wf/v3/series/155", "carnival row");
            }
        });
        text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // text3 opens the same address and name as text2.
                NavigationHelper.openChannelFragment(getFM(), 4, "https://api.streaming.example/wf/v3/series/155", "carnival row");
            }
        });
        text4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFM();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void toCategory() {
        loadFragment(new CategoryFragment());
    }

    /**
     * commit is asynchronous: the replacement runs later on the main thread. Like any commit, it
     * throws IllegalStateException if called after the activity has saved its state.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void updateCurrentTitle() {
    }
}
