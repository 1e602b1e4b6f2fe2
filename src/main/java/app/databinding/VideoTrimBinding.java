/*
 * Keeps typed references to a video layout's views (the VideoView, a play ImageView, a
 * StkRecycleView list, a SeekBar, and start and end time TextViews) together with the included top
 * bar binding. A subclass passes them in, and the constructor stores each one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class VideoTrimBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkRecycleView rvSpeed;
    @NonNull
    public final SeekBar sbSize;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvEndTime;
    /**
     * Order matters: tvEndTime comes before tvStartTime, so callers must pass the end-time view
     * first.
     */
    public VideoTrimBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, VideoView VideoView, TopStyleBinding topStyle, ImageView ivPlay,
        StkRelativeLayout rlContainer, StkRecycleView rvSpeed, SeekBar sbSize, TextView tvEndTime,
        TextView tvStartTime) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = VideoView;
        this.topStyle = topStyle;
        // Registers topStyle as a child so its rebind requests route through this binding; the
        // field must be set first.
        setContainedBinding(this.topStyle);
        this.ivPlay = ivPlay;
        this.rvSpeed = rvSpeed;
        this.sbSize = sbSize;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
    }

}
