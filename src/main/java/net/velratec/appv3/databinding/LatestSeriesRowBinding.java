/*
 * Exposes the container, image and title views of latest_series_row as public final fields, along
 * with factories for bindings of that layout. The overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. Those overloads inflate
 * R.layout.latest_series_row through ViewDataBinding or attach to a view already built from that
 * layout. A concrete subclass resolves the views and passes them to the protected constructor.
 */
package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velratec.appv3.R;

/**
 * Holds typed references to the views of latest_series_row.
 */
public abstract class LatestSeriesRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lo;

  @NonNull
  public final ImageView series;

  @NonNull
  public final TextView titleTv;

  /**
   * Views must arrive in the order lo, series, titleTv, already resolved from the tree.
   */
  protected LatestSeriesRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lo, ImageView series, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lo = lo;
    this.series = series;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LatestSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes the new tree a child of root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LatestSeriesRowBinding>inflateInternal(inflater, R.layout.latest_series_row, root, attachToRoot, component);
  }

  @NonNull
  public static LatestSeriesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LatestSeriesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must add the returned root to a container.
    return ViewDataBinding.<LatestSeriesRowBinding>inflateInternal(inflater, R.layout.latest_series_row, null, false, component);
  }

  public static LatestSeriesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LatestSeriesRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid on the root view of a latest_series_row tree; the result is cast to this type.
    return (LatestSeriesRowBinding)bind(component, view, R.layout.latest_series_row);
  }
}
