/*
 * Builds the first screen's binding from two included bar layouts. It forwards invalidation,
 * pending checks, the lifecycle owner and binding passes to both bars, so the screen and its bars
 * rebind together.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import qgfs.vsbj.vvzx.R;

/**
 * Binds the first screen: a root LinearLayout holding the two included tool bars.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @NonNull
    public final LinearLayout rootLayout;
    // bits 0 and 1: an included bar changed, bit 2: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // Three slots: the root at index 0 and the two bars at 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes hang off slot 0, the root. Their tags item_toolbar and item_edit_toolbar
        // select slots 1 and 2 and the layout ids used to bind them.
        sIncludes.setIncludes(0, new String[] {"item_toolbar", "item_edit_toolbar"}, new int[] {1, 2},
                new int[] {R.layout.item_toolbar, R.layout.item_edit_toolbar});
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, the bars.
        super(bindingComponent, root, 2
            , (ToolbarBindingBase) bindings[1]
            , (EditToolbarBindingBase) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 2 alone; the bars' own flags are set by their invalidateAll calls below.
            dirtyFlags = 4L;
        }
        photoToolbar.invalidateAll();
        videoToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either bar has any.
        return photoToolbar.hasPendingBindings() || videoToolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both bars, so their observers follow the screen's lifecycle.
        photoToolbar.setLifecycleOwner(lifecycleOwner);
        videoToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0 and 1 are the two bars. A change on local field 1 reported with field id
        // 0 does dirtyFlags |= 1 << 1, which sets the value 2; any other field id returns false.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 1L << localFieldId;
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
        // Runs each bar's pending bindings after this binding's flags are cleared, so both bars
        // update in the same pass.
        executeBindingsOn(photoToolbar);
        executeBindingsOn(videoToolbar);
    }
}
