/*
 * Holds the reverse screen's views as final fields set once by the constructor. The included top
 * bar, titleBar, is kept as its own binding and registered as a child, so invalidation and
 * lifecycle changes can reach it. VideoBackPlayBindingImpl finds the views, including the normal
 * and reverse mode labels, and passes them here.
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

/**
 * Base binding of the reverse screen: the included top bar, the player with its play button, seek
 * bar and time labels, and the normal and reverse mode buttons.
 */
public abstract class VideoBackPlayBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TopStyleBinding titleBar;
    @NonNull
    public final TextView tvBackPlay;
    @NonNull
    public final TextView tvCurrentTime;
    @NonNull
    public final TextView tvNormal;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final VideoView videoView;

    /**
     * localFieldCount goes to the base class unchanged; VideoBackPlayBindingImpl passes 1. Four of
     * the arguments are TextViews in alphabetical order. Swapping tvBackPlay and tvNormal would
     * compile but point each mode field at the other label.
     */
    public VideoBackPlayBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , ImageView ivPlay
        , SeekBar seekBar
        , TopStyleBinding titleBar
        , TextView tvBackPlay
        , TextView tvCurrentTime
        , TextView tvNormal
        , TextView tvTotalTime
        , VideoView videoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
        // Registers titleBar as contained in this binding; it comes after the assignment because
        // the field is what gets registered.
        setContainedBinding(this.titleBar);
        this.tvBackPlay = tvBackPlay;
        this.tvCurrentTime = tvCurrentTime;
        this.tvNormal = tvNormal;
        this.tvTotalTime = tvTotalTime;
        this.videoView = videoView;
    }

}
