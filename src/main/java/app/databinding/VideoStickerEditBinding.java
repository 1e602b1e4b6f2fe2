/*
 * Binds a video sticker-editing screen: a root LinearLayout holding an included top-style title
 * bar, a container, a VideoView, a StickerView, a size SeekBar, start and end time texts, a
 * sticker list and a play button. sIncludes puts the title bar's nested TopStyleBinding in slot 1,
 * and sViewsWithIds puts the rest in slots 2 to 9 for StickerBinding's constructor. The flag
 * methods and setLifecycleOwner work through the inherited topStyle binding, so it is invalidated,
 * rebound and given an owner along with the screen. Bit 0x1 records a title bar change and bit 0x2
 * a full invalidation.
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

import com.stark.imgedit.view.StickerView;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class VideoStickerEditBinding extends StickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    static {
        // The size 10 covers slots 0 to 9; the item_top_style include under the root, slot 0,
        // takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.VideoView, 3);
        sViewsWithIds.put(R.id.ivStickerView, 4);
        sViewsWithIds.put(R.id.sbSize, 5);
        sViewsWithIds.put(R.id.tvStartTime, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
        sViewsWithIds.put(R.id.rvSticker, 8);
        sViewsWithIds.put(R.id.ivPlay, 9);
    }
    public long mDirtyFlags = -1L;

    public VideoStickerEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and shared by the base and this class
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private VideoStickerEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow StickerBinding's parameters, not slot order: 3, 1, 9, 4, 2, 8, 5, 7, 6.
        // The end time (slot 7) comes before the start time (slot 6).
        super(bindingComponent, root, 1
                , (VideoView) bindings[3]
                , (TopStyleBinding) bindings[1]
                , (ImageView) bindings[9]
                , (StickerView) bindings[4]
                , (StkRelativeLayout) bindings[2]
                , (StkRecycleView) bindings[8]
                , (SeekBar) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the data binding layout gave the root, which mapBindings has already
        // read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that both bits and the nested binding's flags are set after every field is
        // assigned.
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observed slot 0, the only one given by the count of 1, is the title bar.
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
                // ORs in 0x1 so a pending 0x2 survives; for example, 0x2 becomes 0x3.
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the library schedule a rebind for this change.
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
        // Runs the inherited topStyle binding's pending work after this binding's flags are
        // cleared.
        executeBindingsOn(topStyle);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the whole layout dirty; topStyle is invalidated separately on the next
            // line.
            mDirtyFlags = 0x2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen stays pending while topStyle has work left, even when this binding's flags
        // are 0.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // topStyle keeps its own lifecycle owner, so the owner is passed on explicitly.
        topStyle.setLifecycleOwner(lifecycleOwner);
    }
}
