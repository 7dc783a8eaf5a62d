package app.main.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.models.Season;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.Query;

import app.season.state.SeasonEvent;

/**
 * On a loaded season, sets the toolbar title and points the view model at the season's
 * teams, top scores, venues and the league document. Errors are recorded.
 */
public final class SeasonStateObserver implements Observer<Object> {
    public final MainActivity activity;

    @Override
    public void onChanged(Object value) {
        SeasonEvent stateChange = (SeasonEvent) value;
        if (stateChange instanceof SeasonEvent.SeasonLoaded) {
            SeasonEvent.SeasonLoaded seasonLoaded = (SeasonEvent.SeasonLoaded) stateChange;
            Season season = seasonLoaded.season;
            Toolbar toolbar = (Toolbar) activity.findCachedViewById(R.id.toolbar);
            toolbar.setTitle(activity.getString(R.string.app_name_season_placeholder, season.name));

            // Teams of the season, without placeholder entries
            MainViewModel teamsViewModel = activity.getViewModel();
            long seasonId = seasonLoaded.season.id;
            // The season id is a long, and its decimal string form is used as the document id.
            Query teamsQuery = teamsViewModel.getSeasonsCollection().document(String.valueOf(seasonId)).collection("teams");
            // NOT_EQUAL true keeps the teams whose is_placeholder field is false. Under Firestore
            // semantics, documents that lack the field are left out as well.
            Query realTeamsQuery = teamsQuery.whereNotEqualTo("is_placeholder", Boolean.TRUE);
            teamsViewModel.getPendingRequest().setQuery(realTeamsQuery);

            Season topScoresSeason = seasonLoaded.season;
            MainViewModel topScoresViewModel = activity.getViewModel();
            // Top scores and venues point at "seasons"/{id} directly through the firestore
            // instance, not through seasonsCollection as the teams query does, so the two paths have
            // to be kept in step by hand.
            CollectionReference topScores = topScoresViewModel.getFirestore().collection("seasons")
                    .document(String.valueOf(topScoresSeason.id)).collection("topscores");
            topScoresViewModel.getStandingsRequest().setQuery(topScores);

            Season venuesSeason = seasonLoaded.season;
            MainViewModel venuesViewModel = activity.getViewModel();
            CollectionReference venues = venuesViewModel.getFirestore().collection("seasons")
                    .document(String.valueOf(venuesSeason.id)).collection("venues");
            venuesViewModel.getFixtureRequest().setQuery(venues);

            MainViewModel leagueViewModel = activity.getViewModel();
            DocumentReference leagueDocumentReference = leagueViewModel.getLeaguesCollection().document("1326");
            // The league document is set with setDocumentReference rather than setQuery, and it
            // does not depend on the loaded season.
            leagueViewModel.getLeagueRequest().setDocumentReference(leagueDocumentReference);
        } else if (stateChange instanceof SeasonEvent.SeasonError) {
            // Other events are ignored, so the toolbar title and the query targets keep their last
            // values.
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((SeasonEvent.SeasonError) stateChange).exception);
        }
    }

    public SeasonStateObserver(MainActivity activity) {
        this.activity = activity;
    }
}
