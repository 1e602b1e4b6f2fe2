package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;

import app.adapter.FilterAdapter;
import app.databinding.VideoTrimBinding;
import app.main.bean.FilterItem;

import java.util.ArrayList;
import java.util.List;

import lib.base.shared.helper.ViewTextHelper;
import lib.media.video.VideoEditKit;
import lib.media.video.edit.VideoProcessCallback;
import lib.media.video.edit.impl.VideoProcessorImpl;

import qgfs.vsbj.vvzx.R;

import stark.common.basic.utils.WorkPathUtil;

/**
 * Plays the video at sVideoPath and offers the filters of R.array.filters, the first the
 * original. Save has the engine make the video through the chosen filter and opens it in the
 * preview.
 */
public class VideoFilterActivity extends BaseAc<VideoTrimBinding> {

    /** The ffmpeg filter of each entry of R.array.filters, in its order; "null" passes frames on unchanged. */
    private static final String[] FILTERS = {"null", "hue=s=0",
            "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131", "negate",
            "colorbalance=rs=.12:gs=.04:bs=-.12", "colorbalance=rs=-.12:gs=.04:bs=.12", "eq=brightness=.16",
            "eq=brightness=-.2", "eq=contrast=1.5", "eq=saturation=1.6", "eq=contrast=.7:brightness=.12",
            "lutrgb=r=floor(val/64)*85:g=floor(val/64)*85:b=floor(val/64)*85"};
    private static final int[] THUMBNAILS = {R.drawable.filters1, R.drawable.filters2, R.drawable.filters3,
            R.drawable.filters4, R.drawable.filters5, R.drawable.filters6, R.drawable.filters7, R.drawable.filters8,
            R.drawable.filters9, R.drawable.filters10, R.drawable.filters11, R.drawable.filters12};


    public static String sVideoPath;
    public Handler mHandler;
    public FilterAdapter mFilterAdapter;
    /**
     * Index of the chosen filter. It starts at 0, the original, which initData marks as checked.
     */
    public int mFilterPos = 0;

    public final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            if (mDataBinding.VideoView.isPlaying()) {
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mDataBinding.VideoView.getCurrentPosition(), "mm:ss"));
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.sbSize.setProgress(mDataBinding.VideoView.getCurrentPosition());
            }
            mHandler.postDelayed(this, 500);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initView() {
        mDataBinding.topStyle.tvTitle.setText(R.string.filter_title);
        mHandler = new Handler();

        mDataBinding.tvStartTime.setText("00:00");
        ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
        mDataBinding.VideoView.setVideoPath(sVideoPath);
        mDataBinding.VideoView.seekTo(1);

        mDataBinding.VideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvStartTime);
                ViewTextHelper.setDurationText(sVideoPath, "mm:ss", mDataBinding.tvEndTime);
                mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                mp.seekTo(1);
                stopTime();
            }
        });

        mDataBinding.VideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mDataBinding.sbSize.setMax(mp.getDuration());
                mDataBinding.sbSize.setProgress(mp.getCurrentPosition());
            }
        });

        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDataBinding.VideoView.seekTo(seekBar.getProgress());
                mDataBinding.tvStartTime.setText(TimeUtils.millis2String(mDataBinding.VideoView.getCurrentPosition(), "mm:ss"));
            }
        });

        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvSpeed.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mDataBinding.rvSpeed.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);

        mDataBinding.topStyle.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.topStyle.ivSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String[] names = getResources().getStringArray(R.array.filters);
        List<FilterItem> filters = new ArrayList<>();
        for (int i = 0; i < THUMBNAILS.length; i++) {
            filters.add(new FilterItem(names[i], THUMBNAILS[i], i == 0));
        }
        mFilterAdapter.setList(filters);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mFilterAdapter.getItem(mFilterPos).checked = false;
        mFilterAdapter.getItem(position).checked = true;
        mFilterPos = position;
        mFilterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDataBinding.VideoView.seekTo(1);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSave:
                save();
                break;
            case R.id.ivPlay:
                if (mDataBinding.VideoView.isPlaying()) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aabofang);
                    mDataBinding.VideoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivPlay.setImageResource(R.drawable.aazant);
                    mDataBinding.VideoView.start();
                    startTime();
                }
                break;
        }
    }

    private void save() {
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        String filterPath = WorkPathUtil.generateVideoFilePath(sVideoPath);
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addFilter(FILTERS[mFilterPos]);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(filterPath),
                new c.m.g.k.e.a((VideoProcessorImpl) VideoEditKit.processor, new PreviewCallback(), filterPath, null));
    }

    /** Shows the engine's progress, then opens the made video in the preview or says it failed. */
    class PreviewCallback implements VideoProcessCallback {
        @Override
        public void onProgress(int percent) {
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
        stopTime();
    }
}
