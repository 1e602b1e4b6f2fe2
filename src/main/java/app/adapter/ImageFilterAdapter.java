/*
 * Binds FilterBean entries into the same item_filter layout as FilterAdapter. The selected entry
 * gets full-opacity text and a visible icon, and the others are dimmed to half opacity.
 */
package app.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.bean.FilterBean;
import app.databinding.ItemFilterBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ImageFilterAdapter extends BaseDBRVAdapter<FilterBean, ItemFilterBinding> {
    public ImageFilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterBinding> holder, FilterBean item) {
        super.convert(holder, item);
        ItemFilterBinding dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(item.name);
        // setImageResource decodes the drawable on the main thread during binding, unlike the
        // Glide load in FilterAdapter.
        dataBinding.imageView.setImageResource(item.imageResId);

        // Both branches set alpha and visibility, because a recycled row keeps the values of the
        // item it showed before.
        if (item.selected) {
            dataBinding.textView.setAlpha(1.0f);
            dataBinding.selectIcon.setVisibility(View.VISIBLE);
        } else {
            dataBinding.textView.setAlpha(0.5f);
            dataBinding.selectIcon.setVisibility(View.INVISIBLE);
        }
    }
}
