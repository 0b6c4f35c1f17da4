package app.ui;

import e.e.a.n.m_2;
import e.e.a.n.n;
import e.e.a.n.w.c.l;

/**
 * Each override casts the superclass result back to GlideOptions, so chained calls keep this type.
 */
public final class GlideOptions extends e.e.a.r.e_2 implements Cloneable {

    public GlideOptions b(e.e.a.r.a<?> options) {
        return (GlideOptions)super.b(options);
    }

    /**
     * Returns the same result as e_5().
     */
    public Object clone() {
        return (GlideOptions)super.e_5();
    }

    public e.e.a.r.a e_5() {
        return (GlideOptions)super.e_5();
    }

    public e.e.a.r.a c() {
        return (GlideOptions)super.c();
    }

    public e.e.a.r.a f(Class c) {
        return (GlideOptions)super.f(c);
    }

    public e.e.a.r.a g(e.e.a.n.u.k k) {
        return (GlideOptions)super.g(k);
    }

    public e.e.a.r.a h(l l) {
        return (GlideOptions)super.h(l);
    }

    public e.e.a.r.a k() {
        return (GlideOptions)super.k();
    }

    public e.e.a.r.a m() {
        return (GlideOptions)super.m();
    }

    public e.e.a.r.a n() {
        return (GlideOptions)super.n();
    }

    public e.e.a.r.a w(boolean skip) {
        return (GlideOptions)super.w(skip);
    }

    /**
     * Sets x directly and returns this, without calling the superclass.
     */
    public e.e.a.r.a j() {
        x = true;
        return this;
    }

    public e.e.a.r.a u(n y, Object y2) {
        return (GlideOptions)super.u(y, y2);
    }

    @Override
    public e.e.a.r.a v(m_2 key) {
        return (GlideOptions)super.v(key);
    }

    @Override
    public e.e.a.r.a p(int width, int height) {
        return (GlideOptions)super.p(width, height);
    }

    @Override
    public e.e.a.r.a q(int resId) {
        return (GlideOptions)super.q(resId);
    }

    @Override
    public e.e.a.r.a s(e.e.a.f priority) {
        return (GlideOptions)super.s(priority);
    }

    @Override
    public e.e.a.r.a z(boolean isTransformationAllowed) {
        return (GlideOptions)super.z(isTransformationAllowed);
    }
}
