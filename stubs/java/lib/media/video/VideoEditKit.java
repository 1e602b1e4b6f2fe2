package lib.media.video;

import lib.media.video.edit.impl.VideoProcessorImpl;

/** Stand-in for the maker's video editor's entry point: its one processor. */
public class VideoEditKit {
    public static VideoProcessorImpl processor = new VideoProcessorImpl();
}
