package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import app.crop.CropRectUpdater;
import app.databinding.ActivityPicClipsBinding;

import lib.image.common.util.PictureHelper;
import lib.loader.core.ImageLoader;
import lib.media.edit.matrix.MatrixValues;
import lib.media.edit.view.touch.base.FitMode;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicClipsActivity extends BaseAc<ActivityPicClipsBinding> {
    public static String sTailorPath;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_clips;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);

        mDataBinding.titleBar.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.titleBar.ivRight.setVisibility(View.GONE);
        mDataBinding.ivTailorSave.setOnClickListener(this);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The preview is decoded at half the screen's width and height, not at full size.
                int screenWidth = DensityUtil.getWith(mContext) / 2;
                int screenHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = ImageLoader.with(mContext).asBitmap()
                            .load(PictureHelper.loadBitmap(sTailorPath))
                            .submit(screenWidth, screenHeight).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                    mDataBinding.ivImage.setDisplayType(FitMode.FIT_TO_SCREEN);
                    mDataBinding.ivImage.setScaleEnabled(false);
                    // Posted so the crop rect is set after the image view has laid out the bitmap.
                    mDataBinding.ivImage.post(new CropRectUpdater(this));
                }
            }
        });

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivTailorSave) {
            showDialog(getString(R.string.saving));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    RectF cropRect = mDataBinding.cropView.getCropRect();
                    Matrix imageViewMatrix = mDataBinding.ivImage.getImageViewMatrix();
                    float[] floats = new float[9];
                    imageViewMatrix.getValues(floats);
                    // map the crop rect from view coordinates to bitmap coordinates
                    Matrix matrix = new Matrix();
                    matrix.setValues(new MatrixValues(floats).inverse().getValues());
                    // mapRect overwrites cropRect's values in place.
                    matrix.mapRect(cropRect);
                    // Cuts from the bitmap loaded again from sTailorPath. The float edges are
                    // truncated, so a left edge of 12.8 becomes 12. The rect must lie within that
                    // bitmap, or createBitmap throws.
                    Bitmap bitmap = Bitmap.createBitmap(PictureHelper.loadBitmap(sTailorPath), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        // PNG keeps the cropped pixels lossless.
                        PictureHelper.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
                        dismissDialog();
                        ToastUtils.e(R.string.save_success);
                    } else {
                        dismissDialog();
                        ToastUtils.e(R.string.save_failure);
                    }
                }
            });
        }
    }
}
