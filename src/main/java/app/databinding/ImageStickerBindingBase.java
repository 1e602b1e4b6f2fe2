/*
 * Holds typed references to an image screen's nested title bar binding, image, save button and
 * container, which subclasses such as ImageSaveBinding fill in from their mapped view arrays.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ImageStickerBindingBase extends ViewDataBinding {

    /**
     * This is the binding of the included layout rather than a view; the title bar's own views are
     * reached through it.
     */
    @NonNull
    public final TopStyleBinding titleBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView saveImage;
    @NonNull
    public final StkEvent1Container container;

    public ImageStickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TopStyleBinding titleBar, ImageView imageView, ImageView saveImage, StkEvent1Container container, StkRelativeLayout big) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Registers the title bar as a child of this binding, so rebind requests from the title
        // bar are routed through this one.
        setContainedBinding(this.titleBar);
        this.imageView = imageView;
        this.saveImage = saveImage;
        this.container = container;
    }

}
