package app.ui.bean;

/** A media item picked for the join: its name, path, when it was picked and its duration in ms. */
public class VideoSelectBean {
    public String name;
    public String path;
    public boolean selected;
    public String time;
    public long duration;

    public VideoSelectBean(String name, String path, boolean selected, String time, long duration) {
        this.name = name;
        this.path = path;
        this.selected = selected;
        this.time = time;
        this.duration = duration;
    }
}
