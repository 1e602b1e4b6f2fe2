package app.crop;

import android.graphics.RectF;

import flc.ast.activity.PicClipsActivityHolder;

/**
 * Sets the crop frame to the image view's bitmap rectangle so both start aligned.
 */
public class CropRectUpdater implements Runnable {

    public final PicClipsActivityHolder activity;

    public CropRectUpdater(PicClipsActivityHolder activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RectF rect = activity.owner.mDataBinding.cropImageView.getBitmapRect();
        activity.owner.mDataBinding.cropView.setCropRect(rect);
    }
}
