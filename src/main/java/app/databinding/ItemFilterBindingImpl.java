/*
 * Builds a filter cell's binding from its LinearLayout root and reads the thumbnail, the selection
 * mark and the name by id. It has no variables or observed fields, so its binding pass only clears
 * the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qgfs.vsbj.vvzx.R;

/**
 * Binds a filter cell onto ItemFilterBinding.
 */
public class ItemFilterBindingImpl extends ItemFilterBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: full rebind requested
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ivImage, 1);
        // The ivSel id fills slot 2, which becomes the base field selectIcon.
        sViewsWithIds.put(R.id.ivSel, 2);
        sViewsWithIds.put(R.id.tvText, 3);
    }

    public ItemFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /**
     * Here slot order and parameter order agree: slots 1, 2 and 3 go to imageView, selectIcon and
     * textView.
     */
    private ItemFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll sets bit 0 alone, and no other method sets a flag.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false.
            this.dirtyFlags = 0;
        }
    }
}
