/*
 * Builds the fixture model from a Firestore fixture document, reading fields mostly through the
 * Fields helpers, so absent fields become null while a few ids and enums get defaults. map and
 * toSquadMember each take one snapshot and share no state. toQuarterFinal and toEighthFinal search
 * an already mapped fixture list through previousMatch, so every fixture of the season must be
 * mapped first. mergeWithFavorites runs over the finished list of display items and rebuilds each
 * knock-out wrapper around marked fixtures.
 */
package app.sort

import app.fixture.tracking.FixtureFavorites
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.Assistants
import com.quavalia.sports.data.models.Card
import com.quavalia.sports.data.models.Coaches
import com.quavalia.sports.data.models.Colors
import com.quavalia.sports.data.models.Coordinates
import com.quavalia.sports.data.models.CreatedAt
import com.quavalia.sports.data.models.Event
import com.quavalia.sports.data.models.Fixture
import com.quavalia.sports.data.models.Formations
import com.quavalia.sports.data.models.Goal
import com.quavalia.sports.data.models.Group
import com.quavalia.sports.data.models.Highlight
import com.quavalia.sports.data.models.KnockOutEighthFinal
import com.quavalia.sports.data.models.KnockOutFinal
import com.quavalia.sports.data.models.KnockOutQuarterFinal
import com.quavalia.sports.data.models.KnockOutSemiFinal
import com.quavalia.sports.data.models.KnockOutThirdPlaceFinal
import com.quavalia.sports.data.models.SquadMember
import com.quavalia.sports.data.models.Referee
import com.quavalia.sports.data.models.Round
import com.quavalia.sports.data.models.Scores
import com.quavalia.sports.data.models.Stage
import com.quavalia.sports.data.models.Standings
import com.quavalia.sports.data.models.StartingAt
import com.quavalia.sports.data.models.Substitution
import com.quavalia.sports.data.models.Temperature
import com.quavalia.sports.data.models.Time
import com.quavalia.sports.data.models.WeatherReport
import com.quavalia.sports.data.models.Wind
import com.quavalia.sports.data.models.enums.EventType
import com.quavalia.sports.data.models.enums.PositionType
import com.quavalia.sports.data.models.enums.SquadType
import com.quavalia.sports.data.models.enums.StageName
import com.quavalia.sports.data.models.enums.Status

/**
 * Turns fixture documents (`seasons/{seasonId}/fixtures/{fixtureId}`) into [Fixture]s, builds the
 * earlier rounds of the knock-out bracket from them, and marks the favourite teams.
 */
object FixtureMapper {

