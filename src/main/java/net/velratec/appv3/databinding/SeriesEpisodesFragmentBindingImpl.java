/*
 * Concrete binding for the series episodes layout. mapBindings walks the view tree and fills an
 * array, and the static table tells it which slot each view id goes to. The private constructor
 * then casts those slots into the parent's typed fields. The layout declares no variables and
 * observes no fields, so the invalidateAll, requestRebind and executeBindings cycle only sets and
 * clears a single dirty bit.
 */
package net.velratec.appv3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velratec.appv3.R;

public class SeriesEpisodesFragmentBindingImpl extends SeriesEpisodesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 go to the root RelativeLayout and an inner LinearLayout, which have no
        // ids, so the id-based slots start at 2. For example, R.id.episodesRv lands in slot 6, and
        // the constructor passes that slot on as episodesRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channel_hdr, 2);
        sViewsWithIds.put(R.id.loadMorePb, 3);
        sViewsWithIds.put(R.id.adView, 4);
        sViewsWithIds.put(R.id.seasonSpinner, 5);
        sViewsWithIds.put(R.id.episodesRv, 6);
        sViewsWithIds.put(R.id.progressBarLo, 7);
        sViewsWithIds.put(R.id.avi, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeriesEpisodesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 9 covers the two slots without ids plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SeriesEpisodesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[4]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Storing the binding on the root lets DataBindingUtil find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending state collapses to one bit. That is enough because no variable or
                // field can ever set another bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is dropped and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. With no expressions to evaluate,
            // nothing else runs afterwards.
            mDirtyFlags = 0;
        }
    }
}
