// Stand-in for WaveformSeekBar (com.masoudss.lib.WaveformSeekBar): only the members this app calls.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.masoudss.lib.utils.WaveGravity;

/**
 * Draws sample as a row of rounded bars scaled to the view's height; the bars left of progress
 * percent of the width take the progress colour, the rest the background colour.
 */
public class WaveformSeekBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    private int progress;
    private float waveWidth;
    private float waveGap;
    private float waveMinHeight;
    private float waveCornerRadius;
    private WaveGravity waveGravity = WaveGravity.CENTER;
    private int waveBackgroundColor = Color.LTGRAY;
    private int waveProgressColor = Color.WHITE;
    private int[] sample;

    /**
     * The attrs go only to View here; the library also reads its own wave attributes (width, gap,
     * colours, gravity) from them, so those XML settings have no effect in this stub.
     */
    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        waveWidth = 5 * density;
        waveGap = 2 * density;
        waveMinHeight = waveWidth;
        waveCornerRadius = 2 * density;
    }

    public int getProgress() {
        return progress;
    }

    /** Percent of the waveform played, kept within 0..100. */
    public void setProgress(int progress) {
        // The library changes progress when the bar is touched or dragged; this stub handles no
        // touch, so only calls to setProgress move it.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public float getWaveWidth() {
        return waveWidth;
    }

    public void setWaveWidth(float waveWidth) {
        this.waveWidth = waveWidth;
        invalidate();
    }

    public float getWaveGap() {
        return waveGap;
    }

    public void setWaveGap(float waveGap) {
        this.waveGap = waveGap;
        invalidate();
    }

    public float getWaveMinHeight() {
        return waveMinHeight;
    }

    public void setWaveMinHeight(float waveMinHeight) {
        this.waveMinHeight = waveMinHeight;
        invalidate();
    }

    public float getWaveCornerRadius() {
        return waveCornerRadius;
    }

    public void setWaveCornerRadius(float waveCornerRadius) {
        this.waveCornerRadius = waveCornerRadius;
        invalidate();
    }

    public WaveGravity getWaveGravity() {
        return waveGravity;
    }

    public void setWaveGravity(WaveGravity waveGravity) {
        this.waveGravity = waveGravity;
        invalidate();
    }

    public int getWaveBackgroundColor() {
        return waveBackgroundColor;
    }

    public void setWaveBackgroundColor(int waveBackgroundColor) {
        this.waveBackgroundColor = waveBackgroundColor;
        invalidate();
    }

    public int getWaveProgressColor() {
        return waveProgressColor;
    }

    public void setWaveProgressColor(int waveProgressColor) {
        this.waveProgressColor = waveProgressColor;
        invalidate();
    }

    public int[] getSample() {
        return sample;
    }

    public void setSample(int[] sample) {
        this.sample = sample;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (sample == null || sample.length == 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float step = waveWidth + waveGap;
        if (width <= 0 || height <= 0 || step <= 0) {
            return;
        }
        int bars = (int) ((width + waveGap) / step);
        if (bars <= 0) {
            return;
        }
        int max = 1;
        for (int value : sample) {
            max = Math.max(max, value);
        }
        float progressX = left + width * progress / 100f;
        for (int i = 0; i < bars; i++) {
            // Each bar shows the sample value at its share of the sample, stretched or squeezed.
            int value = sample[(int) ((long) i * sample.length / bars)];
            float barHeight = Math.max(waveMinHeight, height * Math.max(0, value) / max);
            barHeight = Math.min(barHeight, height);
            float barTop;
            if (waveGravity == WaveGravity.TOP) {
                barTop = top;
            } else if (waveGravity == WaveGravity.BOTTOM) {
                barTop = top + height - barHeight;
            } else {
                barTop = top + (height - barHeight) / 2f;
            }
            float barLeft = left + i * step;
            bar.set(barLeft, barTop, barLeft + waveWidth, barTop + barHeight);
            paint.setColor(barLeft < progressX ? waveProgressColor : waveBackgroundColor);
            canvas.drawRoundRect(bar, waveCornerRadius, waveCornerRadius, paint);
        }
    }
}
