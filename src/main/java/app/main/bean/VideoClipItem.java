package app.main.bean;

/** A clip of the merge: its path, its duration as mm:ss and whether it is chosen. */
public class VideoClipItem {
    public String path;
    public String duration;
    public boolean selected;

    public VideoClipItem(String path, String duration, boolean selected) {
        this.path = path;
        this.duration = duration;
        this.selected = selected;
    }
}
