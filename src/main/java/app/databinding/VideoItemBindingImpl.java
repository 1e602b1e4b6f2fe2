/*
 * Builds an ItemVideoAlbumBinding from an item view tree. mapBindings fills five slots, the
 * StkRelativeLayout root plus four views found by id, and the private constructor passes slots 1
 * to 4 to the base constructor. With no includes and no observed fields, a single dirty bit is set
 * by invalidateAll and cleared by executeBindings, which binds nothing more.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public class VideoItemBindingImpl extends ItemVideoAlbumBinding {

    public static final SparseIntArray itemSViewsWithIds = new SparseIntArray();

    @NonNull
    public final StkRelativeLayout rootContainer;
    // bit 0: full rebind requested
    public long itemDirtyFlags = -1L;

    static {
        // Slot 0 is the root; these ids take slots 1 to 4 in the order the base constructor
        // receives them.
        itemSViewsWithIds.put(R.id.ivAlbumPic, 1);
        itemSViewsWithIds.put(R.id.ivSelector, 2);
        itemSViewsWithIds.put(R.id.tvBg, 3);
        itemSViewsWithIds.put(R.id.tvDuration, 4);
    }

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots and no include table, because the layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, itemSViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            ,(RoundImageView) bindings[1]
            ,(ImageView) bindings[2]
            , (StkTextView) bindings[3]
            , (TextView) bindings[4]
        );
        this.rootContainer = (StkRelativeLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is the lone flag; hasPendingBindings stays true until executeBindings clears
            // it.
            itemDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (itemDirtyFlags != 0) {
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
            // Only resets the flag; no view values are set here.
            this.itemDirtyFlags = 0;
        }
    }
}
