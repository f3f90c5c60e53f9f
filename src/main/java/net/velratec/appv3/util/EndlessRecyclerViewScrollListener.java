package net.velratec.appv3.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Type of the list screens' paging listener fields; the screens page through
 * OnScrollBelowItemsListener.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
}
