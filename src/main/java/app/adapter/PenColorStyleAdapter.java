/*
 * Does the same swatch binding as PenColorAdapter, but for PenColorStyleItem, whose colour is a
 * string parsed at bind time.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.bean.PenColorStyleItem;
import app.databinding.ItemPenColorStyleBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class PenColorStyleAdapter extends BaseDBRVAdapter<PenColorStyleItem, ItemPenColorStyleBinding> {
    public PenColorStyleAdapter() {
        super(R.layout.item_pen_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemPenColorStyleBinding> holder, PenColorStyleItem item) {
        super.convert(holder, item);
        ItemPenColorStyleBinding dataBinding = holder.getDataBinding();
        ((GradientDrawable) dataBinding.colorView.getBackground()).setColor(Color.parseColor(item.color));
        // GONE hides the check mark and frees its space for unselected entries.
        dataBinding.checkIcon.setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }
}
