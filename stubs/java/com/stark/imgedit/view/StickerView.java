package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import lib.sticker.view.model.StickerItem;

/**
 * Stand-in for the maker's image editor's StickerView: pictures laid over an image. A sticker is
 * moved by dragging it, scaled and rotated by dragging the handle at its bottom-right corner, and
 * removed by the handle at its top-left corner. The frame and handles of the sticker in hand show
 * while the help tools are on.
 */
public class StickerView extends View {
    private static final int NONE = 0, MOVE = 1, TRANSFORM = 2;

    private final LinkedHashMap<Integer, StickerItem> mBank = new LinkedHashMap<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHandlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mHandleRadius;
    private int mNextId;
    private StickerItem mCurrent;
    private boolean mShowHelpTool = true;
    private int mMode;
    private float mLastX, mLastY;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mHandleRadius = 12 * density;
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mFramePaint.setColor(Color.WHITE);
    }

    /** Adds the picture in the middle of the view, shrunk to half the view if it is larger. */
    public void addSticker(Bitmap bitmap) {
        float scale = 1;
        if (getWidth() > 0 && getHeight() > 0) {
            scale = Math.min(1, Math.min(getWidth() / 2f / bitmap.getWidth(), getHeight() / 2f / bitmap.getHeight()));
        }
        float halfWidth = bitmap.getWidth() * scale / 2, halfHeight = bitmap.getHeight() * scale / 2;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        mCurrent = new StickerItem(bitmap, new RectF(cx - halfWidth, cy - halfHeight, cx + halfWidth, cy + halfHeight));
        mBank.put(++mNextId, mCurrent);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    /** The stickers by id, in the order they were added. */
    public LinkedHashMap<Integer, StickerItem> getBank() {
        return mBank;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : mBank.values()) {
            canvas.save();
            canvas.rotate(item.angle, item.rect.centerX(), item.rect.centerY());
            canvas.drawBitmap(item.bitmap, null, item.rect, mPaint);
            if (mShowHelpTool && item == mCurrent) {
                canvas.drawRect(item.rect, mFramePaint);
                mHandlePaint.setColor(Color.RED);
                canvas.drawCircle(item.rect.left, item.rect.top, mHandleRadius, mHandlePaint);
                mHandlePaint.setColor(Color.BLUE);
                canvas.drawCircle(item.rect.right, item.rect.bottom, mHandleRadius, mHandlePaint);
            }
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mMode = pick(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMode == MOVE) {
                    mCurrent.rect.offset(x - mLastX, y - mLastY);
                } else if (mMode == TRANSFORM) {
                    transform(x, y);
                }
                invalidate();
                break;
            default:
                mMode = NONE;
                return true;
        }
        mLastX = x;
        mLastY = y;
        return mMode != NONE;
    }

    /** Decides what a touch at (x, y) does: a handle of the sticker in hand, else the topmost sticker under it. */
    private int pick(float x, float y) {
        if (mShowHelpTool && mCurrent != null) {
            float[] p = unrotated(mCurrent, x, y);
            if (Math.hypot(p[0] - mCurrent.rect.left, p[1] - mCurrent.rect.top) < mHandleRadius * 2) {
                mBank.values().remove(mCurrent);
                mCurrent = null;
                return NONE;
            }
            if (Math.hypot(p[0] - mCurrent.rect.right, p[1] - mCurrent.rect.bottom) < mHandleRadius * 2) {
                return TRANSFORM;
            }
        }
        List<StickerItem> items = new ArrayList<>(mBank.values());
        Collections.reverse(items);
        for (StickerItem item : items) {
            float[] p = unrotated(item, x, y);
            if (item.rect.contains(p[0], p[1])) {
                mCurrent = item;
                return MOVE;
            }
        }
        return NONE;
    }

    /** Scales and turns the sticker in hand about its centre as the handle moves to (x, y). */
    private void transform(float x, float y) {
        RectF rect = mCurrent.rect;
        float cx = rect.centerX(), cy = rect.centerY();
        double before = Math.hypot(mLastX - cx, mLastY - cy), now = Math.hypot(x - cx, y - cy);
        if (before == 0 || now == 0) {
            return;
        }
        float scale = (float) (now / before);
        if (Math.min(rect.width(), rect.height()) * scale >= mHandleRadius) {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale, cx, cy);
            matrix.mapRect(rect);
        }
        mCurrent.angle += (float) Math.toDegrees(Math.atan2(y - cy, x - cx) - Math.atan2(mLastY - cy, mLastX - cx));
    }

    /** The point (x, y) turned back by the sticker's angle about its centre. */
    private static float[] unrotated(StickerItem item, float x, float y) {
        float[] point = {x, y};
        Matrix matrix = new Matrix();
        matrix.setRotate(-item.angle, item.rect.centerX(), item.rect.centerY());
        matrix.mapPoints(point);
        return point;
    }
}
