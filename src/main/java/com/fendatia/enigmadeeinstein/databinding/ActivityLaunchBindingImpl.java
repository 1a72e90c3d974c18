/*
 * Connects the launch screen's inflated layout to its binding. A static table gives fifteen views
 * slots 1 to 15, mapBindings fills a 16-slot array with the root in slot 0, and the constructor
 * casts each slot to its widget type for the parent. A dirty-flag long, locked on this object,
 * tracks whether a rebind is pending, and executeBindings clears it without writing to any view.
 * No variable is stored.
 */
package com.fendatia.enigmadeeinstein.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.enigmadeeinstein.R;

public class ActivityLaunchBindingImpl extends ActivityLaunchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique, because two ids sharing one would write to the same array cell.
        // For example, R.id.btLaunchTrilha gets slot 14, which becomes the btLaunchTrilha
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLaunchTitle, 1);
        sViewsWithIds.put(R.id.tvLaunchLabelNeuronios, 2);
        sViewsWithIds.put(R.id.ivLaunchBronze, 3);
        sViewsWithIds.put(R.id.tvLaunchBronze, 4);
        sViewsWithIds.put(R.id.barrier1Launch, 5);
        sViewsWithIds.put(R.id.ivLaunchPrata, 6);
        sViewsWithIds.put(R.id.tvLaunchPrata, 7);
        sViewsWithIds.put(R.id.barrier2Launch, 8);
        sViewsWithIds.put(R.id.ivLaunchOuro, 9);
        sViewsWithIds.put(R.id.tvLaunchOuro, 10);
        sViewsWithIds.put(R.id.btLaunchNeuronioGratis, 11);
        sViewsWithIds.put(R.id.btLaunchInfo, 12);
        sViewsWithIds.put(R.id.btLaunchComoJogar, 13);
        sViewsWithIds.put(R.id.btLaunchTrilha, 14);
        sViewsWithIds.put(R.id.adViewContainerLaunch, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The array size 16 must be larger than the highest slot (15) so every mapped view fits.
     */
    public ActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices follow the parent's parameter order, not slot order, and each cast has to
        // match the layout's widget class. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root tag, then attaches this binding to the root, and finally replaces the
        // all-ones initial flags with 0x1 and schedules a rebind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock keeps this write from racing the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings call resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any id as set and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, so a rebind leaves every view as it was.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initialiser runs once the parent constructor returns, and the constructor's
     * invalidateAll then overwrites this value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
