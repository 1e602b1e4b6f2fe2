/*
 * Binds a subtitle-editing screen: a root LinearLayout holding an included top-style title bar, a
 * container, a VideoView, a TextStickerView, a size SeekBar, start and end time texts, a subtitle
 * edit field, a confirm button, a colour list and a play button. sIncludes puts the title bar's
 * nested TopStyleBinding in slot 1, and sViewsWithIds spreads the rest over slots 2 to 11. The
 * constructor passes all of them to SubtitleEditBindingBase in its own parameter order. Dirty bit
 * 0x1 records a title bar change and 0x2 a full invalidation, and every flag method and
 * setLifecycleOwner also acts on titleBar.
 */
package app.databinding;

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

import com.stark.imgedit.view.TextStickerView;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class SubtitleEditBinding extends SubtitleEditBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    static {
        // The size 12 equals slots 0 to 11; the item_top_style include sits under the root, slot
        // 0, and takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.VideoView, 3);
        sViewsWithIds.put(R.id.txtStickerView, 4);
        sViewsWithIds.put(R.id.sbSize, 5);
        sViewsWithIds.put(R.id.tvStartTime, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
        sViewsWithIds.put(R.id.etSubtitleContent, 8);
        sViewsWithIds.put(R.id.ivFontConfirm, 9);
        sViewsWithIds.put(R.id.rvCharacterColor, 10);
        sViewsWithIds.put(R.id.ivPlay, 11);
    }
    public long mDirtyFlags = -1L;

    public SubtitleEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and shared by the base and this class
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private SubtitleEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters and jumps between slots: 3, 8, 1, 9, 11, 2, 10, 5,
        // 7, 6, 4. The end time (slot 7) comes before the start time (slot 6); both are TextViews,
        // so swapping them would still compile.
        super(bindingComponent, root, 1
                , (VideoView) bindings[3]
                , (StkEditText) bindings[8]
                , (TopStyleBinding) bindings[1]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (StkRelativeLayout) bindings[2]
                , (StkRecycleView) bindings[10]
                , (SeekBar) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextStickerView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the data binding layout gave the root, which mapBindings has already
        // read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observed slot 0, the title bar, leads to a flag change.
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
                // Adds the 0x1 title bar bit and keeps any other pending bit.
                mDirtyFlags |= 0x1L;
            }
            // Returning true lets the library schedule a rebind for this change.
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
        // Executes the nested title bar's pending bindings within this rebind, after this
        // binding's flags are cleared.
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the whole screen dirty; the title bar is invalidated separately on the
            // next line.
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
        // A dirty title bar keeps the screen pending even after this binding's flags are cleared.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner because the nested binding keeps its own reference.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
