/*
 * Declares the launch screen's binding. It holds fifteen final references to views of the
 * activity_launch layout and offers static factories that inflate that layout or bind a view
 * already inflated from it. Every inflate overload ends in the four-argument one, and both bind
 * overloads go through ViewDataBinding.bind with the same layout id.
 */
package com.fendatia.enigmadeeinstein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.enigmadeeinstein.R;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  /**
   * Like every field below, it is set once in the constructor and can't be reassigned.
   */
  @NonNull
  public final FrameLayout adViewContainerLaunch;

  @NonNull
  public final Barrier barrier1Launch;

  @NonNull
  public final Barrier barrier2Launch;

  @NonNull
  public final Button btLaunchComoJogar;

  @NonNull
  public final Button btLaunchInfo;

  @NonNull
  public final Button btLaunchNeuronioGratis;

  @NonNull
  public final Button btLaunchTrilha;

  @NonNull
  public final ImageView ivLaunchBronze;

  @NonNull
  public final ImageView ivLaunchOuro;

  @NonNull
  public final ImageView ivLaunchPrata;

  @NonNull
  public final ImageView ivLaunchTitle;

  @NonNull
  public final TextView tvLaunchBronze;

  @NonNull
  public final TextView tvLaunchLabelNeuronios;

  @NonNull
  public final TextView tvLaunchOuro;

  @NonNull
  public final TextView tvLaunchPrata;

  /**
   * The field count given to the parent is how many observable fields the subclass will watch. The
   * views are stored in the order received, so a subclass must pass them in this parameter order.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainerLaunch, Barrier barrier1Launch, Barrier barrier2Launch,
      Button btLaunchComoJogar, Button btLaunchInfo, Button btLaunchNeuronioGratis,
      Button btLaunchTrilha, ImageView ivLaunchBronze, ImageView ivLaunchOuro,
      ImageView ivLaunchPrata, ImageView ivLaunchTitle, TextView tvLaunchBronze,
      TextView tvLaunchLabelNeuronios, TextView tvLaunchOuro, TextView tvLaunchPrata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainerLaunch = adViewContainerLaunch;
    this.barrier1Launch = barrier1Launch;
    this.barrier2Launch = barrier2Launch;
    this.btLaunchComoJogar = btLaunchComoJogar;
    this.btLaunchInfo = btLaunchInfo;
    this.btLaunchNeuronioGratis = btLaunchNeuronioGratis;
    this.btLaunchTrilha = btLaunchTrilha;
    this.ivLaunchBronze = ivLaunchBronze;
    this.ivLaunchOuro = ivLaunchOuro;
    this.ivLaunchPrata = ivLaunchPrata;
    this.ivLaunchTitle = ivLaunchTitle;
    this.tvLaunchBronze = tvLaunchBronze;
    this.tvLaunchLabelNeuronios = tvLaunchLabelNeuronios;
    this.tvLaunchOuro = tvLaunchOuro;
    this.tvLaunchPrata = tvLaunchPrata;
  }

  /**
   * All inflation comes down to this call; inflateInternal inflates R.layout.activity_launch into
   * root and returns the binding cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the caller adds the returned root to a view
   * tree itself.
   */
  @NonNull
  @Deprecated
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_launch, since bind looks up that layout id.
   */
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so a binding for any other layout would throw a
   * ClassCastException.
   */
  @Deprecated
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
