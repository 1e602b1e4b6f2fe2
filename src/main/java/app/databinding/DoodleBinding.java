/*
 * Keeps typed references to one layout's views (a DrawingView, an eraser ImageView, an image view
 * with its StkRelativeLayout holder, a pen-colour StkRecycleView and a size SeekBar) together with
 * the binding of an included top bar. A subclass finds the views and hands them to the
 * constructor, which stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class DoodleBinding extends ViewDataBinding {

    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final ImageView eraserButton;
    @NonNull
    public final ImageView ivPaintImage;
    @NonNull
    public final StkRelativeLayout rlImage;
    @NonNull
    public final StkRecycleView rvPenColor;
    @NonNull
    public final SeekBar sbSize;
    /**
     * Arguments are matched by position, not by name, so the caller must pass each view in this
     * exact order; the ivEraser argument ends up in the eraserButton field.
     */
    public DoodleBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, DrawingView drawingView, TopStyleBinding topStyle, ImageView ivEraser,
        ImageView ivPaintImage, StkRelativeLayout rlContainer, StkRelativeLayout rlImage,
        StkRecycleView rvPenColor, SeekBar sbSize) {
        super(bindingComponent, root, localFieldCount);
        this.drawingView = drawingView;
        this.topStyle = topStyle;
        // Registers topStyle as a child so its rebind requests go through this binding; it must
        // come after the assignment because it reads the field.
        setContainedBinding(this.topStyle);
        this.eraserButton = ivEraser;
        this.ivPaintImage = ivPaintImage;
        this.rlImage = rlImage;
        this.rvPenColor = rvPenColor;
        this.sbSize = sbSize;
    }

}
