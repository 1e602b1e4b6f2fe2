/*
 * Loads the picture at sNinePath, shows it fit to the screen with zooming off, and lets the user
 * mark a crop region on cropView. Saving maps the crop rectangle through the inverse of the image
 * view's matrix, cuts that region out of the picture decoded again from sNinePath on a background
 * thread, and then splits the result into a 3 by 3 grid. The nine tiles are saved to the album in
 * row-major order and also kept in pictureSplitList.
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

import app.crop.NineCropRectUpdater;
import app.editor.bean.PictureSplit;
import app.databinding.ActivityImageCropBinding;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import lib.media.edit.matrix.MatrixValues;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicNineActivity extends BaseAc<ActivityImageCropBinding> {
    /**
     * Path of the picture to split; it has to be set before this activity opens.
     */
    public static String sNinePath;
    /**
     * Holds the nine tiles from the last save, each with index row * 3 + column.
     */
    public List<PictureSplit> pictureSplitList;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_nine;
    }

    @Override
    public void initView() {
        pictureSplitList = new ArrayList<>();
        mDataBinding.topStyle.tvTitle.setText(R.string.nine_titile);

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The preview is bounded by half the screen size, e.g. 540 by 1170 on a 1080 by
                // 2340 screen.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap compress = Glide.with(mContext).asBitmap().load(ImageUtils.getBitmap(sNinePath))
                            .submit(width, height).get();
                    emitter.onNext(compress);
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
                    // Fit-to-screen display with scaling off keeps the image matrix fixed while
                    // the crop box is adjusted.
                    mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                    mDataBinding.ivImage.setScaleEnabled(false);
                    // Posted on the image view rather than run at once, so it runs on a later pass
                    // of the main message queue, after the bitmap and display type are set.
                    mDataBinding.ivImage.post(new NineCropRectUpdater(PicNineActivity.this));
                }
            }
        });
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topStyle.ivSave.setVisibility(View.GONE);
        mDataBinding.ivTailorSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivTailorSave) {
            showDialog(getString(R.string.save_ing));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The crop rectangle is in view coordinates and is mapped in place below.
                    final RectF cropRect = mDataBinding.cropView.getCropRect();
                    final Matrix matrix = mDataBinding.ivImage.getImageViewMatrix();
                    // A Matrix holds nine values, the 3 by 3 affine transform in row-major order.
                    float[] values = new float[9];
                    matrix.getValues(values);
                    // Maps the crop rectangle from view coordinates back to bitmap coordinates
                    MatrixValues imageMatrixBean = new MatrixValues(values).inverse();
                    Matrix currentImageMatrix = new Matrix();
                    currentImageMatrix.setValues(imageMatrixBean.getValues());
                    currentImageMatrix.mapRect(cropRect);
                    Bitmap sourceImg = ImageUtils.getBitmap(sNinePath);
                    // The float bounds are truncated by the int casts, e.g. a left edge of 10.7
                    // becomes 10.
                    emitter.onNext(Bitmap.createBitmap(sourceImg, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
                }

                @Override
                public void accept(Bitmap bitmap) {
                    if (bitmap != null) {
                        // Splits the cropped bitmap into a 3x3 grid
                        List<PictureSplit> list = new ArrayList<>(9);
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        // Integer division drops any remainder: a width of 1000 gives 333-pixel
                        // tiles, so the last pixel column is not in any tile.
                        int pieceWidth = width / 3;
                        int pieceHeight = height / 3;
                        for (int row = 0; row < 3; row++) {
                            for (int column = 0; column < 3; column++) {
                                PictureSplit pictureSplit = new PictureSplit();
                                // Indices run 0 to 8 across each row, e.g. row 1, column 2 gives
                                // 5.
                                pictureSplit.index = row * 3 + column;
                                pictureSplit.bitmap = Bitmap.createBitmap(bitmap, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight);
                                list.add(pictureSplit);
                            }
                        }
                        pictureSplitList = list;
                        for (PictureSplit pictureSplit : pictureSplitList) {
                            Bitmap bit = pictureSplit.bitmap;
                            // Tiles are saved in index order, top-left first and bottom-right
                            // last.
                            ImageUtils.save2Album(bit, Bitmap.CompressFormat.PNG);
                        }
                        dismissDialog();
                        ToastUtils.showShort(R.string.split_hint);
                    }
                }
            });
        }

    }
}
