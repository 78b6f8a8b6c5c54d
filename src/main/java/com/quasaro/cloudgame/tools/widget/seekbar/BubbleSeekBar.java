/*
 * Draws a track, the filled part up to the thumb, and the thumb itself. While a finger is down,
 * the thumb grows and the value is printed above it. A touch maps its x position on the track to a
 * whole step between MIN and MAX, and setProgress clamps a value given in code. The listener hears
 * each change through onProgressChanged, a release through getProgressOnActionUp and the final
 * value through getProgressOnFinally, with fromUser telling touch and code apart.
 */
package com.quasaro.cloudgame.tools.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Horizontal seek bar with a round thumb and the current value shown in a bubble above it while
 * dragging. Progress runs in whole steps from 0 to 10 (the key edit dialog's zoom steps).
 */
public class BubbleSeekBar extends View {

    /**
     * Drawing and touch mapping read only MIN and MAX, so changing them rescales both.
     */
    private static final int MIN = 0;
    private static final int MAX = 10;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Every size below is given in dp and scaled by this value: track 2, thumb radius 8, text 12
     * and default width 180.
     */
    private final float density;

    /**
     * setProgress and updateFromUser both keep this value within MIN..MAX.
     */
    private int progress = MIN;
    private boolean dragging;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.parseColor("#4DFFFFFF"));
        trackPaint.setStrokeWidth(2 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#00BAFF"));
        progressPaint.setStrokeWidth(2 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.parseColor("#00BAFF"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Clamped to 0..10; reported to the listener as not from the user.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(MIN, Math.min(MAX, progress));
        if (listener != null) {
            // Both progress arguments carry the same clamped whole step, the second widened to
            // float; there are no fractional steps.
            listener.onProgressChanged(this, getProgress(), this.progress, false);
            // getProgressOnActionUp is not called here, because no touch was released.
            listener.getProgressOnFinally(this, getProgress(), this.progress, false);
        }
        invalidate();
    }

    private float thumbRadius() {
        return 8 * density;
    }

    /**
     * The track is inset by the thumb radius at each end, so the thumb's circle stays inside the
     * padding at 0 and at 10.
     */
    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits the thumb's diameter plus twice the text size for the bubble. With
        // density 2 that is 32 + 48 = 80 px, plus padding.
        int height = (int) (thumbRadius() * 2 + textPaint.getTextSize() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize((int) (180 * density), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track's centre line sits one thumb radius above the bottom padding, leaving the
        // space above for the value text.
        float cy = getHeight() - getPaddingBottom() - thumbRadius();
        float left = trackLeft();
        float right = trackRight();
        // For example, with left 16, right 216 and progress 3, x = 16 + 200 * 3 / 10 = 76.
        float x = left + (right - left) * (progress - MIN) / (float) (MAX - MIN);
        canvas.drawLine(left, cy, right, cy, trackPaint);
        canvas.drawLine(left, cy, x, cy, progressPaint);
        // The thumb grows by 30% while dragging.
        canvas.drawCircle(x, cy, dragging ? thumbRadius() * 1.3f : thumbRadius(), thumbPaint);
        if (dragging) {
            // The text baseline is two radii above the track centre, which keeps it clear of the
            // enlarged thumb.
            canvas.drawText(String.valueOf(getProgress()), x, cy - thumbRadius() * 2, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch is passed on to other views.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops scrolling parents from taking over the drag once it has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                dragging = true;
                updateFromUser(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateFromUser(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both apply the last x and then report the release. A cancelled
                // drag therefore also reaches getProgressOnActionUp and getProgressOnFinally, with
                // fromUser set to true.
                updateFromUser(event.getX());
                dragging = false;
                if (listener != null) {
                    listener.getProgressOnActionUp(this, getProgress(), progress);
                    listener.getProgressOnFinally(this, getProgress(), progress, true);
                }
                invalidate();
                return true;
            default:
                // Other actions, such as a second pointer, are left to View.
                return super.onTouchEvent(event);
        }
    }

    private void updateFromUser(float touchX) {
        float left = trackLeft();
        float right = trackRight();
        // Before layout, or when padding leaves no width, the track has no length. The touch is
        // then ignored instead of dividing by zero or by a negative span.
        if (right <= left) {
            return;
        }
        // For example, with left 16 and right 216, a touch at 125 gives a fraction of 0.545, and
        // 5.45 rounds to step 5. Touches past either end clamp to 0 or 10.
        float fraction = Math.max(0f, Math.min(1f, (touchX - left) / (right - left)));
        progress = MIN + Math.round(fraction * (MAX - MIN));
        if (listener != null) {
            // Called on every DOWN, MOVE and release, even when the step has not changed.
            listener.onProgressChanged(this, getProgress(), progress, true);
        }
        invalidate();
    }
}
