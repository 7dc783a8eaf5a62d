/*
 * Fills the player about screen from a PlayerAboutState. On success it shows the content, writes
 * each player field into its text input and hides any layout whose value is absent. On failure it
 * shows the empty message and records the error to Crashlytics. The birth date text is parsed once
 * as dd/MM/yyyy in UTC, and that Date drives both the localized date shown and the age, so an
 * unparsable date hides both. The team, national-team and other-info sections show their headers
 * only when at least one of their own fields is present.
 */
package app.ui.player.get.about.content;

import com.google.firebase.ktx.Firebase;
import com.google.firebase.crashlytics.ktx.FirebaseCrashlyticsKt;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;

import com.quavalia.sports.app.scores.eurocup.R;
import com.quavalia.sports.app.scores.ui.player.get.about.PlayerAboutGetFragment;
import com.quavalia.sports.data.models.Country;
import com.quavalia.sports.data.models.Player;
import com.quavalia.sports.data.models.Team;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import app.player.about.state.PlayerAboutState;

import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Period;

public final class PlayerAboutGetFragmentUiObserver implements Observer<Object> {
  public final PlayerAboutGetFragment fragment;

  public PlayerAboutGetFragmentUiObserver(PlayerAboutGetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    // States other than Success and Failure fall through both branches and leave the screen as it
    // is.
    PlayerAboutState state = (PlayerAboutState) o;
    if (state instanceof PlayerAboutState.Success) {
      PlayerAboutGetFragment fragment = this.fragment;
      // Content is revealed before the fields are filled. Every visibility below is recomputed on
      // each success, so a later player with fewer fields hides what it lacks instead of keeping
      // stale rows.
      fragment.setContentVisible(true);
      this.fragment.setEmptyMessageVisible(false);
      Player player = ((PlayerAboutState.Success) state).player;
      View fullNameLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_full_name);
      Intrinsics.checkNotNullExpressionValue(fullNameLayout, "textInputLayout_player_about_get_full_name");
      // A missing field is GONE, here and for every field below.
      fullNameLayout.setVisibility(player.fullname != null ? View.VISIBLE : View.GONE);
      ((TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_full_name)).setText(player.fullname);

      // Birth date, formatted date and age form a chain: a null or unparsable string yields a null
      // date, and both later fields then become null and hidden.
      String birthDate = player.birthDate;
      Date date;
      if (birthDate != null) {
        Intrinsics.checkNotNullParameter(birthDate, "$this$toDate");
        Intrinsics.checkNotNullParameter("dd/MM/yyyy", "format");
        // Any parse failure, for example text in the form "1990-05-12", is caught and leaves date
        // null rather than crashing the observer.
        try {
          Intrinsics.checkNotNullParameter("dd/MM/yyyy", "format");
          // A new formatter is built per update with the device locale. "12/05/1990" parses to 12
          // May 1990.
          SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
          // UTC pins the parsed instant to midnight UTC of the given day, whatever the device time
          // zone is.
          formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
          date = formatter.parse(birthDate);
        } catch (Exception e) {
          date = null;
        }
      } else {
        date = null;
      }

      String formattedBirthDate;
      if (date != null) {
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullParameter(date, "$this$format");
        Intrinsics.checkNotNullParameter(context, "ctx");
        // FORMAT_UTC keeps the parsed UTC day, so the date is rendered with its year in the device's format.
        formattedBirthDate = DateUtils.formatDateTime(context, date.getTime(), DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_UTC).toString();
      } else {
        formattedBirthDate = null;
      }
      ((TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_birthdate)).setText(formattedBirthDate);
      View birthDateLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_birthdate);
      Intrinsics.checkNotNullExpressionValue(birthDateLayout, "textInputLayout_player_about_get_birthdate");
      // Visibility follows the formatted text, not the raw string, so a birthDate that fails to
      // parse is hidden even though it is non-null.
      birthDateLayout.setVisibility(formattedBirthDate != null ? View.VISIBLE : View.GONE);

