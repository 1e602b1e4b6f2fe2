/*
 * Holds the four views of one album cell as final references fixed at construction, so code that
 * fills a cell reads these fields instead of searching the cell by id. The class is abstract, so
 * the views arrive through a subclass's constructor call, and the base class runs any bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;

/**
 * Base binding of an album cell: the picture, the pick mark, the video badge and its duration.
 */
public abstract class ItemVideoAlbumBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivAlbumPic;
    @NonNull
    public final ImageView ivSelector;
    @NonNull
    public final StkTextView tvBg;
    @NonNull
    public final TextView tvDuration;

    /**
     * Each view is stored exactly as passed. Because the parameters are ordered by name and not by
     * position in the layout, a caller must match them by role. localFieldCount goes to the base
     * class unchanged.
     */
    public ItemVideoAlbumBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , RoundImageView ivAlbumPic
        , ImageView ivSelector
        , StkTextView tvBg
        , TextView tvDuration
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivAlbumPic = ivAlbumPic;
        this.ivSelector = ivSelector;
        this.tvBg = tvBg;
        this.tvDuration = tvDuration;
    }

}
