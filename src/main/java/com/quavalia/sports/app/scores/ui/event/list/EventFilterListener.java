/*
 * Turns a checked filter button into a fetch on the EventListViewModel taken from the stored
 * EventListFragment; the view model is looked up again on every change rather than held by the
 * listener.
 */
package com.quavalia.sports.app.scores.ui.event.list;

import android.widget.CompoundButton;

import com.quavalia.sports.app.scores.ui.event.list.viewmodel.EventListViewModel;

/**
 * Check listener for the event list filters; mode 0 loads the goal events,
 * mode 1 loads all events.
 */
public final class EventFilterListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final Object fragment;

    public EventFilterListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch(this.mode) {
            case 0:
                // Unchecking triggers no fetch; only a change to the checked state loads data.
                if (isChecked) {
                    EventListFragment eventListFragment = (EventListFragment) this.fragment;

                    EventListViewModel eventViewModel = eventListFragment.getEventViewModel();
                    eventViewModel.fetchGoalEventList();
                }
                break;
            case 1:
                if (isChecked) {
                    EventListFragment eventListFragment1 = (EventListFragment) this.fragment;

                    EventListViewModel eventViewModel1 = eventListFragment1.getEventViewModel();
                    eventViewModel1.fetchAllEventList();
                }
                break;
            // Modes other than 0 or 1 reach this branch on every change, checked or not, because
            // the switch runs before isChecked is tested, and throw null raises a
            // NullPointerException.
            default:
                throw null;
        }
    }
}
