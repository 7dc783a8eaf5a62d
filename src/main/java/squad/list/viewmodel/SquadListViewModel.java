/*
 * Turns two Firestore results, a fixture document and that fixture's squad collection, into the
 * states a squad screen observes. The two fetch methods map each result into FixtureState or
 * SquadState. lineupMutable, a MediatorLiveData, watches both and calls mergeMediation whenever
 * one changes while the other already holds a Loaded value, so the results may arrive in either
 * order. fetchSquadLineupList then turns one chosen formation into a grid layout and publishes
 * that team's bench. Every update goes through LiveData.setValue, which must run on the main
 * thread.
 */
package squad.list.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.data.firestore.FirestoreState;
import app.sort.FixtureMapper;

import com.quavalia.sports.data.models.Fixture;
import com.quavalia.sports.data.models.SquadMember;
import com.quavalia.sports.data.models.enums.PositionType;
import com.quavalia.sports.data.models.enums.SquadType;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SquadListViewModel extends ViewModel {

    /**
     * A MediatorLiveData observes its sources only while it has an active observer. So nothing is
     * merged until something observes lineup.
     */
    public final MediatorLiveData<LineupState> lineupMutable;
    /**
     * Each public LiveData here is the same object as its Mutable twin, exposed under the
     * read-only type.
     */
    public final LiveData<LineupState> lineup;

    public final MutableLiveData<FixtureState> fixtureStateMutable;
    public final LiveData<FixtureState> fixtureState;

    public final MutableLiveData<SquadState> squadMutable;
    public final LiveData<SquadState> squad;

    public final MutableLiveData<LayoutState> layoutMutable;
    public final LiveData<LayoutState> layout;

    public final MutableLiveData<BenchState> benchMutable;
    public final LiveData<BenchState> bench;

    public SquadListViewModel() {
        lineupMutable = new MediatorLiveData<>();
        lineup = lineupMutable;

        // Fixture
        fixtureStateMutable = new MutableLiveData<>();
        fixtureState = fixtureStateMutable;

        // Squad
        squadMutable = new MutableLiveData<>();
        squad = squadMutable;

        // Layout
        layoutMutable = new MutableLiveData<>();
        layout = layoutMutable;

        // Bench
        benchMutable = new MutableLiveData<>();
        bench = benchMutable;

        // Merge fixture and squad once both are loaded
        lineupMutable.addSource(fixtureState, new Observer<FixtureState>() {
            @Override
            public void onChanged(FixtureState fixtureState) {
                // Only a Loaded fixture matters. A Failed fixture starts no merge and leaves the
                // last line-up value in place.
                if (fixtureState instanceof FixtureState.Loaded) {
                    Fixture fixture = ((FixtureState.Loaded) fixtureState).fixture;
                    // Reads the squad's current value instead of waiting for it. The value is null
                    // before the first fetch.
                    SquadState state = squadMutable.getValue();
                    List<SquadMember> squadList =
                            state instanceof SquadState.Loaded ?
                                    ((SquadState.Loaded) state).squadList :
                                    new ArrayList<>();

                    // A squad that is not Loaded starts no merge here;
                    // the squad observer starts it once the squad arrives.
                    if (state instanceof SquadState.Loaded) {
                        mergeMediation(fixture, squadList);
                    }
                }
            }
        });

        // Merge fixture and squad once both are loaded
        lineupMutable.addSource(squad, new Observer<SquadState>() {
            @Override
            public void onChanged(SquadState squadState) {
                // Failed and Idle squads are ignored, so an error in the squad query never reaches
                // lineup.
                if (squadState instanceof SquadState.Loaded) {
                    List<SquadMember> squadList = ((SquadState.Loaded) squadState).squadList;
                    // The fixture is read at this moment; if it is not yet Loaded, the fixture
                    // observer runs the merge later. Once both are Loaded, a new value on either
                    // side re-runs the merge with the other side's latest value.
                    FixtureState state = fixtureStateMutable.getValue();
                    Fixture fixture =
                            state instanceof FixtureState.Loaded ?
                                    ((FixtureState.Loaded) state).fixture :
                                    null;

                    if (fixture != null) {
                        mergeMediation(fixture, squadList);
                    }
                }
            }
        });
    }

    /**
     * Counts one team's line-up into a formation string. Members are sorted by position and
     * grouped in that order, and fewer than three distinct positions yield "4-3-3". Otherwise each
     * group except the goalkeeper's adds its size, with a dash after every key but the last.
     * Example: groups goalkeeper 1, then 4, 3 and 3 give "4-3-3". Groups goalkeeper 1, then 4 and
     * 6 also give "4-3-3", because 6 becomes "3-3".
     */
    public static final String formationOf(SquadListViewModel viewModel, List<SquadMember> squads) {
        String formation;

        Iterable<SquadMember> sortedTeamSquad = CollectionsKt.sortedWith(squads, new PositionComparator<SquadMember>());

        StringBuilder playersFormationBuilder;
        // LinkedHashMap keeps groups in insertion order, which after the sort is position order.
        // That order decides the order of the numbers in the formation.
        Map<PositionType, List<SquadMember>> squadsByPosition = new LinkedHashMap<>();
        Iterator<SquadMember> it = sortedTeamSquad.iterator();
        while (it.hasNext()) {
            SquadMember next = it.next();
            SquadMember squadMember = next;
            PositionType position = squadMember.position;
            List<SquadMember> obj = squadsByPosition.get(position);
            if (obj == null) {
                obj = new ArrayList<>();
                squadsByPosition.put(position, obj);
            }
            obj.add(next);
        }

        playersFormationBuilder = new StringBuilder();
        // Fewer than three position groups: fall back to a default formation
        if (squadsByPosition.keySet().size() < 3) {
            formation = playersFormationBuilder.append("4-3-3").toString();
        } else {
            int index = 0;
            for (PositionType keyPosition : squadsByPosition.keySet()) {
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                if (keyPosition != PositionType.GOALKEEPER) {
                    List<SquadMember> playersList = squadsByPosition.get(keyPosition);
                    Integer size = playersList != null ? playersList.size() : null;
                    // Six or seven players in one group are split into two lines
                    if (size != null && size == 6) {
                        playersFormationBuilder.append("3");
                        playersFormationBuilder.append("-");
                        playersFormationBuilder.append("3");
                    } else if (size != null && size == 7) {
                        playersFormationBuilder.append("4");
                        playersFormationBuilder.append("-");
                        playersFormationBuilder.append("3");
                    } else {
                        playersFormationBuilder.append(String.valueOf(size));
                    }

                    // The last key gets no trailing dash. The goalkeeper key adds nothing at all,
                    // not even a dash.
                    if (index != squadsByPosition.keySet().size() - 1) {
                        playersFormationBuilder.append("-");
                    }
                }
                index++;
            }
            formation = playersFormationBuilder.toString();
        }
        return formation;
    }

    /**
     * Returns one team's members, sorted by position and, within a position, by formationPosition.
     * Team ids are compared with null-safe areEqual, so a null teamId selects members whose teamId
     * is null. sortedWith builds a new list, leaving the input unchanged; an empty input gives an
     * empty list.
     */
    public static final List<SquadMember> teamSquadSorted(SquadListViewModel viewModel, List<SquadMember> squadList, Long teamId) {
        List<SquadMember> sortedSquad;

        List<SquadMember> list = new ArrayList<>();
        Iterator<SquadMember> it = squadList.iterator();
        SquadMember element;
        while (it.hasNext()) {
            element = it.next();
            if (Intrinsics.areEqual(element.teamId, teamId)) {
                list.add(element);
            }
        }

        // Sort by position, then by formation position within the same position
        sortedSquad = CollectionsKt.sortedWith(list, new ChainedComparator<SquadMember>(new PositionSortComparator<SquadMember>()));
        return sortedSquad == null ? (List) EmptyList.INSTANCE : sortedSquad;
    }

    /**
     * Splits the squad into each team's line-up and bench, with each team's formation (the
     * fixture's, or one counted from the line-up), and publishes them with the fixture.
     */
    public final void mergeMediation(Fixture fixture, List<SquadMember> squadList) {
        try {
            List<SquadMember> lineups = new ArrayList<>();
            List<SquadMember> benches = new ArrayList<>();
            // A member of any other type lands in neither list but stays in the full squad that is
            // passed on.
            for (SquadMember member : squadList) {
                if (member.type == SquadType.LINEUP) {
                    lineups.add(member);
                } else if (member.type == SquadType.BENCH) {
                    benches.add(member);
                }
            }
            // Line-ups and benches are each filtered per team from the role lists, so a member
            // needs both the right type and a matching team id to appear.
            List<SquadMember> localLineup = teamSquadSorted(this, lineups, fixture.localTeamId);
            List<SquadMember> visitorLineup = teamSquadSorted(this, lineups, fixture.visitorTeamId);
            // A formation from the fixture wins. formationOf runs only when formations, or that
            // team's entry, is null. Example: with formations missing, a local line-up grouped
            // goalkeeper 1, then 4, 4 and 2 gives "4-4-2".
            String localFormation = fixture.formations != null ? fixture.formations.localTeamFormation : null;
            String visitorFormation = fixture.formations != null ? fixture.formations.visitorTeamFormation : null;
            lineupMutable.setValue(new LineupState.Loaded(fixture, squadList,
                    localFormation != null ? localFormation : formationOf(this, localLineup),
                    visitorFormation != null ? visitorFormation : formationOf(this, visitorLineup),
                    localLineup, visitorLineup,
                    teamSquadSorted(this, benches, fixture.localTeamId), teamSquadSorted(this, benches, fixture.visitorTeamId)));
        } catch (Exception exception) {
            // Any exception thrown while splitting, sorting or counting is published as Failed and
            // replaces the last line-up value.
            lineupMutable.setValue(new LineupState.Failed(exception));
        }
    }

    /**
     * The fixture document of the squad tab becomes the loaded fixture; an error is passed on.
     */
    public final void fetchFixtureFromQueryState(FirestoreState state) {
        try {
            // A document result maps to Loaded and an error maps to Failed. Any other state leaves
            // the fixture value unchanged.
            if (state instanceof FirestoreState.DocumentState) {
                // A mapping exception is caught below and published as Failed instead of being
                // thrown to the caller.
                fixtureStateMutable.setValue(new FixtureState.Loaded(FixtureMapper.INSTANCE.map(((FirestoreState.DocumentState) state).document)));
            } else if (state instanceof FirestoreState.ErrorState) {
                fixtureStateMutable.setValue(new FixtureState.Failed(((FirestoreState.ErrorState) state).error));
            }
        } catch (Exception exception) {
            fixtureStateMutable.setValue(new FixtureState.Failed(exception));
        }
    }

    /**
     * The fixture's squad collection becomes the loaded squad; before a result the squad is Idle.
     */
    public final void fetchSquadListFromQueryState(FirestoreState state) {
        try {
            if (state instanceof FirestoreState.QueryState) {
                List<SquadMember> squadList = new ArrayList<>();
                // Produces one member per document, in query order. A single document that fails
                // to map fails the whole list.
                for (QueryDocumentSnapshot document : ((FirestoreState.QueryState) state).query) {
                    squadList.add(FixtureMapper.toSquadMember(document));
                }
                squadMutable.setValue(new SquadState.Loaded(squadList));
            } else if (state instanceof FirestoreState.ErrorState) {
                squadMutable.setValue(new SquadState.Failed(((FirestoreState.ErrorState) state).error));
            } else {
                // Any state that is neither a query result nor an error resets the squad to Idle,
                // which the line-up merge ignores.
                squadMutable.setValue(SquadState.Idle.INSTANCE);
            }
        } catch (Exception exception) {
            squadMutable.setValue(new SquadState.Failed(exception));
        }
    }

    /**
     * Lays one team's line-up out on the pitch grid: a line for the goalkeeper, then one for each
     * number of the formation ("4-3-3" gives lines of 1, 4, 3 and 3 players). The grid is as wide
     * as the least common multiple of the line sizes, so every line fills it; each player's span
     * is that width over the size of his line. The team's bench is published with it.
     */
    public final void fetchSquadLineupList(String formation, List<SquadMember> lineup, boolean isLocalTeam, List<SquadMember> bench) {
        try {
            List<Integer> lines = new ArrayList<>();
            // The goalkeeper line of one player comes first, before the formation's own numbers.
            lines.add(1);
            for (String number : formation.split("-")) {
                // A part that is not a whole number, or a null formation, throws here, and the
                // catch publishes a Failed layout. Surrounding spaces are trimmed, so "4 - 3 - 3"
                // parses.
                lines.add(Integer.parseInt(number.trim()));
            }
            int spanCount = 1;
            for (int size : lines) {
                int a = spanCount;
                int b = size;
                while (b != 0) {
                    int r = a % b;
                    a = b;
                    b = r;
                }
                // A 0 in the formation drives spanCount to 0, and every later span is then 0.
                spanCount = spanCount / a * size;
            }
            // Spans are keyed by player index, from the goalkeeper at 0 through each line in turn.
            // For "4-3-3", index 0 spans 12, indexes 1 to 4 span 3, and indexes 5 to 10 span 4.
            // The map is built from the formation alone; lineup is passed through unchanged.
            Map<Integer, Integer> spanSizes = new HashMap<>();
            int position = 0;
            for (int size : lines) {
                for (int i = 0; i < size; i++) {
                    spanSizes.put(position++, spanCount / size);
                }
            }
            layoutMutable.setValue(new LayoutState.Loaded(isLocalTeam, lineup, spanCount, spanSizes));
        } catch (Exception exception) {
            layoutMutable.setValue(new LayoutState.Failed(exception));
        }
        // Runs after the try, so the bench is published even when the layout fails.
        benchMutable.setValue(new BenchState.Loaded(bench));
    }
}
