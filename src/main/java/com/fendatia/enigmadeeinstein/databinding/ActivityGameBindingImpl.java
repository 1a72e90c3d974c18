/*
 * Connects the game screen's inflated layout to its binding object. A static table gives each of
 * 67 views a slot number, and the library walks the view tree to fill a 68-slot array, with slot 0
 * holding the root. The constructor casts those slots to their widget types and hands them to the
 * parent binding class. A single long of dirty flags, locked on this object, records whether a
 * rebind is pending. invalidateAll sets it and schedules a rebind, and executeBindings clears it
 * without writing to any view. One variable, a Dicas object, can be set, but only its reference is
 * kept.
 */
package com.fendatia.enigmadeeinstein.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.enigmadeeinstein.R;

public class ActivityGameBindingImpl extends ActivityGameBinding {

    /**
     * Stays null because no layout is included, so mapBindings has no nested bindings to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; slot 0 is left out because the
     * root always takes it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id must appear once with a slot unique in this table, because two ids sharing a
        // slot would both land in one array cell and one view would be lost. For example,
        // R.id.chronometer goes to slot 6, so bindings[6] is the chronometer handed to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutBar, 1);
        sViewsWithIds.put(R.id.tvLabelMovimentos, 2);
        sViewsWithIds.put(R.id.tvMovimentos, 3);
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.tvLabelTempo, 5);
        sViewsWithIds.put(R.id.chronometer, 6);
        sViewsWithIds.put(R.id.tvLabelNivelGame, 7);
        sViewsWithIds.put(R.id.tvNivelGame, 8);
        sViewsWithIds.put(R.id.tvRequisitosGame, 9);
        sViewsWithIds.put(R.id.ibApagar, 10);
        sViewsWithIds.put(R.id.ibSalvar, 11);
        sViewsWithIds.put(R.id.ll1, 12);
        sViewsWithIds.put(R.id.spA1, 13);
        sViewsWithIds.put(R.id.spB1, 14);
        sViewsWithIds.put(R.id.spC1, 15);
        sViewsWithIds.put(R.id.spD1, 16);
        sViewsWithIds.put(R.id.spE1, 17);
        sViewsWithIds.put(R.id.ll2, 18);
        sViewsWithIds.put(R.id.spA2, 19);
        sViewsWithIds.put(R.id.spB2, 20);
        sViewsWithIds.put(R.id.spC2, 21);
        sViewsWithIds.put(R.id.spD2, 22);
        sViewsWithIds.put(R.id.spE2, 23);
        sViewsWithIds.put(R.id.ll3, 24);
        sViewsWithIds.put(R.id.spA3, 25);
        sViewsWithIds.put(R.id.spB3, 26);
        sViewsWithIds.put(R.id.spC3, 27);
        sViewsWithIds.put(R.id.spD3, 28);
        sViewsWithIds.put(R.id.spE3, 29);
        sViewsWithIds.put(R.id.ll4, 30);
        sViewsWithIds.put(R.id.spA4, 31);
        sViewsWithIds.put(R.id.spB4, 32);
        sViewsWithIds.put(R.id.spC4, 33);
        sViewsWithIds.put(R.id.spD4, 34);
        sViewsWithIds.put(R.id.spE4, 35);
        sViewsWithIds.put(R.id.ll5, 36);
        sViewsWithIds.put(R.id.spA5, 37);
        sViewsWithIds.put(R.id.spB5, 38);
        sViewsWithIds.put(R.id.spC5, 39);
        sViewsWithIds.put(R.id.spD5, 40);
        sViewsWithIds.put(R.id.spE5, 41);
        sViewsWithIds.put(R.id.linearLayout2, 42);
        sViewsWithIds.put(R.id.cb0, 43);
        sViewsWithIds.put(R.id.cb2, 44);
        sViewsWithIds.put(R.id.cb4, 45);
        sViewsWithIds.put(R.id.cb6, 46);
        sViewsWithIds.put(R.id.cb8, 47);
        sViewsWithIds.put(R.id.cb10, 48);
        sViewsWithIds.put(R.id.cb12, 49);
        sViewsWithIds.put(R.id.cb14, 50);
        sViewsWithIds.put(R.id.linearLayout, 51);
        sViewsWithIds.put(R.id.cb1, 52);
        sViewsWithIds.put(R.id.cb3, 53);
        sViewsWithIds.put(R.id.cb5, 54);
        sViewsWithIds.put(R.id.cb7, 55);
        sViewsWithIds.put(R.id.cb9, 56);
        sViewsWithIds.put(R.id.cb11, 57);
        sViewsWithIds.put(R.id.cb13, 58);
        sViewsWithIds.put(R.id.cb15, 59);
        sViewsWithIds.put(R.id.adViewContainerGame, 60);
        sViewsWithIds.put(R.id.frameDobro, 61);
        sViewsWithIds.put(R.id.game_card, 62);
        sViewsWithIds.put(R.id.tvRecompensaTitle, 63);
        sViewsWithIds.put(R.id.tvRecompensaDesc, 64);
        sViewsWithIds.put(R.id.chronometerRecompensa, 65);
        sViewsWithIds.put(R.id.btNaoQuero, 66);
        sViewsWithIds.put(R.id.btRegressivo, 67);
    }
    /**
     * The ConstraintLayout found in slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The size 68 must exceed the highest slot in the table (67), or storing that view would fall
     * outside the array.
     */
    public ActivityGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    private ActivityGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // indices jump around. Each cast must match the widget class used for that id in the
        // layout, or construction throws a ClassCastException. The 0 says this binding watches no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[60]
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[67]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.CheckBox) bindings[48]
            , (android.widget.CheckBox) bindings[57]
            , (android.widget.CheckBox) bindings[49]
            , (android.widget.CheckBox) bindings[58]
            , (android.widget.CheckBox) bindings[50]
            , (android.widget.CheckBox) bindings[59]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.CheckBox) bindings[53]
            , (android.widget.CheckBox) bindings[45]
            , (android.widget.CheckBox) bindings[54]
            , (android.widget.CheckBox) bindings[46]
            , (android.widget.CheckBox) bindings[55]
            , (android.widget.CheckBox) bindings[47]
            , (android.widget.CheckBox) bindings[56]
            , (android.widget.Chronometer) bindings[6]
            , (android.widget.Chronometer) bindings[65]
            , (android.widget.FrameLayout) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[62]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[19]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[26]
            , (android.widget.Spinner) bindings[32]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[21]
            , (android.widget.Spinner) bindings[27]
            , (android.widget.Spinner) bindings[33]
            , (android.widget.Spinner) bindings[39]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.Spinner) bindings[41]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is the root because mapBindings always places the view it was given there.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view, where it
        // can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initialiser has set every dirty bit, replacing that value with 0x2
        // and scheduling the first rebind.
        invalidateAll();
    }

    /**
     * Any nonzero value makes hasPendingBindings report true. The lock keeps this write from
     * interleaving with the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * The answer is read under the same lock that guards the writes. After construction it is true
     * until executeBindings has run once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted, and the object is cast to Dicas, so passing another type throws. Any
     * other id leaves state alone and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setMinhasDicas((com.fendatia.enigmadeeinstein.database.model.Dicas) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only the reference. It sets no dirty bit and requests no rebind, so the views don't
     * change when it is called.
     */
    @Override
    public void setMinhasDicas(@Nullable com.fendatia.enigmadeeinstein.database.model.Dicas MinhasDicas) {
        this.mMinhasDicas = MinhasDicas;
    }

    /**
     * With zero local fields registered, there is no change to react to, so the rebind is never
     * requested from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to zero under the lock and writes nothing to the views, so a rebind only
     * marks the binding as up to date.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initialisers run just after the parent constructor returns, so this all-ones value
     * holds only until invalidateAll in the constructor sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
