/*
 * Renders the stats view model's output: a Data state fills the league drop-down and shows seasons
 * for the first league, while an Error state disables the picker and reports the exception to
 * Firebase Crashlytics. Drop-down entries, the item listener and the initial selection all come
 * from the same leagues list, so positions line up with the listener's lookups.
 */
package app.player.stats.observer;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.player.get.stats.PlayerStatsGetFragment;
import com.quavalia.sports.data.models.League;
import com.quavalia.sports.data.models.Player;
import com.quavalia.sports.data.models.Season;

import app.player.stats.state.PlayerStatsState;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlayerStatsStateObserver implements Observer<Object> {
    public final PlayerStatsGetFragment fragment;

    @Override
    public void onChanged(Object t) {
        PlayerStatsState data = (PlayerStatsState) t;
        if (data instanceof PlayerStatsState.Data) {
            // The picker is enabled for every Data state up front; the empty-list branch below
            // turns it off again.
            this.fragment.setLeagueEnabled(true);

            PlayerStatsState.Data playerStatsState = (PlayerStatsState.Data)data;
            Player player = playerStatsState.player;
            List<League> leagues = playerStatsState.leagues;
            Map<Long, List<Season>> mapOfSeasonsByLeagueId = playerStatsState.mapOfSeasonsByLeagueId;
            Map<Long, Season> mapOfDefaultSeasonsByLeagueId = playerStatsState.mapOfDefaultSeasonByLeagueId;
            PlayerStatsGetFragment fragment = this.fragment;
            if (leagues != null && !leagues.isEmpty()) {
                fragment.setLeagueEnabled(true);
                // Names keep the leagues' order; for leagues [A, B] the names are [A, B], so
                // drop-down position 1 maps back to league B in the listener.
                List<String> leagueNames = new ArrayList<>(leagues.size());
                Iterator<League> iterator = leagues.iterator();

                while(iterator.hasNext()) {
                    League it = iterator.next();
                    leagueNames.add(it.name);
                }

                // Adapter, click listener and displayed text all go to the same cached view;
                // setText with false shows the first name without running the filter.
                ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_list_item_1, leagueNames);
                ((AppCompatAutoCompleteTextView)fragment.findCachedView(R.id.autoCompleteTextView_player_stats_get_leagues)).setAdapter(adapter);
                ((AppCompatAutoCompleteTextView)fragment.findCachedView(R.id.autoCompleteTextView_player_stats_get_leagues)).setOnItemClickListener(new LeagueSelectedListener(fragment, leagues, player, mapOfSeasonsByLeagueId, mapOfDefaultSeasonsByLeagueId));
                ((AppCompatAutoCompleteTextView)fragment.findCachedView(R.id.autoCompleteTextView_player_stats_get_leagues)).setText(kotlin.collections.CollectionsKt.first(leagueNames), false);
                // Binds the first league's seasons here, since placing its name in the field does
                // not fire the item listener.
                fragment.bindSeasons(player, kotlin.collections.CollectionsKt.first(leagues), mapOfSeasonsByLeagueId, mapOfDefaultSeasonsByLeagueId);
            } else {
                fragment.setLeagueEnabled(false);
            }
        } else if (data instanceof PlayerStatsState.Error) {
            // Any state other than Data or Error matches neither branch and leaves the screen as
            // it is.
            this.fragment.setLeagueEnabled(false);
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((PlayerStatsState.Error)data).error);
        }
    }

    public PlayerStatsStateObserver(PlayerStatsGetFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
