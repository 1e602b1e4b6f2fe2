package lib.sticker.view.model;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Stand-in for the maker's sticker model: one sticker of a StickerView, its picture, where it is
 * drawn in the view and its rotation in degrees about the centre of that rect.
 */
public class StickerItem {
    public final Bitmap bitmap;
    public final RectF rect;
    public float angle;

    public StickerItem(Bitmap bitmap, RectF rect) {
        this.bitmap = bitmap;
        this.rect = rect;
    }
}
