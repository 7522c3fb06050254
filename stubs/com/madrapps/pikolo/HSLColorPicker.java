// Stand-in for the pikolo colour picker library, which the registry does not serve.
package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.madrapps.pikolo.listeners.SimpleColorSelectionListener;

/**
 * A hue ring. A touch on it turns the touch's angle around the centre into a hue and hands that
 * colour, at full saturation and half lightness, to the listener.
 */
public class HSLColorPicker extends View {
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SimpleColorSelectionListener listener;

    public HSLColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
    }

    public void setColorSelectionListener(SimpleColorSelectionListener listener) {
        this.listener = listener;
    }

    private static int colorAt(float hue) {
        // Full saturation at half lightness is full saturation at full value.
        return Color.HSVToColor(new float[] {hue, 1f, 1f});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = colorAt(i * 60f);
        }
        ring.setStrokeWidth(Math.min(w, h) / 8f);
        ring.setShader(new SweepGradient(w / 2f, h / 2f, hues, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        canvas.drawCircle(cx, cy, Math.min(cx, cy) - ring.getStrokeWidth(), ring);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        double angle = Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        if (listener != null) {
            listener.onColorSelected(colorAt((float) ((angle + 360) % 360)));
        }
        return true;
    }
}
