package VideoHandle;

/** Stand-in for the ffmpeg engine's (EpMedia's VideoHandle) picture drawn over a video: where, how large, turned how far. */
public class EpDraw {
    final String picPath;
    final int x, y;
    final float width, height;
    final boolean animated;
    double rotate;

    public EpDraw(String picPath, int x, int y, float width, float height, boolean animated) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.animated = animated;
    }

    public void setRotate(double rotate) {
        this.rotate = rotate;
    }
}
