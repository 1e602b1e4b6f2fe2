/*
 * Plays a chosen video and lets the user switch between normal playback and a reversed copy, then
 * save whichever version is selected to public storage. sVideoPath is the input. mUpend records
 * which mode is active, and mUpendPath caches the reversed file, so reversal runs at most once per
 * activity instance. A Handler-driven runnable refreshes the time labels and seek bar every 500 ms
 * while playing; startTime posts it and stopTime removes it. Saving first requests write
 * permission and then copies the selected file.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import app.main.databinding.VideoBackPlayBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import java.util.List;

import lib.base.shared.helper.ViewTextHelper;
import lib.media.video.VideoEditKit;
import lib.media.video.edit.VideoProcessCallback;
import lib.media.video.edit.impl.VideoProcessListener;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 视频倒放
 */
public class VideoBackPlayActivity extends BaseAc<VideoBackPlayBinding> {

    /**
     * Created in initView. startTime and stopTime both use it, so neither may be called before
     * initView.
     */
    public Handler mHandler;
    /**
     * Static input path, read for playback, the duration labels and the reversal source.
     */
    public static String sVideoPath;
    /**
     * True after Reverse is tapped and false after Normal. save uses it to decide which file to
     * copy.
     */
    public boolean mUpend;
    /**
     * Null until reversal succeeds. After that, later Reverse taps play this file directly instead
     * of reversing again.
     */
    public String mUpendPath;

    /**
     * A self-rescheduling tick. Labels and the seek bar change only while the video is playing,
     * but the tick keeps reposting until stopTime removes it.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                // The total label always shows the duration of the original file, including during
                // reversed playback.
                ViewTextHelper.setDurationText(VideoBackPlayActivity.sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
                // Seek bar progress is in milliseconds, matching the max set in onPrepared.
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            // Reposting without a condition keeps the loop alive across pauses, so resuming needs
            // no new post.
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_back_play;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.tvTitle.setText(getString(R.string.back_play_font));
        mHandler = new Handler();

        mDataBinding.tvCurrentTime.setText("00:00");
        // Fills the total-time label from the file before the player is prepared.
        ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Positions playback at 1 ms; onResume repeats this after the activity returns to the
        // foreground.
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When playback ends, both labels show the full duration, the play icon is
                // restored, and the update loop stops.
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
                // Scales the seek bar to the clip length in ms. For example, a 90-second video
                // gives max 90000, so progress 45000 is the midpoint.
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
                // The seek happens only when the thumb is released, because onProgressChanged is
                // empty and dragging alone does not move playback.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });

        mDataBinding.titleBar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.titleBar.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.tvNormal.setOnClickListener(this);
        mDataBinding.tvBackPlay.setOnClickListener(this);
    }
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                // Saving always goes through the permission request first.
                checkPermissions();
                break;
            case R.id.ivPlay:
                // The play button toggles playback. The icon and the update loop follow the
                // player's current state.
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
            case R.id.tvBackPlay:
                // The flag is set before any reversal finishes, so saving while processing runs
                // finds mUpendPath null and copies nothing.
                mUpend = true;
                mDataBinding.tvBackPlay.setBackgroundResource(R.drawable.aadaofangms);
                mDataBinding.tvNormal.setBackgroundResource(R.drawable.aazcms);
                // A cached reversed file is replayed immediately without processing again.
                if (mUpendPath != null) {
                    mDataBinding.videoView.setVideoPath(mUpendPath);
                    mDataBinding.videoView.start();
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                    startTime();
                } else {
                    showDialog(getString(R.string.ve_handle_percent_format, "0%"));
                    VideoProcessCallback callback = new VideoProcessCallback() {
                        @Override
                        public void onProgress(int percent) {
                            // The dialog is shown again for each progress report; for example, 42
                            // is formatted into the string as "42%".
                            showDialog(getString(R.string.ve_handle_percent_format, percent + "%"));
                        }

                        @Override
                        public void onFailure(String fail) {
                            // The failure toast and dialog dismissal are posted to the main thread
                            // before they touch the UI.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort(R.string.ve_video_reverse_fail_tip);
                                    dismissDialog();
                                }
                            });
                        }

                        @Override
                        public void onSuccess(String path) {
                            dismissDialog();
                            // Caching the output path lets later Reverse taps and save use this
                            // file.
                            mUpendPath = path;
                            mDataBinding.videoView.setVideoPath(mUpendPath);
                            mDataBinding.videoView.start();
                            mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                            startTime();
                        }
                    };
                    // reverse the video into a new file in the work folder
                    String reversePath = WorkPathUtil.generateVideoFilePath(sVideoPath);
                    // The listener forwards processor results to the callback and carries the same
                    // output path given to EpEditor.
                    EpEditor.reverse(sVideoPath, reversePath, true, true,
                            new VideoProcessListener(VideoEditKit.processor, callback, reversePath, null));
                }
                break;
            case R.id.tvNormal:
                // Normal mode always restarts the original file from the beginning and resumes the
                // update loop.
                mUpend = false;
                mDataBinding.tvNormal.setBackgroundResource(R.drawable.aazhengcms);
                mDataBinding.tvBackPlay.setBackgroundResource(R.drawable.aadfms);
                mDataBinding.videoView.setVideoPath(sVideoPath);
                mDataBinding.videoView.start();
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                startTime();
                break;
        }
    }

    private void checkPermissions() {
        // Only the external-storage write permission is requested, and save runs only when every
        // requested permission is granted.
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted,
                                 List<String> deniedForever, List<String> denied) {
                if (isAllGranted) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.not_permission);
                }
            }
        }).request();
    }

    private void startTime() {
        // Posting without a delay runs the first tick at once; later ticks reschedule themselves.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the tick, which ends the loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    private void save() {
        // In reverse mode without a reversed file yet, save returns silently with no copy and no
        // toast.
        if (mUpend) {
            if (mUpendPath == null) {
                return;
            }
            FileP2pUtil.copyPrivateVideoToPublic(mContext, mUpendPath);
        } else {
            FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
        }
        ToastUtils.showShort(R.string.save_success);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick, so it does not keep reposting and touching views after the activity is
        // destroyed.
        stopTime();
    }

}
