/*
 * Subclasses Glide's RequestOptions so every option call in a chain returns GlideOptions instead
 * of the base type. Each override calls the superclass method and casts the result. The cast holds
 * because Glide returns either this object or a clone of it, and cloning keeps the runtime class.
 */
package app.ui;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class GlideOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {

    public GlideOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Copies the options set in the given object onto this one, replacing values this one
        // already held.
        return (GlideOptions)super.apply(options);
    }

    public GlideOptions clone() {
        // The clone keeps the runtime class of this object, so the cast to GlideOptions holds.
        return (GlideOptions)super.clone();
    }

    public GlideOptions autoClone() {
        // After this, each modifying call works on a clone and returns it, leaving this instance
        // unchanged.
        return (GlideOptions)super.autoClone();
    }

    public GlideOptions decode(Class<?> c) {
        return (GlideOptions)super.decode(c);
    }

    public GlideOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideOptions)super.diskCacheStrategy(strategy);
    }

    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions)super.downsample(strategy);
    }

    public GlideOptions optionalCenterCrop() {
        return (GlideOptions)super.optionalCenterCrop();
    }

    public GlideOptions optionalCenterInside() {
        return (GlideOptions)super.optionalCenterInside();
    }

    public GlideOptions optionalFitCenter() {
        return (GlideOptions)super.optionalFitCenter();
    }

    /**
     * true keeps the loaded result out of the memory cache and skips reading from it.
     */
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions)super.skipMemoryCache(skip);
    }

    public GlideOptions lock() {
        // After lock, a modifying call throws IllegalStateException unless autoClone has been
        // called.
        return (GlideOptions)super.lock();
    }

    public <Y> GlideOptions set(Option<Y> option, Y value) {
        return (GlideOptions)super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key key) {
        return (GlideOptions)super.signature(key);
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions)super.override(width, height);
    }

    @Override
    public GlideOptions placeholder(int resId) {
        return (GlideOptions)super.placeholder(resId);
    }

    @Override
    public GlideOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideOptions)super.priority(priority);
    }

    @Override
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions)super.useAnimationPool(flag);
    }
}
