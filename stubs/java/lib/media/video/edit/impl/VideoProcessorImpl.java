package lib.media.video.edit.impl;

import java.util.ArrayList;
import java.util.List;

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
    public void trimVideo(String path, long startMs, long endMs, VideoProcessCallback callback) {
        process(path, callback);
    }

    public void rotateVideo(String path, int degrees, boolean mirrored, VideoProcessCallback callback) {
        process(path, callback);
    }

    /** Joins the videos, in list order, into one. */
    public void mergeVideos(List<String> paths, VideoProcessCallback callback) {
        List<EpVideo> videos = new ArrayList<>();
        for (String path : paths) {
            videos.add(new EpVideo(path));
        }
        String out = WorkPathUtil.generateVideoFilePath(paths.get(0));
        EpEditor.merge(videos, new EpEditor.OutputOption(out), new VideoProcessListener(this, callback, out, null));
    }

    private void process(String path, VideoProcessCallback callback) {
        String out = WorkPathUtil.generateVideoFilePath(path);
        EpEditor.exec(new EpVideo(path), new EpEditor.OutputOption(out), new VideoProcessListener(this, callback, out, null));
    }
}
