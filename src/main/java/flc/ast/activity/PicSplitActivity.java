/*
 * Joins the images whose paths are in the static picSplitList into one picture, stacked top to
 * bottom or placed side by side. It shows the result in a zoomable view and saves it to the album
 * on request. getLongFigureImage decodes the files in list order in the background and turns each
 * upright by its stored rotation. It folds them pairwise through pintu or horizontalPintu, and the
 * result becomes mBitmap. The orientation click flips mVertical and rebuilds from the files, and
 * onDestroy deletes the appSplit folder under the app's internal files.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;

import flc.ast.BaseAc;

import app.databinding.ScaleImageBindingBase;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.RxUtil;

public class PicSplitActivity extends BaseAc<ScaleImageBindingBase> {
    /**
     * Source image paths, used in order; the first is the starting image that each later one is
     * appended to.
     */
    public static List<String> picSplitList;
    /**
     * Chooses the join direction: true stacks vertically through pintu, false joins horizontally
     * through horizontalPintu.
     */
    public boolean mVertical = true;
    public Bitmap mBitmap;
    /**
     * Set when decoding or joining runs out of memory; accept reads it to show the too-large
     * toast.
     */
    public boolean isPicTooLarge;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_split;
    }

    @Override
    public void initView() {
        isPicTooLarge = false;
        mDataBinding.titleBar.tvTitle.setText(R.string.merge_title);
        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.ivSave.setOnClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getLongFigureImage(mVertical);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivOrientation:
                // Each tap flips the direction and rebuilds the whole picture from the source
                // files, not from the current mBitmap.
                if (mVertical) {
                    mVertical = false;
                    getLongFigureImage(false);
                    mDataBinding.imageView.setImageResource(R.drawable.aashu);
                } else {
                    mVertical = true;
                    getLongFigureImage(true);
                    mDataBinding.imageView.setImageResource(R.drawable.aaheng);
                }
                break;
            case R.id.ivSave:
                // mBitmap stays null until the first join delivers a result, so an earlier save
                // tap does nothing.
                if (mBitmap != null) {
                    ImageUtils.save2Album(mBitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.showShort(R.string.save_success);
                }
                break;
        }
    }

    private void getLongFigureImage(boolean vertical) {
        showDialog(getString(R.string.pic_loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Reset at the start of each run, so an out-of-memory result from an earlier
                // direction doesn't show the warning again.
                isPicTooLarge = false;
                Bitmap resultBit = null;
                try {
                    Bitmap bitmap1 = BitmapFactory.decodeFile(picSplitList.get(0));
                    // resultBit is updated after every finished step. If memory runs out partway,
                    // the picture joined so far is still emitted.
                    resultBit = bitmap1;
                    // getRotateDegree reads the file's stored orientation, and rotating about the
                    // centre turns each image upright before joining.
                    Bitmap srcBitmap = ImageUtils.rotate(bitmap1, ImageUtils.getRotateDegree(picSplitList.get(0)), bitmap1.getWidth() / 2, bitmap1.getHeight() / 2, true);
                    resultBit = srcBitmap;
                    // Left-fold over the list: for paths A, B, C the result is join(join(A, B),
                    // C).
                    for (int i = 1; i < picSplitList.size(); i++) {
                        Bitmap bitmap2 = BitmapFactory.decodeFile(picSplitList.get(i));
                        Bitmap overlayBitmap = ImageUtils.rotate(bitmap2, ImageUtils.getRotateDegree(picSplitList.get(i)), bitmap2.getWidth() / 2, bitmap2.getHeight() / 2, true);
                        if (vertical) {
                            resultBit = pintu(resultBit, overlayBitmap);
                        } else {
                            resultBit = horizontalPintu(resultBit, overlayBitmap);
                        }
                    }
                } catch (OutOfMemoryError e) {
                    isPicTooLarge = true;
                }
                emitter.onNext(resultBit);
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (isPicTooLarge) {
                    ToastUtils.showShort(R.string.pic_is_too_large);
                }
                // A null result keeps the previous picture and mBitmap in place; the dialog is
                // closed either way.
                if (bitmap != null) {
                    mDataBinding.scaleImageView.setImage(ImageSource.bitmap(bitmap));
                    mBitmap = bitmap;
                }
                dismissDialog();
            }
        });
    }

    /**
     * 垂直拼图
     */
    private Bitmap pintu(Bitmap bitmap, Bitmap bitmap2) {
        Bitmap resultImg;
        int width = bitmap.getWidth();
        // The running result is capped at 1024 px wide and keeps its aspect ratio. 2048×1000
        // becomes 1024×500, and the multiplication comes before the integer division.
        if (width > 1024) {
            int height = 1024 * bitmap.getHeight() / bitmap.getWidth();
            bitmap = ImageUtils.scale(bitmap,
                    1024, height, true);
            width = 1024;
        }
        // The new image is scaled to the same width. A 512×300 image under a 1024-wide result
        // becomes 1024×600, so the canvas is 1024 by the old height plus 600.
        if (bitmap2.getWidth() != width) {
            int height = bitmap2.getHeight() * width / bitmap2.getWidth();
            resultImg = Bitmap.createBitmap(width, bitmap.getHeight() + height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultImg);
            Bitmap bitmapScaled = ImageUtils.scale(bitmap2, width, height, true);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(bitmapScaled, 0, bitmap.getHeight(), null);
        } else {
            // Widths already match, so the two images are stacked unscaled and their heights are
            // added.
            int combinedHeight = bitmap.getHeight() + bitmap2.getHeight();
            resultImg = Bitmap.createBitmap(width, combinedHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultImg);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap.getHeight(), null);
        }
        return resultImg;
    }

    /**
     * 水平拼图
     */
    private Bitmap horizontalPintu(Bitmap bitmap, Bitmap bitmap2) {
        Bitmap resultImg;
        int height = bitmap.getHeight();
        // Mirror of pintu for side-by-side joins: the running result is capped at 1024 px high, so
        // 1000×2048 becomes 500×1024.
        if (height > 1024) {
            int width = 1024 * bitmap.getWidth() / bitmap.getHeight();
            bitmap = ImageUtils.scale(bitmap,
                    width, 1024, true);
            height = 1024;
        }
        if (bitmap2.getHeight() != height) {
            // The new image is scaled to the same height. A 300×512 image next to a 1024-high
            // result becomes 600×1024 and is drawn right after the current width.
            int width = bitmap2.getWidth() * height / bitmap2.getHeight();
            resultImg = Bitmap.createBitmap(bitmap.getWidth() + width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultImg);
            Bitmap bitmapScaled = ImageUtils.scale(bitmap2, width, height, true);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(bitmapScaled, bitmap.getWidth(), 0, null);
        } else {
            // Heights already match, so the two images are placed side by side unscaled and their
            // widths are added.
            int combinedWidth = bitmap.getWidth() + bitmap2.getWidth();
            resultImg = Bitmap.createBitmap(combinedWidth, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultImg);
            canvas.drawBitmap(bitmap, 0, 0, null);
            canvas.drawBitmap(bitmap2, bitmap.getWidth(), 0, null);
        }
        return resultImg;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the appSplit directory under the app's internal files path when this screen is
        // destroyed.
        FileUtils.delete(PathUtils.getInternalAppFilesPath() + "/appSplit");
    }
}
