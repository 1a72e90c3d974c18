/*
 * Abstract binding for the activity_ajuda layout that holds a final reference to each of its views
 * with an id. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_ajuda. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete ActivityAjudaBindingImpl, built by the app's
 * mapper, supplies the views to the constructor.
 */
package com.fendatia.enigmadeeinstein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.enigmadeeinstein.R;

public abstract class ActivityAjudaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainerAjuda;

  @NonNull
  public final ImageView ivAjuda1;

  @NonNull
  public final ImageView ivAjuda2;

  @NonNull
  public final ImageView ivAjuda3;

  @NonNull
  public final ImageView ivAjuda4;

  @NonNull
  public final ImageView ivAjuda5;

  @NonNull
  public final ImageView ivAjudaTitle;

  @NonNull
  public final TextView tvAjuda1;

  @NonNull
  public final TextView tvAjuda2;

  @NonNull
  public final TextView tvAjuda3;

  @NonNull
  public final TextView tvAjuda4;

  @NonNull
  public final TextView tvAjuda5;

  @NonNull
  public final TextView tvAjuda6;

  /**
   * Views arrive in the same order as the fields are declared, and the base class receives the
   * component, the root and the count of local observable fields.
   */
  protected ActivityAjudaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainerAjuda, ImageView ivAjuda1, ImageView ivAjuda2, ImageView ivAjuda3,
      ImageView ivAjuda4, ImageView ivAjuda5, ImageView ivAjudaTitle, TextView tvAjuda1,
      TextView tvAjuda2, TextView tvAjuda3, TextView tvAjuda4, TextView tvAjuda5, TextView tvAjuda6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainerAjuda = adViewContainerAjuda;
    this.ivAjuda1 = ivAjuda1;
    this.ivAjuda2 = ivAjuda2;
    this.ivAjuda3 = ivAjuda3;
    this.ivAjuda4 = ivAjuda4;
    this.ivAjuda5 = ivAjuda5;
    this.ivAjudaTitle = ivAjudaTitle;
    this.tvAjuda1 = tvAjuda1;
    this.tvAjuda2 = tvAjuda2;
    this.tvAjuda3 = tvAjuda3;
    this.tvAjuda4 = tvAjuda4;
    this.tvAjuda5 = tvAjuda5;
    this.tvAjuda6 = tvAjuda6;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityAjudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAjudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAjudaBinding>inflateInternal(inflater, R.layout.activity_ajuda, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as the overload it delegates to shows.
   */
  @NonNull
  public static ActivityAjudaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAjudaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAjudaBinding>inflateInternal(inflater, R.layout.activity_ajuda, null, false, component);
  }

  /**
   * The view must carry the tag "layout/activity_ajuda_0": the mapper throws RuntimeException for
   * a missing tag and IllegalArgumentException for another layout's tag.
   */
  @NonNull
  public static ActivityAjudaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAjudaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns an ActivityAjudaBindingImpl for this layout id.
    return (ActivityAjudaBinding)bind(component, view, R.layout.activity_ajuda);
  }
}
