/*
 * Binds a single-image item layout. mapBindings fills two slots, the StkRelativeLayout root and
 * the RoundImageView found by id, and the image is handed to the VideoItemBinding base. With no
 * includes and no observed fields, the dirty mask has only bit 0, which invalidateAll sets and
 * executeBindings clears without binding anything else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ImageItemBindingImpl extends VideoItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final StkRelativeLayout rootLayout;
    // bit 0: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // ivImage goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    public ImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no include table, because this layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            ,(RoundImageView) bindings[1]
        );
        this.rootLayout = (StkRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; while it is set, hasPendingBindings returns true until the
            // next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
