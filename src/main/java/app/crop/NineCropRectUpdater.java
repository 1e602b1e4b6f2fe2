package app.crop;

import android.graphics.RectF;

import flc.ast.activity.PicNineActivityHolder;

public class NineCropRectUpdater implements Runnable {

    public final PicNineActivityHolder activity;

    public NineCropRectUpdater(PicNineActivityHolder activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Same step as CropRectUpdater: the crop frame is aligned to the image view's bitmap
        // rectangle.
        RectF rect = activity.owner.mDataBinding.cropImageView.getBitmapRect();
        activity.owner.mDataBinding.cropView.setCropRect(rect);
    }
}
