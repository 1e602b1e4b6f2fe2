/*
 * Base class that stores the text screen's views and its included top bar binding in public final
 * fields, assigned once by the subclass constructor in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the text screen: the included top bar, the image with the text sticker over it
 * in their container, the text field, its confirm button and the colour list.
 */
public abstract class ActivityPicFontBinding extends ViewDataBinding {

    /**
     * The parameters after localFieldCount come in alphabetical field order, not slot order; the
     * subclass fills this field from slot 5.
     */
    @NonNull
    public final EditText etText;
    @NonNull
    public final TopStyleBinding includeTitle;
    @NonNull
    public final ImageView ivFontConfirm;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final StkRecycleView rvColor;
    @NonNull
    public final StkRelativeLayout stickerContainer;
    @NonNull
    public final TextStickerView textStickerView;

    public ActivityPicFontBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , EditText etText
        , TopStyleBinding includeTitle
        , ImageView ivFontConfirm
        , ImageView ivImage
        , StkRecycleView rvColor
        , StkRelativeLayout stickerContainer
        , TextStickerView textStickerView
        ) {
        // localFieldCount is passed up unchanged; the subclass gives 1, for the top bar.
        super(bindingComponent, root, localFieldCount);
        this.etText = etText;
        this.includeTitle = includeTitle;
        // includeTitle is the one included binding here; linking it as contained sends its rebind
        // requests through this binding.
        setContainedBinding(this.includeTitle);
        this.ivFontConfirm = ivFontConfirm;
        this.ivImage = ivImage;
        this.rvColor = rvColor;
        this.stickerContainer = stickerContainer;
        this.textStickerView = textStickerView;
    }

}
