/*
 * Builds the app's player and league models from Firestore document data: each entry point takes a
 * snapshot or a raw field map, reads fields by key, and passes nested maps to the private
 * converters for stats, trophies, transfers, countries and the stat blocks. Teams found inside a
 * player, stat or transfer are handed to SnapshotMapper.toTeam, which calls back into
 * toPlayerSeason and toTrophy for squads and trophies, so the two objects build a team and its
 * players between them. Id fields read as null become 0 rather than failing.
 */
package app.sort

import com.google.firebase.firestore.DocumentSnapshot
import com.quavalia.sports.data.models.Country
import com.quavalia.sports.data.models.Coverage
import com.quavalia.sports.data.models.Crosses
import com.quavalia.sports.data.models.Dribbles
import com.quavalia.sports.data.models.Duels
import com.quavalia.sports.data.models.Fouls
import com.quavalia.sports.data.models.KnockOut
import com.quavalia.sports.data.models.League
import com.quavalia.sports.data.models.NonSportmonkSeason
import com.quavalia.sports.data.models.Passes
import com.quavalia.sports.data.models.Penalties
import com.quavalia.sports.data.models.Player
import com.quavalia.sports.data.models.PlayerSeason
import com.quavalia.sports.data.models.Season
import com.quavalia.sports.data.models.Shots
import com.quavalia.sports.data.models.Sidelined
import com.quavalia.sports.data.models.Stat
import com.quavalia.sports.data.models.Transfer
import com.quavalia.sports.data.models.Trophy
import com.quavalia.sports.data.models.enums.CountryContinentType
import com.quavalia.sports.data.models.enums.CountryOfficialStatusType
import com.quavalia.sports.data.models.enums.CountrySubRegionType
import com.quavalia.sports.data.models.enums.PositionType
import com.quavalia.sports.data.models.enums.StageName
import com.quavalia.sports.data.models.enums.TrophyType

/**
 * Turns player documents (`players/{playerId}`) and the league document (`leagues/{leagueId}`)
 * into models, with what they include: team, country, stats per league and season, trophies,
 * transfers and sidelined spells.
 */
object PlayerSnapshotMapper {

    /** [seasonId] is the season of the teams the player document includes. */
    fun map(snapshot: DocumentSnapshot, seasonId: Long): Player = toPlayer(snapshot.data!!, seasonId)

    /**
     * Unlike the league built inside toStat, this also fills the round, stage, live-standings,
     * news-query and coverage fields.
     */
    fun toLeague(document: DocumentSnapshot): League {
        // Firestore gives null data for a snapshot of a missing document, so the !! throws
        // NullPointerException rather than returning an empty league.
        val league = document.data!!
        // The cast checks only that news_query is a map, because its keys and list elements are
        // erased at runtime, so a value of another shape fails where it is later read, not here.
        @Suppress("UNCHECKED_CAST")
        return League(
            league.long("id") ?: 0L, league.bool("active"), league.string("type"), league.long("legacy_id"),
            league.long("country_id"), league.string("logo_path"), league.string("name"), league.bool("is_cup"),
            league.long("current_season_id"), league.long("current_round_id"), league.long("current_stage_id"),
            league.bool("live_standings"), league["news_query"] as Map<String, List<String>>?,
            league.fields("coverage")?.let {
                // Each flag is compared with true, so a missing or null flag gives false rather
                // than null.
                Coverage(
                    it.bool("predictions") == true, it.bool("topscorer_goals") == true,
                    it.bool("topscorer_assists") == true, it.bool("topscorer_cards") == true
                )
            }
        )
    }