      String age;
      if (date != null) {
        Intrinsics.checkNotNullParameter(date, "$this$toElapsedYears");
        // Whole years elapsed between the birth date and now.
        try {
          // Joda builds a standard Period from the birth instant to now and reads only its years
          // field. A birth date of 12/05/1990 checked on 11/05/2020 gives 29, because the
          // thirtieth year is one day short. The catch turns any failure into a hidden age field.
          Period period = new Period(new DateTime(date), new DateTime());
          age = String.valueOf(period.getYears());
        } catch (Exception e) {
          age = null;
        }
      } else {
        age = null;
      }
      ((TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_age)).setText(age);
      View ageLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_age);
      Intrinsics.checkNotNullExpressionValue(ageLayout, "textInputLayout_player_about_get_age");
      ageLayout.setVisibility(age != null ? View.VISIBLE : View.GONE);

      ((TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_weight)).setText(player.weight);
      View weightLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_weight);
      Intrinsics.checkNotNullExpressionValue(weightLayout, "textInputLayout_player_about_get_weight");
      weightLayout.setVisibility(player.weight != null ? View.VISIBLE : View.GONE);

      ((TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_height)).setText(player.height);
      View heightLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_height);
      Intrinsics.checkNotNullExpressionValue(heightLayout, "textInputLayout_player_about_get_height");
      heightLayout.setVisibility(player.height != null ? View.VISIBLE : View.GONE);

      Team team = player.team;
      // Each flag is false when the team itself is null, so a player without a team hides the
      // whole team section.
      boolean hasTeamName = (team != null ? team.name : null) != null;
      boolean hasTeamTwitter = (team != null ? team.twitter : null) != null;
      boolean hasTeamAbbreviation = (team != null ? team.shortName : null) != null;
      // Any one team field is enough for the title and subtitle. For example, a team with only a
      // twitter handle shows both headers and the twitter field, while the name and abbreviation
      // layouts stay hidden.
      boolean hasTeamInfo = hasTeamName || hasTeamTwitter || hasTeamAbbreviation;
      View teamTitle = (MaterialTextView) fragment.findCachedView(R.id.textView_player_about_get_team_title);
      Intrinsics.checkNotNullExpressionValue(teamTitle, "textView_player_about_get_team_title");
      teamTitle.setVisibility(hasTeamInfo ? View.VISIBLE : View.GONE);
      View teamSubtitle = (MaterialTextView) fragment.findCachedView(R.id.textView_player_about_get_team_subtitle);
      Intrinsics.checkNotNullExpressionValue(teamSubtitle, "textView_player_about_get_team_subtitle");
      teamSubtitle.setVisibility(hasTeamInfo ? View.VISIBLE : View.GONE);
      View teamNameLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_team_name);
      Intrinsics.checkNotNullExpressionValue(teamNameLayout, "textInputLayout_player_about_get_team_name");
      teamNameLayout.setVisibility(hasTeamName ? View.VISIBLE : View.GONE);
      EditText teamNameText = (TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_team_name);
      Team nameTeam = player.team;
      // player.team is read again, with its own null check, for each text that is set, so a null
      // team leaves every team input empty.
      teamNameText.setText(nameTeam != null ? nameTeam.name : null);
      EditText teamTwitterText = (TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_team_twitter);
      Team twitterTeam = player.team;
      teamTwitterText.setText(twitterTeam != null ? twitterTeam.twitter : null);
      View teamTwitterLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_team_twitter);
      Intrinsics.checkNotNullExpressionValue(teamTwitterLayout, "textInputLayout_player_about_get_team_twitter");
      teamTwitterLayout.setVisibility(hasTeamTwitter ? View.VISIBLE : View.GONE);
      EditText teamAbbreviationText = (TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_team_abbreviation);
      Team abbreviationTeam = player.team;
      teamAbbreviationText.setText(abbreviationTeam != null ? abbreviationTeam.shortName : null);
      View teamAbbreviationLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_team_abbreviation);
      Intrinsics.checkNotNullExpressionValue(teamAbbreviationLayout, "textInputLayout_player_about_get_team_abbreviation");
      teamAbbreviationLayout.setVisibility(hasTeamAbbreviation ? View.VISIBLE : View.GONE);

      Country country = player.country;
      // The national-team section depends only on the country's English name. A country whose
      // nameEnglish is null hides the section even if its other fields are set.
      boolean hasNationalTeam = (country != null ? country.nameEnglish : null) != null;
      View nationalTeamTitle = (MaterialTextView) fragment.findCachedView(R.id.textView_player_about_get_national_team_title);
      Intrinsics.checkNotNullExpressionValue(nationalTeamTitle, "textView_player_about_get_national_team_title");
      nationalTeamTitle.setVisibility(hasNationalTeam ? View.VISIBLE : View.GONE);
      View nationalTeamLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_national_team_name);
      Intrinsics.checkNotNullExpressionValue(nationalTeamLayout, "textInputLayout_player_a\u2026ut_get_national_team_name");
      nationalTeamLayout.setVisibility(hasNationalTeam ? View.VISIBLE : View.GONE);
      EditText nationalTeamText = (TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_national_team_name);
      Country nationalTeamCountry = player.country;
      nationalTeamText.setText(nationalTeamCountry != null ? nationalTeamCountry.nameEnglish : null);

      boolean hasNationality = player.nationality != null;
      boolean hasBirthCountry = player.birthCountry != null;
      boolean hasBirthPlace = player.birthPlace != null;
      View otherInfoTitle = (MaterialTextView) fragment.findCachedView(R.id.textView_player_about_get_other_info_title);
      Intrinsics.checkNotNullExpressionValue(otherInfoTitle, "textView_player_about_get_other_info_title");
      // The other-info header appears when any one of nationality, birth country or birth place is
      // present. Each field below still shows or hides on its own value.
      otherInfoTitle.setVisibility(hasNationality || hasBirthCountry || hasBirthPlace ? View.VISIBLE : View.GONE);
      ((TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_nationality)).setText(player.nationality);
      View nationalityLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_nationality);
      Intrinsics.checkNotNullExpressionValue(nationalityLayout, "textInputLayout_player_about_get_nationality");
      nationalityLayout.setVisibility(hasNationality ? View.VISIBLE : View.GONE);
      ((TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_birthplace)).setText(player.birthPlace);
      View birthPlaceLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_birthplace);
      Intrinsics.checkNotNullExpressionValue(birthPlaceLayout, "textInputLayout_player_about_get_birthplace");
      birthPlaceLayout.setVisibility(hasBirthPlace ? View.VISIBLE : View.GONE);
      ((TextInputEditText) fragment.findCachedView(R.id.textInputEditText_player_about_get_birthcountry)).setText(player.birthCountry);
      View birthCountryLayout = (TextInputLayout) fragment.findCachedView(R.id.textInputLayout_player_about_get_birthcountry);
      Intrinsics.checkNotNullExpressionValue(birthCountryLayout, "textInputLayout_player_about_get_birthcountry");
      birthCountryLayout.setVisibility(hasBirthCountry ? View.VISIBLE : View.GONE);
    } else if (state instanceof PlayerAboutState.Failure) {
      PlayerAboutGetFragment fragment = this.fragment;
      fragment.setContentVisible(false);
      this.fragment.setEmptyMessageVisible(true);
      // The failure branch does not clear the field texts. It hides the content container and
      // sends the error to Crashlytics as a non-fatal record.
      FirebaseCrashlyticsKt.getCrashlytics(Firebase.INSTANCE).recordException(((PlayerAboutState.Failure) state).error);
    }
  }
}
