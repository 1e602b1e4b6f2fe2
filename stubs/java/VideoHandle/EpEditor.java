package VideoHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ffmpeg video engine (EpMedia's VideoHandle), a renderer that is not rebuilt
 * here: each job writes its output from its inputs unchanged, one after another, on a worker
 * thread, reporting progress and then success to the listener from that thread. A job fails when
 * an input is missing or the output cannot be written.
 */
public class EpEditor {

    /** Renders the video with its edits into the output file (here: copies it). */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        run(Collections.singletonList(video.path), option.path, listener);
    }

    /** Reverses the video (here: copies it). */
    public static void reverse(String in, String out, boolean videoReverse, boolean audioReverse, OnEditorListener listener) {
        run(Collections.singletonList(in), out, listener);
    }

    /** Where a job writes its output. */
    public static class OutputOption {
        final String path;

        public OutputOption(String path) {
            this.path = path;
        }
    }

    static void run(List<String> inputs, String out, OnEditorListener listener) {
        new Thread(() -> {
            long total = 0, done = 0;
            for (String input : inputs) {
                total += new File(input).length();
                if (!new File(input).isFile()) {
                    listener.onFailure();
                    return;
                }
            }
            byte[] buffer = new byte[64 * 1024];
            File file = new File(out);
            file.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(file)) {
                for (String input : inputs) {
                    try (InputStream is = new FileInputStream(input)) {
                        for (int n; (n = is.read(buffer)) > 0; done += n) {
                            os.write(buffer, 0, n);
                            listener.onProgress(total == 0 ? 1 : (float) (done + n) / total);
                        }
                    }
                }
            } catch (IOException e) {
                listener.onFailure();
                return;
            }
            listener.onSuccess();
        }, "EpEditor").start();
    }
}
