/*
 * Adjusts the brightness, contrast or saturation of the image at the static sEnhancePath through
 * three seek bars and saves the shown preview to the album. initView decodes the file into
 * mCurrentBitmap. In the background it shows a Glide copy bounded to half the screen size as the
 * first preview. Each slider change rebuilds mAdjustBitmap from mCurrentBitmap with a single
 * ColorMatrix and shows it. Only the slider moved last takes effect, because the adjustments don't
 * stack. The three tab views only switch which slider panel is visible.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;

import app.databinding.EnhanceBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class PicParameterActivity extends BaseAc<EnhanceBinding> implements SeekBar.OnSeekBarChangeListener {

    /**
     * Read once in initView, so the caller assigns it before launching.
     */
    public static String sEnhancePath;
    /**
     * Unmodified decoded source; every slider change starts again from it.
     */
    public Bitmap mCurrentBitmap;
    /**
     * Result of the latest slider change. It is replaced with a new bitmap on each event, not
     * edited in place.
     */
    public Bitmap mAdjustBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_parameter;
    }


    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.parameter_font);
        mCurrentBitmap = ImageUtils.getBitmap(sEnhancePath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Half the screen width and height bound the first preview. The full-size
                // mCurrentBitmap is shown only once a slider fires.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(mCurrentBitmap).submit(w, h).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.ivEnhanceImage.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.lightText.setOnClickListener(this);
        mDataBinding.contrastText.setOnClickListener(this);
        mDataBinding.saturationText.setOnClickListener(this);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(this);
        mDataBinding.sbLight.setOnSeekBarChangeListener(this);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSaturation:
                // clearSelect resets all three tab icons and hides all three panels. Then only the
                // tapped tab is highlighted and its panel shown, so one panel is visible at a
                // time.
                clearSelect();
                mDataBinding.saturationText.setImageResource(R.drawable.aabaohe);
                mDataBinding.rlSaturation.setVisibility(View.VISIBLE);
                break;
            case R.id.tvLight:
                clearSelect();
                mDataBinding.lightText.setImageResource(R.drawable.aaliandgu);
                mDataBinding.rlLight.setVisibility(View.VISIBLE);
                break;
            case R.id.tvContract:
                clearSelect();
                mDataBinding.contrastText.setImageResource(R.drawable.aaduibidu);
                mDataBinding.rlContrast.setVisibility(View.VISIBLE);
                break;
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // The saved file is a capture of rlImage, so it holds the preview as
                        // displayed.
                        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.rlImage);
                        emitter.onNext(bitmap);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        if (bitmap != null) {
                            ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                            ToastUtils.showShort(R.string.save_success);
                            dismissDialog();
                        } else {
                            dismissDialog();
                            ToastUtils.showShort(R.string.save_failure);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Puts every tab icon back to its unselected image and hides every slider panel. The click
     * branches rely on this before they show one panel.
     */
    private void clearSelect() {
        mDataBinding.lightText.setImageResource(R.drawable.aald);
        mDataBinding.contrastText.setImageResource(R.drawable.aadbd);
        mDataBinding.saturationText.setImageResource(R.drawable.aabhd);

        mDataBinding.rlLight.setVisibility(View.GONE);
        mDataBinding.rlContrast.setVisibility(View.GONE);
        mDataBinding.rlSaturation.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Makes a fresh mutable ARGB_8888 copy of the source on every event, because a Canvas
        // needs a mutable target. The filtered source is then drawn over this copy.
        mAdjustBitmap = Bitmap.createBitmap(mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true));
        ColorMatrix colorMatrix = new ColorMatrix();
        switch (seekBar.getId()) {
            case R.id.sbSaturation:
                // Saturation is progress / 100: 100 leaves colours unchanged, 50 halves saturation
                // and 0 gives greyscale.
                colorMatrix.setSaturation((float) (progress / 100.0));
                break;
            case R.id.sbLight:
                // Adds progress − 127 to red, green and blue and leaves alpha untouched. Progress
                // 127 changes nothing, 200 brightens each channel by 73 and 27 darkens each by
                // 100.
                colorMatrix.set(new float[]{1, 0, 0, 0, progress - 127,
                        0, 1, 0, 0, progress - 127,
                        0, 0, 1, 0, progress - 127,
                        0, 0, 0, 1, 0});
                break;
            case R.id.sbContrast:
                // Each colour channel is multiplied by (progress + 64) / 128. Progress 64 gives
                // 1.0 (unchanged), 0 gives 0.5 and 192 gives 2.0; there is no offset term.
                float scale = (float) ((progress + 64.0) / 128.0);
                colorMatrix.set(new float[]{scale, 0, 0, 0, 0,
                        0, scale, 0, 0, 0,
                        0, 0, scale, 0, 0,
                        0, 0, 0, 1, 0});
                break;
        }
        // The matrix holds only the adjustment of the slider that fired. The other two sliders'
        // positions are not combined into it.
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        Canvas canvas = new Canvas(mAdjustBitmap);
        canvas.drawBitmap(mCurrentBitmap, 0, 0, paint);
        // After this the view shows a full-resolution bitmap, not the half-screen Glide preview
        // from initView.
        mDataBinding.ivEnhanceImage.setImageBitmap(mAdjustBitmap);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
