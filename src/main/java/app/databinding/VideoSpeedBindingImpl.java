/*
 * Builds a VideoTrimBinding from an inflated view tree. mapBindings fills nine slots from the
 * static include and id tables, and the private constructor casts them into the base constructor's
 * arguments in its parameter order. The instance lock guards a two-bit dirty mask: invalidateAll
 * sets bit 1 and invalidates the top bar, a top bar change ORs in bit 0, and executeBindings
 * clears the mask and then runs the top bar's bindings. hasPendingBindings looks at the mask, then
 * at the top bar.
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

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class VideoSpeedBindingImpl extends VideoTrimBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: included top style changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // Nine slots: 0 for the root, 1 for the included top bar, and 2 to 8 for the id-mapped
        // views; the same count is given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0 carries the item_top_style include, which is bound into slot 1.
        sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.VideoView, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        // rvSpeed takes slot 7 and becomes the base class's rvSpeed list.
        sViewsWithIds.put(R.id.rvSpeed, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
    }

    public VideoSpeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VideoSpeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 covers the observed top bar. The last two casts are slot 6 then slot 5 because
        // the base takes tvEndTime before tvStartTime; swapping them would show the times in the
        // wrong views.
        super(bindingComponent, root, 1
            , (VideoView) bindings[3]
            , (TopStyleBinding) bindings[1]
            , (ImageView) bindings[8]
            , (StkRelativeLayout) bindings[2]
            , (StkRecycleView) bindings[7]
            , (SeekBar) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so a pending bit 0 is absorbed by the full rebind.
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
        // The top bar tracks its own pending work, so it is asked separately.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing, and success is reported for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included top bar follows the same lifecycle owner.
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
        // Field id 0 sets bit 0 and returns true so a rebind is scheduled; for example, a mask of
        // 0 becomes 1. Any other id returns false.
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
            // Zeroed before the child pass, so a change raised during that pass keeps its bit.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
