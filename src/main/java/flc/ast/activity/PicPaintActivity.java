/*
 * Lets the user draw over an image loaded from the static sPaintUrl and save the result to the
 * album. initView builds the colour grid, creates a PenBrush, attaches it to drawingView and wires
 * the size seek bar. initData then loads the image with Glide and fills the swatch list, which
 * also sets the brush's starting colour. Clicks reach onClickCallback (eraser toggle, save) and
 * onItemClickCallback (swatch pick), and both update mPenDrawing, the brush's eraser flag and the
 * eraser button's selected state together.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;

import app.adapter.PenColorAdapter;
import app.main.bean.ColorBean2;
import app.databinding.DoodleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.RxUtil;

/**
 * Drawing screen over the image at sPaintUrl: pen colour from a grid of swatches, size from a seek
 * bar, and an eraser toggle. Saving captures rlImage, so the image and the strokes end up
 * in one file.
 */
public class PicPaintActivity extends BaseAc<DoodleBinding> {
    /**
     * Read once in initData as the Glide source, so the caller assigns it before starting this
     * screen.
     */
    public static String sPaintUrl;
    public List<ColorBean2> mColorBeans;
    public PenColorAdapter mPenColorAdapter;
    /**
     * Brush size in seek bar units; 30 is only the starting size, and every slider change
     * overwrites it.
     */
    public int mPenSize = 30;
    public PenBrush mPenBrush;
    /**
     * Index of the swatch currently marked selected. It starts at 1 because getPenColorData
     * creates index 1 as the selected swatch and uses its colour for the brush.
     * onItemClickCallback unmarks this index before marking the new one.
     */
    public int mPenPos = 1;
    /**
     * True while the pen draws colour; the next eraser tap then turns erasing on.
     */
    public boolean mPenDrawing;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_paint;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.paint_font);
        mPenDrawing = true;
        mColorBeans = new ArrayList<>();
        mPenColorAdapter = new PenColorAdapter();
        // Eight swatches per row, so the sixteen colours from getPenColorData fill two rows.
        mDataBinding.rvPenColor.setLayoutManager(new GridLayoutManager(this, 8));
        mDataBinding.rvPenColor.setAdapter(mPenColorAdapter);
        mPenBrush = PenBrush.defaultBrush();
        // Only this one setBrush call is made; later size, colour and eraser changes go through
        // mPenBrush, so the code relies on the view using this same instance.
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenBrush.setSize(mPenSize);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress goes straight through as the brush size; progress 45 gives size 45.
                mPenBrush.setSize(progress);
                mPenSize = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Swatch taps are handled in onItemClickCallback, eraser and save taps in onClickCallback.
        mPenColorAdapter.setOnItemClickListener(this);
        mDataBinding.eraserButton.setOnClickListener(this);
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(PicPaintActivity.this)
                .load(sPaintUrl)
                .into(mDataBinding.ivPaintImage);
        // Must run after initView, which creates the adapter and brush this method fills and
        // colours.
        getPenColorData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivEraser:
                // Each tap flips between drawing and erasing. The flag, the brush's eraser mode
                // and the button's selected state change together, so they stay in agreement.
                if (mPenDrawing) {
                    mPenDrawing = false;
                    mPenBrush.setIsEraser(true);
                    mDataBinding.eraserButton.setSelected(true);
                } else {
                    mPenDrawing = true;
                    mPenBrush.setIsEraser(false);
                    mDataBinding.eraserButton.setSelected(false);
                }
                break;
            case R.id.ivSave:
                showDialog(getString(R.string.saving));
                // The capture is made in doBackground and handed to accept. accept saves it as PNG
                // when it is non-null and closes the saving dialog on both the success and the
                // failure path.
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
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

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int i) {
        // Picking a colour always leaves eraser mode, so tapping a swatch while erasing returns to
        // drawing.
        mPenDrawing = true;
        mPenBrush.setIsEraser(false);
        mDataBinding.eraserButton.setSelected(false);
        // Only the old and the new item change their flag, so one swatch stays marked. Tapping the
        // already selected swatch clears and then sets the same item, and it stays selected.
        mPenColorAdapter.getItem(mPenPos).selected = false;
        mPenColorAdapter.getItem(i).selected = true;
        mPenPos = i;
        // A whole-list refresh redraws both the unmarked and the newly marked swatch.
        mPenColorAdapter.notifyDataSetChanged();
        mPenBrush.setColor(mPenColorAdapter.getItem(i).color);
    }

    /**
     * Rebuilds the sixteen swatches from scratch. Index 1 is the only one created as selected,
     * which matches the starting value of mPenPos.
     */
    private void getPenColorData() {
        mColorBeans.clear();
        mColorBeans.add(new ColorBean2(Color.parseColor("#FFFFFF"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#333333"), true));
        mColorBeans.add(new ColorBean2(Color.parseColor("#FF6565"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#FFE25E"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#71E099"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#4E51E9"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#E854CB"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#CF4C4C"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#60CFC0"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#2633A6"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#FCD58E"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#94C0E2"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#D9C66D"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#8B5917"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#406E7E"), false));
        mColorBeans.add(new ColorBean2(Color.parseColor("#957D7D"), false));
        mPenColorAdapter.setList(mColorBeans);
        // Gives the brush the colour of the preselected swatch. Without this, the brush keeps the
        // defaultBrush colour until the first swatch tap.
        mPenBrush.setColor(mPenColorAdapter.getItem(1).color);
    }
}
