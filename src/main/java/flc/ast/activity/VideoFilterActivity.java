package flc.ast.activity;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.adapter.FilterAdapter;
import app.main.bean.FilterItem;

import java.util.ArrayList;
import java.util.List;

import qgfs.vsbj.vvzx.R;

/**
 * Plays the video at sVideoPath and offers the filters of R.array.filters, the first the
 * original. Save has the engine make the video through the chosen filter and opens it in the
 * preview.
 */
public class VideoFilterActivity extends VideoToPreviewActivity {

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
    public FilterAdapter mFilterAdapter;
    /**
     * Index of the chosen filter. It starts at 0, the original, which initData marks as checked.
     */
    public int mFilterPos = 0;

    @Override
    protected String videoPath() {
        return sVideoPath;
    }

    @Override
    public void initView() {
        super.initView();
        mDataBinding.topStyle.tvTitle.setText(R.string.filter_title);
        mFilterAdapter = new FilterAdapter();
        mDataBinding.rvSpeed.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(this);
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
    protected void make(String out, OnEditorListener listener) {
        EpVideo epVideo = new EpVideo(sVideoPath);
        epVideo.addFilter(FILTERS[mFilterPos]);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(out), listener);
    }
}
