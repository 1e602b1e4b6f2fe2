package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

/** Stand-in for the maker's common library's FileUtil. */
public class FileUtil {
    /** A new file path, named by the time, in this folder of the app's own files. */
    public static String generateFilePath(String folder, String extension) {
        File dir = new File(PathUtils.getInternalAppFilesPath() + folder);
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + extension).getPath();
    }
}
