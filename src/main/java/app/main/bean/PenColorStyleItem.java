package app.main.bean;

/** A subtitle colour choice: a #RRGGBB string and whether it is chosen. */
public class PenColorStyleItem {
    public String color;
    public boolean selected;

    public PenColorStyleItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
