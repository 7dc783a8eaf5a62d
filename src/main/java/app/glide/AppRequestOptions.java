/*
 * Subclasses an options type so that its overridden methods return AppRequestOptions: almost every
 * override calls the superclass method and casts what comes back. i is the exception, because it
 * sets the flag G and returns this without calling the superclass. applyOptions passes another
 * options object to the superclass a and returns the result as AppRequestOptions, and
 * AppRequestManager.s uses it to wrap options of other types.
 */
package app.glide;

import com.bumptech.glide.Priority;

import f.c.a.l.g_2;
import f.c.a.l.h_2;
import f.c.a.l.n.i_2;
import f.c.a.l.p.c.k_2;
import f.c.a.p.f_2;

public final class AppRequestOptions extends f_2 implements Cloneable {
    @Override
    public f.c.a.p.a a(f.c.a.p.a options) {
        // Each of these casts throws ClassCastException if the superclass hands back something
        // that is not an AppRequestOptions, so the overrides depend on it returning this instance
        // or another object of this class.
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public f.c.a.p.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public f.c.a.p.a c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public f.c.a.p.a d(Class cls) {
        return (AppRequestOptions) super.d(cls);
    }

    @Override
    public f.c.a.p.a e(i_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public f.c.a.p.a f(k_2 downsample) {
        return (AppRequestOptions) super.f(downsample);
    }

    @Override
    public f.c.a.p.a g(int i) {
        return (AppRequestOptions) super.g(i);
    }

    @Override
    public f.c.a.p.a i() {
        this.G = true;
        return this;
    }

    @Override
    public f.c.a.p.a j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public f.c.a.p.a k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public f.c.a.p.a l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public f.c.a.p.a o(int i, int i2) {
        return (AppRequestOptions) super.o(i, i2);
    }

    @Override
    public f.c.a.p.a p(int i) {
        return (AppRequestOptions) super.p(i);
    }

    @Override
    public f.c.a.p.a q(Priority priority) {
        return (AppRequestOptions) super.q(priority);
    }

    @Override
    public f.c.a.p.a s(h_2 option, Object value) {
        return (AppRequestOptions) super.s(option, value);
    }

    @Override
    public f.c.a.p.a t(g_2 key) {
        return (AppRequestOptions) super.t(key);
    }

    @Override
    public f.c.a.p.a u(float f2) {
        return (AppRequestOptions) super.u(f2);
    }

    @Override
    public f.c.a.p.a v(boolean z) {
        return (AppRequestOptions) super.v(z);
    }

    @Override
    public f.c.a.p.a y(boolean z) {
        return (AppRequestOptions) super.y(z);
    }

    public AppRequestOptions applyOptions(f.c.a.p.a<?> other) {
        return (AppRequestOptions) super.a(other);
    }

    @Override
    public Object clone() {
        // Delegates to c_4 instead of Object.clone, and the cast means c_4 must yield an
        // AppRequestOptions.
        return (AppRequestOptions) super.c_4();
    }
}
