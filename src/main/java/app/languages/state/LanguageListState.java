/*
 * Models the language list screen's data as a state type; its only variant here, Loaded, carries
 * the languages to show and has value equality over that list, so two Loaded states with equal
 * lists compare and hash alike.
 */
package app.languages.state;

import com.quavalia.sports.data.models.enums.LanguageType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class LanguageListState {

    public static final class Loaded extends LanguageListState {
        public final List<LanguageType> languages;

        public Loaded(List<? extends LanguageType> languages) {
            super();
            Intrinsics.checkNotNullParameter(languages, "languages");
            // Keeps the caller's list without copying, so changing that list later also changes
            // this state's equality and hash.
            this.languages = (List<LanguageType>) languages;
        }

        @Override
        public int hashCode() {
            List<LanguageType> list = this.languages;
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Data(languages=" + this.languages + ")";
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Loaded) {
                    if (Intrinsics.areEqual(this.languages, ((Loaded) other).languages)) {
                        return true;
                    }
                }
                return false;
            } else {
                return true;
            }
        }
    }
}
