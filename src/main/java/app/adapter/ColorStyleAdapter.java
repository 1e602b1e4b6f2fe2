/*
 * Binds each ColorBean as a colour swatch row. The row's background shape takes the item's colour,
 * parsed from a string, and a check mark shows only on the selected item.
 */
package app.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.bean.ColorBean;
import app.databinding.ItemColorStyleBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ColorStyleAdapter extends BaseDBRVAdapter<ColorBean, ItemColorStyleBinding> {
    public ColorStyleAdapter() {
        super(R.layout.item_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemColorStyleBinding> holder, ColorBean item) {
        super.convert(holder, item);
        ItemColorStyleBinding dataBinding = holder.getDataBinding();
        ((GradientDrawable) dataBinding.colorView.getBackground()).setColor(Color.parseColor(item.color));
        // GONE also frees the check mark's space for unselected items.
        dataBinding.checkIcon.setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }
}
