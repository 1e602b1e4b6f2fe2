/*
 * Trims a chosen video to a range picked on a track view and saves the trimmed copy to public
 * storage. The track view is loaded in clip mode and reports slider moves to this activity, which
 * stores the start and end in tailorStartTime and tailorEndTime. Save requests write permission,
 * checks that a range was chosen, then calls the processor's trimVideo with a progress dialog and
 * copies the output on success. Playback uses a play toggle, a seek bar, and a 500 ms Handler tick
 * that startTime posts and stopTime removes.
 */
package flc.ast.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;

import app.main.databinding.VideoClipsBinding;

import com.banshengyanyu.bottomtrackviewlib.ClipVideoListener;
import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import java.util.List;

import lib.base.shared.helper.ViewTextHelper;
import lib.media.video.VideoEditKit;
import lib.media.video.edit.VideoProcessCallback;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;

public class VideoClipsActivity extends BaseAc<VideoClipsBinding> implements ClipVideoListener {
    /**
     * Created in initView. startTime and stopTime need it, so neither may be called before
     * initView.
     */
    public Handler mHandler;
    /**
     * Updated only by the left and right clip slider callbacks. Both stay 0 until a slider moves,
     * and save treats that as no selection.
     */
    public long tailorStartTime;
    public long tailorEndTime;
    /**
     * Static input path, used for the track view, playback, the labels and trimming.
     */
    public static String sVideoPath;
    /**
     * A self-rescheduling tick. Labels and the seek bar change only while playing, but it keeps
     * reposting until stopTime removes it.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                ViewTextHelper.setDurationText(VideoClipsActivity.sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            // Reposts without a condition, so the loop survives pauses until stopTime is called.
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_clips;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.titleBar.tvTitle.setText(R.string.clips_title);
        mHandler = new Handler();

        mDataBinding.tvCurrentTime.setText("00:00");
        ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);

        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(Color.parseColor("#00DE83"));
        // MediaUtil.getDuration is called twice, once for each duration argument, so the file is
        // read for both values.
        mDataBinding.trackView.loadVideo(sVideoPath, MediaUtil.getDuration(sVideoPath), true, 0, MediaUtil.getDuration(sVideoPath), 1f);
        // Slider moves on the track arrive in the clip callbacks below.
        mDataBinding.trackView.setClipVideoListener(this);

        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Positions playback at 1 ms; onResume repeats this.
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // When playback ends, both labels show the full duration, the icon resets, and the
                // update loop stops.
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
                // Seek bar range equals the clip length in ms; for example, a 30-second clip gives
                // max 30000.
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
                // Seeking happens only on release, because onProgressChanged does nothing during a
                // drag.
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
    }

    @Override
    public void initData() {

    }

    @Override
    public void clipLeftSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime) {
        // Each side's slider reports the whole current range, so both bounds are stored together.
        this.tailorStartTime = startTime;
        this.tailorEndTime = endTime;
    }

    @Override
    public void clipRightSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime) {
        this.tailorStartTime = startTime;
        this.tailorEndTime = endTime;
    }

    /**
     * The split and crop callbacks do nothing here; only the two clip sliders feed the trim range.
     */
    @Override
    public void splitFirstSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void splitSecondSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void cropFirstLeftSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void cropFirstRightSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void cropSecondLeftSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime) {

    }

    @Override
    public void cropSecondRightSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime) {

    }
    private void checkPermissions() {//动态获取权限
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils.permission(permissions).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean isAllGranted, List<String> granted, List<String> deniedForever, List<String> denied) {
                // save runs only when the write permission is granted; otherwise a toast explains
                // the refusal.
                if (isAllGranted) {
                    save();
                } else {
                    ToastUtils.showShort(R.string.not_permission);
                }
            }
        }).request();
    }

    private void save() {
        // Both bounds still at 0 means no slider moved, so a hint is shown instead of trimming.
        // For example, moving the left slider to 2000 sets a non-zero start, and the check passes.
        if (this.tailorEndTime == 0 && this.tailorStartTime == 0) {
            ToastUtils.showShort(R.string.move_clips_hint);
            return;
        }
            // The dialog text is the save hint followed by the percentage, starting at "0%".
            showDialog(getString(R.string.video_save_hint) + "0%");
            // The stored start and end are passed to trimVideo exactly as the track view reported
            // them.
            VideoEditKit.processor.trimVideo(sVideoPath, tailorStartTime, tailorEndTime, new VideoProcessCallback() {
                @Override
                public void onProgress(final int progress) {
                    // Each report re-shows the dialog; for example, 37 becomes the hint plus
                    // "37%".
                    showDialog(getString(R.string.video_save_hint) + progress + "%");
                }

                @Override
                public void onFailure(String exception) {
                    dismissDialog();
                    // Failure uses a ToastUtils instance with centered gravity, unlike the short
                    // toasts elsewhere.
                    ToastUtils toastUtils = new ToastUtils();
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.video_save_failure);
                }

                @Override
                public void onSuccess(final String destPath) {
                    dismissDialog();
                    // The trimmed output is copied to public storage before the success toast.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, destPath);
                    ToastUtils.showShort(R.string.save_success);
                }
            });
    }
    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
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
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }

    private void startTime() {
        // Runs the first tick at once; later ticks reschedule themselves.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the tick, which ends the loop.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the tick, so it does not keep touching views after the activity is destroyed.
        stopTime();
    }

}
