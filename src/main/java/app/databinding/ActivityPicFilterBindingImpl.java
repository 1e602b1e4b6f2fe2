/*
 * Builds the filter screen's binding from the inflated root: the top bar comes from an include in
 * slot 1 and three views come from ids. Invalidation, pending checks, the lifecycle owner and
 * binding passes are forwarded to the top bar. The screen has no variables of its own, so its own
 * part of the pass only clears flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binds the filter screen: a root LinearLayout holding the included top bar and three views found
 * by id.
 */
public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: included top style changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // Five slots: the root at index 0, the top bar at 1, and the id-mapped views at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include under the root, tagged item_top_style, fills slot 1 with a binding for that
        // layout.
        sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        // The rl_container id fills slot 2, which becomes eventContainer.
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.rvFilter, 4);
    }

    public ActivityPicFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Each argument is cast from its slot: eventContainer from 2, includeTitle from 1, ivImage
     * from 3 and rvFilter from 4. A slot holding a different type fails here with
     * ClassCastException.
     */
    private ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the top bar. Arguments follow the parent constructor's order.
        super(bindingComponent, root, 1
            , (StkEvent1Container) bindings[2]
            , (TopStyleBinding) bindings[1]
            , (ImageView) bindings[3]
            , (StkRecycleView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1 and drops bit 0; includeTitle.invalidateAll then marks the bar itself.
            dirtyFlags = 2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With none of its own flags set, the answer comes from the top bar.
        return includeTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bar gets the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the top bar. A change with field id 0 sets bit 0; other field ids are
        // not handled and return false.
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
            this.dirtyFlags = 0;
        }
        // Flags are cleared first, then the bar's pending bindings run in the same pass.
        executeBindingsOn(includeTitle);
    }
}
