/*
 * Reacts to language-list state by filling the bottom sheet's language RecyclerView with a
 * LanguageAdapter when a Loaded state arrives; all other states are ignored. The language passed
 * to the adapter is the value stored under the "language" preference or, when none is stored, a
 * default taken from the device locale.
 */
package app.language.events;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.enums.LanguageType;
import com.quavalia.sports.data.ui.language.list.LanguageListBottomSheet;

import app.languages.state.LanguageListState;
import com.quavalia.sports.data.ui.language.list.viewmodel.LanguageListViewModel;
import app.languages.ui.LanguageAdapter;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionObserver implements Observer<Object> {
    public final LanguageListBottomSheet bottomSheet;

    public LanguageSelectionObserver(LanguageListBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        LanguageListState listState = (LanguageListState) obj;
        if (listState instanceof LanguageListState.Loaded) {
            LanguageListBottomSheet languageListBottomSheet = this.bottomSheet;
            List<LanguageType> languages = ((LanguageListState.Loaded) listState).languages;
            int defaultValue = LanguageListBottomSheet.DEFAULT_VALUE;
            LanguageListViewModel viewModel = languageListBottomSheet.getViewModel();
            Objects.requireNonNull(viewModel);
            Locale deviceLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(deviceLocale, "Locale.getDefault()");
            String deviceLanguage = deviceLocale.getLanguage();
            // Maps the device language to a supported one: pt, es, fr and de each get their own
            // type, and anything else falls back to EN, so a device set to "it" gets EN.
            LanguageType databaseLanguage = LanguageType.PT;
            if (!Intrinsics.areEqual(deviceLanguage, "pt")) {
                databaseLanguage = LanguageType.ES;
                if (!Intrinsics.areEqual(deviceLanguage, "es")) {
                    databaseLanguage = LanguageType.FR;
                    if (!Intrinsics.areEqual(deviceLanguage, "fr")) {
                        databaseLanguage = LanguageType.DE;
                        if (!Intrinsics.areEqual(deviceLanguage, "de")) {
                            databaseLanguage = LanguageType.EN;
                        }
                    }
                }
            }
            String languageCode = databaseLanguage.getCode();
            // A non-null stored value overrides the locale default.
            String currentLanguage = viewModel.preferences.getString("language", null);
            if (currentLanguage != null) {
                languageCode = currentLanguage;
            }
            // look the list up through the sheet's view cache, filling it on a miss
            View view = null;
            // The cache is created on the first lookup, and a view is stored only when the sheet
            // has a root view, so a lookup made before the view exists leaves the cache unchanged.
            if (languageListBottomSheet.viewCache == null) {
                languageListBottomSheet.viewCache = new HashMap<>();
            }
            View cachedView = (View) languageListBottomSheet.viewCache.get(R.id.recyclerView_language_list);
            if (cachedView == null) {
                View rootView = languageListBottomSheet.getView();
                if (rootView != null) {
                    view = rootView.findViewById(R.id.recyclerView_language_list);
                    languageListBottomSheet.viewCache.put(R.id.recyclerView_language_list, view);
                }
            } else {
                view = cachedView;
            }
            RecyclerView recyclerView_language_list = (RecyclerView) view;
            // If the sheet has no view yet, view stays null and this check throws, so Loaded must
            // only arrive once the sheet's view has been created.
            Intrinsics.checkNotNullExpressionValue(recyclerView_language_list, "recyclerView_language_list");
            // Each Loaded state sets a new adapter, replacing the previous one.
            recyclerView_language_list.setAdapter(new LanguageAdapter(languages, languageCode, languageListBottomSheet));
        }
    }
}