    /**
     * Shared by map and by toPlayerSeason for a squad member's included player; seasonId is passed
     * on to the included team and transfers, not read from the player map.
     */
    internal fun toPlayer(player: Map<String, Any?>, seasonId: Long): Player {
        // A missing player_id gives 0, and that same id is stamped on every included trophy as its
        // player.
        val id = player.long("player_id") ?: 0L
        return Player(
            id, player.string("image_path"), player.string("common_name"), player.string("display_name"),
            player.string("firstname"), player.string("lastname"), player.string("fullname"),
            player.string("birthcountry"), player.string("birthdate"), player.string("birthplace"),
            player.long("country_id"), player.string("nationality"), player.long("team_id"), player.long("position_id"),
            player.string("height"), player.string("weight"), PositionType.parse(player.string("position_id")),
            player.included("team")?.let { SnapshotMapper.toTeam(it, seasonId) },
            player.included("country")?.let(::toCountry),
            player.includedList("stats")?.map(::toStat),
            player.includedList("trophies")?.map { toTrophy(it, null, id) },
            player.includedList("transfers")?.map { toTransfer(it, seasonId) },
            player.includedList("sidelined")?.map {
                // Each sidelined spell keeps its own season_id from its map, unlike the included
                // team, which takes the seasonId passed in.
                Sidelined(
                    it.long("player_id"), it.long("season_id"), it.long("team_id"), it.string("description"),
                    it.string("start_date"), it.string("end_date")
                )
            }
        )
    }

    /** A squad member of a team, with its stats for the season. */
    // The first field, named seasonId, is what the squad rows key on and open as the player id,
    // so it holds the member's player id.
    internal fun toPlayerSeason(member: Map<String, Any?>, seasonId: Long) = PlayerSeason(
        member.long("player_id") ?: 0L, member.long("appearences"), member.long("lineups"), member.bool("captain"), member.long("minutes"),
        member.long("number"), member.long("substitute_in"), member.long("substitute_out"),
        member.long("substitutes_on_bench"), member.fields("shots")?.long("shots_total"),
        member.fields("shots")?.long("shots_on_target"), member.long("goals"), member.long("goals_conceded"),
        member.long("assists"), member.long("saves"), member["rating"], member.fields("passes")?.long("total"),
        member.fields("passes")?.long("key_passes"), member.fields("passes")?.long("accuracy"), member.long("tackles"),
        member.long("interceptions"), member.long("yellowcards"), member.included("player")?.let { toPlayer(it, seasonId) },
        member.fields("duels")?.let(::toDuels), member.fields("dribbles")?.let(::toDribbles),
        member.fields("passes")?.let(::toPasses), member.fields("penalties")?.let(::toPenalties),
        member.fields("fouls")?.let(::toFouls), member.fields("crosses")?.let(::toCrosses),
        member.fields("shots")?.let {
            // The shots block is read here as a whole and also earlier for the flat total and
            // on-target counts; when the block is missing, the safe calls leave all of them null
            // and skip this Shots.
            Shots(it.long("shots_off_target"), it.long("shots_total"), it.long("shots_on_target"))
        }
    )

    /** A trophy won or lost in a final by a team ([teamId]) or a player ([playerId]). */
    internal fun toTrophy(trophy: Map<String, Any?>, teamId: Long?, playerId: Long?) = Trophy(
        teamId, playerId, trophy.enum("status", TrophyType.UNKNOWN), trophy.long("times") ?: 0L,
        trophy.string("league") ?: "", trophy.long("league_id") ?: 0L,
        (trophy["non_sportmonk_seasons"] as List<*>?)?.map { NonSportmonkSeason(it.toString()) },
        trophy.includedList("seasons")?.map(::toSeason), null
    )

    /**
     * Also used by documentToSeason and by toStat and toTrophy; every knock_outs element is cast
     * to a map, so an element of another type throws ClassCastException and the whole season
     * fails.
     */
    internal fun toSeason(season: Map<String, Any?>): Season = Season(
        season.long("id") ?: 0L, season.bool("is_current_season"), season.string("name"),
        season.string("image_toolbar_path"), season.long("league_id"), season.long("current_round_id"),
        season.long("current_stage_id"), (season["knock_outs"] as List<*>?)?.map { toKnockOut(it as Map<String, Any?>) }
    )

    /** A node of the season's knock-out tree; its nested nodes are the matches that lead to it. */
    private fun toKnockOut(knockOut: Map<String, Any?>): KnockOut = KnockOut(
        knockOut.long("fixture_id") ?: 0L, knockOut.enum("stage_name", StageName.UNKNOWN), knockOut.string("details"),
        knockOut.string("local_team_name"), knockOut.string("visitor_team_name"),
        (knockOut["nested"] as List<*>?)?.map { toKnockOut(it as Map<String, Any?>) }
    )

