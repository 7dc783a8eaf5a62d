package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.fixture.list.FixtureListFragment;
import com.google.android.material.chip.Chip;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Check listener for the fixture list chips (0 today, 1 upcoming, 2 previous);
 * loads the chosen fixtures and logs the selection to analytics.
 */
public final class FixtureChipListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the chip: 0 today, 1 upcoming, 2 previous; anything else throws when the chip
     * changes.
     */
    public final int mode;
    public final Object fragment;

    public FixtureChipListener(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FirebaseAnalytics firebaseAnalytics;

        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullExpressionValue(compoundButton, "compoundButton");
                // isPressed limits this to user touches, so checking the chip from code neither
                // reloads fixtures nor logs an analytics event.
                if (compoundButton.isPressed() && isChecked) {
                    FixtureListFragment fixtureListFragment = (FixtureListFragment) this.fragment;
                    int defaultIndex = FixtureListFragment.DEFAULT_INDEX;

                    // Fixtures are requested before the analytics event is built, so a failure
                    // while logging still leaves the list loading.
                    fixtureListFragment.getFixtureListViewModel().fetchToday();

                    Context requireContext = ((FixtureListFragment)this.fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                    // Fallback used only if the cached view is neither a Chip nor a Button; since
                    // it is cast to Chip first, the fallback is never reached for a non-null view.
                    String name = "Unknown name";
                    // If the cached view is missing, the later getId call throws a
                    // NullPointerException after the load has already started.
                    Chip chip_fixture_list_today = (Chip) ((FixtureListFragment)this.fragment).findCachedView(R.id.chip_fixture_list_today);

                    if (chip_fixture_list_today instanceof Chip) {
                        name = chip_fixture_list_today.getText().toString();
                    } else if (chip_fixture_list_today instanceof Button) {
                        name = chip_fixture_list_today.getText().toString();
                    }

                    // The item id is the numeric view resource id as text, not the chip label.
                    String valueOf = String.valueOf(chip_fixture_list_today.getId());
                    String simpleName = chip_fixture_list_today.getClass().getSimpleName();

                    Intrinsics.checkNotNullExpressionValue(simpleName, "view::class.java.simpleName");
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Intrinsics.checkNotNullParameter(valueOf, "itemId");
                    Intrinsics.checkNotNullParameter(name, "itemName");
                    Intrinsics.checkNotNullParameter(simpleName, "itemContentType");

                    // Event fields: item_id is the view id, item_name the chip text, content_type
                    // the view class name, for example "Chip".
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext);
                    Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");

                    firebaseAnalytics = instance;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", valueOf);
                    bundle.putString("item_name", name);
                    bundle.putString("content_type", simpleName);
                    // Logged under the standard select_item event so all three chips report under
                    // one event name.
                    firebaseAnalytics.logEvent("select_item", bundle);
                    break;
                }
                break;
            case 1:
                Intrinsics.checkNotNullExpressionValue(compoundButton, "compoundButton");
                // Same guard as the today chip: only a user press that checks the chip reloads and
                // logs.
                if (compoundButton.isPressed() && isChecked) {
                    FixtureListFragment fixtureListFragment = (FixtureListFragment) this.fragment;
                    int defaultIndex = FixtureListFragment.DEFAULT_INDEX;

                    fixtureListFragment.getFixtureListViewModel().fetchUpcoming();

                    Context requireContext = ((FixtureListFragment)this.fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                    String name = "Unknown name";
                    // A null lookup here throws at getId after loadUpcomingFixtures has already
                    // run.
                    Chip chip_fixture_list_upcoming = (Chip) ((FixtureListFragment)this.fragment).findCachedView(R.id.chip_fixture_list_upcoming);

                    if (chip_fixture_list_upcoming instanceof Chip) {
                        name = chip_fixture_list_upcoming.getText().toString();
                    } else if (chip_fixture_list_upcoming instanceof Button) {
                        name = chip_fixture_list_upcoming.getText().toString();
                    }

                    String valueOf = String.valueOf(chip_fixture_list_upcoming.getId());
                    String simpleName = chip_fixture_list_upcoming.getClass().getSimpleName();

                    Intrinsics.checkNotNullExpressionValue(simpleName, "view::class.java.simpleName");
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Intrinsics.checkNotNullParameter(valueOf, "itemId");
                    Intrinsics.checkNotNullParameter(name, "itemName");
                    Intrinsics.checkNotNullParameter(simpleName, "itemContentType");

                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext);
                    Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");

                    firebaseAnalytics = instance;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", valueOf);
                    bundle.putString("item_name", name);
                    bundle.putString("content_type", simpleName);
                    // Uses the same select_item event and keys as the today chip, so reports can
                    // tell chips apart only by item_id and item_name.
                    firebaseAnalytics.logEvent("select_item", bundle);
                }
                break;
            case 2:
                Intrinsics.checkNotNullExpressionValue(compoundButton, "compoundButton");
                // Only user presses that check the chip count; programmatic checks are skipped.
                if (compoundButton.isPressed() && isChecked) {
                    FixtureListFragment fixtureListFragment = (FixtureListFragment) this.fragment;
                    int defaultIndex = FixtureListFragment.DEFAULT_INDEX;

                    fixtureListFragment.getFixtureListViewModel().fetchResults();

                    Context requireContext = ((FixtureListFragment)this.fragment).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");

                    String name = "Unknown name";
                    // A null lookup here throws at getId after loadPreviousFixtures has already
                    // run.
                    Chip chip_fixture_list_previous = (Chip) ((FixtureListFragment) this.fragment).findCachedView(R.id.chip_fixture_list_previous);

                    if (chip_fixture_list_previous instanceof Chip) {
                        name = chip_fixture_list_previous.getText().toString();
                    } else if (chip_fixture_list_previous instanceof Button) {
                        name = chip_fixture_list_previous.getText().toString();
                    }

                    String valueOf = String.valueOf(chip_fixture_list_previous.getId());
                    String simpleName = chip_fixture_list_previous.getClass().getSimpleName();

                    Intrinsics.checkNotNullExpressionValue(simpleName, "view::class.java.simpleName");
                    Intrinsics.checkNotNullParameter(requireContext, "context");
                    Intrinsics.checkNotNullParameter(valueOf, "itemId");
                    Intrinsics.checkNotNullParameter(name, "itemName");
                    Intrinsics.checkNotNullParameter(simpleName, "itemContentType");

                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext);
                    Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");

                    firebaseAnalytics = instance;
                    Bundle bundle = new Bundle();
                    bundle.putString("item_id", valueOf);
                    bundle.putString("item_name", name);
                    bundle.putString("content_type", simpleName);
                    // Same event shape as the other chips; changing a key here alone would split
                    // the analytics for this chip.
                    firebaseAnalytics.logEvent("select_item", bundle);
                }
                break;
            default:
                // An unknown mode throws a NullPointerException.
                throw null;
        }
    }
}
