/*
 * Holds typed references to a subtitle-editing screen's video, edit field, nested title bar
 * binding, buttons, colour list, size bar, time texts and text sticker view. SubtitleEditBinding
 * fills these from its mapped slots, and the constructor registers the title bar as a child
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class SubtitleEditBindingBase extends ViewDataBinding {

    @NonNull
    public final VideoView videoView;
    @NonNull
    public final StkEditText subtitleEditText;
    /**
     * Binding of the included title bar layout rather than a view.
     */
    @NonNull
    public final TopStyleBinding titleBar;
    @NonNull
    public final ImageView fontConfirmButton;
    @NonNull
    public final ImageView playButton;
    @NonNull
    public final StkRecycleView characterColorList;
    @NonNull
    public final SeekBar sizeSeekBar;
    /**
     * Filled from slot 7 (tvEndTime).
     */
    @NonNull
    public final TextView endTimeText;
    /**
     * Filled from slot 6 (tvStartTime).
     */
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextStickerView textStickerView;

    /**
     * The parameters put endTimeText before startTimeText, so callers must pass the end time view
     * first.
     */
    public SubtitleEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , VideoView videoView, StkEditText subtitleEditText, TopStyleBinding titleBar, ImageView fontConfirmButton
            , ImageView playButton, StkRelativeLayout big, StkRecycleView characterColorList, SeekBar sizeSeekBar, TextView endTimeText, TextView startTimeText
            , TextStickerView textStickerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.subtitleEditText = subtitleEditText;
        this.titleBar = titleBar;
        // Registers this binding as the title bar binding's container, so rebind requests from the
        // title bar are routed through this one.
        setContainedBinding(this.titleBar);
        this.fontConfirmButton = fontConfirmButton;
        this.playButton = playButton;
        this.characterColorList = characterColorList;
        this.sizeSeekBar = sizeSeekBar;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.textStickerView = textStickerView;
    }

}
