/*
 * Builds the help screen's binding by collecting its inflated views into a fixed slot array and
 * passing them to the abstract parent. The static table links each view id to a slot, and
 * mapBindings fills the array by walking the root. The private constructor then casts each slot to
 * its view type. The layout binds no variables, so the dirty-flag cycle only marks the binding
 * dirty on construction and clears it on the first executeBindings.
 */
package com.fendatia.enigmadeeinstein.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendatia.enigmadeeinstein.R;

/**
 * Binds activity_ajuda. It keeps no variables, so after construction it only holds view
 * references.
 */
public class ActivityAjudaBindingImpl extends ActivityAjudaBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; ids 1 to 13 map to the named views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAjudaTitle, 1);
        sViewsWithIds.put(R.id.tvAjuda1, 2);
        sViewsWithIds.put(R.id.ivAjuda1, 3);
        sViewsWithIds.put(R.id.tvAjuda2, 4);
        sViewsWithIds.put(R.id.ivAjuda2, 5);
        sViewsWithIds.put(R.id.tvAjuda3, 6);
        sViewsWithIds.put(R.id.ivAjuda3, 7);
        sViewsWithIds.put(R.id.tvAjuda4, 8);
        sViewsWithIds.put(R.id.ivAjuda4, 9);
        sViewsWithIds.put(R.id.tvAjuda5, 10);
        sViewsWithIds.put(R.id.ivAjuda5, 11);
        sViewsWithIds.put(R.id.tvAjuda6, 12);
        sViewsWithIds.put(R.id.adViewContainerAjuda, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAjudaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed on is the local field count: nothing observable is tracked, which is why
     * onFieldChange always returns false.
     */
    private ActivityAjudaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityAjudaBinding's constructor parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 always holds the root. Its layout tag is cleared once the views are bound, and
        // setRootTag then links the root back to this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and schedules a rebind, so the first frame runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only invalidate bit, since there are no variables with bits of their
                // own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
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
            // Only clears the flags, since there are no expressions to evaluate; after this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
