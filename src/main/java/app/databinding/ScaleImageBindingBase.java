/*
 * Holds typed references to a scalable-image screen's nested title bar binding, orientation button
 * and SubsamplingScaleImageView, which ScaleImageBinding supplies from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ScaleImageBindingBase extends ViewDataBinding {

    /**
     * A nested binding for the included title bar, not a view.
     */
    @NonNull
    public final TopStyleBinding titleBar;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SubsamplingScaleImageView scaleImageView;

    public ScaleImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TopStyleBinding titleBar, ImageView imageView, StkRelativeLayout big, SubsamplingScaleImageView scaleImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // title bar are routed through this one.
        setContainedBinding(this.titleBar);
        this.imageView = imageView;
        this.scaleImageView = scaleImageView;
    }

}
