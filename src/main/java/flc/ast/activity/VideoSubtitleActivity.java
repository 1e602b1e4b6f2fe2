/*
 * Lets the user type a caption, pick its colour, preview it over a video, and save a new video
 * with the caption drawn across the whole frame. A TextWatcher copies typed text into mContent,
 * and the confirm button pushes it to textStickerView; tapping a colour changes that view's text
 * colour. Save asks for write-storage permission and calls save() only if it is granted. save()
 * renders the text view to a PNG and passes it to EpEditor at the video size read in onPrepared.
 * Playback, seeking and the 500 ms label loop follow the same pattern as the sticker screen.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.base.shared.helper.ViewTextHelper;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import app.adapter.PenColorStyleAdapter;
import app.main.bean.PenColorStyleItem;
import app.databinding.SubtitleEditBindingBase;

import java.util.ArrayList;
import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;

public class VideoSubtitleActivity extends BaseAc<SubtitleEditBindingBase> {
    /**
     * Index of the selected colour; it starts at 0 to match the first colour item, which is
     * created already selected.
     */
    public int mFontPos = 0;
    public List<PenColorStyleItem> mSubtitleBeans;
    public PenColorStyleAdapter mVideoFontAdapter;
    /**
     * Static and read in initView, so it has to be set before this activity starts.
     */
    public static String sVideoPath;
    public Handler mHandler;
    public String mContent;
    public int videoWidth;
    public int videoHeight;

    @Override
    public int onCreate() {
        return R.layout.activity_video_subtitle;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the old selection before marking the new one, so only one item is selected. With
        // mFontPos 0 and a tap on 3, item 0 is cleared, item 3 is set and mFontPos becomes 3.
        mVideoFontAdapter.getItem(mFontPos).selected = false;
        mVideoFontAdapter.getItem(position).selected = true;
        mFontPos = position;
        mVideoFontAdapter.notifyDataSetChanged();
        // The stored strings are "#RRGGBB", a form Color.parseColor accepts.
        mDataBinding.textStickerView.setTextColor(Color.parseColor(mVideoFontAdapter.getItem(position).color));
    }

    /**
     * Items are appended without clearing, so this runs once, from initData.
     */
    private void getColorData() {
        mSubtitleBeans.add(new PenColorStyleItem("#FFFFFF", true));
        mSubtitleBeans.add(new PenColorStyleItem("#000000", false));
        mSubtitleBeans.add(new PenColorStyleItem("#FFA1A1", false));
        mSubtitleBeans.add(new PenColorStyleItem("#FFC055", false));
        mSubtitleBeans.add(new PenColorStyleItem("#F9F746", false));
        mSubtitleBeans.add(new PenColorStyleItem("#94C087", false));
        mSubtitleBeans.add(new PenColorStyleItem("#6DDAD9", false));
        mSubtitleBeans.add(new PenColorStyleItem("#4475CF", false));
        mSubtitleBeans.add(new PenColorStyleItem("#3664B2", false));
        mSubtitleBeans.add(new PenColorStyleItem("#7432C1", false));
        mSubtitleBeans.add(new PenColorStyleItem("#871B92", false));
        mSubtitleBeans.add(new PenColorStyleItem("#C3C3C3", false));
        mVideoFontAdapter.setList(mSubtitleBeans);
    }

    /**
     * Unlike the sticker screen, startTimeText shows the current position here and endTimeText
     * shows the duration.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.startTimeText.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.endTimeText);
                mDataBinding.sizeSeekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            // Reposts every 500 ms whether or not the video plays, until stopTime removes it.
            mHandler.postDelayed(this, 500);
        }
    };

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending runnable so the loop stops after the activity is destroyed.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeking to 1 ms shows the first frame instead of an empty surface.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.tvTitle.setText(getString(R.string.font_title));
        mHandler = new Handler();
        mSubtitleBeans = new ArrayList<>();
        mVideoFontAdapter = new PenColorStyleAdapter();
        mDataBinding.characterColorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.characterColorList.setAdapter(mVideoFontAdapter);
        mVideoFontAdapter.setOnItemClickListener(this);
        mDataBinding.startTimeText.setText("00:00");
        ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.endTimeText);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Shows the first frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.startTimeText);
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.endTimeText);
                mDataBinding.playButton.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Max is the duration in ms, so the playback position can be used directly as
                // progress.
                mDataBinding.sizeSeekBar.setMax(mp.getDuration());
                mDataBinding.sizeSeekBar.setProgress(mp.getCurrentPosition());
                videoHeight = mp.getVideoHeight();
                videoWidth = mp.getVideoWidth();
            }
        });
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only on release; onProgressChanged is left empty.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.startTimeText.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });
        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mDataBinding.titleBar.ivSave.setOnClickListener(this);
        mDataBinding.fontConfirmButton.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getColorData();
        mDataBinding.subtitleEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the latest text so the confirm button can read it without querying the
                // EditText.
                mContent = s.toString();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivFontConfirm:
                mDataBinding.textStickerView.setVisibility(View.VISIBLE);
                if (mContent == null || mContent.equals("")) {
                    // Empty or untouched input falls back to three spaces, so the text view is
                    // never given an empty string.
                    mContent = "   ";
                }
                mDataBinding.textStickerView.setText(mContent);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // Hides the soft keyboard once the caption has been applied to the preview.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case R.id.ivPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playButton.setImageResource(R.drawable.aabofang);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.playButton.setImageResource(R.drawable.aazant);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.ivSave:
                checkPermissions();
                break;
        }
    }

    private void checkPermissions() {
        // Only write access to external storage is requested before saving.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                // save runs only when every requested permission is granted; a denied or
                // permanently denied request just shows a toast.
                if (isAllGranted) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.not_permission);
                }
            }
        }).request();
    }

    private void save() {
        showDialog(getString(R.string.add_subtitle));
        // Turns off the helper frame so its border is not captured in the bitmap.
        mDataBinding.textStickerView.setShowHelpBox(false);
        Bitmap textBitmap = ImageUtils.view2Bitmap(mDataBinding.textStickerView);
        String textImagePath =  FileUtil.generateFilePath("/image", ".png");
        // The bitmap is saved at full quality as PNG, which keeps the transparent background
        // around the text.
        ImageUtils.save(textBitmap, FileUtils.getFileByPath(textImagePath), Bitmap.CompressFormat.PNG, 100, false);
        // Drawn at (0,0) and stretched to the full video size, so the captured view fills the
        // whole frame. For example, a 1080x600 view on a 1920x1080 video is scaled to 1920x1080.
        // Both sizes are 0 if onPrepared has not run.
        EpDraw epText = new EpDraw(textImagePath, 0, 0, videoWidth, videoHeight, false);
        epText.setRotate(0.0);
        // Declared final so the anonymous listener below can use it.
        final String outputPath = FileUtil.generateFilePath("/videoEdit", ".mp4");
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addDraw(epText);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(outputPath);
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        // Copies the rendered video from private storage to public storage once
                        // rendering succeeds.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, outputPath);
                        ToastUtils.showShort(R.string.save_success);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(R.string.video_subtitle_fail);
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // The progress value is ignored; the dialog text stays the same on every call.
                showDialog("正在添加字幕中...");
            }
        });
    }
}
