package stark.common.basic.utils;

import android.graphics.Bitmap;

/** Stand-in for the maker's common library's BitmapUtil. */
public class BitmapUtil {
    /** Recycles the bitmap unless it is null or recycled already. */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
