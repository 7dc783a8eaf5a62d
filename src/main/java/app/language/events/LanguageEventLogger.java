package app.language.events;

import app.languages.state.LoadState;

import h.q.t;

/**
 * Ignores Idle states, and the other branch does nothing either, so no state has any effect.
 */
public final class LanguageEventLogger<T> implements t {
    public static final LanguageEventLogger INSTANCE = new LanguageEventLogger();

    @Override
    public final void a(Object obj) {
        LoadState loadState = (LoadState) obj;
        if (loadState instanceof LoadState.Idle) {
            return;
        }
        if (!(loadState instanceof LoadState.Loading)) {
        }
    }
}
