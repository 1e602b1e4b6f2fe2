/*
 * Keeps typed references to one layout's views: an ImageView for the picture, a StkRelativeLayout
 * image holder, three RelativeLayout rows that each pair a SeekBar with a label ImageView for
 * light, contrast and saturation, and the binding of an included top bar. A subclass finds the
 * views and passes them to the constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class EnhanceBinding extends ViewDataBinding {

    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final ImageView ivEnhanceImage;
    @NonNull
    public final RelativeLayout rlContrast;
    @NonNull
    public final StkRelativeLayout rlImage;
    @NonNull
    public final RelativeLayout rlLight;
    @NonNull
    public final RelativeLayout rlSaturation;
    @NonNull
    public final SeekBar sbContrast;
    @NonNull
    public final SeekBar sbLight;
    @NonNull
    public final SeekBar sbSaturation;
    @NonNull
    public final ImageView contrastText;
    @NonNull
    public final ImageView lightText;
    @NonNull
    public final ImageView saturationText;
    /**
     * Arguments are matched by position, not by name, so the caller must follow this order, in
     * which the three seek bars come as contrast, light, saturation.
     */
    public EnhanceBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, TopStyleBinding topStyle, ImageView ivEnhanceImage,
        StkRelativeLayout rlContainer, RelativeLayout rlContrast, StkRelativeLayout rlImage,
        RelativeLayout rlLight, RelativeLayout rlSaturation, StkRecycleView rvPenColor,
        SeekBar sbContrast, SeekBar sbLight, SeekBar sbSaturation, ImageView tvContract,
        ImageView tvLight, ImageView tvSaturation) {
        super(bindingComponent, root, localFieldCount);
        this.topStyle = topStyle;
        // Registers topStyle as a child so its rebind requests go through this binding; it needs
        // the field assigned first.
        setContainedBinding(this.topStyle);
        this.ivEnhanceImage = ivEnhanceImage;
        this.rlContrast = rlContrast;
        this.rlImage = rlImage;
        this.rlLight = rlLight;
        this.rlSaturation = rlSaturation;
        this.sbContrast = sbContrast;
        this.sbLight = sbLight;
        this.sbSaturation = sbSaturation;
        // Parameter and field names differ: tvContract, tvLight and tvSaturation are stored as
        // contrastText, lightText and saturationText.
        this.contrastText = tvContract;
        this.lightText = tvLight;
        this.saturationText = tvSaturation;
    }

}
