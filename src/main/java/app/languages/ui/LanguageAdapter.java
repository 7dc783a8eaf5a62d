/*
 * Shows a list of languages in a RecyclerView, one card per LanguageType. Each bound row displays
 * the language's name in the device's language, marks the card checked when the type's code equals
 * the current language, and installs a click listener that hands the type to the
 * LanguageSelectionListener given at construction.
 */
package app.languages.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.data.models.enums.LanguageType;
import com.google.android.material.card.MaterialCardView;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public final String currentLanguage;
    public final List<LanguageType> languages;
    public final LanguageSelectionListener listener;

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to the parent itself; the
        // parent is still passed so the layout's parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_language, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(pare\u2026_language, parent, false)");
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LanguageType languageType = this.languages.get(position);
        TextView displayNameView = (TextView) holder.itemView.findViewById(R.id.textView_item_list_language_display_name);
        // The enum name doubles as the language tag for the localized display name
        Locale locale = new Locale.Builder().setLanguage(languageType.name()).build();
        displayNameView.setText(locale.getDisplayLanguage());
        // Selection compares getCode(), not the enum name used above for display, against
        // currentLanguage.
        boolean selected = Intrinsics.areEqual(languageType.getCode(), this.currentLanguage);
        MaterialCardView cardView = (MaterialCardView) holder.itemView.findViewById(R.id.materialCardView_item_list_language);
        cardView.setChecked(selected);
        // A fresh listener is set on every bind because recycled views keep the previous row's
        // listener.
        holder.itemView.setOnClickListener(new LanguageClickListener(this, languageType));
    }

    public LanguageAdapter(List<? extends LanguageType> languages, String currentLanguage, LanguageSelectionListener listener) {
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(currentLanguage, "currentLanguage");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.languages = (List<LanguageType>) languages;
        this.currentLanguage = currentLanguage;
        this.listener = listener;
    }
}