    /**
     * Arguments are positional and must follow the Fixture constructor's order exactly; a swapped
     * pair of Long fields still compiles.
     */
    fun map(documentSnapshot: DocumentSnapshot?): Fixture {
        // Both non-null assertions throw NullPointerException for a null snapshot or a document
        // that does not exist, so callers pass existing documents only.
        val fixture = documentSnapshot!!.data!!
        // The resolved seasonId is also passed to both included team mappings, so the teams carry
        // the fixture's season.
        val seasonId = fixture.long("season_id") ?: SnapshotMapper.seasonIdOf(documentSnapshot)
        // Kept apart because each event's side flag further down compares against it.
        val localTeamId = fixture.long("localteam_id")
        val time = fixture.fields("time")
        // Null whenever time is absent, so every StartingAt part is then null except the top-level
        // timestamp fallback.
        val startingAt = time?.fields("starting_at")
        // The id falls back to the document id, and toLong throws NumberFormatException if that id
        // is not numeric; a missing league_id becomes 0.
        return Fixture(
            fixture.long("id") ?: documentSnapshot.id.toLong(), fixture.long("league_id") ?: 0L, seasonId,
            fixture.long("stage_id"), fixture.long("round_id"), fixture.long("group_id"), fixture.long("aggregate_id"),
            fixture.long("venue_id"), fixture.long("referee_id"), localTeamId, fixture.long("visitorteam_id"),
            fixture.long("winner_team_id"), fixture.fields("weather_report")?.let(::toWeatherReport),
            fixture.bool("commentaries"), fixture.long("attendance"), fixture.string("pitch"), fixture.bool("neutral_venue"),
            fixture.bool("winning_odds_calculated"), fixture.string("leg"), fixture.bool("deleted"),
            fixture.bool("is_placeholder"),
            fixture.fields("formations")?.let { Formations(it.string("localteam_formation"), it.string("visitorteam_formation")) },
            fixture.fields("scores")?.let {
                Scores(
                    it.long("localteam_score"), it.long("visitorteam_score"), it.long("localteam_pen_score"),
                    it.long("visitorteam_pen_score"), it.string("ht_score"), it.string("ft_score"), it.string("et_score"),
                    it.string("ps_score")
                )
            },
            time?.let {
                // A missing or unrecognised status becomes NS, matched case-insensitively, and a
                // missing second becomes 0. A numeric kick-off timestamp counts as whole seconds
                // with zero nanoseconds, so 1718900000 becomes Timestamp(1718900000, 0). Any other
                // type falls back to time_starting_at_timestamp, whose cast throws if that field
                // holds something other than a Timestamp.
                Time(
                    it.enum("status", Status.NS), it.long("minute"), it.long("second") ?: 0L, it.long("added_time"),
                    it.long("extra_minute"), it.long("injury_time"),
                    StartingAt(
                        startingAt?.string("date_time"), startingAt?.string("date"), startingAt?.string("time"),
                        // The kick-off instant is also kept at the top level, where the queries filter on it
                        when (val stamp = startingAt?.get("timestamp")) {
                            is Timestamp -> stamp
                            is Number -> Timestamp(stamp.toLong(), 0)
                            else -> fixture["time_starting_at_timestamp"] as Timestamp?
                        },
                        startingAt?.string("timezone")
                    )
                )
            },
            fixture.fields("coaches")?.let { Coaches(it.long("localteam_coach_id"), it.long("visitorteam_coach_id")) },
            fixture.fields("standings")?.let { Standings(it.long("localteam_position"), it.long("visitorteam_position")) },
            fixture.fields("assistants")?.let {
                Assistants(it.long("first_assistant_id"), it.long("second_assistant_id"), it.long("fourth_official_id"))
            },
            fixture.fields("colors")?.let {
                // The localteam and visitorteam sub-maps are read independently; a missing one
                // gives null for both its colour and kit colours.
                Colors(
                    it.fields("localteam")?.string("color"), it.fields("localteam")?.string("kit_colors"),
                    it.fields("visitorteam")?.string("color"), it.fields("visitorteam")?.string("kit_colors")
                )
            },
            fixture.included("localTeam")?.let { SnapshotMapper.toTeam(it, seasonId) },
            fixture.included("visitorTeam")?.let { SnapshotMapper.toTeam(it, seasonId) },
            fixture.included("group")?.let {
                // Included objects sit under group.data; a missing id becomes 0, and round_name is
                // read as a number, not text.
                Group(
                    it.long("id") ?: 0L, it.string("name"), it.long("league_id"), it.long("season_id"), it.long("round_id"),
                    it.long("round_name"), it.long("stage_id"), it.string("stage_name"), it.string("resource")
                )
            },
            fixture.included("round")?.let {
                // name is read as a Long, the round's number, while start and end stay as stored
                // text.
                Round(
                    it.long("id") ?: 0L, it.long("name"), it.long("league_id"), it.long("season_id"), it.long("stage_id"),
                    it.string("start"), it.string("end")
                )
            },
            fixture.included("stage")?.let {
                // A stage name that matches no StageName becomes UNKNOWN, and previousMatch
                // compares this value, so such a stage never counts as a knock-out round.
                Stage(
                    it.long("id") ?: 0L, it.bool("has_standings"), it.enum("name", StageName.UNKNOWN), it.long("league_id"),
                    it.long("season_id"), it.long("sort_order"), it.string("type")
                )
            },
            fixture.included("venue")?.let(SnapshotMapper::toVenue),
            fixture.included("referee")?.let {
                Referee(it.long("id") ?: 0L, it.string("common_name"), it.string("firstname"), it.string("lastname"), it.string("fullname"))
            },
            fixture.includedList("cards")?.map {
                // team_id is read as text through toString, so a stored 18 becomes "18"; reason is
                // passed through raw, untyped.
                Card(
                    it.long("id") ?: 0L, it.string("team_id"), it.long("extra_minute"), it.long("fixture_id"), it.long("minute"),
                    it.long("player_id"), it.string("player_name"), it["reason"], EventType.parse(it.string("type"))
                )
            },
            fixture.includedList("goals")?.map {
                Goal(
                    it.long("id") ?: 0L, it.string("team_id"), it.long("extra_minute"), it.long("fixture_id"), it.long("minute"),
                    it.long("player_assist_id"), it.string("player_assist_name"), it.long("player_id"), it.string("player_name"),
                    it["reason"], it.string("result"), EventType.parse(it.string("type"))
                )
            },
            fixture.includedList("substitutions")?.map {
                // Here fixture_id comes before extra_minute, unlike Card and Goal, so follow this
                // constructor's own order.
                Substitution(
                    it.long("id") ?: 0L, it.string("team_id"), it.long("fixture_id"), it.long("extra_minute"), it.bool("injured"),
                    it.long("minute"), it.long("player_in_id"), it.string("player_in_name"), it.long("player_out_id"),
                    it.string("player_out_name"), it.string("type")
                )
            },
            fixture.includedList("highlights")?.map {
                Highlight(
                    it.string("type"), it.long("fixture_id"), it.string("location"), it.long("event_id"),
                    it.fields("created_at")?.let { at -> CreatedAt(at.string("date"), at.string("timezone"), at.long("timezone_type")) }
                )
            },
            fixture.includedList("events")?.map {
                // The final flag is true when the event's team_id text equals the local team id as
                // text: team_id 18 with localTeamId 18 gives "18" == "18". When both are absent,
                // null == null also gives true.
                Event(
                    it.long("id") ?: 0L, it.string("team_id"), it.long("extra_minute"), it.long("fixture_id"), it.long("minute"),
                    it.long("player_id"), it.string("player_name"), it.long("related_player_id"),
                    it.string("related_player_name"), it["reason"], it.string("result"),
                    EventType.parse(it.string("type")), it.string("team_id") == localTeamId?.toString()
                )
            }
        )
    }

