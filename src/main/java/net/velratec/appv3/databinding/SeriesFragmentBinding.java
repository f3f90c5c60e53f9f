/*
 * Holds typed references to the eleven views of the series screen layout and offers static
 * factories that inflate R.layout.series_fragment or attach to a view already inflated from it.
 * The plain overloads fetch the default binding component from DataBindingUtil and pass it to the
 * deprecated overloads. Those then call ViewDataBinding to inflate the layout or to look up its
 * existing binding. A concrete subclass finds the views and supplies them, in the parameter order
 * of the protected constructor, once per layout instance.
 */
package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import net.velratec.appv3.R;

public abstract class SeriesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView genriRv;

  @NonNull
  public final RecyclerView latestMovieRv;

  @NonNull
  public final RecyclerView latestMoviesRv;

  @NonNull
  public final RelativeLayout lo;

  @NonNull
  public final ProgressBar programProgressBar;

  @NonNull
  public final RelativeLayout programProgressBarLo;

  @NonNull
  public final RecyclerView programRv;

  @NonNull
  public final TextView programTv;

  @NonNull
  public final NestedScrollView scrol;

  @NonNull
  public final SwipeRefreshLayout swipRefresh;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each field is assigned exactly once from these parameters. A subclass must pass the views in
   * this exact order, because several share the RecyclerView or RelativeLayout type and a swap
   * would still compile.
   */
  protected SeriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView genriRv, RecyclerView latestMovieRv, RecyclerView latestMoviesRv,
      RelativeLayout lo, ProgressBar programProgressBar, RelativeLayout programProgressBarLo,
      RecyclerView programRv, TextView programTv, NestedScrollView scrol,
      SwipeRefreshLayout swipRefresh, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genriRv = genriRv;
    this.latestMovieRv = latestMovieRv;
    this.latestMoviesRv = latestMoviesRv;
    this.lo = lo;
    this.programProgressBar = programProgressBar;
    this.programProgressBarLo = programProgressBarLo;
    this.programRv = programRv;
    this.programTv = programTv;
    this.scrol = scrol;
    this.swipRefresh = swipRefresh;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the view to a
    // container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and builds the matching concrete binding for it.
    return ViewDataBinding.<SeriesFragmentBinding>inflateInternal(inflater, R.layout.series_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<SeriesFragmentBinding>inflateInternal(inflater, R.layout.series_fragment, null, false, component);
  }

  public static SeriesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast holds only for a view inflated from
    // series_fragment.
    return (SeriesFragmentBinding)bind(component, view, R.layout.series_fragment);
  }
}
