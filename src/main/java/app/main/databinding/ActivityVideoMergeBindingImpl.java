/*
 * Builds the merge screen binding from an already inflated root. The public constructor has
 * mapBindings collect the tree into a nine-slot array. The private one casts each slot to its
 * field, clears the root's tag and marks a full rebind as pending. From then on dirtyFlags records
 * pending work: invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and
 * executeBindings clears them. The only thing rebound is the included top bar, which also receives
 * each invalidation and lifecycle owner.
 */
package app.main.databinding;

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

import app.databinding.TopStyleBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds the merge screen: a root LinearLayout holding the included top bar and the views found by
 * id.
 */
public class ActivityVideoMergeBindingImpl extends ActivityVideoMergeBinding {

    /**
     * Shared by all instances and filled once in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * The root view itself; the parent class holds only the views inside it.
     */
    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: included top style changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // 9 slots: the root at index 0, the top bar at 1, and the id-mapped views from 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The item_top_style include sits inside slot 0, the root, and its binding is placed in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with each id into the paired slot; for example, the view with
        // id ivPlay lands in bindings[7].
        sViewsWithIds.put(R.id.VideoView, 3);
        sViewsWithIds.put(R.id.sbSize, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndTime, 6);
        sViewsWithIds.put(R.id.ivPlay, 7);
        sViewsWithIds.put(R.id.rvVideo, 8);
    }

    public ActivityVideoMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 here sets the array length; it must exceed every slot used above, the highest
        // being 8, rvVideo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Slots follow the layout, so the casts reorder them into the parent's fields. bindings[4],
     * the sbSize seek bar, becomes seekBar. bindings[5], tvStartTime, becomes tvCurrentTime, and
     * bindings[6], tvEndTime, becomes tvTotalTime.
     */
    private ActivityVideoMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the top bar. Arguments follow the parent constructor's order.
        super(bindingComponent, root, 1
            , (TopStyleBinding) bindings[1]
            , (ImageView) bindings[7]
            , (StkRecycleView) bindings[8]
            , (SeekBar) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (VideoView) bindings[3]
        );
        // Clears the tag mapBindings used to locate the root. setRootTag then records this binding
        // on root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 1 and schedules a first pass before any change is
        // observed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing; a pending bit 0 is covered by the full rebind anyway.
        synchronized(this) {
            dirtyFlags = 2L;
        }
        // Invalidates the top bar as well, so its pending state matches this binding's.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards dirtyFlags only and is released before the top bar is asked, so this
        // lock is never held while the child is queried.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the top bar, so it observes under the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a count of 1, local field 0 is the top bar. A change with fieldId 0 sets bit 0 and
        // returns true, which lets the base class request a rebind. Any other change returns
        // false.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Clearing before the work means a change that arrives during the pass sets the flags
            // again, and a later pass picks it up.
            this.dirtyFlags = 0;
        }
        // The top bar is the only thing rebound; executeBindingsOn runs its pending bindings.
        executeBindingsOn(includeTitle);
    }
}
