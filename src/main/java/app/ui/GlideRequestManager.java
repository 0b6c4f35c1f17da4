/*
 * Subclasses Glide's RequestManager so that its builders and stored default options use the app's
 * GlideRequestBuilder and GlideOptions types. as creates the builders, and asBitmap and asDrawable
 * narrow the returned type with a cast.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {
    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        super(glide, lifecycle, node, context);
    }

    @Override
    public void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // A GlideOptions is stored on either branch: any other RequestOptions is copied onto a
        // fresh GlideOptions first.
        if (options instanceof GlideOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new GlideOptions().apply(options));
        }
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }


    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder from this manager is a GlideRequestBuilder; asBitmap() and asDrawable() build on this.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }



    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) as(Drawable.class);
    }



}
