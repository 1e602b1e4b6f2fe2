package lib.media.video.edit.impl;

import java.util.Collections;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import lib.media.video.edit.VideoProcessCallback;
import stark.common.basic.utils.WorkPathUtil;

/**
 * Stand-in for the maker's video editor: each edit is a job of the engine stand-in, writing a new
 * file in the work folder, with the callback run on the main thread.
 */
public class VideoProcessorImpl {

    /** Trims the video to the range from startMs to endMs. */
    public void b(String path, long startMs, long endMs, VideoProcessCallback callback) {
        process(path, callback);
    }

    public void rotateVideo(String path, int degrees, boolean mirrored, VideoProcessCallback callback) {
        process(path, callback);
    }

    private void process(String path, VideoProcessCallback callback) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.exec(new EpVideo(path), new EpEditor.OutputOption(out), new c.m.g.k.e.a(this, callback, out, null));
    }
}