    /** A line-up, bench or sidelined row of the fixture's `squad` sub-collection, with its stats. */
    @JvmStatic
    fun toSquadMember(document: DocumentSnapshot): SquadMember {
        // Throws NullPointerException when the squad document does not exist.
        val member = document.data!!
        // An absent stats map becomes empty, so every stat below is null instead of the call
        // failing.
        val stats = member.fields("stats") ?: emptyMap()
        // Reads one number from a named stat group; a missing group or key gives null.
        fun stat(group: String, key: String) = stats.fields(group)?.long(key)
        // A missing or unrecognised type becomes LINEUP; the position goes through
        // PositionType.parse.
        return SquadMember(
            member.long("team_id"), member.long("fixture_id"), member.long("player_id"), member.string("player_name"),
            member.string("image_path"), member.long("number"), PositionType.parse(member.string("position")),
            member["additional_position"], member.long("formation_position"), member.long("posx"), member.long("posy"),
            member.bool("captain"), member.enum("type", SquadType.LINEUP),
            stat("shots", "shots_total"), stat("shots", "shots_on_goal"), stat("goals", "scored"), stat("goals", "assists"),
            stat("goals", "conceded"), stat("fouls", "drawn"), stat("fouls", "committed"), stat("cards", "yellowcards"),
            stat("cards", "redcards"), stat("cards", "yellowredcards"), stat("passing", "total_crosses"),
            stat("passing", "crosses_accuracy"), stat("passing", "passes"), stat("passing", "passes_accuracy"),
            stat("passing", "key_passes"), stat("dribbles", "attempts"), stat("dribbles", "success"),
            stat("dribbles", "dribbled_past"), stat("duels", "total"), stat("duels", "won")
        )
    }

