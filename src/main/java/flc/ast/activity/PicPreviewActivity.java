/*
 * Shows the bitmap handed over in the static sBitmap and saves it to the album as PNG when the
 * save click arrives. The bitmap is recycled in onDestroy, so the caller assigns a new one before
 * each launch.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import app.databinding.ImageStickerBindingBase;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.BitmapUtil;

public class PicPreviewActivity extends BaseAc<ImageStickerBindingBase> {

    /**
     * Displayed in initData, saved as it is, and recycled when this screen is destroyed.
     */
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.tvTitle.setText(R.string.finish_title);
        mDataBinding.saveImage.setOnClickListener(this);
        // The title bar's own save icon is hidden; the saveImage view gets the click listener
        // instead.
        mDataBinding.titleBar.ivSave.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        mDataBinding.imageView.setImageBitmap(sBitmap);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                ImageUtils.save2Album(sBitmap, Bitmap.CompressFormat.PNG);
                ToastUtils.showShort(R.string.save_success);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, sBitmap still refers to the recycled bitmap until the caller replaces it.
        BitmapUtil.recycle(sBitmap);
    }
}
