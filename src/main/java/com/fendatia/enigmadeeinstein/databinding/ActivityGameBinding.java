/*
 * Abstract binding for the activity_game layout: it keeps a final reference to each view with an
 * id, from spinners and check boxes to chronometers and labels, plus one bindable Dicas variable.
 * The concrete ActivityGameBindingImpl, which the app's mapper creates when the root tag is
 * "layout/activity_game_0", fills these fields through the constructor and implements
 * setMinhasDicas. The static inflate and bind overloads resolve R.layout.activity_game through
 * ViewDataBinding. They use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.fendatia.enigmadeeinstein.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendatia.enigmadeeinstein.R;
import com.fendatia.enigmadeeinstein.database.model.Dicas;

public abstract class ActivityGameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainerGame;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btNaoQuero;

  @NonNull
  public final Button btRegressivo;

  /**
   * The check boxes are declared in string order of their names, cb0, cb1, cb10 to cb15, then cb2
   * to cb9, and the constructor parameters follow that same order, so positional arguments must
   * too.
   */
  @NonNull
  public final CheckBox cb0;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb10;

  @NonNull
  public final CheckBox cb11;

  @NonNull
  public final CheckBox cb12;

  @NonNull
  public final CheckBox cb13;

  @NonNull
  public final CheckBox cb14;

  @NonNull
  public final CheckBox cb15;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final CheckBox cb4;

  @NonNull
  public final CheckBox cb5;

  @NonNull
  public final CheckBox cb6;

  @NonNull
  public final CheckBox cb7;

  @NonNull
  public final CheckBox cb8;

  @NonNull
  public final CheckBox cb9;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final Chronometer chronometerRecompensa;

  @NonNull
  public final FrameLayout frameDobro;

  @NonNull
  public final CardView gameCard;

  @NonNull
  public final ImageButton ibApagar;

  @NonNull
  public final ImageButton ibSalvar;

  @NonNull
  public final ConstraintLayout layoutBar;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  /**
   * Twenty-five spinners named by a letter A to E and a digit 1 to 5; the constructor lists them
   * letter by letter, spA1 first and spE5 last.
   */
  @NonNull
  public final Spinner spA1;

  @NonNull
  public final Spinner spA2;

  @NonNull
  public final Spinner spA3;

  @NonNull
  public final Spinner spA4;

  @NonNull
  public final Spinner spA5;

  @NonNull
  public final Spinner spB1;

  @NonNull
  public final Spinner spB2;

  @NonNull
  public final Spinner spB3;

  @NonNull
  public final Spinner spB4;

  @NonNull
  public final Spinner spB5;

  @NonNull
  public final Spinner spC1;

  @NonNull
  public final Spinner spC2;

  @NonNull
  public final Spinner spC3;

  @NonNull
  public final Spinner spC4;

  @NonNull
  public final Spinner spC5;

  @NonNull
  public final Spinner spD1;

  @NonNull
  public final Spinner spD2;

  @NonNull
  public final Spinner spD3;

  @NonNull
  public final Spinner spD4;

  @NonNull
  public final Spinner spD5;

  @NonNull
  public final Spinner spE1;

  @NonNull
  public final Spinner spE2;

  @NonNull
  public final Spinner spE3;

  @NonNull
  public final Spinner spE4;

  @NonNull
  public final Spinner spE5;

  /**
   * Label fields come ahead of the value fields because the names sort that way, tvLabelMovimentos
   * before tvMovimentos.
   */
  @NonNull
  public final TextView tvLabelMovimentos;

  @NonNull
  public final TextView tvLabelNivelGame;

  @NonNull
  public final TextView tvLabelTempo;

  @NonNull
  public final TextView tvMovimentos;

  @NonNull
  public final TextView tvNivelGame;

  @NonNull
  public final TextView tvRecompensaDesc;

  @NonNull
  public final TextView tvRecompensaTitle;

  @NonNull
  public final TextView tvRequisitosGame;

  /**
   * Holds the Dicas last passed to setMinhasDicas and is null until then; BR.minhasDicas, id 1, is
   * its property id.
   */
  @Bindable
  protected Dicas mMinhasDicas;

  /**
   * The base class gets the binding component, the root view and the count of local observable
   * fields; the remaining parameters map one-to-one onto the view fields in declaration order.
   */
  protected ActivityGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainerGame, Barrier barrier, Button btNaoQuero, Button btRegressivo,
      CheckBox cb0, CheckBox cb1, CheckBox cb10, CheckBox cb11, CheckBox cb12, CheckBox cb13,
      CheckBox cb14, CheckBox cb15, CheckBox cb2, CheckBox cb3, CheckBox cb4, CheckBox cb5,
      CheckBox cb6, CheckBox cb7, CheckBox cb8, CheckBox cb9, Chronometer chronometer,
      Chronometer chronometerRecompensa, FrameLayout frameDobro, CardView gameCard,
      ImageButton ibApagar, ImageButton ibSalvar, ConstraintLayout layoutBar,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5, Spinner spA1, Spinner spA2,
      Spinner spA3, Spinner spA4, Spinner spA5, Spinner spB1, Spinner spB2, Spinner spB3,
      Spinner spB4, Spinner spB5, Spinner spC1, Spinner spC2, Spinner spC3, Spinner spC4,
      Spinner spC5, Spinner spD1, Spinner spD2, Spinner spD3, Spinner spD4, Spinner spD5,
      Spinner spE1, Spinner spE2, Spinner spE3, Spinner spE4, Spinner spE5, TextView tvLabelMovimentos,
      TextView tvLabelNivelGame, TextView tvLabelTempo, TextView tvMovimentos, TextView tvNivelGame,
      TextView tvRecompensaDesc, TextView tvRecompensaTitle, TextView tvRequisitosGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainerGame = adViewContainerGame;
    this.barrier = barrier;
    this.btNaoQuero = btNaoQuero;
    this.btRegressivo = btRegressivo;
    this.cb0 = cb0;
    this.cb1 = cb1;
    this.cb10 = cb10;
    this.cb11 = cb11;
    this.cb12 = cb12;
    this.cb13 = cb13;
    this.cb14 = cb14;
    this.cb15 = cb15;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.cb6 = cb6;
    this.cb7 = cb7;
    this.cb8 = cb8;
    this.cb9 = cb9;
    this.chronometer = chronometer;
    this.chronometerRecompensa = chronometerRecompensa;
    this.frameDobro = frameDobro;
    this.gameCard = gameCard;
    this.ibApagar = ibApagar;
    this.ibSalvar = ibSalvar;
    this.layoutBar = layoutBar;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.spA1 = spA1;
    this.spA2 = spA2;
    this.spA3 = spA3;
    this.spA4 = spA4;
    this.spA5 = spA5;
    this.spB1 = spB1;
    this.spB2 = spB2;
    this.spB3 = spB3;
    this.spB4 = spB4;
    this.spB5 = spB5;
    this.spC1 = spC1;
    this.spC2 = spC2;
    this.spC3 = spC3;
    this.spC4 = spC4;
    this.spC5 = spC5;
    this.spD1 = spD1;
    this.spD2 = spD2;
    this.spD3 = spD3;
    this.spD4 = spD4;
    this.spD5 = spD5;
    this.spE1 = spE1;
    this.spE2 = spE2;
    this.spE3 = spE3;
    this.spE4 = spE4;
    this.spE5 = spE5;
    this.tvLabelMovimentos = tvLabelMovimentos;
    this.tvLabelNivelGame = tvLabelNivelGame;
    this.tvLabelTempo = tvLabelTempo;
    this.tvMovimentos = tvMovimentos;
    this.tvNivelGame = tvNivelGame;
    this.tvRecompensaDesc = tvRecompensaDesc;
    this.tvRecompensaTitle = tvRecompensaTitle;
    this.tvRequisitosGame = tvRequisitosGame;
  }

  /**
   * Returns the stored reference directly, with no copy and no check.
   */
  @Nullable
  public Dicas getMinhasDicas() {
    return mMinhasDicas;
  }

  public abstract void setMinhasDicas(@Nullable Dicas minhasDicas);

  /**
   * Inflates activity_game using root for layout params; when attachToRoot is false the result's
   * root view is not added to root.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return to ActivityGameBinding without a cast.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent.
    return ViewDataBinding.<ActivityGameBinding>inflateInternal(inflater, R.layout.activity_game, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one; the mapper's tag rule applies.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper's tag check runs before this cast, so a view from another layout fails there with
    // IllegalArgumentException, not here with ClassCastException.
    return (ActivityGameBinding)bind(component, view, R.layout.activity_game);
  }
}
