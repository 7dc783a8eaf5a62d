/*
 * Supplies every LanguageType value to the UI and stores the chosen language code. execute builds
 * the list on the IO dispatcher and publishes it as LanguageListState.Loaded. loadState gets one
 * value before the work, Failure on an exception, and a last value in finally. saveLanguage writes
 * the code under the "language" key of the injected SharedPreferences.
 */
package com.quavalia.sports.data.ui.language.list.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.languages.state.LanguageListState
import app.languages.state.LoadState
import com.quavalia.sports.data.models.enums.LanguageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LanguageListViewModel(@JvmField val preferences: SharedPreferences) : ViewModel() {

    private val mutableLanguagesState = MutableLiveData<LanguageListState>()
    val languagesState: LiveData<LanguageListState> = mutableLanguagesState

    private val mutableLoadState = MutableLiveData<LoadState>()
    val loadState: LiveData<LoadState> = mutableLoadState

    fun execute() {
        viewModelScope.launch {
            try {
                mutableLoadState.value = LoadState.Idle.INSTANCE
                val languageList = withContext(Dispatchers.IO) {
                    // toMutableList copies the enum array, so the list holds every constant in
                    // declaration order.
                    LanguageType.values().toMutableList()
                }
                mutableLanguagesState.value = LanguageListState.Loaded(languageList)
            } catch (e: Exception) {
                mutableLoadState.value = LoadState.Failure(e)
            } finally {
                mutableLoadState.value = LoadState.Loading.INSTANCE
            }
        }
    }

    fun saveLanguage(language: LanguageType) {
        viewModelScope.launch {
            val editor = preferences.edit()
            editor.putString("language", language.code).apply()
            editor.commit()
        }
    }
}
