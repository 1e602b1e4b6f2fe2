/*
 * Shows ColorBean2 entries as pen colour swatches in item_pen_color_style. It tints the background
 * shape and shows a check mark on the selected entry.
 */
package app.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.bean.ColorBean2;
import app.databinding.ItemPenColorStyleBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PenColorAdapter extends BaseDBRVAdapter<ColorBean2, ItemPenColorStyleBinding> {
    public PenColorAdapter() {
        super(R.layout.item_pen_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPenColorStyleBinding> holder, ColorBean2 item) {
        super.convert(holder, item);
        ItemPenColorStyleBinding dataBinding = holder.getDataBinding();
        ((GradientDrawable) dataBinding.colorView.getBackground()).setColor(item.color);
        dataBinding.checkIcon.setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }
}
