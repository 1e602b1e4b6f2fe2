/*
 * Runnable that copies the image view's current bitmap rectangle into a PicClipsActivity's crop
 * view, so the crop frame matches where the bitmap is drawn.
 */
package app.crop;

import android.graphics.RectF;

import flc.ast.activity.PicClipsActivity;

public class CropRectUpdater implements Runnable {

    public final PicClipsActivity activity;

    public CropRectUpdater(PicClipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The rect is read when run executes, not at construction.
        RectF rect = activity.mDataBinding.ivImage.getBitmapRect();
        activity.mDataBinding.cropView.setCropRect(rect);
    }
}
