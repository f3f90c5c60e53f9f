/*
 * Gives code a typed handle on the adapter_row layout. The inflate forms create the layout's views
 * and wrap them, while bind wraps a view already made from that layout. The shorter forms pass the
 * default binding component on to the longer ones, which alone name R.layout.adapter_row.
 */
package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velratec.appv3.R;

/**
 * Holds typed references to the views of adapter_row.
 */
public abstract class AdapterRowBinding extends ViewDataBinding {
  /**
   * The row's image view, set once by the constructor.
   */
  @NonNull
  public final ImageView thumbnail;

  /**
   * _localFieldCount is how many observable fields the binding watches, and the implementing class
   * passes 0.
   */
  protected AdapterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRowBinding>inflateInternal(inflater, R.layout.adapter_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing a null root and false.
   */
  @NonNull
  public static AdapterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterRowBinding>inflateInternal(inflater, R.layout.adapter_row, null, false, component);
  }

  /**
   * Wraps a view inflated from adapter_row elsewhere.
   */
  public static AdapterRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from adapter_row.
    return (AdapterRowBinding)bind(component, view, R.layout.adapter_row);
  }
}
