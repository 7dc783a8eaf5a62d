/*
 * Builds Team models from Firestore team maps and lays a team list out as group tables. toTeam
 * reads the standing block, venue, coach and FIFA ranking itself, and hands squad members and
 * trophies to PlayerSnapshotMapper, which hands included teams back here; map then sorts the
 * finished teams and puts a TeamHeader before each run of teams sharing a sortKey.
 */
package app.sort

import com.google.firebase.firestore.DocumentSnapshot
import com.quavalia.sports.data.models.AppModel
import com.quavalia.sports.data.models.Coach
import com.quavalia.sports.data.models.FifaRanking
import com.quavalia.sports.data.models.Team
import com.quavalia.sports.data.models.TeamHeader
import com.quavalia.sports.data.models.Venue
import com.quavalia.sports.data.models.enums.StandingPositionStatus
import com.quavalia.sports.data.models.enums.StandingResultType
import com.quavalia.sports.data.models.enums.custom.StandingRecentFormType

/**
 * Turns team documents (`seasons/{seasonId}/teams/{teamId}`, or a team included in another
 * document) into [Team]s, and teams into the rows of the group tables.
 */
object SnapshotMapper {

    /**
     * The season comes from the season_id field, else from the path: seasons/17/teams/9 gives 17,
     * while a path not under seasons, or with a non-numeric second segment, gives 0.
     */
    fun toTeam(document: DocumentSnapshot): Team =
        toTeam(document.data!!, document.getLong("season_id") ?: seasonIdOf(document))

    /** A team included in another document; [seasonId] is the season it was read from. */
    fun toTeam(snapshot: Map<String, Any?>, seasonId: Long): Team {
        // A missing id gives 0; the id also stands in for a FIFA ranking's missing team_id and
        // marks every included trophy as the team's.
        val id = snapshot.long("id") ?: 0L
        // The group-table standing: position, points, results and the form as letters, e.g. "WWD"
        val standing = snapshot.fields("standing")
        // Without a standing block every standing field is null and status and result are UNKNOWN;
        // recent_form is read letter by letter, upper-cased and matched to StandingRecentFormType
        // names, so letters matching no name are dropped rather than failing.
        return Team(
            id,
            seasonId,
            snapshot.string("name"),
            snapshot.string("short_code"),
            snapshot.string("twitter"),
            snapshot.long("founded"),
            snapshot.string("logo_path"),
            snapshot.included("venue")?.let(::toVenue),
            snapshot.included("coach")?.let(::toCoach),
            snapshot.includedList("squad")?.map { PlayerSnapshotMapper.toPlayerSeason(it, seasonId) },
            snapshot.includedList("trophies")?.map { PlayerSnapshotMapper.toTrophy(it, id, null) },
            snapshot.included("fifaranking")?.let {
                FifaRanking(
                    it.long("team_id") ?: id, it.double("points"), it.long("position"),
                    it.enum("position_status", StandingPositionStatus.UNKNOWN), it.long("position_won_or_lost") ?: 0L
                )
            },
            standing?.long("position"),
            standing?.long("points"),
            standing?.long("won"),
            standing?.long("draw"),
            standing?.long("lost"),
            standing?.string("recent_form")?.mapNotNull { letter ->
                StandingRecentFormType.values().firstOrNull { it.name == letter.uppercase() }
            },
            standing?.enum("status", StandingPositionStatus.UNKNOWN) ?: StandingPositionStatus.UNKNOWN,
            standing?.enum("result", StandingResultType.UNKNOWN) ?: StandingResultType.UNKNOWN,
            snapshot.bool("is_eliminated"),
            standing?.string("group_name"),
            null
        )
    }

    /** The group tables: each group's teams by rank, under a header naming the group. */
    fun map(teamList: List<Team>): List<AppModel> = buildList {
        // The sortKey of the group whose header was added last.
        var group: String? = null
        // sortedWith is stable, so teams that TeamComparator ranks equal keep the ranking order
        // set by sortedBy.
        teamList.sortedBy { it.ranking }.sortedWith(TeamComparator()).forEach { team ->
            if (isEmpty() || team.sortKey != group) {
                group = team.sortKey
                // Headers are numbered by counting those already added: keys A, A, B give header
                // 1, two teams, header 2, one team; a key that returns after another group gets a
                // fresh header.
                add(TeamHeader(count { it is TeamHeader }.toLong() + 1, false, group))
            }
            add(team)
        }
    }

    fun toVenue(venue: Map<String, Any?>) = Venue(
        venue.long("id") ?: 0L, venue.string("image_path"), venue.string("name"), venue.string("surface"),
        venue.long("capacity"), venue.string("address"), venue.string("coordinates"), venue.string("city")
    )

    private fun toCoach(coach: Map<String, Any?>) = Coach(
        coach.long("coach_id"), coach.string("image_path"), coach.string("birthcountry"), coach.string("birthdate"),
        coach.string("birthplace"), coach.string("common_name"), coach.string("firstname"), coach.string("lastname"),
        coach.string("fullname"), coach.long("country_id"), coach.string("nationality"), coach.long("team_id")
    )

    /** A document under `seasons/{seasonId}/…` belongs to that season. */
    internal fun seasonIdOf(document: DocumentSnapshot): Long =
        document.reference.path.split("/").let { if (it.first() == "seasons") it.getOrNull(1)?.toLongOrNull() else null } ?: 0L
}
