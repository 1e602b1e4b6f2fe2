/*
 * Holds the rotate screen's views as final fields set once by the constructor. The included top
 * bar, named topStyle here, is kept as its own binding and registered as a child, so invalidation
 * and lifecycle changes can reach it. The class is abstract, so the views arrive through a
 * subclass's constructor call.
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

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base binding of the rotate screen: the included top bar, the player with its play button, seek
 * bar and time labels, and the rotate button.
 */
public abstract class ActivityVideoRotateBinding extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;
    @NonNull
    public final TopStyleBinding topStyle;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivRotate;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tvTotalTime;
    @NonNull
    public final TextView tvCurrentTime;

    /**
     * localFieldCount goes to the base class unchanged. A caller must pass tvTotalTime before
     * tvCurrentTime. Both are TextViews, so reversing them would compile and swap the two time
     * labels.
     */
    public ActivityVideoRotateBinding(@Nullable Object bindingComponent, @NonNull View root,
        int localFieldCount
        , VideoView videoView
        , TopStyleBinding topStyle
        , ImageView ivPlay
        , ImageView ivRotate
        , StkRelativeLayout rlContainer
        , SeekBar seekBar
        , TextView tvTotalTime
        , TextView tvCurrentTime
        ) {
        super(bindingComponent, root, localFieldCount);
        this.videoView = videoView;
        this.topStyle = topStyle;
        // Registers the top bar binding as contained in this one; the field must be assigned
        // first, since that is what gets registered.
        setContainedBinding(this.topStyle);
        this.ivPlay = ivPlay;
        this.ivRotate = ivRotate;
        this.seekBar = seekBar;
        this.tvTotalTime = tvTotalTime;
        this.tvCurrentTime = tvCurrentTime;
    }

}
