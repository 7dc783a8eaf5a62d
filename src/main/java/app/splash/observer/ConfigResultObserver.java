/*
 * One shared observer receives SubscriptionState values. Each value is cast first, so any other
 * type throws ClassCastException, and the branches on Unsubscribed, Subscribed, Failed and Initial
 * touch no other object.
 */
package app.splash.observer;

import androidx.lifecycle.Observer;

import app.subscription.state.SubscriptionState;

public final class ConfigResultObserver implements Observer<Object> {
    public static final ConfigResultObserver INSTANCE = new ConfigResultObserver();

    public ConfigResultObserver() {
    }

    @Override
    public void onChanged(Object o) {
        SubscriptionState state = (SubscriptionState) o;
        if (!(state instanceof SubscriptionState.Unsubscribed) && !(state instanceof SubscriptionState.Subscribed)) {
            if (state instanceof SubscriptionState.Failed) return;
            boolean isInitial = state instanceof SubscriptionState.Initial;
        }
    }
}
