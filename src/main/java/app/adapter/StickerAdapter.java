/*
 * Binds StickerItem entries into item_sticker, through the VideoItemBinding class, by loading each
 * item's resId into albumImage with Glide.
 */
package app.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.bean.StickerItem;
import app.databinding.VideoItemBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class StickerAdapter extends BaseDBRVAdapter<StickerItem, VideoItemBinding> {
    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<VideoItemBinding> holder, StickerItem item) {
        super.convert(holder, item);
        VideoItemBinding dataBinding = holder.getDataBinding();
        // Glide.with(view) ties the request to that view. On a recycled row, into() replaces the
        // earlier load with the new one.
        Glide.with(dataBinding.albumImage).load(item.resId).into(dataBinding.albumImage);
    }
}
