package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

/**
 * Stand-in for vilyever's DrawingView (no served package): finger strokes drawn with the brush as
 * it is when each stroke starts, kept in a transparent layer of their own, so the eraser clears
 * strokes and never what lies under the view.
 */
public class DrawingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PenBrush mBrush = PenBrush.defaultBrush();
    private Bitmap mStrokes;
    private Canvas mCanvas;
    private float mLastX, mLastY;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setBrush(PenBrush brush) {
        mBrush = brush;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Bitmap strokes = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(strokes);
        if (mStrokes != null) {
            mCanvas.drawBitmap(mStrokes, 0, 0, null);
        }
        mStrokes = strokes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStrokes != null) {
            canvas.drawBitmap(mStrokes, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanvas == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPaint.setColor(mBrush.getColor());
                mPaint.setStrokeWidth(mBrush.getSize());
                mPaint.setXfermode(mBrush.isEraser() ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
                mCanvas.drawPoint(x, y, mPaint);
                break;
            case MotionEvent.ACTION_MOVE:
                mCanvas.drawLine(mLastX, mLastY, x, y, mPaint);
                break;
            default:
                break;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
