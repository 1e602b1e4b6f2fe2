/*
 * Binds speed options into item_video_speed. Each row shows the item's label and switches its icon
 * drawable, text colour and opacity on item.checked.
 */
package app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.bean.VideoSpeedItem;
import app.databinding.SelectableItemBindingBase;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VideoSpeedAdapter extends BaseDBRVAdapter<VideoSpeedItem, SelectableItemBindingBase> {
    public VideoSpeedAdapter() {
        super(R.layout.item_video_speed, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<SelectableItemBindingBase> holder, VideoSpeedItem item) {
        super.convert(holder, item);
        SelectableItemBindingBase dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(item.label);
        // Checked rows get the aabsxz icon and white text at full opacity. Unchecked rows get
        // aabswxz and #333330 text at 0.4 alpha. Both branches set all three, so a recycled row
        // does not keep the other state.
        if (item.checked) {
            dataBinding.selectIcon.setImageResource(R.drawable.aabsxz);
            dataBinding.textView.setTextColor(Color.parseColor("#FFFFFF"));
            dataBinding.textView.setAlpha(1);
        } else {
            dataBinding.selectIcon.setImageResource(R.drawable.aabswxz);
            dataBinding.textView.setTextColor(Color.parseColor("#333330"));
            dataBinding.textView.setAlpha(0.4f);
        }
    }
}
