/*
 * Draws a dark grey bar for the whole clip, with a handle in the border colour at the start and
 * another at the end, joined by thin top and bottom edges. A touch grabs the nearer handle, or the
 * start handle on a tie. Each move then clamps that handle within 0 to the total and keeps start
 * at or before end, and reports the new range in ms to the listener.
 */
package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for bottomtrackviewlib's clip track (no served package): a bar for the whole clip with
 * two handles over it, its start and its end, dragged by touch; each move reports the range in ms
 * to the listener.
 */
public class BottomTrackView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHandleWidth;
    private int mBorderColor = Color.WHITE;
    private long mTotal, mStart, mEnd;
    private ClipVideoListener mListener;
    private int mDragging;

    public BottomTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandleWidth = 16 * getResources().getDisplayMetrics().density;
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode) {
    }

    public void setMode(TrackModel.ClipMode mode) {
    }

    /** The clip track itself. */
    public BottomTrackView getClipVideoTrackView() {
        return this;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
        invalidate();
    }

    /** Shows the clip at path, totalMs long, with the handles at startMs and endMs. */
    public void loadVideo(String path, long totalMs, boolean showThumbnails, long startMs, long endMs, float speed) {
        mTotal = totalMs;
        mStart = startMs;
        mEnd = endMs;
        invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener) {
        mListener = listener;
    }

    private float xOf(long ms) {
        return mHandleWidth + (getWidth() - 2 * mHandleWidth) * (mTotal == 0 ? 0 : (float) ms / mTotal);
    }

    private long msOf(float x) {
        float fraction = (x - mHandleWidth) / (getWidth() - 2 * mHandleWidth);
        return Math.round(Math.max(0, Math.min(1, fraction)) * mTotal);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(Color.DKGRAY);
        canvas.drawRect(mHandleWidth, 0, getWidth() - mHandleWidth, getHeight(), mPaint);
        mPaint.setColor(mBorderColor);
        canvas.drawRect(xOf(mStart) - mHandleWidth, 0, xOf(mStart), getHeight(), mPaint);
        canvas.drawRect(xOf(mEnd), 0, xOf(mEnd) + mHandleWidth, getHeight(), mPaint);
        canvas.drawRect(xOf(mStart), 0, xOf(mEnd), mHandleWidth / 4, mPaint);
        canvas.drawRect(xOf(mStart), getHeight() - mHandleWidth / 4, xOf(mEnd), getHeight(), mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = Math.abs(x - xOf(mStart)) <= Math.abs(x - xOf(mEnd)) ? 1 : 2;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 1) {
                    mStart = Math.min(msOf(x), mEnd);
                    mListener.clipLeftSliderChange(mTotal, mStart, mEnd, 0, mTotal);
                } else if (mDragging == 2) {
                    mEnd = Math.max(msOf(x), mStart);
                    mListener.clipRightSliderChange(mTotal, mStart, mEnd, 0, mTotal);
                }
                invalidate();
                return true;
            default:
                mDragging = 0;
                return true;
        }
    }
}
