package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.IOException;

/** Stand-in for the maker's common library's WorkPathUtil: where the edits write their files. */
public class WorkPathUtil {
    /** A new .mp4 file in the app's work folder, for the output of an edit of source. */
    public static String generateVideoFilePath(String source) {
        File dir = new File(PathUtils.getInternalAppFilesPath(), "work");
        dir.mkdirs();
        try {
            return File.createTempFile("video", ".mp4", dir).getPath();
        } catch (IOException e) {
            return new File(dir, System.currentTimeMillis() + ".mp4").getPath();
        }
    }
}
