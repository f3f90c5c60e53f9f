/*
 * Gives code a typed handle on the genri_row layout's title text and its RecyclerView. Inflate
 * creates the views from R.layout.genri_row and wraps them, and bind wraps a view already made
 * from that layout. The forms without a component fill in the default binding component before
 * calling ViewDataBinding.
 */
package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.velratec.appv3.R;

/**
 * Holds typed references to the views of genri_row.
 */
public abstract class GenriRowBinding extends ViewDataBinding {
  /**
   * The RecyclerView that lists the row's items.
   */
  @NonNull
  public final RecyclerView showRv;

  /**
   * The TextView showing the row's title.
   */
  @NonNull
  public final TextView titleTv;

  /**
   * Views come in name order, showRv then titleTv, and the implementing class must pass them that
   * way.
   */
  protected GenriRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView showRv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showRv = showRv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static GenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is made but not added, and root only gives it layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenriRowBinding>inflateInternal(inflater, R.layout.genri_row, root, attachToRoot, component);
  }

  @NonNull
  public static GenriRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenriRowBinding>inflateInternal(inflater, R.layout.genri_row, null, false, component);
  }

  public static GenriRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenriRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was made from genri_row.
    return (GenriRowBinding)bind(component, view, R.layout.genri_row);
  }
}
