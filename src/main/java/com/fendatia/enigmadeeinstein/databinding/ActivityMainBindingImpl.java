/*
 * Connects the main screen's inflated layout to its binding. Thirteen views get slots 1 to 13
 * through a static table, mapBindings fills a 14-slot array with the root in slot 0, and the
 * constructor casts each slot for the parent. A locked dirty-flag long records a pending rebind,
 * and executeBindings clears it without touching any view.
 */
package com.fendatia.enigmadeeinstein.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.enigmadeeinstein.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id needs its own slot, because a shared slot would drop one of the views. For
        // example, R.id.recyclerViewMain gets slot 12, which becomes the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutMain, 1);
        sViewsWithIds.put(R.id.tvNeuroniosMain, 2);
        sViewsWithIds.put(R.id.ivBronzeMain, 3);
        sViewsWithIds.put(R.id.ivPrataMain, 4);
        sViewsWithIds.put(R.id.ivOuroMain, 5);
        sViewsWithIds.put(R.id.tvXBronze, 6);
        sViewsWithIds.put(R.id.tvXPrata, 7);
        sViewsWithIds.put(R.id.tvXOuro, 8);
        sViewsWithIds.put(R.id.tvBronzeMain, 9);
        sViewsWithIds.put(R.id.tvPrataMain, 10);
        sViewsWithIds.put(R.id.tvOuroMain, 11);
        sViewsWithIds.put(R.id.recyclerViewMain, 12);
        sViewsWithIds.put(R.id.adViewContainerMain, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The size 14 leaves room for slot 0 plus the highest slot, 13.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order, so the indices are not sequential, and a
     * cast that doesn't match the layout's widget throws at construction.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root tag and then stores this binding on the root. After that, the flags are
        // set to 0x1 and a rebind is scheduled.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The write is locked on this object, the same lock used by hasPendingBindings and
     * executeBindings.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any id is reported as set, and nothing is stored.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Holds all ones only between the parent constructor returning and the invalidateAll call in
     * this constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
