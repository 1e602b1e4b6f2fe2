package app.main.bean;

/** A video filter in the list: its name, its thumbnail drawable and whether it is chosen. */
public class FilterItem {
    public String name;
    public int imageUrl;
    public boolean checked;

    public FilterItem(String name, int imageUrl, boolean checked) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.checked = checked;
    }
}
