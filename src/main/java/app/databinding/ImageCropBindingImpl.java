/*
 * Builds an ActivityImageCropBinding from an inflated view tree. mapBindings fills six slots from
 * the static tables, and the private constructor casts them into the base constructor's arguments.
 * A two-bit dirty mask under the instance lock tracks work: invalidateAll sets bit 1, a top bar
 * change ORs in bit 0, and executeBindings clears the mask and runs the top bar's bindings.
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

import com.stark.imgedit.view.CropImageView;
import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ImageCropBindingImpl extends ActivityImageCropBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout rootLayout;
    // bit 0: included top style changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;

    static {
        // Six slots: 0 for the root, 1 for the included top bar, and 2 to 5 for the id-mapped
        // views, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 holds the include item_top_style, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[] {"item_top_style"}, new int[] {1}, new int[] {R.layout.item_top_style});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_container, 2);
        sViewsWithIds.put(R.id.ivNineImage, 3);
        // cropImgView sits in slot 4 and is cast to CropImageView; ivNineImage in slot 3 is cast
        // to ImageViewTouch.
        sViewsWithIds.put(R.id.cropImgView, 4);
        sViewsWithIds.put(R.id.ivTailorSave, 5);
    }

    public ImageCropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes the same six-slot count so that every index used in the private constructor
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImageCropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the top bar. Arguments follow the base constructor's order,
        // so slot 4 comes first and slot 1 second.
        super(bindingComponent, root, 1
            , (CropImageView) bindings[4]
            , (TopStyleBinding) bindings[1]
            , (ImageViewTouch) bindings[3]
            , (ImageView) bindings[5]
            , (StkRelativeLayout) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all of it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 outright, dropping any pending bit 0 that a full rebind covers.
            dirtyFlags = 2L;
        }
        topStyle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar counts as pending here too.
        if (topStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Records nothing, and every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopStyle((TopStyleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopStyle(TopStyleBinding TopStyle, int fieldId) {
        // Only field id 0 sets bit 0 and returns true, which makes the base class request a
        // rebind; for example, a mask of 2 becomes 3.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so a change raised meanwhile is not lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(topStyle);
    }
}
