/*
 * Lists ImageUrlItem entries as sticker thumbnails, each row bound by loading its resource into
 * the single image view.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.bean.ImageUrlItem;
import app.databinding.VideoItemBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Same layout and binding as StickerAdapter, for ImageUrlItem entries; the image loads from
 * item.resId into albumImage.
 */
public class StickerImageAdapter extends BaseDBRVAdapter<ImageUrlItem, VideoItemBinding> {
    public StickerImageAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<VideoItemBinding> holder, ImageUrlItem item) {
        super.convert(holder, item);
        VideoItemBinding dataBinding = holder.getDataBinding();
        // Here the Glide request starts from the view's context rather than the view, unlike
        // StickerAdapter. into() still replaces any earlier request on the recycled view.
        Glide.with(dataBinding.albumImage.getContext()).load(item.resId).into(dataBinding.albumImage);
    }
}
