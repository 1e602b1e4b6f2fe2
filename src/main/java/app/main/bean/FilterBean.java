package app.main.bean;

/** A photo filter in the list: its name, its thumbnail drawable and whether it is chosen. */
public class FilterBean {
    public String name;
    public int imageResId;
    public boolean selected;

    public FilterBean(String name, int imageResId, boolean selected) {
        this.name = name;
        this.imageResId = imageResId;
        this.selected = selected;
    }
}
