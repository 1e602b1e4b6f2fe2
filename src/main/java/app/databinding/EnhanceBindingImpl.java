/*
 * Builds an EnhanceBinding from an inflated view tree. mapBindings fills fifteen slots using the
 * static include and id tables, and the private constructor casts each slot into the base-class
 * argument at the same position. The instance lock guards a two-bit dirty mask: invalidateAll sets
 * bit 1 and invalidates the top bar, a top bar change ORs in bit 0, and executeBindings zeroes the
 * mask before running the top bar's bindings. hasPendingBindings checks the mask first, then the
 * top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class EnhanceBindingImpl extends EnhanceBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: included top style changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // Fifteen slots: 0 for the root, 1 for the included top bar, and 2 to 14 for the thirteen
        // id-mapped views; the same count goes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 holds one include, item_top_style, which is bound into slot 1.
        sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor; changing one
        // without the other puts a view into the wrong field or fails the cast.
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivEnhanceImage, 4);
        sViewsWithIds.put(R.id.tvLight, 5);
        sViewsWithIds.put(R.id.tvContract, 6);
        sViewsWithIds.put(R.id.tvSaturation, 7);
        sViewsWithIds.put(R.id.rlLight, 8);
        sViewsWithIds.put(R.id.sbLight, 9);
        sViewsWithIds.put(R.id.rlContrast, 10);
        sViewsWithIds.put(R.id.sbContrast, 11);
        sViewsWithIds.put(R.id.rlSaturation, 12);
        sViewsWithIds.put(R.id.sbSaturation, 13);
        sViewsWithIds.put(R.id.rvPenColor, 14);
    }

    public EnhanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled array; for example, the view with id
        // sbContrast ends up in slot 11 and becomes sbContrast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private EnhanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the observed top bar. The casts follow the base constructor's
        // parameter order, not slot order: slot 10 (rlContrast) comes before slot 3, and slots 6,
        // 5 and 7 feed tvContract, tvLight and tvSaturation.
        super(bindingComponent, root, 1
            , (TopStyleBinding) bindings[1]
            , (ImageView) bindings[4]
            , (StkRelativeLayout) bindings[2]
            , (RelativeLayout) bindings[10]
            , (StkRelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[12]
            , (StkRecycleView) bindings[14]
            , (SeekBar) bindings[11]
            , (SeekBar) bindings[9]
            , (SeekBar) bindings[13]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Everything starts dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: 2 drops a pending bit 0, which a full rebind covers
            // anyway.
            dirtyFlags = 2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The top bar keeps its own mask, so a clean local mask can still leave work pending.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing, and any id and value report success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same lifecycle owner to the included top bar.
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopStyle((TopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(TopStyleBinding TopStyle, int fieldId) {
        // Field id 0 from the top bar sets bit 0 and returns true, so the base class schedules a
        // rebind; other ids change nothing. Example: a mask of 0 after a pass becomes 1.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroed before the child pass, so a change raised during that pass sets a fresh bit
            // rather than being lost.
            this.dirtyFlags = 0;
        }
        // Runs any pending top bar bindings in this same pass.
        executeBindingsOn(topStyle);
    }
}
