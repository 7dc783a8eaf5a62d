/*
 * Handles taps in the main navigation drawer. Two promotion entries open other apps' store pages,
 * one entry shares this app's store link, and one opens this app's own store page for rating. Each
 * handled entry logs its own analytics event carrying an id, a name and, for share and rate, an
 * origin. Every tap, handled or not, ends by closing the start drawer.
 */
package app.main.observers;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.models.enums.ReviewFlowType;
import com.quavalia.sports.data.models.enums.ShareFlowType;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.helpers.ShareTextKt;

public final class DrawerMenuListener implements NavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Both promotion entries run identical steps and differ only in the store link string;
            // the promotion id is the menu item's numeric id turned into text, and the name is its
            // title.
            case R.id.menu_main_drawer_navigation_copaamerica: {
                String link = activity.getString(R.string.google_play_link_copaamerica);
                activity.openInPlayStore(activity, link);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle params = new Bundle();
                params.putString("promotion_id", String.valueOf(item.getItemId()));
                params.putString("promotion_name", item.getTitle().toString());
                firebaseAnalytics.logEvent("select_promotion", params);
                break;
            }
            case R.id.menu_main_drawer_navigation_eurocup: {
                String link = activity.getString(R.string.google_play_link_eurocup);
                activity.openInPlayStore(activity, link);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle params = new Bundle();
                params.putString("promotion_id", String.valueOf(item.getItemId()));
                params.putString("promotion_name", item.getTitle().toString());
                firebaseAnalytics.logEvent("select_promotion", params);
                break;
            }
            case R.id.menu_main_drawer_navigation_share: {
                // Fills the share placeholder with the app name and this app's store link, then
                // hands the text to shareText with null as its third argument; the share event
                // records the origin as APP.
                String text = activity.getString(R.string.share_this_app_content_placeholder,
                        activity.getString(R.string.app_name), activity.getString(R.string.google_play_link));
                ShareTextKt.shareText(activity, text, null);
                String itemId = String.valueOf(item.getItemId());
                String itemName = item.getTitle().toString();
                ShareFlowType shareFlowType = ShareFlowType.APP;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle params = new Bundle();
                params.putString("item_id", itemId);
                params.putString("item_name", itemName);
                params.putString("origin", shareFlowType.name());
                firebaseAnalytics.logEvent("share", params);
                break;
            }
            case R.id.menu_main_drawer_navigation_rate: {
                // Rating only opens the store page, so the review_intended event records an intent
                // to review, not a submitted review, with origin DRAWER_MENU.
                String link = activity.getString(R.string.google_play_link);
                activity.openInPlayStore(activity, link);
                String appName = activity.getString(R.string.app_name);
                ReviewFlowType flowType = ReviewFlowType.DRAWER_MENU;
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
                Bundle params = new Bundle();
                params.putString("item_id", "com.example.sports.app.scores.eurocup");
                params.putString("item_name", appName);
                params.putString("origin", flowType.name());
                firebaseAnalytics.logEvent("review_intended", params);
                break;
            }
            // Unknown ids do nothing here but still reach the drawer close below.
            default:
                break;
        }
        // close the start drawer
        DrawerLayout drawerLayout = (DrawerLayout) activity.findCachedViewById(R.id.drawerLayout_main);
        // A layout with no start drawer throws instead of failing silently. The true argument
        // animates the closing.
        drawerLayout.closeDrawer(Gravity.START, true);
        // Returning true for every id, including unhandled ones, tells the NavigationView to show
        // the item as selected.
        return true;
    }

    public DrawerMenuListener(MainActivity activity) {
        this.activity = activity;
    }
}
