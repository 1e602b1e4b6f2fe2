/*
 * Base class that stores the crop screen's views and its included top bar binding in public final
 * fields, set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the crop screens: the included top bar, the zoomable image, the crop frame over
 * it, the save button and the container.
 */
public abstract class ActivityImageCropBinding extends ViewDataBinding {

    @NonNull
    public final CropImageView cropView;
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final ImageViewTouch ivImage;
    @NonNull
    public final ImageView ivTailorSave;
    @NonNull
    public final StkRelativeLayout container;

    public ActivityImageCropBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , CropImageView cropView
        , TopStyleBinding topStyle
        , ImageViewTouch ivImage
        , ImageView ivTailorSave
        , StkRelativeLayout container
        ) {
        // localFieldCount comes from the subclass and sizes the set of fields this binding
        // observes.
        super(bindingComponent, root, localFieldCount);
        this.cropView = cropView;
        this.topStyle = topStyle;
        // topStyle is the only field that is a binding rather than a view; linking it as contained
        // routes its rebind requests through this binding.
        setContainedBinding(this.topStyle);
        this.ivImage = ivImage;
        this.ivTailorSave = ivTailorSave;
        this.container = container;
    }

}
