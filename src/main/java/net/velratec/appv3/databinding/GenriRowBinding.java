package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.velratec.appv3.R;

/**
 * Binding for genri_row, which has no views with ids; only the root is bound.
 */
public abstract class GenriRowBinding extends ViewDataBinding {
  protected GenriRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenriRowBinding>inflateInternal(inflater, R.layout.genri_row, root, attachToRoot, component);
  }

  @NonNull
  public static GenriRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenriRowBinding>inflateInternal(inflater, R.layout.genri_row, null, false, component);
  }

  public static GenriRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenriRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenriRowBinding)bind(component, view, R.layout.genri_row);
  }
}
