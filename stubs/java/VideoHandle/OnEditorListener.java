package VideoHandle;

/** Stand-in for the ffmpeg engine's (EpMedia's VideoHandle) listener: how a job ends, and its progress from 0 to 1. */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
