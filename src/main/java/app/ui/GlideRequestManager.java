package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import e.e.a.o.m_2;

public class GlideRequestManager extends e.e.a.j {
    public GlideRequestManager(e.e.a.c glide, e.e.a.o.h lifecycle, m_2 node, Context context) {
        super(glide, lifecycle, node, context);
    }

    @Override
    public void g(e.e.a.r.e_2 options) {
        // Options of any other type are wrapped in a new GlideOptions first, so the superclass
        // only receives GlideOptions from here.
        if (options instanceof GlideOptions) {
            super.g(options);
        } else {
            super.g(new GlideOptions().b(options));
        }
    }

    @Override
    public e.e.a.i b() {
        return (GlideRequestBuilder) a(Bitmap.class).B_2(p_3);
    }


    @Override
    public e.e.a.i a(Class resourceClass) {
        // Every builder from this manager is a GlideRequestBuilder; b() and c() build on this.
        return new GlideRequestBuilder<>(e_4, this, resourceClass, f_3);
    }



    @Override
    public e.e.a.i c() {
        return (GlideRequestBuilder) a(Drawable.class);
    }



}
