/*
 * Holds the language screen's observable state: a list state and a load state, each kept as a
 * MutableLiveData and exposed through a read-only LiveData field that points at the same object,
 * plus the injected SharedPreferences.
 */
package app.languages.state;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewModel extends ViewModel {
    public final LiveData<LanguageListState> languagesState;
    public final LiveData<LoadState> loadState;
    public final MutableLiveData<LanguageListState> mutableLanguagesState;
    public final MutableLiveData<LoadState> mutableLoadState;
    public final SharedPreferences preferences;

    public LanguageViewModel(SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        this.preferences = preferences;
        // A no-argument MutableLiveData starts with no value, so observers receive nothing until
        // one is set.
        this.mutableLanguagesState = new MutableLiveData();
        this.languagesState = this.mutableLanguagesState;
        this.mutableLoadState = new MutableLiveData();
        this.loadState = this.mutableLoadState;
    }
}
