package app.base;

import h.b.c.k_2;

/**
 * Every screen must give a title.
 */
public abstract class BaseActivity extends k_2 {
    public abstract String getScreenTitle();
}
