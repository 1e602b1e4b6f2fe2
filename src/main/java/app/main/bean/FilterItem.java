package app.main.bean;

/** A video filter in the list: its name, its thumbnail drawable and whether it is chosen. */
public class FilterItem {
    public String name;
    public int imageResId;
    public boolean checked;

    public FilterItem(String name, int imageResId, boolean checked) {
        this.name = name;
        this.imageResId = imageResId;
        this.checked = checked;
    }
}
