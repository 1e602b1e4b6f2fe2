/*
 * Works like CropRectUpdater but for PicNineActivity: on run, the crop view takes ivImage's bitmap
 * rectangle.
 */
package app.crop;

import android.graphics.RectF;

import flc.ast.activity.PicNineActivity;

public class NineCropRectUpdater implements Runnable {

    public final PicNineActivity activity;

    public NineCropRectUpdater(PicNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Reading the rect at run time means it reflects ivImage's state when the runnable
        // executes.
        RectF rect = activity.mDataBinding.ivImage.getBitmapRect();
        activity.mDataBinding.cropView.setCropRect(rect);
    }
}
