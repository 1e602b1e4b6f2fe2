/*
 * Shows picked media in a multi-type list with two item providers, both registered in the
 * constructor: an empty-state provider and AlbumItemProvider. AlbumItemProvider draws each
 * SelectMediaEntity as a rounded thumbnail with a selection marker. For videos it also shows a
 * duration label over a backdrop view.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.view.RoundImageView;

public class PhotoAlbumAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public PhotoAlbumAdapter() {
        addItemProvider(new StkEmptyProvider<SelectMediaEntity>(116));
        addItemProvider(new AlbumItemProvider());
    }

    public class AlbumItemProvider extends BaseItemProvider {

        @Override
        public int getItemViewType() {
            // Type 1 marks album rows among the adapter's providers.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_album;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            SelectMediaEntity entity = (SelectMediaEntity) item;
            RoundImageView ivAlbumPic = helper.getView(R.id.ivAlbumPic);
            // Glide loads the entity's file path into the rounded image view. Starting from the
            // view itself scopes the request to that view.
            Glide.with(ivAlbumPic).load(entity.getPath()).into(ivAlbumPic);

            // The entity's checked flag sets the selector view's selected state. Both branches set
            // it, so a recycled row does not keep an old check.
            if (entity.isChecked()) {
                helper.getView(R.id.ivSelector).setSelected(true);
            } else {
                helper.getView(R.id.ivSelector).setSelected(false);
            }

            TextView tvDuration = helper.getView(R.id.tvDuration);
            // The pattern mm:ss keeps only minutes and seconds of the duration. The text is set
            // for every entity but shown only for videos.
            tvDuration.setText(TimeUtils.millis2String(entity.getDuration(), "mm:ss"));
            // The video test works from the path, not from a stored media type. Both the duration
            // and its backdrop are toggled together.
            if (MimeUtils.isVideoMimeType(entity.getPath())) {
                helper.getView(R.id.tvBg).setVisibility(View.VISIBLE);
                tvDuration.setVisibility(View.VISIBLE);
            } else {
                tvDuration.setVisibility(View.GONE);
                helper.getView(R.id.tvBg).setVisibility(View.GONE);
            }
        }
    }
}
