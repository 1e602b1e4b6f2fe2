/*
 * Base class that stores the nine buttons of the video tools bar in public final fields: one per
 * tool plus close. It holds no included bindings, so the constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the video tools bar: one button a tool, and the close button.
 */
public abstract class EditToolbarBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView ivBackPlay;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivRotate;
    @NonNull
    public final ImageView ivSpeed;
    @NonNull
    public final ImageView ivSplit;
    @NonNull
    public final ImageView ivSticker;
    @NonNull
    public final ImageView ivTailor;
    @NonNull
    public final ImageView ivText;

    /**
     * A subclass must pass the nine views in this parameter order, which is alphabetical by field
     * name. Swapping two ImageView arguments still compiles but wires the wrong buttons.
     */
    public EditToolbarBindingBase(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ImageView ivBackPlay
        , ImageView ivClose
        , ImageView ivFilter
        , ImageView ivRotate
        , ImageView ivSpeed
        , ImageView ivSplit
        , ImageView ivSticker
        , ImageView ivTailor
        , ImageView ivText
        ) {
        // localFieldCount sizes the set of fields the base class observes.
        super(bindingComponent, root, localFieldCount);
        this.ivBackPlay = ivBackPlay;
        this.ivClose = ivClose;
        this.ivFilter = ivFilter;
        this.ivRotate = ivRotate;
        this.ivSpeed = ivSpeed;
        this.ivSplit = ivSplit;
        this.ivSticker = ivSticker;
        this.ivTailor = ivTailor;
        this.ivText = ivText;
    }

}
