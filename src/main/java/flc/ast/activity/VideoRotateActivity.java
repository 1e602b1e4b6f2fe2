/*
 * Plays a video, rotates it 90 degrees per tap through the video processor, and saves the current
 * result to public storage. Each successful rotation replaces the static sVideoPath with the
 * processed file and reloads the player, so repeated taps build on the previous output. A 500 ms
 * ticker, driven by startTime and stopTime, keeps the seek bar and time labels in step during
 * playback. Saving waits for the write-storage permission.
 */
package flc.ast.activity;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import lib.base.shared.helper.ViewTextHelper;
import lib.media.video.VideoEditKit;
import lib.media.video.edit.VideoProcessCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import app.main.databinding.ActivityVideoRotateBinding;

import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.FileP2pUtil;

public class VideoRotateActivity extends BaseAc<ActivityVideoRotateBinding> {

    /**
     * Current video: it starts as the path set before launch and is replaced by each rotation's
     * output; being static, the last output stays after the activity closes.
     */
    public static String sVideoPath;
    public Handler mHandler;
    /**
     * Once posted, this task repeats every 500 ms and updates views only while the video plays.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                // Reads the duration from sVideoPath, so after a rotation it reflects the new
                // file.
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_rotate;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.rotate_title);
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Moves the player to 1 ms, at the start, before anything plays.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion both labels show the full duration.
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
                // Seek bar units are milliseconds, so its value maps straight to seekTo.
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
                // Seeks only when the drag is released.
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });
        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivRotate.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.videoView.seekTo(1);
    }



    @Override
    public void onClickCallback(View view) {
        // Play toggles playback, ivSave starts the permission check, and ivRotate rotates 90
        // degrees without mirroring.
        switch(view.getId()){
            case R.id.ivPlay:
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
            case R.id.ivSave:
                checkPermissions();
                break;
            case R.id.ivRotate:
                // Always 90 degrees per tap; two successful taps give 180 degrees from the first
                // video, because each one works on the previous output.
                rotateVideo(90,false);
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    /**
     * 开始旋转
     */
    private void rotateVideo(int rotationDegrees, boolean mirrored) {
        // The dialog appears before the call starts, and each progress callback shows it again
        // with the percentage.
        showDialog(getString(R.string.rotate_hint));
        VideoEditKit.processor.rotateVideo(sVideoPath, rotationDegrees, mirrored, new VideoProcessCallback() {
            @Override
            public void onSuccess(String processedVideoPath) {
                // The path is updated before the reload, so saving and the ticker both use the
                // rotated file.
                sVideoPath = processedVideoPath;
                dismissDialog();
                mDataBinding.videoView.setVideoPath(sVideoPath);
                // The rotated video starts playing on its own, so the icon switches to its playing
                // state and the ticker is started.
                mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                mDataBinding.videoView.start();
                startTime();
            }

            @Override
            public void onProgress(int progress) {
                showDialog(getString(R.string.rotate_start_ing) + progress + "%");
            }

            @Override
            public void onFailure(String message) {
                // On failure sVideoPath keeps its previous value, so the last good video stays
                // loaded.
                dismissDialog();
                ToastUtils.showShort(R.string.mirror_failure);
            }
        });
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
        // Copies whatever path is current, rotated or not; a null path gets the hint instead.
        if (sVideoPath != null) {
            FileP2pUtil.copyPrivateVideoToPublic(mContext, sVideoPath);
            ToastUtils.showShort(R.string.save_success);
        } else {
            ToastUtils.showShort(R.string.not_modify_rotate_hint);
        }

    }

    private void startTime() {
        // Starts the ticker at once; it repeats every 500 ms until removed.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes all pending posts of the ticker.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
