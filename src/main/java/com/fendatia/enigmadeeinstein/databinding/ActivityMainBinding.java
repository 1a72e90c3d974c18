/*
 * Holds typed references to the trail screen's views: the neuron tier icons and counts, the level
 * list, the layout and the ad container. A generated subclass finds the views and passes them to
 * the constructor. The constructor sets up the base ViewDataBinding first and then stores each
 * view in a public field, so code holding the binding reaches views without id lookups.
 */
package com.fendatia.enigmadeeinstein.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for activity_main. The mapper builds the concrete ActivityMainBindingImpl only
 * for a view tagged "layout/activity_main_0". All fields are final and assigned once in the
 * constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainerMain;

  @NonNull
  public final ConstraintLayout constraintLayoutMain;

  @NonNull
  public final ImageView ivBronzeMain;

  @NonNull
  public final ImageView ivOuroMain;

  @NonNull
  public final ImageView ivPrataMain;

  /**
   * The level list; the tests find it by its id and expect a four-column grid with one row per
   * level.
   */
  @NonNull
  public final RecyclerView recyclerViewMain;

  /**
   * Shows the bronze neuron count; the trail test expects "0" on a fresh install.
   */
  @NonNull
  public final TextView tvBronzeMain;

  @NonNull
  public final TextView tvNeuroniosMain;

  @NonNull
  public final TextView tvOuroMain;

  @NonNull
  public final TextView tvPrataMain;

  @NonNull
  public final TextView tvXBronze;

  @NonNull
  public final TextView tvXOuro;

  @NonNull
  public final TextView tvXPrata;

  /**
   * Views arrive in alphabetical order of field name, not layout order. _localFieldCount goes to
   * the base class, which sizes its observable-field tracking from it.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainerMain, ConstraintLayout constraintLayoutMain, ImageView ivBronzeMain,
      ImageView ivOuroMain, ImageView ivPrataMain, RecyclerView recyclerViewMain,
      TextView tvBronzeMain, TextView tvNeuroniosMain, TextView tvOuroMain, TextView tvPrataMain,
      TextView tvXBronze, TextView tvXOuro, TextView tvXPrata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainerMain = adViewContainerMain;
    this.constraintLayoutMain = constraintLayoutMain;
    this.ivBronzeMain = ivBronzeMain;
    this.ivOuroMain = ivOuroMain;
    this.ivPrataMain = ivPrataMain;
    this.recyclerViewMain = recyclerViewMain;
    this.tvBronzeMain = tvBronzeMain;
    this.tvNeuroniosMain = tvNeuroniosMain;
    this.tvOuroMain = tvOuroMain;
    this.tvPrataMain = tvPrataMain;
    this.tvXBronze = tvXBronze;
    this.tvXOuro = tvXOuro;
    this.tvXPrata = tvXPrata;
  }
}
