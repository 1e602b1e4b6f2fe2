package app.main.bean;

/** A playback speed in the list: its label, the factor and whether it is chosen. */
public class VideoSpeedItem {
    public String label;
    public float speed;
    public boolean checked;

    public VideoSpeedItem(String label, float speed, boolean checked) {
        this.label = label;
        this.speed = speed;
        this.checked = checked;
    }
}
