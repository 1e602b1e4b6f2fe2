/*
 * Turns an inflated editing toolbar, a root LinearLayout with nine image buttons, into a binding
 * object with typed view fields and no variables or expressions. The static id table tells
 * mapBindings which array slot each view goes into. The private constructor passes slots 1 to 9 to
 * the base class in that class's parameter order and keeps slot 0 as the root. mDirtyFlags only
 * records that a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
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

import qgfs.vsbj.vvzx.R;

public class EditToolbarBinding extends EditToolbarBindingBase {

    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so the nine
     * buttons fill slots 1 to 9 and the array size used below is 10.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.ivTailor, 2);
        sViewsWithIds.put(R.id.ivText, 3);
        sViewsWithIds.put(R.id.ivSpeed, 4);
        sViewsWithIds.put(R.id.ivBackPlay, 5);
        sViewsWithIds.put(R.id.ivFilter, 6);
        sViewsWithIds.put(R.id.ivSticker, 7);
        sViewsWithIds.put(R.id.ivSplit, 8);
        sViewsWithIds.put(R.id.ivRotate, 9);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public EditToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and shared by the base and this class
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private EditToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Views are passed in base-parameter order, not slot order, so
        // the first argument is slot 5 (ivBackPlay). A new button needs an entry in the table, a
        // larger array size and a place in this list.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing calls this with a change worth acting on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled without storing the value.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag is the whole rebind;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
