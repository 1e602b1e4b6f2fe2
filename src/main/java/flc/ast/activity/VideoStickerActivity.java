/*
 * Lets the user drop stickers from a fixed list onto a playing video, then burns one chosen image
 * into a new video file. Tapping a list item stores its drawable id in clickSticker and adds a
 * bitmap of it to the sticker view. Saving writes that drawable to a PNG and reads the angle and
 * rect of the last sticker in the view's bank. It maps the rect to the video's pixel size with
 * videoWidth and videoHeight, which are filled once the player is prepared, and hands everything
 * to EpEditor. While playing, a Handler loop refreshes the time labels and seek bar every 500 ms.
 */
package flc.ast.activity;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import lib.base.shared.helper.ViewTextHelper;
import lib.sticker.view.model.StickerItem;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import app.adapter.StickerImageAdapter;
import app.main.bean.ImageUrlItem;
import app.databinding.StickerBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.ViewUtil;

public class VideoStickerActivity extends BaseAc<StickerBinding> {
    /**
     * Static and read by initView through setVideoPath, so it has to be set before this activity
     * starts.
     */
    public static String sVideoPath;
    public Handler mHandler;
    public StickerImageAdapter mVideoStickerAdapter;
    public List<ImageUrlItem> mVideoStickerBeans;
    /**
     * Boxed so that null means no sticker has been tapped yet; the save branch checks for null and
     * shows a hint instead of rendering.
     */
    public Integer clickSticker;
    /**
     * Set in onPrepared from the MediaPlayer; both stay 0 until the video has been prepared.
     */
    public int videoWidth;
    public int videoHeight;
    public float rotateAngle;
    public String addStickerPath;
    /**
     * Holds the last entry reached by the loop in showVideoSticker; its rect is used for
     * placement.
     */
    public StickerItem item;

    @Override
    public int onCreate() {
        return R.layout.activity_video_sticker;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Each tap adds another sticker to the view, but only the latest id is kept here and used
        // for the saved image.
        clickSticker = mVideoStickerAdapter.getItem(position).resId;
        showSticker(mVideoStickerAdapter.getItem(position).resId);
    }

    private void getStickerData() {
        // Cleared first so that calling this again does not append a second copy of the nine
        // items.
        mVideoStickerBeans.clear();
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker1, false));
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker2, false));
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker3, false));
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker4, false));
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker5, false));
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker6, false));
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker7, false));
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker8, false));
        mVideoStickerBeans.add(new ImageUrlItem(R.drawable.sticker9, false));
        mVideoStickerAdapter.setList(mVideoStickerBeans);
    }

    private void showSticker(Integer resId) {
        // Decodes the resource at full size and adds it as a new movable sticker.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        mDataBinding.stickerView.addSticker(bitmap);
    }

    /**
     * resId is a drawable resource id. The resource must be a BitmapDrawable, or the cast below
     * throws.
     */
    private void showVideoSticker(int resId) {
        showDialog(getString(R.string.save_ing));
        Drawable d = mContext.getResources().getDrawable(resId);
        Bitmap iconBitmap = ((BitmapDrawable) d).getBitmap();
        // A fixed file name in the internal files dir, so each save overwrites the previous
        // temporary PNG.
        String cacheFile = mContext.getFilesDir().toString();
        String imagePath = cacheFile + File.separator + "image_test.png";
        try {
            FileOutputStream outStream = new FileOutputStream(imagePath);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.close();
        } catch (Exception e) {
            // The error is only printed and the method carries on to build the edit.
            e.printStackTrace();
        }
        LinkedHashMap<Integer, StickerItem> bank = mDataBinding.stickerView.getBank();
        // the last sticker in the bank gives the angle and position of the drawing
        for (Integer id : bank.keySet()) {
            item = bank.get(id);
            rotateAngle = item.angle;
        }
        // Converts the sticker rect from the video view's coordinates to the video's pixel size,
        // using the width and height read in onPrepared.
        RectF realRect = ViewUtil.getRealRect(mDataBinding.videoView, videoWidth, videoHeight, item.rect);
        // Left and top are cut to ints, while width and height stay floats from the rect.
        EpDraw epDraw = new EpDraw(imagePath, (int) realRect.left, (int) realRect.top, realRect.width(), realRect.height(), false);
        epDraw.setRotate(rotateAngle);
        addStickerPath = FileUtil.generateFilePath("/appPrivateAlbum" , ".mp4");
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addDraw(epDraw);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(addStickerPath);
        // The success and failure handlers move their UI work onto the main thread with
        // runOnUiThread before touching dialogs or toasts.
        EpEditor.exec(epVideo, outputOption, new OnEditorListener() {
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The temporary PNG is removed only here; after a failure it stays until
                        // the next save overwrites it.
                        FileUtils.delete(imagePath);
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_success);
                        // Copies the result to public storage before the directory is cleared on
                        // the next line.
                        FileP2pUtil.copyPrivateVideoToPublic(mContext, addStickerPath);
                        FileUtils.deleteAllInDir(FileUtils.getFileByPath("/appPrivateAlbum"));
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(getString(R.string.sticker_fail));
                        dismissDialog();
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                // Progress is a fraction, so 0.42 shows as 42%.
                showDialog(getString(R.string.save_ing) + (int) (progress * 100) + "%");
            }
        });
    }

    /**
     * Reposts itself every 500 ms whether or not the video is playing, so it keeps running until
     * stopTime removes it. Here endTimeText shows the current position and startTimeText the total
     * duration.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.endTimeText.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                ViewTextHelper.setDurationText(VideoStickerActivity.sVideoPath, "mm:ss", mDataBinding.startTimeText);
                // The seek bar max is the duration in ms, set in onPrepared, so the position in ms
                // maps directly to progress.
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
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
        // Removes the pending runnable so it no longer fires and touches the binding after the
        // activity is gone.
        stopTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Seeking to 1 ms makes the view show the first frame instead of a blank surface after
        // returning.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.sticker_font);
        mVideoStickerBeans = new ArrayList<>();
        mVideoStickerAdapter = new StickerImageAdapter();
        // A horizontal strip of sticker thumbnails; taps reach onItemClickCallback through this
        // activity.
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.recycleView.setAdapter(mVideoStickerAdapter);
        mVideoStickerAdapter.setOnItemClickListener(this);

        mHandler = new Handler();
        mDataBinding.endTimeText.setText("00:00");
        // Fills startTimeText with the video's full duration in mm:ss, while endTimeText starts at
        // zero.
        ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.startTimeText);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.endTimeText);
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.startTimeText);
                mDataBinding.playButton.setImageResource(R.drawable.aabofang);
                // Rewinds to the first frame and stops the label loop, so the next play starts
                // from the beginning.
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.seekBar.setMax(mp.getDuration());
                mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
                videoHeight = mp.getVideoHeight();
                videoWidth = mp.getVideoWidth();
            }
        });
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, since onProgressChanged does nothing.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.endTimeText.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Both clicks go to onClickCallback, which switches on the view id.
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.playButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getStickerData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlay:
                // Toggles playback and swaps the icon, starting the label loop on play and
                // removing it on pause.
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
                // Without a tapped sticker there is no drawable to render, so only a hint is
                // shown.
                if (clickSticker == null) {
                    Toast.makeText(mContext, R.string.sticker_hint, Toast.LENGTH_SHORT).show();
                } else {
                    showVideoSticker(clickSticker);
                }
                break;
        }
    }
}
