/*
 * Concrete binding for the series layout. mapBindings fills a twelve-slot array by matching view
 * ids against the static table, and the private constructor casts each slot into the typed field
 * the parent expects. The layout has no variables or observed fields, so invalidateAll raises a
 * single dirty bit, requestRebind schedules a pass, and executeBindings just clears the bit.
 */
package net.velratec.appv3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.velratec.appv3.R;

public class SeriesFragmentBindingImpl extends SeriesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root RelativeLayout, which has no id, so the ids take slots 1 to
        // 11. For example, R.id.genriRv maps to slot 9, which becomes the first constructor
        // argument, genriRv.
        sViewsWithIds.put(R.id.swipRefresh, 1);
        sViewsWithIds.put(R.id.programProgressBarLo, 2);
        sViewsWithIds.put(R.id.programProgressBar, 3);
        sViewsWithIds.put(R.id.scrol, 4);
        sViewsWithIds.put(R.id.lo, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
        sViewsWithIds.put(R.id.programTv, 7);
        sViewsWithIds.put(R.id.latestMoviesRv, 8);
        sViewsWithIds.put(R.id.genriRv, 9);
        sViewsWithIds.put(R.id.programRv, 10);
        sViewsWithIds.put(R.id.latestMovieRv, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public SeriesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the root slot plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SeriesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag frees the root's tag once mapBindings no longer needs its marker.
        this.mboundView0.setTag(null);
        // Recording the binding on the root lets DataBindingUtil return it for that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark a pending pass, because nothing else in this binding
                // ever sets another bit.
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
        // No variables exist in this layout, so the value is ignored and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, and no binding expressions follow.
            mDirtyFlags = 0;
        }
    }
}
