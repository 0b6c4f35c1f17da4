package app.ui;

import android.content.Context;

import e.e.a.n.m_2;
import e.e.a.n.n;
import e.e.a.n.w.c.l;

import java.util.ArrayList;

/**
 * Casts each superclass result back to GlideRequestBuilder so that chained calls keep this type.
 */
public class GlideRequestBuilder<TranscodeType> extends e.e.a.i<TranscodeType> implements Cloneable {


    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder)super.clone();
    }

    @Override
    public e.e.a.i B_2(e.e.a.r.a options) {
        return (GlideRequestBuilder)super.B_2(options);
    }

    @Override
    public e.e.a.i F(Object model) {
        // Sets J and M directly and returns this, without calling the superclass.
        J = model;
        M = true;
        return this;
    }

    /**
     * Null listeners are ignored. K is created on the first non-null listener and keeps insertion
     * order, duplicates included.
     */
    public e.e.a.i A(e.e.a.r.d listener) {
        if (listener != null) {
            if (this.K == null) {
                this.K = new ArrayList();
            }

            this.K.add(listener);
        }

        return this;
    }

    public GlideRequestBuilder<TranscodeType> q(int resourceId) {
        return (GlideRequestBuilder)super.q(resourceId);
    }

    public GlideRequestBuilder(e.e.a.c glide, e.e.a.j requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public e.e.a.r.a b(e.e.a.r.a options) {
        // Forwards to B_2 rather than b, so both apply options the same way.
        return (GlideRequestBuilder)super.B_2(options);
    }

    @Override
    public e.e.a.r.a f(Class c) {
        return (GlideRequestBuilder)super.f(c);
    }

    @Override
    public e.e.a.r.a g(e.e.a.n.u.k strategy) {
        return (GlideRequestBuilder)super.g(strategy);
    }

    @Override
    public e.e.a.r.a h(l strategy) {
        return (GlideRequestBuilder)super.h(strategy);
    }

    @Override
    public e.e.a.r.a k() {
        return (GlideRequestBuilder)super.k();
    }

    @Override
    public e.e.a.r.a m() {
        return (GlideRequestBuilder)super.m();
    }

    @Override
    public e.e.a.r.a n() {
        return (GlideRequestBuilder)super.n();
    }

    @Override
    public e.e.a.r.a p(int overrideWidth, int overrideHeight) {
        return (GlideRequestBuilder)super.p(overrideWidth, overrideHeight);
    }

    @Override
    public e.e.a.r.a s(e.e.a.f f) {
        return (GlideRequestBuilder)super.s(f);
    }

    @Override
    public e.e.a.r.a u(n y, Object y2) {
        return (GlideRequestBuilder)super.u(y, y2);
    }

    @Override
    public e.e.a.r.a v(m_2 key) {
        return (GlideRequestBuilder)super.v(key);
    }

    @Override
    public e.e.a.r.a w(boolean skip) {
        return (GlideRequestBuilder)super.w(skip);
    }

    @Override
    public e.e.a.r.a z(boolean isTransformationAllowed) {
        return (GlideRequestBuilder)super.z(isTransformationAllowed);
    }

    @Override
    public e.e.a.r.a e_5() {
        // Returns clone(), so the copy keeps this type.
        return clone();
    }
}
