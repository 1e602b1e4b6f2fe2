package app.main.bean;

/** A pen colour choice: the colour and whether it is chosen. */
public class ColorBean2 {
    public int color;
    public boolean selected;

    public ColorBean2(int color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
