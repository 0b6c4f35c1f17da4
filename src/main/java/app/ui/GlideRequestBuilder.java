/*
 * Subclasses Glide's RequestBuilder so chained calls keep returning GlideRequestBuilder; each
 * override calls the superclass method and casts the result. GlideRequestManager.as creates these
 * builders. The casts hold because the superclass returns this object or a clone of it.
 */
package app.ui;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {


    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The clone is a separate builder, so later changes to it leave this one as it was.
        return (GlideRequestBuilder)super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        // Merges the given options into the options this builder already holds.
        return (GlideRequestBuilder)super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        // The superclass sets the model and returns this.
        return (GlideRequestBuilder)super.load(model);
    }

    /**
     * Null listeners are ignored. The superclass creates its listener list on the first non-null
     * listener and keeps insertion order, duplicates included.
     */
    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder)super.addListener(listener);
    }

    public GlideRequestBuilder<TranscodeType> placeholder(int resourceId) {
        // The resource is drawn while the load runs.
        return (GlideRequestBuilder)super.placeholder(resourceId);
    }

    /**
     * transcodeClass fixes the resource type handed to targets and listeners, such as Bitmap or
     * Drawable.
     */
    public GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> c) {
        return (GlideRequestBuilder)super.decode(c);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        // Chooses which data, the source and/or the decoded resource, is written to and read from
        // the disk cache.
        return (GlideRequestBuilder)super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder)super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder)super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder)super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder)super.optionalFitCenter();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Loads at this width and height in pixels instead of the target's own size.
        return (GlideRequestBuilder)super.override(overrideWidth, overrideHeight);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder)super.priority(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequestBuilder)super.set(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> signature(Key key) {
        // The key becomes part of the cache key, so a different key makes earlier cached results
        // miss.
        return (GlideRequestBuilder)super.signature(key);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        // true bypasses the memory cache for this load.
        return (GlideRequestBuilder)super.skipMemoryCache(skip);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequestBuilder)super.useAnimationPool(flag);
    }
}
