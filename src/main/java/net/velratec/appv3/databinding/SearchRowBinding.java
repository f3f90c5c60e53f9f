/*
 * Exposes the single poster image view of search_row as a public final field and provides
 * factories for bindings of that layout. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads. Those overloads inflate
 * R.layout.search_row through ViewDataBinding or bind to a view already built from it. A concrete
 * subclass resolves the poster view and passes it to the protected constructor.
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
 * Holds typed references to the views of search_row.
 */
public abstract class SearchRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView poster;

  /**
   * Receives the resolved poster view and the number of observable fields the base class must
   * track.
   */
  protected SearchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView poster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
  }

  @NonNull
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the row's top view.
    return ViewDataBinding.<SearchRowBinding>inflateInternal(inflater, R.layout.search_row, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root itself.
    return ViewDataBinding.<SearchRowBinding>inflateInternal(inflater, R.layout.search_row, null, false, component);
  }

  public static SearchRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_row tree; the result is cast to this type.
    return (SearchRowBinding)bind(component, view, R.layout.search_row);
  }
}
