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
 * Stand-in for the maker's image editor's TextStickerView: one line of text over an image, in the
 * middle at first and moved by dragging it. A frame shows around it while the help box is on.
 */
public class TextStickerView extends View {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHelpPaint = new Paint();
    private final RectF mBox = new RectF();
    private String mText = "";
    private boolean mShowHelpBox = true;
    private boolean mPlaced;
    private boolean mDragging;
    private float mX, mY, mLastX, mLastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(28 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(density);
        mHelpPaint.setColor(Color.LTGRAY);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mPlaced) {
            mX = getWidth() / 2f;
            mY = getHeight() / 2f;
            mPlaced = getWidth() > 0;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float baseline = mY - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(mText, mX, baseline, mTextPaint);
        float halfWidth = mTextPaint.measureText(mText) / 2;
        mBox.set(mX - halfWidth, baseline + metrics.ascent, mX + halfWidth, baseline + metrics.descent);
        mBox.inset(-8, -8);
        if (mShowHelpBox) {
            canvas.drawRect(mBox, mHelpPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = mBox.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragging) {
                    mX += x - mLastX;
                    mY += y - mLastY;
                    invalidate();
                }
                break;
            default:
                mDragging = false;
                return true;
        }
        mLastX = x;
        mLastY = y;
        return mDragging;
    }
}
