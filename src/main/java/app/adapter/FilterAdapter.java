/*
 * Fills the shared item_filter row for each FilterItem with its name, a selection icon and a
 * thumbnail loaded through Glide.
 */
package app.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import app.main.bean.FilterItem;
import app.databinding.ItemFilterBinding;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * Filter list whose thumbnails load from item.imageResId. Only the selection icon changes with
 * item.checked.
 */
public class FilterAdapter extends BaseDBRVAdapter<FilterItem, ItemFilterBinding> {
    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemFilterBinding> holder, FilterItem item) {
        super.convert(holder, item);
        ItemFilterBinding dataBinding = holder.getDataBinding();
        dataBinding.textView.setText(item.name);
        // INVISIBLE keeps the icon's space, unlike GONE, so a row's layout does not shift when its
        // selection toggles.
        dataBinding.selectIcon.setVisibility(item.checked ? View.VISIBLE : View.INVISIBLE);
        // Glide takes the drawable resource id as its model and decodes it asynchronously. into()
        // on a recycled view replaces that view's earlier request.
        Glide.with(dataBinding.imageView.getContext()).load(item.imageResId).into(dataBinding.imageView);
    }
}
