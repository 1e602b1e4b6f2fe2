package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the album picker: back, title and confirm, the media grid, and the images
 * shown instead of it when there is no media or no permission.
 */
public abstract class ActivityChooseAlbumBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final ImageView ivNoPermission;
    @NonNull
    public final ImageView ivPhoneConfirm;
    @NonNull
    public final StkRecycleView rvAlbum;
    @NonNull
    public final TextView tvTitle;

    public ActivityChooseAlbumBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ImageView ivBack
        , ImageView ivNoData
        , ImageView ivNoPermission
        , ImageView ivPhoneConfirm
        , StkRecycleView rvAlbum
        , TextView tvTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivNoData = ivNoData;
        this.ivNoPermission = ivNoPermission;
        this.ivPhoneConfirm = ivPhoneConfirm;
        this.rvAlbum = rvAlbum;
        this.tvTitle = tvTitle;
    }

}
