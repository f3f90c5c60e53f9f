/*
 * Exposes the list, title container and title text views of home_genri_row as public final fields,
 * plus static ways to obtain a binding for that layout. The inflate overloads without a component
 * and the plain bind pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads inflate R.layout.home_genri_row through ViewDataBinding, or bind to a view
 * already built from it. A concrete subclass resolves the views and passes them to the protected
 * constructor.
 */
package net.velratec.appv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.velratec.appv3.R;

/**
 * Holds typed references to the views of home_genri_row.
 */
public abstract class HomeGenriRowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView showRv;

  @NonNull
  public final RelativeLayout titleLo;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters come in the order showRv, titleLo, titleTv; a subclass must pass its resolved views
   * in that order, whatever their slot numbers.
   */
  protected HomeGenriRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView showRv, RelativeLayout titleLo, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showRv = showRv;
    this.titleLo = titleLo;
    this.titleTv = titleTv;
  }

  @NonNull
  public static HomeGenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row becomes a child of root or only borrows its
    // layout parameters.
    return ViewDataBinding.<HomeGenriRowBinding>inflateInternal(inflater, R.layout.home_genri_row, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGenriRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeGenriRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root view to a container.
    return ViewDataBinding.<HomeGenriRowBinding>inflateInternal(inflater, R.layout.home_genri_row, null, false, component);
  }

  public static HomeGenriRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeGenriRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a home_genri_row tree; the result is cast to this type.
    return (HomeGenriRowBinding)bind(component, view, R.layout.home_genri_row);
  }
}
