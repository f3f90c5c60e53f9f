/*
 * Exposes the three image views of home_general_item_row as public final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * non-deprecated inflate and bind overload fills in DataBindingUtil's default component and
 * forwards to a deprecated overload that takes the component explicitly. Those overloads call
 * ViewDataBinding's internal inflate or bind with R.layout.home_general_item_row, and the concrete
 * subclass does the view lookup.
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
 * Holds typed references to the views of home_general_item_row.
 */
public abstract class HomeGeneralItemRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circularIv;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final ImageView series;

  /**
   * Subclasses resolve the views first and hand them over in this order; the local field count
   * tells the base class how many observable fields to track.
   */
  protected HomeGeneralItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView circularIv, ImageView poster, ImageView series) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularIv = circularIv;
    this.poster = poster;
    this.series = series;
  }

  @NonNull
  public static HomeGeneralItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGeneralItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the row's top view.
    return ViewDataBinding.<HomeGeneralItemRowBinding>inflateInternal(inflater, R.layout.home_general_item_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGeneralItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGeneralItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view's layout parameters are not resolved against any
    // container until it is added somewhere.
    return ViewDataBinding.<HomeGeneralItemRowBinding>inflateInternal(inflater, R.layout.home_general_item_row, null, false, component);
  }

  public static HomeGeneralItemRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGeneralItemRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_general_item_row tree; the returned binding is cast to
    // this type.
    return (HomeGeneralItemRowBinding)bind(component, view, R.layout.home_general_item_row);
  }
}
