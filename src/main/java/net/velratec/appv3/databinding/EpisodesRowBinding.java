/*
 * Gives code typed handles on the episodes_row views: the row container, the thumbnail, the title
 * and the duration text. Inflate builds the row from R.layout.episodes_row, and bind wraps a view
 * already built from it. Each short form passes the default binding component to the longer one
 * that calls ViewDataBinding.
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
 * Holds typed references to the views of episodes_row.
 */
public abstract class EpisodesRowBinding extends ViewDataBinding {
  /**
   * The text view for the episode's length.
   */
  @NonNull
  public final TextView detailDurationView;

  /**
   * The LinearLayout with id itemRoot holding the row's views.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView itemThumbnailView;

  @NonNull
  public final TextView itemTitleView;

  /**
   * Parameters are in name order: detailDurationView, itemRoot, itemThumbnailView, itemTitleView.
   * The implementing class reorders its slots to match.
   */
  protected EpisodesRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailDurationView, LinearLayout itemRoot, ImageView itemThumbnailView,
      TextView itemTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailDurationView = detailDurationView;
    this.itemRoot = itemRoot;
    this.itemThumbnailView = itemThumbnailView;
    this.itemTitleView = itemTitleView;
  }

  @NonNull
  public static EpisodesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is left for a list to add, and root only sets its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpisodesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EpisodesRowBinding>inflateInternal(inflater, R.layout.episodes_row, root, attachToRoot, component);
  }

  @NonNull
  public static EpisodesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EpisodesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EpisodesRowBinding>inflateInternal(inflater, R.layout.episodes_row, null, false, component);
  }

  public static EpisodesRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodesRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view made from episodes_row.
    return (EpisodesRowBinding)bind(component, view, R.layout.episodes_row);
  }
}
