package VideoHandle;

/**
 * Stand-in for the ffmpeg engine's (EpMedia's VideoHandle) picture drawn over a video. The
 * stand-in renders nothing, so it keeps only the picture, which a job needs to find.
 */
public class EpDraw {
    final String picPath;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animated) {
        this.picPath = picPath;
    }

    public void setRotate(double rotate) {
    }
}
