/*
 * Shows one picture for cropping and saves the cropped area to the photo album. The path arrives
 * in the static sTailorPath. initView loads a scaled copy in the background and shows it fitted to
 * the screen with zoom turned off. The save button maps the crop frame back through the image
 * view's matrix and cuts that region from a newly decoded copy of the file.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import app.crop.CropRectUpdater;
import app.databinding.ActivityImageCropBinding;

import lib.media.edit.matrix.MatrixValues;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicClipsActivity extends BaseAc<ActivityImageCropBinding> {
    /**
     * Must be set before this activity starts; both the display load and the save decode this
     * path.
     */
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

        mDataBinding.topStyle.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topStyle.ivSave.setVisibility(View.GONE);
        mDataBinding.ivTailorSave.setOnClickListener(this);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The load is bounded to half the screen width and height, and get() blocks this
                // background thread until Glide finishes.
                int screenWidth = DensityUtil.getWith(mContext) / 2;
                int screenHeight = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap()
                            .load(ImageUtils.getBitmap(sTailorPath))
                            .submit(screenWidth, screenHeight).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                    // Without a picture there is nothing to edit, so the screen closes.
                    ToastUtils.showShort(R.string.pic_load_failure);
                    finish();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivImage.setImageBitmap(bitmap);
                    mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    // Scaling is turned off, so pinch gestures do not zoom the picture.
                    mDataBinding.ivImage.setScaleEnabled(false);
                    // Posted so it runs on the UI thread after the bitmap and display type have
                    // been applied.
                    mDataBinding.ivImage.post(new CropRectUpdater(PicClipsActivity.this));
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
                    // The view matrix holds the picture's scale and offset inside the view, and
                    // inverting it undoes them. For example, with scale 2 and offset 10, a frame
                    // edge at x=50 maps to (50-10)/2=20.
                    imageViewMatrix.getValues(floats);
                    // map the crop rect from view coordinates to bitmap coordinates
                    Matrix matrix = new Matrix();
                    matrix.setValues(new MatrixValues(floats).inverse().getValues());
                    matrix.mapRect(cropRect);
                    // The float rect is truncated to whole pixels, and createBitmap requires that
                    // region to lie inside the decoded picture with positive width and height.
                    Bitmap bitmap = Bitmap.createBitmap(ImageUtils.getBitmap(sTailorPath), (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height());
                    emitter.onNext(bitmap);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        // Saved as PNG; the dialog shown before the work began is dismissed on
                        // both outcomes.
                        ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                    } else {
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_failure);
                    }
                }
            });
        }
    }
}
