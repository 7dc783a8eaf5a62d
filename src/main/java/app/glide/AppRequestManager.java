/*
 * Subclasses a request manager so that the builders its overridden methods return are
 * AppRequestBuilder objects and the options it stores are AppRequestOptions. e constructs an
 * AppRequestBuilder itself, while i, m, o and p cast the result of the superclass call or of m. s
 * runs options of any other type through applyOptions on a new AppRequestOptions before passing
 * them on.
 */
package app.glide;

import android.content.Context;

import f.c.a.g_2;
import f.c.a.h_2;
import f.c.a.m.m_2;
import f.c.a.p.f_2;

public class AppRequestManager extends h_2 {
    public AppRequestManager(f.c.a.c glide, f.c.a.m.h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public g_2 e(Class cls) {
        return new AppRequestBuilder<>(this.o, this, cls, this.p);
    }

    @Override
    public g_2 i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public g_2 m() {
        return (AppRequestBuilder) super.m();
    }

    @Override
    public g_2 o(Object obj) {
        g_2 builder = m();
        // store the model on the builder and flag it as set
        builder.S = obj;
        builder.W = true;
        return (AppRequestBuilder) builder;
    }

    @Override
    public g_2 p(String str) {
        g_2 builder = m();
        builder.I(str);
        return (AppRequestBuilder) builder;
    }

    @Override
    public void s(f_2 options) {
        // Options that are already AppRequestOptions are passed on as they are, with no extra
        // wrapping.
        super.s(options instanceof AppRequestOptions ? options : new AppRequestOptions().applyOptions(options));
    }
}
