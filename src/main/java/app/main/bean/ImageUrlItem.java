package app.main.bean;

/** A sticker in the video sticker list: its drawable and whether it is chosen. */
public class ImageUrlItem {
    public int resId;
    public boolean selected;

    public ImageUrlItem(int resId, boolean selected) {
        this.resId = resId;
        this.selected = selected;
    }
}
