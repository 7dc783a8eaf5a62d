/*
 * Shows one player's statistics for a chosen league and season, using a Koin view model shared
 * with the host activity and one owned by this fragment. Once the view exists, live data from both
 * view models is observed by observer objects that are handed this fragment. The league and season
 * pickers cascade: disabling the league also disables the season, and either one hides the stats
 * sections in favour of the empty message. bindSeasons fills the season dropdown for a league,
 * picks a season and calls showPlayerStats, which finds the matching stat entry and fills or hides
 * each field. Every public method reaches widgets through requireView, so it may only run while
 * the fragment's view exists.
 */
package com.quavalia.sports.app.scores.ui.player.get.stats

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.player.stats.observer.PlayerStatsEventObserver
import app.player.stats.observer.PlayerStatsStateObserver
import app.player.stats.state.PlayerStatsGetViewModel as PlayerStatsViewModel
import com.quavalia.sports.app.scores.eurocup.R
import com.quavalia.sports.data.models.League
import com.quavalia.sports.data.models.Player
import com.quavalia.sports.data.models.Season
import com.quavalia.sports.data.ui.main.viewmodel.MainViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlayerStatsGetFragment: Fragment() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The layout is inflated with attachToRoot false because the fragment manager adds the
     * returned view to the container itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_player_stats_get, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the same instance is seen by
     * other fragments of that activity.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * Koin's viewModel scopes this instance to this fragment alone.
     */
    val playerStatsViewModel: PlayerStatsViewModel by viewModel()

    /**
     * Looks the id up in the current view on each call rather than keeping a reference, and
     * returns null instead of throwing when there is no view yet or any more.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Both observers are tied to viewLifecycleOwner, so LiveData stops delivering to them once the
     * view is destroyed, which keeps their calls away from requireView on a missing view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainViewModel.favoriteTeamsRequest.observe(viewLifecycleOwner, PlayerStatsEventObserver(this))
        playerStatsViewModel.state.observe(viewLifecycleOwner, PlayerStatsStateObserver(this))
    }

    /**
     * Enabling or disabling the league picker flows down to the season picker and the stats
     * content, so one call resets the whole form below the league.
     */
    fun setLeagueEnabled(enabled: Boolean) {
        requireView()
            .findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_league)
            .also { textInputLayout ->
                textInputLayout.isEnabled = enabled
                // Clearing with filter false empties the field without making the autocomplete
                // filter its list or open its dropdown.
                if(!enabled) {
                    requireView()
                        .findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView_player_stats_get_leagues)
                        .setText(null, false)
                }
            }
        // A disabled league leaves no valid season, so the season picker is disabled and cleared
        // as well, and the stats are hidden.
        setSeasonEnabled(enabled)
        setContentVisible(enabled)
    }

    /**
     * Also switches content visibility, so enabling the season picker shows the stats sections
     * even before showPlayerStats has filled them.
     */
    fun setSeasonEnabled(enabled: Boolean) {
        requireView()
            .findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_season)
            .also { textInputLayout ->
                textInputLayout.isEnabled = enabled
                // Same non-filtering clear as the league field, so a stale season name is not left
                // behind while the picker is disabled.
                if(!enabled) {
                    requireView()
                        .findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView_player_stats_get_seasons)
                        .setText(null, false)
                }
            }
        setContentVisible(enabled)
    }

    /**
     * The empty message and the six stats sections are kept mutually exclusive: exactly one side
     * is visible after each call.
     */
    fun setContentVisible(visible: Boolean) {
        requireView()
            .findViewById<MaterialTextView>(R.id.textView_player_stats_get_empty)
            .apply {
                // Shown when the content is hidden, for example visible false shows the empty
                // message and hides every section.
                isVisible = visible.not()
            }
        requireView()
            .findViewById<ConstraintLayout>(R.id.constraintLayout_player_stats_get_games)
            .apply {
                isVisible = visible
            }
        requireView()
            .findViewById<ConstraintLayout>(R.id.constraintLayout_player_stats_get_squad)
            .apply {
                isVisible = visible
            }
        requireView()
            .findViewById<ConstraintLayout>(R.id.constraintLayout_player_stats_get_attack)
            .apply {
                isVisible = visible
            }
        requireView()
            .findViewById<ConstraintLayout>(R.id.constraintLayout_player_stats_get_defense)
            .apply {
                isVisible = visible
            }
        requireView()
            .findViewById<ConstraintLayout>(R.id.constraintLayout_player_stats_get_goalkeeper)
            .apply {
                isVisible = visible
            }
        requireView()
            .findViewById<ConstraintLayout>(R.id.constraintLayout_player_stats_get_cards)
            .apply {
                // The double negation leaves the value unchanged, so the cards section follows
                // visible like the other sections.
                isVisible = (visible).not().not()
            }
    }

    /**
     * Only toggles the progress bar; it does not touch the content or the empty message.
     */
    fun setProgressVisible(visible: Boolean) {
        requireView()
            .findViewById<ProgressBar>(R.id.progressBar_player_stats_get)
            .apply {
                isVisible = visible
            }
    }

    /**
     * seasonsByLeague gives the seasons offered for each league id, and seasonByLeague gives an
     * already chosen season for a league id, if any.
     */
    fun bindSeasons(
        player: Player,
        league: League,
        seasonsByLeague: Map<Long, List<Season>>,
        seasonByLeague: Map<Long, Season>) {
        val season = seasonsByLeague[league.id]
        // A league with no entry or an empty list disables the season picker, which also hides the
        // stats and shows the empty message.
        if(season.isNullOrEmpty()) {
            setSeasonEnabled(false)
        } else {
            setSeasonEnabled(true)
            // The adapter list is built in the same order as season, so a dropdown position maps
            // straight back to the Season at that index.
            val list = season.map { it.name }
            // A remembered choice for this league wins; otherwise the first listed season is used,
            // for example seasons named 2019 and 2020 with no saved choice selects 2019.
            val selectedSeason = seasonByLeague[league.id] ?: season.first()
            // The listener and text below rely on this adapter being in place, because the click
            // position indexes both this list and season.
            val arrayAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list)
            requireView()
                .findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView_player_stats_get_seasons)
                .setAdapter(arrayAdapter)
            // Picking a row redraws the stats for that season right away, with the player and
            // league fixed from this bind call.
            requireView()
                .findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView_player_stats_get_seasons)
                .setOnItemClickListener { _, _, i, _ ->
                    season[i].also { season ->
                        showPlayerStats(player, league, season)
                    }
                }
            // Setting the text with filter false shows the chosen name without narrowing the
            // dropdown to that one entry.
            requireView()
                .findViewById<AppCompatAutoCompleteTextView>(R.id.autoCompleteTextView_player_stats_get_seasons)
                .setText(selectedSeason.name, false)

            // Stats are drawn for the initial season at bind time, so the screen is filled without
            // waiting for a click.
            showPlayerStats(player, league, selectedSeason)
        }
    }

    /**
     * Finds the player's stat entry for this league and season, then fills each field or hides it
     * when its value is null.
     */
    fun showPlayerStats(player: Player, league: League, season: Season) {
        // Both ids have to match and find returns the first match, so later duplicate entries for
        // the same league and season are ignored; a null stats list also gives null.
        val stat = player.stats?.find { the -> the.league?.id == league.id && the.season?.id == season.id}
        // No matching entry hides every section and shows the empty message instead of leaving old
        // numbers on screen.
        if (stat == null) {
            setContentVisible(false)
        } else {
            setContentVisible(true)
            // Raw-number fields such as minutes set visibility from the null check and then write
            // the value with toString; when the value is null the text becomes the word null but
            // the layout is hidden.
            requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_games_minutes).also { the ->
                the.isVisible = stat.minutes != null
                the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_games_minutes).setText(stat.minutes.toString())
            }
            // Count fields go through the times_placeholder plural: the value converted to Int
            // picks the locale's plural form and the value itself fills the format argument.
            stat.appearances.also { appearances ->
                if(appearances == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_games_appearances).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_games_appearances).also { the ->
                        the.isVisible = true
                        // For example, appearances of 1 selects the singular form in English and 5
                        // selects the plural form, each with the number placed into the text.
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_games_appearances).setText(resources.getQuantityString(R.plurals.times_placeholder, appearances.toInt(), appearances))
                    }
                }
            }
            stat.captain.also { captain ->
                if(captain == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_games_captain).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_games_captain).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_games_captain).setText(resources.getQuantityString(R.plurals.times_placeholder, captain.toInt(), captain))
                    }
                }
            }
            stat.lineups.also { lineups ->
                if(lineups == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_squad_lineups).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_squad_lineups).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_squad_lineups).setText(resources.getQuantityString(R.plurals.times_placeholder, lineups.toInt(), lineups))
                    }
                }
            }
            stat.substituteIn.also { substituteIn ->
                if(substituteIn == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_squad_substitute_in).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_squad_substitute_in).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_squad_substitute_in).setText(resources.getQuantityString(R.plurals.times_placeholder, substituteIn.toInt(), substituteIn))
                    }
                }
            }
            stat.substituteOut.also { substituteOut ->
                if(substituteOut == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_squad_substitute_out).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_squad_substitute_out).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_squad_substitute_out).setText(resources.getQuantityString(R.plurals.times_placeholder, substituteOut.toInt(), substituteOut))
                    }
                }
            }
            // Goals and assists follow the raw-number pattern, shown without the plural wording.
            requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_attack_goals).also { the ->
                the.isVisible = stat.goals != null
                the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_attack_goals).setText(stat.goals.toString())
            }
            requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_attack_assists).also { the ->
                the.isVisible = stat.assists != null
                the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_attack_assists).setText(stat.assists.toString())
            }
            stat.cleanSheets.also { cleanSheets ->
                if(cleanSheets == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_defense_cleansheets).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_defense_cleansheets).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_defense_cleansheets).setText(resources.getQuantityString(R.plurals.times_placeholder, cleanSheets.toInt(), cleanSheets))
                    }
                }
            }
            stat.tackles.also { tackles ->
                if(tackles == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_defense_tackles).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_defense_tackles).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_defense_tackles).setText(resources.getQuantityString(R.plurals.times_placeholder, tackles.toInt(), tackles))
                    }
                }
            }
            stat.blocks.also { blocks ->
                if(blocks == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_defense_blocks).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_defense_blocks).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_defense_blocks).setText(resources.getQuantityString(R.plurals.times_placeholder, blocks.toInt(), blocks))
                    }
                }
            }
            // Own goals, saves and inside-box saves also follow the raw-number pattern, each
            // hidden when its value is null.
            requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_defense_own_goals).also { the ->
                the.isVisible = stat.ownGoals != null
                the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_defense_own_goals).setText(stat.ownGoals.toString())
            }
            requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_goalkeeper_saves).also { the ->
                the.isVisible = stat.saves != null
                the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_goalkeeper_saves).setText(stat.saves.toString())
            }
            requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_goalkeeper_inside_box_saves).also { the ->
                the.isVisible = stat.insideBoxSaves != null
                the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_goalkeeper_inside_box_saves).setText(stat.insideBoxSaves.toString())
            }
            // Every card count uses the plural wording and is hidden when null, so the cards
            // section can be visible with no field showing.
            stat.yellowCards.also { yellowCards ->
                if(yellowCards == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_cards_yellowcards).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_cards_yellowcards).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_cards_yellowcards).setText(resources.getQuantityString(R.plurals.times_placeholder, yellowCards.toInt(), yellowCards))
                    }
                }
            }
            stat.redCards.also { redCards ->
                if(redCards == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_cards_redcards).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_cards_redcards).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_cards_redcards).setText(resources.getQuantityString(R.plurals.times_placeholder, redCards.toInt(), redCards))
                    }
                }
            }

            // The yellow-red count comes from the field named yellowRed and fills the
            // yellowredcards widgets with the same plural wording.
            stat.yellowRed.also { yellowRedCards ->
                if(yellowRedCards == null) {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_cards_yellowredcards).isVisible = false
                } else {
                    requireView().findViewById<TextInputLayout>(R.id.textInputLayout_player_stats_get_cards_yellowredcards).also { the ->
                        the.isVisible = true
                        the.findViewById<TextInputEditText>(R.id.textInputEditText_player_stats_get_cards_yellowredcards).setText(resources.getQuantityString(R.plurals.times_placeholder, yellowRedCards.toInt(), yellowRedCards))
                    }
                }
            }
        }
    }
}
