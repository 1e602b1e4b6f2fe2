/*
 * Holds the RoundImageView of an item layout as albumImage; a subclass finds the view and passes
 * it in, and the constructor stores it in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class VideoItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView albumImage;


    public VideoItemBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , RoundImageView albumImage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.albumImage = albumImage;
    }

}
