package stark.common.basic.utils;

import android.graphics.RectF;
import android.view.View;

/** Stand-in for the maker's common library's ViewUtil. */
public class ViewUtil {
    /** The rect, in the coordinates of the view that shows a video, in pixels of that video. */
    public static RectF getRealRect(View videoView, int videoWidth, int videoHeight, RectF rect) {
        float scaleX = (float) videoWidth / videoView.getWidth();
        float scaleY = (float) videoHeight / videoView.getHeight();
        return new RectF(rect.left * scaleX, rect.top * scaleY, rect.right * scaleX, rect.bottom * scaleY);
    }
}
