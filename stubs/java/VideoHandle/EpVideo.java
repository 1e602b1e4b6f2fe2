package VideoHandle;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ffmpeg engine's (EpMedia's VideoHandle) input video and the edits asked of it. */
public class EpVideo {
    final String path;
    final List<EpDraw> draws = new ArrayList<>();

    public EpVideo(String path) {
        this.path = path;
    }

    public void addDraw(EpDraw draw) {
        draws.add(draw);
    }

    /** An ffmpeg video filter, such as hue=s=0; the stand-in renders none. */
    public void addFilter(String filter) {
    }
}
