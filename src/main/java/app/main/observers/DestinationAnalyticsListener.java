/*
 * On every navigation change, logs a screen_view analytics event named after the destination's
 * fragment class. It also shows the bottom navigation bar only when the new destination is the
 * graph's start destination. The activity supplies the analytics context and the cached bottom bar
 * view, and the controller supplies the graph to compare against.
 */
package app.main.observers;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;

public final class DestinationAnalyticsListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activityRef;
    public final NavController navController;

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        MainActivity context = activityRef;
        // Assumes every destination is a fragment destination; the cast sits outside the try, so
        // only a failed class lookup is tolerated.
        String screenClassName = ((FragmentNavigator.Destination) destination).getClassName();
        try {
            // Shortens the name, for example x.y.HomeFragment is logged as HomeFragment, in both
            // screen_class and screen_name.
            Class screenClass = Class.forName(screenClassName);
            String simpleName = screenClass.getSimpleName();
            screenClassName = simpleName;
        } catch (Exception e) {
            // keep the full class name
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        params.putString("screen_class", screenClassName);
        params.putString("screen_name", screenClassName);
        firebaseAnalytics.logEvent("screen_view", params);
        NavController navController = this.navController;
        NavGraph graph = navController.getGraph();
        // the bottom navigation shows only on the start destination
        boolean showBottomNav = graph.getStartDestination() == destination.getId();
        View view = (BottomNavigationView) activityRef.findCachedViewById(R.id.bottomNavigationView_main);
        view.setVisibility(showBottomNav ? View.VISIBLE : View.GONE);
    }

    public DestinationAnalyticsListener(MainActivity activityRef, NavController navController) {
        this.activityRef = activityRef;
        this.navController = navController;
    }
}
