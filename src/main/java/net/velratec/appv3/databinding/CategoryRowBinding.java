/*
 * Gives code a typed handle on the category_row layout's container and image. Both inflate paths
 * end in ViewDataBinding.inflateInternal with R.layout.category_row, and both bind paths cast the
 * binding found for that layout. The forms without a component fill in the default binding
 * component.
 */
package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velratec.appv3.R;

/**
 * Holds typed references to the views of category_row.
 */
public abstract class CategoryRowBinding extends ViewDataBinding {
  /**
   * The RelativeLayout with id lo, which holds the thumbnail.
   */
  @NonNull
  public final RelativeLayout lo;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Views arrive in the order lo then thumbnail, and the implementing class passes them in that
   * order.
   */
  protected CategoryRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lo, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lo = lo;
    this.thumbnail = thumbnail;
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is made but not added, and root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryRowBinding>inflateInternal(inflater, R.layout.category_row, root, attachToRoot, component);
  }

  @NonNull
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so layout parameters come from the layout alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryRowBinding>inflateInternal(inflater, R.layout.category_row, null, false, component);
  }

  public static CategoryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view made from category_row.
    return (CategoryRowBinding)bind(component, view, R.layout.category_row);
  }
}
