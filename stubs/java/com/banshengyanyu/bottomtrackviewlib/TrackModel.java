package com.banshengyanyu.bottomtrackviewlib;

/** Stand-in for bottomtrackviewlib's track modes (no served package). */
public class TrackModel {
    public enum ClipVideoMode {
        OPERATION
    }

    public enum ClipMode {
        CLIP
    }
}
