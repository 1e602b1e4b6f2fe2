/*
 * Builds an ActivityVideoRotateBinding from an inflated view tree. mapBindings fills nine slots
 * from the static tables, and the private constructor casts them into the base constructor's
 * arguments. A two-bit dirty mask under the instance lock tracks work: invalidateAll sets bit 1
 * and invalidates the top bar, a top bar change ORs in bit 0, and executeBindings clears the mask
 * before running the top bar's bindings. hasPendingBindings checks the mask and then the top bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.main.databinding.ActivityVideoRotateBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class VideoTrimBindingImpl extends ActivityVideoRotateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: included top style changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // Nine slots: 0 for the root, 1 for the top bar, and 2 to 8 for the id-mapped views; the
        // same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root in slot 0 includes item_top_style, whose binding fills slot 1.
        sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.VideoView, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        // ivRotate takes slot 7; it is passed fourth, right after the play button in slot 8.
        sViewsWithIds.put(R.id.ivRotate, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
    }

    public VideoTrimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoTrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for the top bar. Slot 6 (tvEndTime) is passed before slot 5
        // (tvStartTime), so their positions here must not be swapped.
        super(bindingComponent, root, 1
            , (VideoView) bindings[3]
            , (TopStyleBinding) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (StkRelativeLayout) bindings[2]
            , (SeekBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Begins fully dirty so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the mask with 2, so any pending bit 0 is folded into the full rebind.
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
        // Work still queued in the top bar counts as pending here.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Records nothing and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares this binding's lifecycle owner with the top bar.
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
        // Field id 0 sets bit 0 and returns true, which has the base class schedule a rebind; for
        // example, a mask of 2 becomes 3. Other ids return false.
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
            // Cleared before the top bar runs, so a change raised during that pass keeps its bit.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
