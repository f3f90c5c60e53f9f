/*
 * Exposes the container and image views of home_series_row as public final fields and supplies
 * factories for bindings of that layout. The inflate and bind overloads that take no component
 * fill in DataBindingUtil's default one. The deprecated overloads then either inflate
 * R.layout.home_series_row through ViewDataBinding or bind to a view already inflated from it. A
 * concrete subclass resolves the two views and hands them to the protected constructor in the
 * order lo, series.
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
 * Holds typed references to the views of home_series_row.
 */
public abstract class HomeSeriesRowBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lo;

  @NonNull
  public final ImageView series;

  /**
   * Takes the resolved views plus the count of observable fields the base class should track.
   */
  protected HomeSeriesRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lo, ImageView series) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lo = lo;
    this.series = series;
  }

  @NonNull
  public static HomeSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller attaches the
    // row later.
    return ViewDataBinding.<HomeSeriesRowBinding>inflateInternal(inflater, R.layout.home_series_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSeriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters stay unresolved until it is added
    // to a container.
    return ViewDataBinding.<HomeSeriesRowBinding>inflateInternal(inflater, R.layout.home_series_row, null, false, component);
  }

  public static HomeSeriesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSeriesRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a home_series_row tree; the result is cast to this type.
    return (HomeSeriesRowBinding)bind(component, view, R.layout.home_series_row);
  }
}
