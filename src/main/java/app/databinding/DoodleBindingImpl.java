/*
 * Turns an inflated view tree into a DoodleBinding. mapBindings fills a nine-slot array from the
 * static include and id tables, and the private constructor casts each slot into the matching
 * base-class argument. A two-bit dirty mask, guarded by the instance lock, tracks pending work:
 * invalidateAll sets bit 1, a change reported by the included top bar ORs in bit 0, and
 * executeBindings clears the mask and then runs the top bar's own bindings. hasPendingBindings
 * reports work while either the mask or the top bar has some.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.vilyever.drawingview.DrawingView;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class DoodleBindingImpl extends DoodleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, e.g. R.id.sbSize to slot 7.
     */
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: included top style changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // Sized for nine slots: 0 for the root, 1 for the included top bar, and 2 to 8 for the
        // id-mapped views; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Says the view in slot 0 holds one include, item_top_style, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivPaintImage, 4);
        sViewsWithIds.put(R.id.drawingView, 5);
        sViewsWithIds.put(R.id.ivEraser, 6);
        sViewsWithIds.put(R.id.sbSize, 7);
        sViewsWithIds.put(R.id.rvPenColor, 8);
    }

    public DoodleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the filled array that the private constructor
        // unpacks; for instance, the view with id ivEraser lands in slot 6 and becomes
        // eraserButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DoodleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, the top bar as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (DrawingView) bindings[5]
            , (TopStyleBinding) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (StkRelativeLayout) bindings[2]
            , (StkRelativeLayout) bindings[3]
            , (StkRecycleView) bindings[8]
            , (SeekBar) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 2 replaces any bit 0 already set, since a full rebind covers a
            // top bar change.
            dirtyFlags = 2L;
        }
        // Passes the invalidation on so the top bar rebinds too.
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
        // A zero mask is not enough, because the top bar may still hold pending work of its own.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one registered, matching the count of 1 given to the base
            // constructor; any other id falls through to false.
            case 0 :
                return onChangeTopStyle((TopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(TopStyleBinding TopStyle, int fieldId) {
        // Only field id 0 marks the mask dirty, and returning true asks the base class to schedule
        // a rebind. Example: after invalidateAll the mask is 2, and this change makes it 3.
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
            // Cleared before the child runs, so a change raised during the top bar's pass sets a
            // fresh bit instead of being wiped.
            this.dirtyFlags = 0;
        }
        // Runs the top bar's pending bindings as part of this same pass.
        executeBindingsOn(topStyle);
    }
}
