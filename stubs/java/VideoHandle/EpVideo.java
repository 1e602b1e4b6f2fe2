package VideoHandle;

/** Stand-in for the ffmpeg engine's (EpMedia's VideoHandle) input video and the edits asked of it. */
public class EpVideo {
    final String path;

    public EpVideo(String path) {
        this.path = path;
    }
}
