package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.VideoSpeedAdapter;
import app.main.bean.VideoSpeedItem;

import java.util.ArrayList;
import java.util.List;

import qgfs.vsbj.vvzx.R;

/**
 * Plays the video at sVideoPath and offers a list of speeds. Save has the engine make the video
 * at the chosen speed and opens it in the preview.
 */
public class VideoSpeedActivity extends VideoToPreviewActivity {

    public static String sVideoPath;
    public VideoSpeedAdapter mSpeedAdapter;
    /**
     * Index of the chosen speed. It starts at 2, the 1x entry that initData marks as checked.
     */
    public int mSpeedPos = 2;

    @Override
    protected String videoPath() {
        return sVideoPath;
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.topStyle.tvTitle.setText(R.string.speed_title);
        mSpeedAdapter = new VideoSpeedAdapter();
        mDataBinding.rvSpeed.setAdapter(mSpeedAdapter);
        mSpeedAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        List<VideoSpeedItem> speeds = new ArrayList<>();
        for (float speed : new float[]{0.5f, 0.75f, 1f, 1.5f, 2f}) {
            speeds.add(new VideoSpeedItem(speed + "x", speed, speed == 1f));
        }
        mSpeedAdapter.setList(speeds);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        mSpeedAdapter.getItem(mSpeedPos).checked = false;
        mSpeedAdapter.getItem(position).checked = true;
        mSpeedPos = position;
        mSpeedAdapter.notifyDataSetChanged();
    }

    @Override
    protected void make(String out, OnEditorListener listener) {
        EpEditor.changePTS(sVideoPath, out, mSpeedAdapter.getItem(mSpeedPos).speed, EpEditor.PTS.ALL, listener);
    }
}
