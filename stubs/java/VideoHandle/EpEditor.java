package VideoHandle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the ffmpeg video engine (EpMedia's VideoHandle), a renderer that is not rebuilt
 * here: each job writes its output from its input videos unchanged, one after another, on a
 * worker thread, reporting progress and then success to the listener from that thread. A job fails
 * when an input video or picture is missing or the output cannot be written.
 */
public class EpEditor {

    /** Renders the video with its drawn pictures into the output file (here: copies the video). */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> pictures = new ArrayList<>();
        for (EpDraw draw : video.draws) {
            pictures.add(draw.picPath);
        }
        run(Collections.singletonList(video.path), pictures, option.path, listener);
    }

    /** Joins the videos one after another into the output file. */
    public static void merge(List<EpVideo> videos, OutputOption option, OnEditorListener listener) {
        List<String> inputs = new ArrayList<>();
        for (EpVideo video : videos) {
            inputs.add(video.path);
        }
        run(inputs, Collections.emptyList(), option.path, listener);
    }

    /** Reverses the video (here: copies it). */
    public static void reverse(String in, String out, boolean videoReverse, boolean audioReverse, OnEditorListener listener) {
        run(Collections.singletonList(in), Collections.emptyList(), out, listener);
    }

    /** Changes the speed by times, of the video, the audio or both (here: copies it). */
    public static void changePTS(String in, String out, float times, PTS pts, OnEditorListener listener) {
        run(Collections.singletonList(in), Collections.emptyList(), out, listener);
    }

    public enum PTS {
        VIDEO, AUDIO, ALL
    }

    /** Where a job writes its output. */
    public static class OutputOption {
        final String path;

        public OutputOption(String path) {
            this.path = path;
        }
    }

    /** Writes the inputs one after another into out; the pictures must exist too. */
    static void run(List<String> inputs, List<String> pictures, String out, OnEditorListener listener) {
        new Thread(() -> {
            long total = 0, done = 0;
            List<String> needed = new ArrayList<>(inputs);
            needed.addAll(pictures);
            for (String input : needed) {
                if (!new File(input).isFile()) {
                    listener.onFailure();
                    return;
                }
            }
            for (String input : inputs) {
                total += new File(input).length();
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
