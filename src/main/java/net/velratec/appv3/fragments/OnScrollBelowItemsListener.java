/*
 * RecyclerView scroll listener that calls the abstract onScrolledDown when a downward scroll
 * leaves the end of the list on screen. Subclasses decide what to do there, for example load
 * another page. It reads counts from the layout manager on each scroll event. Linear and
 * staggered-grid managers report their first visible position; any other manager is treated as
 * starting at position 0.
 */
package net.velratec.appv3.fragments;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class OnScrollBelowItemsListener extends RecyclerView.OnScrollListener {

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Upward and purely horizontal scrolls (dy <= 0) never trigger the callback.
        if (dy > 0) {//check for scroll down
            // A layout manager must be set on the RecyclerView; a null one fails at getChildCount.
            RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
            int visibleItemCount = mLayoutManager.getChildCount();
            int totalItemCount = mLayoutManager.getItemCount();
            int firstVisibleItemPosition;
            if (mLayoutManager instanceof LinearLayoutManager) {
                firstVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
            } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                int[] out = ((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(null);
                // A staggered grid reports one first position per span; only the first span is
                // used, and a null or empty result falls back to 0.
                firstVisibleItemPosition = out != null && out.length > 0 ? out[0] : 0;
            } else {
                firstVisibleItemPosition = 0;
            }

            // Example: 6 children on screen starting at position 14 with 20 items gives 6 + 14 =
            // 20 >= 20, so it fires. It fires again on every further downward scroll event while
            // the end stays visible, so callers must guard against repeated loads.
            if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
                onScrolledDown(recyclerView);
            }
        }
    }

    public abstract void onScrolledDown(RecyclerView recyclerView);
}
