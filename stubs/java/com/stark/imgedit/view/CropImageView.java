package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the maker's image editor's CropImageView: a crop frame that is moved by dragging
 * inside it and resized by dragging its edges or corners, always kept inside the bounds it was
 * given. The area outside the frame is dimmed.
 */
public class CropImageView extends View {
    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8, MOVE = 16;

    private final RectF mBounds = new RectF();
    private final RectF mFrame = new RectF();
    private final Paint mMaskPaint = new Paint();
    private final Paint mFramePaint = new Paint();
    private final float mTouchRadius;
    private int mDrag;
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mMaskPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
    }

    /** Sets the frame to this rect, which also bounds it from then on. */
    public void setCropRect(RectF rect) {
        mBounds.set(rect);
        mFrame.set(rect);
        invalidate();
    }

    /** A copy of the frame, in this view's coordinates. */
    public RectF getCropRect() {
        return new RectF(mFrame);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mFrame.isEmpty()) {
            return;
        }
        canvas.drawRect(0, 0, getWidth(), mFrame.top, mMaskPaint);
        canvas.drawRect(0, mFrame.bottom, getWidth(), getHeight(), mMaskPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame.right, mFrame.top, getWidth(), mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame, mFramePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDrag = edgesAt(x, y);
                if (mDrag == 0 && mFrame.contains(x, y)) {
                    mDrag = MOVE;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDrag == MOVE) {
                    mFrame.offset(clamp(x - mLastX, mBounds.left - mFrame.left, mBounds.right - mFrame.right),
                            clamp(y - mLastY, mBounds.top - mFrame.top, mBounds.bottom - mFrame.bottom));
                } else {
                    resize(x - mLastX, y - mLastY);
                }
                invalidate();
                break;
            default:
                mDrag = 0;
                return true;
        }
        mLastX = x;
        mLastY = y;
        return mDrag != 0;
    }

    private void resize(float dx, float dy) {
        float minWidth = Math.min(mTouchRadius * 2, mBounds.width());
        float minHeight = Math.min(mTouchRadius * 2, mBounds.height());
        if ((mDrag & LEFT) != 0) {
            mFrame.left = clamp(mFrame.left + dx, mBounds.left, mFrame.right - minWidth);
        }
        if ((mDrag & RIGHT) != 0) {
            mFrame.right = clamp(mFrame.right + dx, mFrame.left + minWidth, mBounds.right);
        }
        if ((mDrag & TOP) != 0) {
            mFrame.top = clamp(mFrame.top + dy, mBounds.top, mFrame.bottom - minHeight);
        }
        if ((mDrag & BOTTOM) != 0) {
            mFrame.bottom = clamp(mFrame.bottom + dy, mFrame.top + minHeight, mBounds.bottom);
        }
    }

    private int edgesAt(float x, float y) {
        if (x < mFrame.left - mTouchRadius || x > mFrame.right + mTouchRadius
                || y < mFrame.top - mTouchRadius || y > mFrame.bottom + mTouchRadius) {
            return 0;
        }
        int edges = 0;
        if (Math.abs(x - mFrame.left) < mTouchRadius) {
            edges |= LEFT;
        } else if (Math.abs(x - mFrame.right) < mTouchRadius) {
            edges |= RIGHT;
        }
        if (Math.abs(y - mFrame.top) < mTouchRadius) {
            edges |= TOP;
        } else if (Math.abs(y - mFrame.bottom) < mTouchRadius) {
            edges |= BOTTOM;
        }
        return edges;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
