package app.editor.bean;

import android.graphics.Bitmap;

/** One tile of the nine-grid split: its place, row by row, and its pixels. */
public class PictureSplit {
    public int index;
    public Bitmap bitmap;
}
