package app.main.bean;

/** A text colour choice: a colour string that Color.parseColor reads, and whether it is chosen. */
public class ColorBean {
    public String color;
    public boolean selected;

    public ColorBean(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
