package app.main.bean;

/** A sticker in the list: its drawable. */
public class StickerItem {
    public int resId;

    public StickerItem(int resId) {
        this.resId = resId;
    }
}
