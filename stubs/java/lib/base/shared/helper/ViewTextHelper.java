package lib.base.shared.helper;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import stark.common.basic.utils.MediaUtil;

/** Stand-in for the maker's text helper. */
public class ViewTextHelper {
    /** Shows the media file's duration in the pattern, such as mm:ss. */
    public static void setDurationText(String path, String pattern, TextView textView) {
        textView.setText(TimeUtils.millis2String(MediaUtil.getDuration(path), pattern));
    }
}
