/*
 * Builds a colour cell's binding from its FrameLayout root and reads the swatch and the selection
 * mark by id. It has no variables or observed fields, so its binding pass only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qgfs.vsbj.vvzx.R;

/**
 * Binds a colour cell, of the text or the pen colours, onto ItemPenColorStyleBinding.
 */
public class ItemColorStyleBindingImpl extends ItemPenColorStyleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final FrameLayout rootLayout;
    // bit 0: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // colorView goes to slot 1 and checkIcon to slot 2.
        sViewsWithIds.put(R.id.colorView, 1);
        sViewsWithIds.put(R.id.checkIcon, 2);
    }

    public ItemColorStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the swatch at 1 and the mark at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemColorStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the mark before the swatch, so slot 2 is passed first and slot 1
        // second.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[1]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no view values to set; clearing the flags ends the pass and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
}
