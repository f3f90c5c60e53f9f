/*
 * Exposes the container, thumbnail and title views of home_movie_row as public final fields,
 * together with factories for bindings of that layout. Each inflate overload without a component,
 * and the one-argument bind, delegate with DataBindingUtil's default component. The deprecated
 * overloads then inflate R.layout.home_movie_row through ViewDataBinding's internals or attach to
 * a view already inflated from it. The concrete binding class looks up the views and supplies them
 * to the protected constructor.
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
 * Holds typed references to the views of home_movie_row.
 */
public abstract class HomeMovieRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lo;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleTv;

  /**
   * The three views must be passed in the order lo, thumbnail, titleTv; the base class is told how
   * many observable fields the subclass tracks.
   */
  protected HomeMovieRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lo, ImageView thumbnail, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lo = lo;
    this.thumbnail = thumbnail;
    this.titleTv = titleTv;
  }

  @NonNull
  public static HomeMovieRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMovieRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new row to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<HomeMovieRowBinding>inflateInternal(inflater, R.layout.home_movie_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeMovieRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeMovieRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to size the root view against.
    return ViewDataBinding.<HomeMovieRowBinding>inflateInternal(inflater, R.layout.home_movie_row, null, false, component);
  }

  public static HomeMovieRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeMovieRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a home_movie_row tree; the binding found for it is cast to
    // this type.
    return (HomeMovieRowBinding)bind(component, view, R.layout.home_movie_row);
  }
}
