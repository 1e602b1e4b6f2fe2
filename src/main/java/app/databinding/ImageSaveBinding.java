/*
 * Binds a save-image screen: a root LinearLayout holding an included top-style title bar, a
 * container, an image holder, an image and a save button. mapBindings uses sIncludes to bind the
 * title bar as a nested TopStyleBinding in slot 1, and sViewsWithIds to place the other views in
 * slots 2 to 5. The constructor hands these to ImageStickerBindingBase. Dirty state is split
 * between this binding and the nested one, so invalidateAll, executeBindings, hasPendingBindings
 * and setLifecycleOwner each also act on titleBar to keep both in step.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ImageSaveBinding extends ImageStickerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    static {
        // The size 6 matches the binding array. setIncludes says the root, slot 0, contains one
        // item_top_style include whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivSave, 5);
    }
    public long mDirtyFlags = -1L;

    public ImageSaveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and shared by the base and this class
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private ImageSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the included title bar observed slot 0, the only id
        // onFieldChange handles. Arguments follow the base parameters: slot 4 (ivImage) comes
        // before slot 5 (ivSave), and slot 2 before slot 3.
        super(bindingComponent, root, 1
                , (TopStyleBinding) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (StkEvent1Container) bindings[2]
                , (StkRelativeLayout) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the data binding layout gave the root, which mapBindings has already
        // read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is known; any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTopStyle((TopStyleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTopStyle(TopStyleBinding TopStyle, int fieldId) {
        // 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks a title bar change. ORing keeps the 0x2 bit from invalidateAll if
                // that bit is still pending.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings right after clearing this binding's flags, so one
        // rebind of the screen also covers the include.
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the whole-layout bit, kept separate from the 0x1 title bar bit.
            mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it must be invalidated as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title bar alone still counts as pending for the whole screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding holds its own lifecycle owner, so the owner is passed on explicitly.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
