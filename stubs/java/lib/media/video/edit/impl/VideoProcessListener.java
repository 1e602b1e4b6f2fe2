package lib.media.video.edit.impl;

import android.os.Handler;
import android.os.Looper;

import VideoHandle.OnEditorListener;
import lib.media.video.edit.VideoProcessCallback;

/**
 * Stand-in for the maker's video editor's engine listener: hands an engine job's progress,
 * failure and success to a VideoProcessCallback on the main thread.
 */
public class VideoProcessListener implements OnEditorListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final VideoProcessCallback callback;
    private final String outPath;

    public VideoProcessListener(VideoProcessorImpl processor, VideoProcessCallback callback, String outPath, Object extra) {
        this.callback = callback;
        this.outPath = outPath;
    }

    @Override
    public void onSuccess() {
        MAIN.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        MAIN.post(() -> callback.onFailure("The video could not be processed"));
    }

    @Override
    public void onProgress(float progress) {
        MAIN.post(() -> callback.onProgress((int) (progress * 100)));
    }
}
