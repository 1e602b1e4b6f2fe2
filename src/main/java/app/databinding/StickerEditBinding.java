/*
 * Binds a sticker-editing screen: a root LinearLayout holding an included top-style title bar, a
 * container, an image holder, an image, a StickerView and a sticker list. sIncludes puts the title
 * bar's nested TopStyleBinding in slot 1. sViewsWithIds puts the other views in slots 2 to 6, and
 * the constructor passes them to StickerEditBindingBase in its parameter order. Two dirty bits are
 * kept here, 0x1 for a title bar change and 0x2 for a full invalidation. Every flag method and
 * setLifecycleOwner also acts on titleBar so the include stays in step.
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

import com.stark.imgedit.view.StickerView;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class StickerEditBinding extends StickerEditBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    static {
        // The size 7 matches slots 0 to 6; the item_top_style include under the root, slot 0,
        // takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.rlImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.stickerView, 5);
        sViewsWithIds.put(R.id.rvSticker, 6);
    }
    public long mDirtyFlags = -1L;

    public StickerEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and shared by the base and this class
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private StickerEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: image slot 4, container slot 2, image holder slot
        // 3, list slot 6, then sticker view slot 5. Swapping two arguments of the same type would
        // still compile but wire the wrong view.
        super(bindingComponent, root, 1
                , (TopStyleBinding) bindings[1]
                , (ImageView) bindings[4]
                , (StkRelativeLayout) bindings[2]
                , (StkRelativeLayout) bindings[3]
                , (StkRecycleView) bindings[6]
                , (StickerView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the data binding layout gave the root, which mapBindings has already
        // read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 of the single observed field is the title bar; all other ids are ignored.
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
                // ORs in 0x1 so that a pending 0x2 from invalidateAll is kept; for example, 0x2
                // becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the library the change dirtied this binding, so it schedules a
            // rebind.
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
        // Runs the nested title bar's bindings as part of this rebind, after this binding's own
        // flags are cleared.
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the whole layout dirty with 0x2 before invalidating the nested binding and
            // scheduling a rebind.
            mDirtyFlags = 0x2L;
        }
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
        // The screen is pending if the title bar still is, even when this binding's own flags are
        // 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner because the nested binding tracks its own.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
