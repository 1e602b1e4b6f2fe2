/*
 * Shows the picture at sPicPath, lets the user type text, place it as a sticker in one of ten
 * colours, and saves the picture with the sticker to the album. Typed text is stored in text on
 * every edit but only reaches textStickerView when the confirm button is pressed, and colour
 * clicks recolour the sticker and move the selection flag. Saving hides the sticker's help box,
 * waits, captures stickerContainer as a bitmap on the UI thread and writes it as PNG. The image
 * view is set both by a Glide load in initData and by a background decode in initView, so
 * whichever finishes last is what shows.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import app.adapter.ColorStyleAdapter;
import app.databinding.ActivityPicFontBinding;
import app.main.bean.ColorBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.RxUtil;

public class PicFontActivity extends BaseAc<ActivityPicFontBinding> {

    /**
     * Path of the picture to decorate; it has to be set before this activity opens.
     */
    public static String sPicPath;
    /**
     * Ten hex colours, with white first and initially selected.
     */
    public List<ColorBean> mColorBeanList;
    public ColorStyleAdapter mColorAdapter;
    /**
     * Index of the selected colour, starting at 0 to match the first entry's initial selected
     * flag.
     */
    public int mCurrent = 0;
    /**
     * Latest trimmed contents of the edit field; null until the first edit.
     */
    public String text;

    public Bitmap tmpBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_pic_font;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The colour string is parsed with Color.parseColor, so each entry must be a valid hex
        // colour such as #FF8787.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mColorAdapter.getItem(position).color));
        mColorAdapter.getItem(mCurrent).selected = false;
        mColorAdapter.getItem(position).selected = true;
        mCurrent = position;
        mColorAdapter.notifyDataSetChanged();
    }

    private void getTextColorData() {
        mColorBeanList.clear();
        mColorBeanList.add(new ColorBean("#FFFFFF", true));
        mColorBeanList.add(new ColorBean("#333333", false));
        mColorBeanList.add(new ColorBean("#FF8787", false));
        mColorBeanList.add(new ColorBean("#F7CD62", false));
        mColorBeanList.add(new ColorBean("#FFEC4B", false));
        mColorBeanList.add(new ColorBean("#67DB9B", false));
        mColorBeanList.add(new ColorBean("#4DBAE0", false));
        mColorBeanList.add(new ColorBean("#543AD1", false));
        mColorBeanList.add(new ColorBean("#A261B9", false));
        mColorBeanList.add(new ColorBean("#A96C6F", false));
        // Requires mColorAdapter, which initView creates, so this must run after initView.
        mColorAdapter.setList(mColorBeanList);
    }

    @Override
    public void initView() {
        mColorBeanList = new ArrayList<>();
        mColorAdapter = new ColorStyleAdapter();
        mDataBinding.includeTitle.tvTitle.setText(R.string.font_titile);
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(PicFontActivity.this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);

        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(ImageUtils.getBitmap(sPicPath));
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    tmpBitmap = bitmap;
                    mDataBinding.ivImage.setImageBitmap(tmpBitmap);
                }
            }
        });


        // The sticker stays hidden until the first confirm.
        mDataBinding.textStickerView.setVisibility(View.GONE);
        mDataBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming turns text made only of spaces into an empty string.
                text = s.toString().trim();
            }
        });

        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.includeTitle.ivSave.setOnClickListener(this);
        mDataBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivFontConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getTextColorData();
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivFontConfirm) {
            // An empty or missing text still shows the sticker, with four spaces as its text.
            if (text == null || text.trim().equals("")) {
                mDataBinding.textStickerView.setText("    ");
            } else {
                mDataBinding.textStickerView.setText(text);
            }
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // The clicked view's window token is used to close the keyboard opened for the edit
            // field.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            mDataBinding.textStickerView.setVisibility(View.VISIBLE);
        } else if (id == R.id.ivSave) {
            showDialog(getString(R.string.saving));
            // The help box is switched off so it is not part of the captured image; the 50 ms post
            // below gives the view a chance to redraw without it first.
            mDataBinding.textStickerView.setShowHelpBox(false);
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            mDataBinding.textStickerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxUtil.create(new RxUtil.Callback<Bitmap>() {
                        @Override
                        public void doBackground(ObservableEmitter<Bitmap> emitter) {
                            // Captures the view after a short delay so the hidden help box is no longer drawn
                            Timer timer = new Timer();
                            // Together with the 50 ms post, the capture happens about 550 ms after
                            // the save tap.
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // One capture per timer, so its thread ends after it. The
                                    // view is drawn on the UI thread.
                                    timer.cancel();
                                    runOnUiThread(() -> {
                                        // The whole sticker container is captured, so the saved
                                        // image holds the picture and the text drawn on it.
                                        Bitmap bit = ImageUtils.view2Bitmap(mDataBinding.stickerContainer);
                                        emitter.onNext(bit);
                                    });
                                }
                            }, 500);
                        }

                        @Override
                        public void accept(Bitmap bitmap) {
                            // Both branches close the dialog; a null capture shows the failure
                            // message and saves nothing.
                            if (bitmap != null) {
                                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG);
                                dismissDialog();
                                ToastUtils.showShort(R.string.pic_save_success);
                            } else {
                                dismissDialog();
                                ToastUtils.showShort(R.string.pic_save_failure);
                            }
                        }
                    });
                }
            }, 50);
        }
    }

}
