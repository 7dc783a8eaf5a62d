/*
 * Turns each league result into the news query: on success it copies the league's per-language
 * topic lists into the view model, picks the saved language, builds a Firestore query for that
 * language and gives it to the schedule request. A failure only records its exception with
 * Crashlytics, and any other result type is ignored.
 */
package app.main.observers;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.models.enums.LanguageType;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.google.firebase.firestore.Query;

import app.league.state.LeagueResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Rebuilds the news query for the saved language once the league's language map is loaded.
 */
public final class NewsQueryObserver implements Observer<Object> {
    public final MainActivity activity;

    @Override
    public void onChanged(Object value) {
        // The cast throws ClassCastException if the observed data ever emits something that is not
        // a LeagueResult.
        LeagueResult leagueResult = (LeagueResult) value;
        if (leagueResult instanceof LeagueResult.Success) {
            MainViewModel viewModel = activity.getViewModel();
            HashMap<LanguageType, List<String>> languageMap = ((LeagueResult.Success) leagueResult).league.newsQueryByLanguage;
            // Clearing before putAll means a language missing from the new league does not keep
            // its topics from an earlier emission.
            viewModel.getTopicsByLanguage().clear();
            viewModel.getTopicsByLanguage().putAll(languageMap);
            LanguageType.Companion companion = LanguageType.Companion;
            String defaultLanguage = companion.fromSystemLocale().getCode();
            // When no "language" preference is saved, the code of the language matched from the
            // system locale is used, so the query below always has a language value.
            String language = viewModel.getPreferences().getString("language", defaultLanguage);
            // This is null when the map has no entry for the language type that fromCode returns,
            // and the null case is handled below.
            Collection<String> newsQuery = viewModel.getTopicsByLanguage().get(companion.fromCode(language));
            Query query = viewModel.getNewsQuery().whereEqualTo("language", language);
            // Restrict to the language's topics only when some are configured
            if (newsQuery != null && !newsQuery.isEmpty()) {
                // Each time, the topics are copied into a fresh list of values for the whereIn
                // filter, so later changes to the map do not alter this query.
                query = query.whereIn("query", new ArrayList<Object>(newsQuery));
            }
            // The finished query replaces whatever query the schedule request held before.
            viewModel.getScheduleRequest().setQuery(query);
        } else if (leagueResult instanceof LeagueResult.Failure) {
            FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((LeagueResult.Failure) leagueResult).exception);
        }
    }

    public NewsQueryObserver(MainActivity activity) {
        this.activity = activity;
    }
}
