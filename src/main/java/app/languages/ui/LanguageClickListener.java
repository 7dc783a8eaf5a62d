/*
 * Routes a tap on one language row to the adapter's selection listener, passing the LanguageType
 * captured when that row was bound.
 */
package app.languages.ui;

import android.view.View;

import com.quavalia.sports.data.models.enums.LanguageType;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageType languageType;

    public LanguageClickListener(LanguageAdapter adapter, LanguageType languageType) {
        this.adapter = adapter;
        this.languageType = languageType;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.listener.onLanguageSelected(this.languageType);
    }
}
