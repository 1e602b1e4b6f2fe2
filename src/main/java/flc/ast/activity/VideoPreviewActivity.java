/*
 * Plays the finished video at the static sVideoPath with play and pause, a seek bar and time
 * labels, and lets the user copy it to public storage. A runnable that reposts itself every 500
 * ms, started by startTime and removed by stopTime, keeps the labels and seek bar in step during
 * playback. The save button first asks for the write-storage permission and copies the file only
 * once it is granted.
 */
package flc.ast.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import lib.base.shared.helper.ViewTextHelper;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import app.main.databinding.ActivityVideoPreviewBinding;

import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.FileP2pUtil;

public class VideoPreviewActivity extends BaseAc<ActivityVideoPreviewBinding> {

    /**
     * Video to show; initView reads it, so it has to be set before the activity starts.
     */
    public static String sVideoPath;
    public Handler mHandler;
    /**
     * Once posted, this task reposts itself every 500 ms; it updates views only while playing, so
     * ticks during a pause change nothing.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_preview;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Moves the player to 1 ms, at the start, before the user presses play.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion both labels show the full duration, e.g. "00:42" and "00:42".
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvCurrentTime);
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Max and progress are in milliseconds, so the seek bar value is used directly as
                // a seek position.
                mDataBinding.seekBar.setMax(mp.getDuration());
                mDataBinding.seekBar.setProgress(mp.getCurrentPosition());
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
                // Seeking happens only when the drag ends; moves during the drag are not applied.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });
        mDataBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.includeTitle.tvTitle.setText(R.string.compelete_title);
        // The title bar's save button is hidden, and the in-page ivSave button handles saving
        // instead.
        mDataBinding.includeTitle.ivSave.setVisibility(View.GONE);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen moves the player to 1 ms again.
        mDataBinding.videoView.seekTo(1);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivSave) {
            // The copy waits for the permission callback.
            checkPermissions();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the ticker so it no longer posts updates after the activity is gone.
        stopTime();
    }



    private void checkPermissions() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                if (isAllGranted) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.not_permission);
                }
            }
        }).request();
    }

    private void save() {
        // Copies the current video and shows the success toast once the call returns, without
        // checking any result.
        FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
        ToastUtils.showShort(R.string.save_success);
    }

    private void startTime() {
        // Starts the chain at once; it repeats until removed.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes all pending posts of the ticker.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
