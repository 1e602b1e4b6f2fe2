package stark.common.basic.utils;

import android.webkit.MimeTypeMap;

/** Stand-in for the maker's common library's MimeUtils. */
public class MimeUtils {
    /** Whether the file's extension names a video type. */
    public static boolean isVideoMimeType(String path) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path));
        return type != null && type.startsWith("video/");
    }
}
