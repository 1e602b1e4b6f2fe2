/*
 * Holds typed references to two image views, which a subclass passes in together with a
 * StkRelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class TwoImageBindingBase extends ViewDataBinding {

    public final ImageView firstImage;

    public final ImageView secondImage;

    public TwoImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView firstImage, ImageView secondImage, StkRelativeLayout big) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
