/*
 * Exposes the progress text, result list and query input of search_fragment as public final
 * fields, and supplies factories for bindings of that layout. The component-free inflate and bind
 * overloads forward DataBindingUtil's default component to the deprecated overloads. Those
 * overloads inflate R.layout.search_fragment through ViewDataBinding or bind to a view already
 * inflated from it. The concrete subclass resolves the three views and passes them to the
 * protected constructor.
 */
package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.velratec.appv3.R;

/**
 * Holds typed references to the views of search_fragment.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView progress;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final EditText serchEdt;

  /**
   * Expects progress, searchRv and serchEdt in this order, whatever slot each occupies in the
   * subclass's lookup table.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView progress, RecyclerView searchRv, EditText serchEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.searchRv = searchRv;
    this.serchEdt = serchEdt;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated tree joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the root view.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_fragment tree; the binding found is cast to this type.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
