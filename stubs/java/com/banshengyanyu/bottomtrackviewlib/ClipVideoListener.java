package com.banshengyanyu.bottomtrackviewlib;

/**
 * Stand-in for the clip track view's listener (bottomtrackviewlib, no served package): where the
 * handles stand, in ms of the whole clip.
 */
public interface ClipVideoListener {
    void clipLeftSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime);

    void clipRightSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime);

    void splitFirstSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime);

    void splitSecondSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime);

    void cropFirstLeftSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime);

    void cropFirstRightSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime);

    void cropSecondLeftSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime);

    void cropSecondRightSliderChange(long totalTime, long startTime, long endTime, long minTime, long maxTime);
}
