/*
 * Holds the trim screen's views as final fields set once by the constructor. The included top bar,
 * titleBar, is kept as its own binding and registered as a child, so invalidation and lifecycle
 * changes can reach it. VideoClipsBindingImpl finds the views, including the container around the
 * player and the BottomTrackView clip track, and passes them here.
 */
package app.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.TopStyleBinding;
import com.banshengyanyu.bottomtrackviewlib.BottomTrackView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the trim screen: the included top bar, the player with its play button, seek
 * bar and time labels, and the clip track.
 */
public abstract class VideoClipsBinding extends ViewDataBinding {

    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TopStyleBinding titleBar;
    @NonNull
    public final BottomTrackView trackView;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * localFieldCount goes to the base class unchanged; VideoClipsBindingImpl passes 1, for the
     * top bar. The eight views are stored as given. tvCurrentTime and tvTotalTime share a type, so
     * swapped arguments would compile and swap the two time labels.
     */
    public VideoClipsBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , StkRelativeLayout container
        , ImageView ivPlay
        , SeekBar seekBar
        , TopStyleBinding titleBar
        , BottomTrackView trackView
        , TextView tvCurrentTime
        , TextView tvTotalTime
        , VideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
        // Registers titleBar as contained in this binding; it follows the assignment because the
        // field is what gets registered.
        setContainedBinding(this.titleBar);
        this.trackView = trackView;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

}
