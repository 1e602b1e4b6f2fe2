/*
 * Holds the merge screen's views as final fields set once by the constructor. The included top bar
 * is kept as its own binding, not as a plain view. It is registered as a child binding, so
 * invalidation and lifecycle changes can reach it through this binding.
 * ActivityVideoMergeBindingImpl finds the views in the inflated layout and passes them here.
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
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding of the merge screen: the included top bar, the player with its play button, seek
 * bar and time labels, and the list of clips.
 */
public abstract class ActivityVideoMergeBinding extends ViewDataBinding {

    @NonNull
    public final TopStyleBinding includeTitle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final StkRecycleView rvVideo;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * localFieldCount tells the base class how many observed fields to track;
     * ActivityVideoMergeBindingImpl passes 1. The views are stored as given.
     */
    public ActivityVideoMergeBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , TopStyleBinding includeTitle
        , ImageView ivPlay
        , StkRecycleView rvVideo
        , SeekBar seekBar
        , TextView tvCurrentTime
        , TextView tvTotalTime
        , VideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.includeTitle = includeTitle;
        // Registers the already assigned top bar binding as contained in this one, so the base
        // class links the two bindings.
        setContainedBinding(this.includeTitle);
        this.ivPlay = ivPlay;
        this.rvVideo = rvVideo;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

}
