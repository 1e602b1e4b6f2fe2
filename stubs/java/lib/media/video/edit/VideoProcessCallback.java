package lib.media.video.edit;

/** Stand-in for the maker's video editor's callback: progress in percent, then the failure or the output path. */
public interface VideoProcessCallback {
    void onProgress(int progress);

    void onFailure(String message);

    void onSuccess(String outPath);
}
