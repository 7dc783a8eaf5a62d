package app.main.observers;

import androidx.lifecycle.Observer;

import com.quavalia.sports.app.scores.ui.main.MainActivity;
import com.quavalia.sports.data.models.enums.LanguageType;
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel;
import com.google.android.material.R$style;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.core.Filter;

import app.league.state.LeagueResult;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Rebuilds the news query for the saved language once the league's language map is loaded.
 */
public final class NewsQueryObserver<T> implements Observer {
    public final MainActivity activity;

    @Override
    public void onChanged(Object value) {
        LeagueResult leagueResult = (LeagueResult) value;
        if (leagueResult instanceof LeagueResult.Success) {
            MainViewModel viewModel = activity.getViewModel();
            HashMap<LanguageType, List<String>> languageMap = ((LeagueResult.Success) leagueResult).league.languageMap;
            // The map is cleared before copying, so languages absent from the new league data no
            // longer keep stale topics from an earlier result.
            viewModel.languageMapOfNewsQuery.clear();
            viewModel.languageMapOfNewsQuery.putAll(languageMap);
            LanguageType.Companion companion = LanguageType.Companion;
            String defaultLanguage = companion.getDefaultLanguage().getCode();
            // A missing "language" preference falls back to the default language code, so the
            // equality filter always has a value.
            String language = viewModel.sharedPreferences.getString("language", defaultLanguage);
            // A null or empty topic list leaves the query filtered by language alone, with no
            // topic restriction.
            Collection<String> newsQuery = viewModel.languageMapOfNewsQuery.get(companion.fromCode(language));
            Query query = viewModel.defaultQuery.whereEqualTo("language", language);
            // Restrict to the language's topics only when some are configured
            if (newsQuery != null && !newsQuery.isEmpty()) {
                query = query.h(f.e.d.t.j_2.a("query"), Filter.Operator.IN, newsQuery);
            }
            // Any result other than Success or Failure leaves the published query unchanged.
            viewModel.newsQuery.n(query);
        } else if (leagueResult instanceof LeagueResult.Failure) {
            R$style.I0(f.e.d.z.a.a).a(((LeagueResult.Failure) leagueResult).exception);
        }
    }

    public NewsQueryObserver(MainActivity activity) {
        this.activity = activity;
    }
}
