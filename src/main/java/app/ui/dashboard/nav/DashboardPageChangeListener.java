/*
 * Reports each dashboard page selection in a ViewPager2 as a Firebase Analytics screen_view event.
 * When a page is selected, it asks the pager adapter for the fragment at that position and uses
 * that fragment's simple class name as both the screen class and the screen name. It logs the
 * event with the host fragment's context. Scroll callbacks are left empty, so only completed
 * selections are reported.
 */
package app.ui.dashboard.nav;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.quavalia.sports.app.scores.ui.dashboard.DashboardFragment;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class DashboardPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final DashboardFragment fragment;
    public final DashboardPagerAdapter adapter;

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    public DashboardPageChangeListener(DashboardFragment dashboardFragment, DashboardPagerAdapter dashboardPagerAdapter) {
        this.fragment = dashboardFragment;
        this.adapter = dashboardPagerAdapter;
    }

    @Override
    public void onPageSelected(int i) {
        // createFragment returns a new instance on every call, so this object is built only to
        // read its class name and is not the page the pager shows.
        Fragment createFragment = this.adapter.createFragment(i);
        // requireContext throws IllegalStateException if the dashboard fragment is not attached
        // when a page is selected.
        Context requireContext = this.fragment.requireContext();
        String simpleName = createFragment.getClass().getSimpleName();
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext);
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", simpleName);
        String str = "screen_name";
        bundle.putString(str, simpleName);
        instance.logEvent("screen_view", bundle);
    }
}
