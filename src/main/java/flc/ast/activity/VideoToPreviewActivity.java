/*
 * Lays out a player, a seek bar with start and end time texts, and a horizontal choice list
 * (rvSpeed), and leaves two things to each subclass: videoPath, the file to play, and make, which
 * runs the edit into a given output path. Play and pause start and stop a ticker on mHandler that
 * moves the seek bar and the position text while the video plays. Save shows a progress dialog,
 * picks an output path and calls make with a listener whose PreviewCallback reports progress and,
 * on success, opens the result in VideoPreviewActivity. Subclasses call super.initView first,
 * since it creates the handler and the list's layout manager.
 */
package flc.ast.activity;

import VideoHandle.OnEditorListener;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import app.databinding.VideoTrimBinding;

import lib.base.shared.helper.ViewTextHelper;
import lib.media.video.VideoEditKit;
import lib.media.video.edit.VideoProcessCallback;
import lib.media.video.edit.impl.VideoProcessListener;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.WorkPathUtil;

/**
 * A screen that plays a video above a list of choices (rvSpeed). Save has the engine make the
 * video with the chosen one into a new file, which opens in the preview.
 */
public abstract class VideoToPreviewActivity extends BaseAc<VideoTrimBinding> {

    /**
     * Created in initView, before any click can reach startTime or stopTime.
     */
    public Handler mHandler;

    /**
     * Reposts itself every 500 ms until stopTime removes it, even while paused, but only touches
     * the views while playing. The bar and the position text share one unit, milliseconds, because
     * onPrepared sets the bar's max to the duration in ms.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                ViewTextHelper.setDurationText(videoPath(), "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.sbSize.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    /** The video this screen plays and edits. */
    protected abstract String videoPath();

    /** Has the engine write the edited video to out. */
    protected abstract void make(String out, OnEditorListener listener);

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mHandler = new Handler();

        mDataBinding.tvStartTime.setText("00:00");
        ViewTextHelper.setDurationText(videoPath(), "mm:ss", mDataBinding.tvEndTime);
        mDataBinding.videoView.setVideoPath(videoPath());
        mDataBinding.videoView.seekTo(1);

        // At the end the start text shows the full length, the play icon returns and the player
        // rewinds to 1 ms; stopping the ticker here keeps it from running on after playback.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ViewTextHelper.setDurationText(videoPath(), "mm:ss", mDataBinding.tvStartTime);
                ViewTextHelper.setDurationText(videoPath(), "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.sbSize.setMax(mp.getDuration());
                mDataBinding.sbSize.setProgress(mp.getCurrentPosition());
            }
        });

        // Only releasing the thumb seeks, so a drag does not reposition the player at every step;
        // onProgressChanged also fires for the ticker's own setProgress calls and does nothing.
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });

        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Save and play reach onClickCallback through BaseAc.onClick; back has its own listener.
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                save();
                break;
            case R.id.ivPlay:
                // aabofang is the icon shown while paused and aazant the one shown while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
        }
    }

    /**
     * The dialog goes up at 0% before make, so it is already showing when the engine starts;
     * WorkPathUtil derives the output path from the input path.
     */
    private void save() {
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        String out = WorkPathUtil.generateVideoFilePath(videoPath());
        make(out, new VideoProcessListener(VideoEditKit.processor, new PreviewCallback(), out, null));
    }

    /** Shows the engine's progress, then opens the made video in the preview or says it failed. */
    class PreviewCallback implements VideoProcessCallback {
        @Override
        public void onProgress(int percent) {
            // showDialog hops to the UI thread and reuses its one dialog, so each call only
            // replaces the percentage text, for example 0% then 40%.
            showDialog(getString(R.string.ve_handle_percent_format, percent + "%"));
        }

        @Override
        public void onFailure(String message) {
            dismissDialog();
            ToastUtils.showShort(R.string.save_failure);
        }

        @Override
        public void onSuccess(String path) {
            dismissDialog();
            // The path is passed through the static field, set before startActivity so it is in
            // place when the preview is created.
            VideoPreviewActivity.sVideoPath = path;
            startActivity(VideoPreviewActivity.class);
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the ticker would keep reposting itself after the screen is gone.
        stopTime();
    }
}
