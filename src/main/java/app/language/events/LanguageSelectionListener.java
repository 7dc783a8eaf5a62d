/*
 * Callback that receives the LanguageType picked from a language list.
 */
package app.language.events;

import com.quavalia.sports.data.models.enums.LanguageType;

public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageType language);
}
