/*
 * A shared singleton observer for FetchOutcome values. Each value is cast first, so any other type
 * throws ClassCastException, and the Empty and Failure checks after the cast change nothing.
 */
package app.splash.observer;

import androidx.lifecycle.Observer;

import app.splash.result.FetchOutcome;

public final class SplashOutcomeObserver implements Observer<Object> {
    public static final SplashOutcomeObserver INSTANCE = new SplashOutcomeObserver();

    public SplashOutcomeObserver() {
    }

    @Override
    public void onChanged(Object o) {
        if (!(((FetchOutcome) o) instanceof FetchOutcome.Empty) && (o instanceof FetchOutcome.Failure)) {
        }
    }
}