    /**
     * Most values go through string(), so numbers become text: a stored pressure of 1012 arrives
     * as "1012". Only the wind degree is kept as a Double.
     */
    private fun toWeatherReport(report: Map<String, Any?>): WeatherReport {
        // Shared by both temperature keys; the "temperature_celcius" key is read with that exact
        // spelling.
        fun temperature(key: String) = report.fields(key)?.let { Temperature(it.string("temp"), it.string("unit")) }
        return WeatherReport(
            report.string("code"), report.string("type"), report.string("icon"), report.string("clouds"),
            report.string("humidity"), report.string("pressure"), report.string("updated_at"), temperature("temperature"),
            temperature("temperature_celcius"), report.fields("wind")?.let { Wind(it.string("speed"), it.double("degree")) },
            report.fields("coordinates")?.let { Coordinates(it.string("lat"), it.string("lon")) }
        )
    }

    /** The fixture of [stage] in which the team played, i.e. the match it came through. */
    private fun previousMatch(fixtures: List<Fixture>, stage: StageName, teamId: Long?): Fixture? =
        teamId?.let { id ->
            fixtures.firstOrNull { it.stage?.name == stage && (it.localTeamId == id || it.visitorTeamId == id) }
        }

    /** The two quarter-finals whose winners meet in the semi-final; null until both are known. */
    fun toQuarterFinal(semiFinal: KnockOutSemiFinal, fixtures: List<Fixture>): KnockOutQuarterFinal? {
        // Finds the quarter-final the semi-final's local team came through, and the one its
        // visitor came through, each by the first matching fixture in list order. For a semi-final
        // of teams 3 and 7, first is the quarter-final team 3 played and second the one team 7
        // played.
        val first = previousMatch(fixtures, StageName.QUARTER_FINALS, semiFinal.fixture.localTeamId)
        val second = previousMatch(fixtures, StageName.QUARTER_FINALS, semiFinal.fixture.visitorTeamId)
        // Either side missing, including a null team id, yields null; the semi-final's hand type
        // carries over.
        return if (first != null && second != null) KnockOutQuarterFinal(first, second, semiFinal.knockOutHandType) else null
    }

    /** The four round-of-16 matches that lead to the two quarter-finals; null until all are known. */
    fun toEighthFinal(quarterFinal: KnockOutQuarterFinal, fixtures: List<Fixture>): KnockOutEighthFinal? {
        // Order is first quarter's local, first quarter's visitor, second quarter's local, second
        // quarter's visitor, and the indices below depend on it.
        val matches = listOf(quarterFinal.firstFixture, quarterFinal.secondFixture).flatMap { quarter ->
            listOf(quarter.localTeamId, quarter.visitorTeamId).map { previousMatch(fixtures, StageName.EIGHTH_FINALS, it) }
        }
        // A single unmatched team, or a null team id, yields null for the whole round.
        return if (matches.all { it != null }) {
            KnockOutEighthFinal(matches[0]!!, matches[1]!!, matches[2]!!, matches[3]!!, quarterFinal.knockOutHandType)
        } else {
            null
        }
    }

    /** The items with every fixture's teams marked as favourites or not; headers stay as they are. */
    @JvmStatic
    fun mergeWithFavorites(teams: List<AppModel>, favoriteTeams: List<String>): List<AppModel> {
        fun mark(fixture: Fixture) = FixtureFavorites.withFavoriteFlags(fixture, favoriteTeams)
        // Keeps size and order. Each knock-out wrapper is rebuilt around marked fixtures with its
        // hand type kept; items of any other type are returned unchanged.
        return teams.map {
            when (it) {
                is Fixture -> mark(it)
                is KnockOutFinal -> KnockOutFinal(mark(it.fixture))
                is KnockOutThirdPlaceFinal -> KnockOutThirdPlaceFinal(mark(it.fixture))
                is KnockOutSemiFinal -> KnockOutSemiFinal(mark(it.fixture), it.knockOutHandType)
                is KnockOutQuarterFinal -> KnockOutQuarterFinal(mark(it.firstFixture), mark(it.secondFixture), it.knockOutHandType)
                is KnockOutEighthFinal -> KnockOutEighthFinal(
                    mark(it.firstFixture), mark(it.secondFixture), mark(it.thirdFixture), mark(it.fourthFixture), it.handType
                )
                else -> it
            }
        }
    }
}
