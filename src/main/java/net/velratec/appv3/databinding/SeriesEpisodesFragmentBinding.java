/*
 * Exposes the views of the series episodes layout as typed final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. The plain
 * inflate and bind overloads fetch the default binding component from DataBindingUtil and pass it
 * to their deprecated counterparts. Those counterparts hand the layout id
 * R.layout.series_episodes_fragment to ViewDataBinding, which does the real inflation or lookup. A
 * concrete subclass locates the views and passes them to the protected constructor.
 */
package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.wang.avi.AVLoadingIndicatorView;

import net.velratec.appv3.R;

public abstract class SeriesEpisodesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final View channelHdr;

  @NonNull
  public final RecyclerView episodesRv;

  @NonNull
  public final ProgressBar loadMorePb;

  @NonNull
  public final RelativeLayout progressBarLo;

  @NonNull
  public final Spinner seasonSpinner;

  /**
   * Each view reference is assigned once here and never changes; _localFieldCount tells the base
   * class how many observable fields it has to track.
   */
  protected SeriesEpisodesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AVLoadingIndicatorView avi, View channelHdr, RecyclerView episodesRv,
      ProgressBar loadMorePb, RelativeLayout progressBarLo, Spinner seasonSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.avi = avi;
    this.channelHdr = channelHdr;
    this.episodesRv = episodesRv;
    this.loadMorePb = loadMorePb;
    this.progressBarLo = progressBarLo;
    this.seasonSpinner = seasonSpinner;
  }

  @NonNull
  public static SeriesEpisodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater takes layout parameters from
    // root but leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesEpisodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeriesEpisodesFragmentBinding>inflateInternal(inflater, R.layout.series_episodes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesEpisodesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeriesEpisodesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view gets no layout parameters from a container.
    return ViewDataBinding.<SeriesEpisodesFragmentBinding>inflateInternal(inflater, R.layout.series_episodes_fragment, null, false, component);
  }

  public static SeriesEpisodesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesEpisodesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by the layout id, so the cast holds only for a view
    // inflated from series_episodes_fragment.
    return (SeriesEpisodesFragmentBinding)bind(component, view, R.layout.series_episodes_fragment);
  }
}
