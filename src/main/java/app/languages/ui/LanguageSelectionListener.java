/*
 * Callback the language adapter invokes with the language the user tapped.
 */
package app.languages.ui;

import com.quavalia.sports.data.models.enums.LanguageType;

public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageType languageType);
}