    /**
     * One stat row per league and season; its included team gets the row's own season_id (0 when
     * missing), and its included league fills only the first nine fields, leaving the rest null.
     */
    private fun toStat(stat: Map<String, Any?>) = Stat(
        stat.long("player_id"), stat.long("team_id"), stat.long("league_id"), stat.long("season_id"),
        stat.long("captain"), stat.long("minutes"), stat.long("appearences"), stat.long("lineups"),
        stat.long("substitute_in"), stat.long("substitute_out"), stat.long("substitutes_on_bench"), stat.long("goals"),
        stat.long("owngoals"), stat.long("assists"), stat.long("saves"), stat.long("inside_box_saves"),
        stat.long("dispossesed"), stat.long("interceptions"), stat.long("yellowcards"), stat.long("yellowred"),
        stat.long("redcards"), stat.string("type"), stat.long("tackles"), stat.long("blocks"), stat.long("hit_post"),
        stat.long("cleansheets"), stat.string("rating"), stat.fields("fouls")?.let(::toFouls),
        stat.fields("crosses")?.let(::toCrosses), stat.fields("dribbles")?.let(::toDribbles),
        stat.fields("duels")?.let(::toDuels), stat.fields("passes")?.let(::toPasses),
        stat.fields("penalties")?.let(::toPenalties),
        stat.included("team")?.let { SnapshotMapper.toTeam(it, stat.long("season_id") ?: 0L) },
        stat.included("league")?.let { league ->
            League(
                league.long("id") ?: 0L, league.bool("active"), league.string("type"), league.long("legacy_id"),
                league.long("country_id"), league.string("logo_path"), league.string("name"), league.bool("is_cup"),
                league.long("current_season_id"), null, null, null, null, null
            )
        },
        stat.included("season")?.let(::toSeason)
    )

    /**
     * Both teams of a transfer are built with the seasonId the player was read under, not the
     * transfer's own season_id.
     */
    private fun toTransfer(transfer: Map<String, Any?>, seasonId: Long) = Transfer(
        transfer.long("player_id"), transfer.long("from_team_id"), transfer.long("to_team_id"), transfer.long("season_id"),
        transfer.string("transfer"), transfer.string("type"), transfer.string("date"), transfer.string("amount"),
        transfer.included("to_team")?.let { SnapshotMapper.toTeam(it, seasonId) },
        transfer.included("from_team")?.let { SnapshotMapper.toTeam(it, seasonId) }
    )

    /**
     * The continent, sub-region, codes and coordinates sit under extra; id, name and image come
     * from the top level.
     */
    private fun toCountry(country: Map<String, Any?>): Country {
        // A country without extra reads from an empty map, so those reads still run and take their
        // UNKNOWN defaults or the helpers' result for a missing key.
        val extra = country.fields("extra") ?: emptyMap()
        return Country(
            country.long("id") ?: 0L, country.string("name"), null, country.string("image_path"),
            extra.enum("continent", CountryContinentType.UNKNOWN), extra.enum("sub_region", CountrySubRegionType.UNKNOWN),
            extra.string("world_region"), extra.string("fifa"), extra.string("iso"), extra.string("iso2"),
            extra.double("longitude"), extra.double("latitude"), null, false, null, null, null,
            CountryOfficialStatusType.UNKNOWN, null, null, false
        )
    }

    /**
     * The stat-block converters below each turn one nested map into its model, key by key; toStat
     * and toPlayerSeason both use them.
     */
    private fun toFouls(fouls: Map<String, Any?>) = Fouls(fouls.long("committed"), fouls.long("drawn"))

    private fun toCrosses(crosses: Map<String, Any?>) = Crosses(crosses.long("total"), crosses.long("accurate"))

    private fun toDribbles(dribbles: Map<String, Any?>) =
        Dribbles(dribbles.long("attempts"), dribbles.long("success"), dribbles.long("dribbled_past"))

    private fun toDuels(duels: Map<String, Any?>) = Duels(duels.long("total"), duels.long("won"))

    /**
     * In toPlayerSeason the same passes map is also read flat for total, key passes and accuracy,
     * so both copies come from one block.
     */
    private fun toPasses(passes: Map<String, Any?>) =
        Passes(passes.long("total"), passes.long("accuracy"), passes.long("key_passes"))

    private fun toPenalties(penalties: Map<String, Any?>) = Penalties(
        penalties.long("won"), penalties.long("scores"), penalties.long("missed"), penalties.long("committed"),
        penalties.long("saves")
    )
}
