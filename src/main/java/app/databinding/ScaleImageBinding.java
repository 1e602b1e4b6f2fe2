/*
 * Binds a scalable-image screen: a root LinearLayout holding an included top-style title bar, a
 * container, a SubsamplingScaleImageView and an orientation button. sIncludes places the title
 * bar's nested TopStyleBinding in slot 1. sViewsWithIds places the other views in slots 2 to 4,
 * and the constructor passes them to ScaleImageBindingBase. The dirty-flag methods and
 * setLifecycleOwner act on this binding and then on titleBar, so the nested binding is
 * invalidated, rebound and given a lifecycle owner together with the screen.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ScaleImageBinding extends ScaleImageBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;

    static {
        // The size 5 matches the slot count. The root, slot 0, contains one item_top_style include
        // whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"item_top_style"}, new int[]{1}, new int[]{R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.scaleImgView, 3);
        sViewsWithIds.put(R.id.ivOrientation, 4);
    }
    public long mDirtyFlags = -1L;

    public ScaleImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the layout's views are mapped once and shared by the base and this class
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private ScaleImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the orientation button (slot 4) before the container (slot 2) and the
        // scale view (slot 3), so the order here follows the base parameters rather than the slot
        // indices.
        super(bindingComponent, root, 1
                , (TopStyleBinding) bindings[1]
                , (ImageView) bindings[4]
                , (StkRelativeLayout) bindings[2]
                , (SubsamplingScaleImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the data binding layout gave the root, which mapBindings has already
        // read.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar, the only observed slot given by the count of 1.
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
                // Sets the title bar bit 0x1 without clearing a pending whole-layout bit 0x2; for
                // example, 0x2 becomes 0x3.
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
        // Clears this binding's flags first, then runs any pending bindings of the nested title
        // bar.
        executeBindingsOn(titleBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the whole layout dirty; the nested binding is invalidated separately on
            // the next line.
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
        // The screen counts as pending while either this binding or its title bar is dirty.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding does not inherit the owner, so it is forwarded here.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }
}
