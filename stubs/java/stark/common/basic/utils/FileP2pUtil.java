package stark.common.basic.utils;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/** Stand-in for the maker's common library's FileP2pUtil: from the app's own files to the public ones. */
public class FileP2pUtil {
    /** Copies the video into the public Movies folder and has it scanned into the media store. */
    public static void copyPrivateVideoToPublic(Context context, String path) {
        File dest = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                System.currentTimeMillis() + "_" + new File(path).getName());
        if (FileUtils.copy(path, dest.getPath())) {
            FileUtils.notifySystemToScan(dest);
        }
    }
}
