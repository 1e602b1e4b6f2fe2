/*
 * Holds the video preview screen's views as final fields set once by the constructor. The included
 * top bar is kept as its own binding and registered as a child, so invalidation and lifecycle
 * changes can reach it. ActivityVideoPreviewBindingImpl finds the views, including the event
 * container around the player, and passes them here.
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
import stark.common.basic.view.container.StkEvent1Container;

/**
 * Base binding of the video preview screen: the included top bar, the player with its play
 * button, seek bar and time labels in their container, and the save button.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {

    @NonNull
    public final StkEvent1Container eventContainer;
    @NonNull
    public final TopStyleBinding includeTitle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivSave;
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
     * ActivityVideoPreviewBindingImpl passes 1, for the top bar. The eight views are stored as
     * given. ivPlay and ivSave share the type ImageView, so swapped arguments would compile and
     * mix up the two buttons.
     */
    public ActivityVideoPreviewBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , StkEvent1Container eventContainer
        , TopStyleBinding includeTitle
        , ImageView ivPlay
        , ImageView ivSave
        , SeekBar seekBar
        , TextView tvCurrentTime
        , TextView tvTotalTime
        , VideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.eventContainer = eventContainer;
        this.includeTitle = includeTitle;
        // Registers the top bar binding as contained in this one. It runs after the assignment
        // because the registration uses the field.
        setContainedBinding(this.includeTitle);
        this.ivPlay = ivPlay;
        this.ivSave = ivSave;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

}
