/*
 * Observes values that must be LoadState instances: any other value makes the cast throw
 * ClassCastException, and an Idle state returns at once.
 */
package app.language.events;

import app.languages.state.LoadState;

import androidx.lifecycle.Observer;

public final class LanguageEventLogger implements Observer<Object> {
    public static final LanguageEventLogger INSTANCE = new LanguageEventLogger();

    @Override
    public final void onChanged(Object obj) {
        LoadState loadState = (LoadState) obj;
        if (loadState instanceof LoadState.Idle) {
            return;
        }
        if (!(loadState instanceof LoadState.Loading)) {
        }
    }
}
