/*
 * Holds one image button for each photo tool plus the close button, as final references set once
 * at construction. Code that wires up the bar reads these fields instead of looking each button up
 * by id. Running bindings is left to subclasses and the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the photo tools bar: one button a tool, and the close button.
 */
public abstract class ToolbarBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivNine;
    @NonNull
    public final ImageView ivPaint;
    @NonNull
    public final ImageView ivParameter;
    @NonNull
    public final ImageView ivSplit;
    @NonNull
    public final ImageView ivSticker;
    @NonNull
    public final ImageView ivTailor;
    @NonNull
    public final ImageView ivText;

    /**
     * The nine views are stored in parameter order. All of them share the type ImageView, so
     * swapping two arguments would not fail to compile. It would silently change which button each
     * field names, for example sending clicks meant for ivSplit to the nine-grid button.
     */
    public ToolbarBindingBase(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ImageView ivClose
        , ImageView ivFilter
        , ImageView ivNine
        , ImageView ivPaint
        , ImageView ivParameter
        , ImageView ivSplit
        , ImageView ivSticker
        , ImageView ivTailor
        , ImageView ivText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivFilter = ivFilter;
        this.ivNine = ivNine;
        this.ivPaint = ivPaint;
        this.ivParameter = ivParameter;
        this.ivSplit = ivSplit;
        this.ivSticker = ivSticker;
        this.ivTailor = ivTailor;
        this.ivText = ivText;
    }

}
