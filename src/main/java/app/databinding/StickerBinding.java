/*
 * Keeps typed references to one layout's views (a VideoView with its play ImageView, a
 * StickerView, a StkRecycleView list, a SeekBar, and start and end time TextViews) together with
 * the included top bar binding. A subclass passes the views in, and the constructor stores each
 * one in a final field.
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

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class StickerBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final StickerView stickerView;
    @NonNull
    public final StkRecycleView recycleView;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView endTimeText;
    /**
     * Position decides each field: tvEndTime is passed before tvStartTime, and rvSticker is the
     * StickerView while rvStickerList is the list.
     */
    public StickerBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount, VideoView VideoView, TopStyleBinding topStyle, ImageView ivPlay,
        StickerView rvSticker, StkRelativeLayout rlContainer, StkRecycleView rvStickerList,
        SeekBar sbSize, TextView tvEndTime, TextView tvStartTime) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = VideoView;
        this.topStyle = topStyle;
        // Registers topStyle as a child so its rebind requests go through this binding; it needs
        // the field set first.
        setContainedBinding(this.topStyle);
        this.playButton = ivPlay;
        this.stickerView = rvSticker;
        this.recycleView = rvStickerList;
        // sbSize is stored under the name seekBar.
        this.seekBar = sbSize;
        this.startTimeText = tvStartTime;
        this.endTimeText = tvEndTime;
    }

}
