/*
 * Lets the user build an ordered list of video clips, play any one of them, reorder them and merge
 * them into one file. The list starts with the clip at the static sVideoPath. More clips come back
 * from ChooseAlbumActivity under request code 100, and the adapter reports taps through
 * onViewClick. One VideoView plays the clip that mCurrentPlayPosition points at, while a Handler
 * runnable refreshes the time labels and seek bar every 500 ms between startTime and stopTime.
 * Saving first asks for the write-storage permission, then hands the paths in list order to the
 * merge processor and copies the result to public storage.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import lib.base.shared.helper.ViewTextHelper;
import lib.media.video.VideoEditKit;
import lib.media.video.edit.VideoProcessCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;

import app.adapter.VideoMergeAdapter;
import app.main.bean.VideoClipItem;
import app.main.databinding.ActivityVideoMergeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;

/**
 * Adapter taps arrive through onViewClick, and view clicks registered with this arrive in
 * onClickCallback.
 */
public class VideoMergeActivity extends BaseAc<ActivityVideoMergeBinding> implements VideoMergeAdapter.OnSplitClickListener {
    /**
     * Path of the first clip; initView reads it, so it has to be set before the activity starts,
     * and being static it outlives the activity.
     */
    public static String sVideoPath;
    public VideoMergeAdapter mVideoSplitAdapter;
    /**
     * Clips in display and merge order; the adapter shares this list, so every change needs a
     * notify call before it shows on screen.
     */
    public List<VideoClipItem> mVideoSplitBeanList;
    public Handler mHandler;
    /**
     * Index into mVideoSplitBeanList of the clip loaded in the player; it starts at 0, the first
     * clip.
     */
    public int mCurrentPlayPosition;
    /**
     * Once posted, this task reschedules itself every 500 ms and keeps ticking while paused, but
     * it updates views only while the video plays; stopTime ends the chain.
     */
    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
                // Re-reads the current clip's duration on each tick, so the total label follows a
                // switch to another clip.
                ViewTextHelper.setDurationText(mVideoSplitBeanList.get(mCurrentPlayPosition).path, "mm:ss", mDataBinding.tvTotalTime);
                // Progress is set in milliseconds, matching the max set in onPrepared.
                mDataBinding.seekBar.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_merge;
    }

    @Override
    public void initView() {
        mDataBinding.includeTitle.tvTitle.setText(getString(R.string.merge_titile));
        mVideoSplitBeanList = new ArrayList<>();
        mVideoSplitAdapter = new VideoMergeAdapter(mContext, mVideoSplitBeanList);
        // Duration is formatted as minutes and seconds, so 75000 ms becomes "01:15".
        mVideoSplitBeanList.add(new VideoClipItem(sVideoPath, TimeUtils.millis2String(MediaUtil.getDuration(sVideoPath),"mm:ss"), false));
        mDataBinding.rvVideo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvVideo.setAdapter(mVideoSplitAdapter);
        mVideoSplitAdapter.clickListener = this;
        mHandler = new Handler();
        mDataBinding.tvCurrentTime.setText("00:00");
        ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvTotalTime);
        mDataBinding.videoView.setVideoPath(sVideoPath);
        // Moves the player to 1 ms, at the start of the clip, before anything is played.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // After completion both labels show the clip's full length, e.g. "01:15" and
                // "01:15", so the current time reads as finished.
                ViewTextHelper.setDurationText(mVideoSplitBeanList.get(mCurrentPlayPosition).path, "mm:ss", mDataBinding.tvCurrentTime);
                ViewTextHelper.setDurationText(mVideoSplitBeanList.get(mCurrentPlayPosition).path, "mm:ss", mDataBinding.tvTotalTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                // Stops the ticker, since nothing plays until the user presses play again.
                stopTime();
            }
        });
        mDataBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Max and progress are both in milliseconds, so a seek bar value can be passed
                // straight to seekTo.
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
                // Seeks only when the drag ends; releasing at progress 30000 seeks to 30 s and the
                // label shows "00:30".
                mDataBinding.videoView.seekTo(seekBar.getProgress());
                mDataBinding.tvCurrentTime.setText(TimeUtils.millis2String(mDataBinding.videoView.getCurrentPosition(), "mm:ss"));
            }
        });
        mDataBinding.includeTitle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onBackPressed sets RESULT_OK as well, so the result is the same on every way
                // out.
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        mDataBinding.includeTitle.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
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
            // Nothing is merged until the permission callback answers.
            checkPermissions();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTime();
    }

    /**
     * Action 1 opens the album picker to add a clip. Action 2 acts on the tapped clip view, either
     * playing that clip or moving it one place later. Other action values do nothing.
     */
    @Override
    public void onViewClick(int action, View view, int pos, List<VideoClipItem> dataList) {
        switch (action) {
            case 1:
                Intent intent = new Intent(mContext, ChooseAlbumActivity.class);
                // Picker options travel through its static fields, so they are set before the
                // picker starts.
                ChooseAlbumActivity.sEnterType = 15;
                ChooseAlbumActivity.sHasPhotoType = false;
                ChooseAlbumActivity.hasPermission = true;
                ChooseAlbumActivity.sHasAgain = true;
                // Request code 100 is what onActivityResult checks before it appends the picked
                // clip.
                startActivityForResult(intent, 100);
                break;
            case 2:
                if (view.getId() == R.id.ivVideoSplitImage) {
                    // The old ticker is removed first, so only one update chain runs after
                    // startTime below.
                    stopTime();
                    mCurrentPlayPosition = pos;
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                    mDataBinding.tvCurrentTime.setText("00:00");
                    // Uses the clip's stored formatted duration instead of reading the file again.
                    mDataBinding.tvTotalTime.setText(mVideoSplitBeanList.get(mCurrentPlayPosition).duration);
                    mDataBinding.videoView.setVideoPath(mVideoSplitBeanList.get(mCurrentPlayPosition).path);
                    mDataBinding.videoView.start();
                    startTime();
                } else if (view.getId() == R.id.ivVideoSplitChange) {
                    // Reordering needs at least two clips.
                    if (mVideoSplitBeanList.size() <= 1) {
                        ToastUtils.showShort(R.string.least_two_video_hint);
                        return;
                    }
                    if (pos != mVideoSplitBeanList.size() - 1) {
                        // Swaps the tapped clip with the next one, so [A, B, C] at pos 0 becomes
                        // [B, A, C]; the last clip has no next, so it gets the hint below instead.
                        Collections.swap(mVideoSplitBeanList, pos, pos + 1);
                        mVideoSplitAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort(R.string.least_video_not_charge);
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 100 adds a clip, and its data is read for both
        // extras.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String path = data.getStringExtra("selectVideoPath");
            String duration = data.getStringExtra("selectVideoTime");
            // New clips go to the end of the list, so they are merged last unless moved.
            mVideoSplitBeanList.add(new VideoClipItem(path, duration, false));
            mVideoSplitAdapter.notifyDataSetChanged();
        }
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
        // One clip cannot be merged; with two or more the paths are collected in list order, so
        // swaps decide the merge order.
        if (mVideoSplitBeanList.size() == 1) {
            Toast.makeText(mContext, R.string.least_two, Toast.LENGTH_SHORT).show();
        } else {
            ArrayList<String> path = new ArrayList<>();
            for (VideoClipItem bean : mVideoSplitBeanList) {
                path.add(bean.path);
            }
            // The dialog starts at 0% and is shown again for each progress value, so 45 gives the
            // merge text followed by "45%".
            showDialog(getString(R.string.video_merge) + "0%");
            VideoEditKit.processor.mergeVideos(path, new VideoProcessCallback() {
                @Override
                public void onSuccess(String videoPath) {
                    dismissDialog();
                    // The merged output is copied to public storage; the source clips are not
                    // touched.
                    FileP2pUtil.copyPrivateVideoToPublic(mContext, videoPath);
                }

                @Override
                public void onProgress(int progress) {
                    showDialog(getString(R.string.video_merge) + progress + "%");
                }

                @Override
                public void onFailure(String error) {
                    dismissDialog();
                    ToastUtils toastUtils = new ToastUtils();
                    // The failure toast is centred on screen instead of at its default position.
                    toastUtils.setGravity(Gravity.CENTER, 0, 0);
                    toastUtils.show(R.string.save_failure);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Every exit returns RESULT_OK to the activity that opened this one.
        setResult(RESULT_OK);
        super.onBackPressed();
    }


    private void startTime() {
        // Posts the ticker to run at once; it then repeats on its own.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        // Removes every pending post of the ticker, which ends the 500 ms chain.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }


}
