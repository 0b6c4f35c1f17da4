// Stand-in for the MusicCoverView library (com.andremion.music.MusicCoverView): only the members this app calls.
package com.andremion.music;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * A cover image that morphs between a rectangle and a circle, and spins while it is a circle.
 * It starts as a rectangle.
 */
public class MusicCoverView extends ImageView {

    public static final int SHAPE_RECTANGLE = 0;
    public static final int SHAPE_CIRCLE = 1;

    private static final long MORPH_MILLIS = 300;
    private static final long TURN_MILLIS = 10_000;

    public interface Callbacks {
        void onMorphEnd(MusicCoverView coverView);

        void onRotateEnd(MusicCoverView coverView);
    }

    private final Path clipPath = new Path();
    private Callbacks callbacks;
    /** Starts as a circle: the player's first morph makes it a rectangle until playback. */
    private int shape = SHAPE_CIRCLE;
    /** 0 draws the full rectangle, 1 the centred circle. */
    private float circleFraction = 1f;
    private ValueAnimator morphAnimator;
    private ObjectAnimator rotateAnimator;

    public MusicCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public int getShape() {
        return shape;
    }

    public boolean isRunning() {
        return rotateAnimator != null;
    }

    /** Changes to the other shape and reports onMorphEnd when the change is done. */
    public void morph() {
        if (morphAnimator != null) {
            morphAnimator.end();
        }
        shape = shape == SHAPE_CIRCLE ? SHAPE_RECTANGLE : SHAPE_CIRCLE;
        float target = shape == SHAPE_CIRCLE ? 1f : 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(circleFraction, target);
        animator.setDuration(MORPH_MILLIS);
        animator.addUpdateListener(animation -> {
            circleFraction = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                circleFraction = target;
                morphAnimator = null;
                invalidate();
                if (callbacks != null) {
                    callbacks.onMorphEnd(MusicCoverView.this);
                }
            }
        });
        morphAnimator = animator;
        animator.start();
    }

    /** Starts turning, only while the cover is a circle. */
    public void start() {
        if (shape != SHAPE_CIRCLE || rotateAnimator != null) {
            return;
        }
        float from = getRotation() % 360f;
        rotateAnimator = ObjectAnimator.ofFloat(this, View.ROTATION, from, from + 360f);
        rotateAnimator.setDuration(TURN_MILLIS);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
    }

    /** Stops turning, back upright, and reports onRotateEnd; nothing happens when not turning. */
    public void stop() {
        if (rotateAnimator == null) {
            return;
        }
        ObjectAnimator animator = rotateAnimator;
        rotateAnimator = null;
        animator.cancel();
        setRotation(0f);
        if (callbacks != null) {
            callbacks.onRotateEnd(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (circleFraction > 0f) {
            float width = getWidth();
            float height = getHeight();
            float size = Math.min(width, height);
            float insetX = (width - size) / 2f * circleFraction;
            float insetY = (height - size) / 2f * circleFraction;
            float radius = size / 2f * circleFraction;
            clipPath.reset();
            clipPath.addRoundRect(insetX, insetY, width - insetX, height - insetY, radius, radius,
                    Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator = null;
        }
        super.onDetachedFromWindow();
    }
}
