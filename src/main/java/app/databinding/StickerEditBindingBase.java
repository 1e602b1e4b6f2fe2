/*
 * Holds typed references to a sticker-editing screen's nested title bar binding, image, image
 * holder, sticker list and StickerView. StickerEditBinding fills them from its mapped slots and
 * registers the title bar as a child binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class StickerEditBindingBase extends ViewDataBinding {

    /**
     * Binding of the included title bar layout, not a view.
     */
    @NonNull
    public final TopStyleBinding titleBar;
    @NonNull
    public final ImageView imageView;
    /**
     * The layout that holds the image, from slot 3 (rlImage), not the outer container from slot 2.
     */
    @NonNull
    public final StkRelativeLayout imageContainer;
    @NonNull
    public final StkRecycleView stickerList;
    @NonNull
    public final StickerView stickerView;

    public StickerEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TopStyleBinding titleBar, ImageView imageView, StkRelativeLayout big, StkRelativeLayout imageContainer
            , StkRecycleView stickerList, StickerView stickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the title bar binding's container so that the title bar's rebind
        // requests go through this one.
        setContainedBinding(this.titleBar);
        this.imageView = imageView;
        this.imageContainer = imageContainer;
        this.stickerList = stickerList;
        this.stickerView = stickerView;
    }

}
