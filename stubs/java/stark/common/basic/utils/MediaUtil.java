package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

/** Stand-in for the maker's common library's MediaUtil. */
public class MediaUtil {
    /** The media file's duration in ms, 0 if it cannot be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
