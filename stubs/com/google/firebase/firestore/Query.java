package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Predicate;

/**
 * Stand-in for a Firestore query (Firebase is not served here): filters, order and limit over
 * the documents of one collection, evaluated against the in-memory store. Like Firestore, a
 * range, inequality or order on a field leaves out the documents that lack it, and documents
 * are otherwise in id order.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<Predicate<Map<String, Object>>> filters;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Predicate<Map<String, Object>>> filters, List<String> orderFields, List<Direction> orderDirections, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.filters = filters;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
    }

    private Query where(String field, Predicate<Object> test) {
        List<Predicate<Map<String, Object>>> more = new ArrayList<>(filters);
        more.add(data -> test.test(FirestoreStore.valueAt(data, field)));
        return new Query(firestore, path, more, orderFields, orderDirections, limit);
    }

    public Query whereEqualTo(String field, Object value) {
        Object wanted = FirestoreStore.normalize(value);
        // A null value also matches documents lacking the field here; Firestore matches only those
        // holding null.
        return where(field, actual -> same(actual, wanted));
    }

    public Query whereNotEqualTo(String field, Object value) {
        Object unwanted = FirestoreStore.normalize(value);
        return where(field, actual -> actual != null && !same(actual, unwanted));
    }

    public Query whereIn(String field, List<?> values) {
        // No size check; Firestore throws IllegalArgumentException for an empty list.
        Object wanted = FirestoreStore.normalize(values);
        return where(field, actual -> ((List<?>) wanted).stream().anyMatch(value -> same(actual, value)));
    }

    public Query whereArrayContainsAny(String field, List<?> values) {
        Object wanted = FirestoreStore.normalize(values);
        return where(field, actual -> actual instanceof List
                && ((List<?>) actual).stream().anyMatch(item -> ((List<?>) wanted).stream().anyMatch(value -> same(item, value))));
    }

    public Query whereGreaterThan(String field, Object value) {
        Object bound = FirestoreStore.normalize(value);
        return where(field, actual -> compare(actual, bound) > 0);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        Object bound = FirestoreStore.normalize(value);
        return where(field, actual -> compare(actual, bound) >= 0);
    }

    public Query whereLessThan(String field, Object value) {
        Object bound = FirestoreStore.normalize(value);
        return where(field, actual -> compare(actual, bound) < 0 && compare(actual, bound) != NOT_COMPARABLE);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        Object bound = FirestoreStore.normalize(value);
        return where(field, actual -> compare(actual, bound) <= 0 && compare(actual, bound) != NOT_COMPARABLE);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        fields.add(field);
        List<Direction> directions = new ArrayList<>(orderDirections);
        directions.add(direction);
        // Fields holding null are dropped here too; Firestore keeps them and sorts null first.
        return new Query(firestore, path, filters, fields, directions, limit).where(field, Objects::nonNull);
    }

    public Query limit(long limit) {
        // Any limit is taken: 0 gives no documents and a negative one gives all, while Firestore
        // throws IllegalArgumentException unless it is positive.
        return new Query(firestore, path, filters, orderFields, orderDirections, limit);
    }

    private static final int NOT_COMPARABLE = Integer.MIN_VALUE;

    private static boolean same(Object actual, Object wanted) {
        if (actual instanceof Number && wanted instanceof Number) {
            return ((Number) actual).doubleValue() == ((Number) wanted).doubleValue();
        }
        return Objects.equals(actual, wanted);
    }

    /** Compares values of one kind; values of different kinds never match a range. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object actual, Object bound) {
        if (actual instanceof Number && bound instanceof Number) {
            return Double.compare(((Number) actual).doubleValue(), ((Number) bound).doubleValue());
        }
        if (actual == null || bound == null || actual.getClass() != bound.getClass() || !(actual instanceof Comparable)) {
            return NOT_COMPARABLE;
        }
        int result = ((Comparable) actual).compareTo(bound);
        return result == NOT_COMPARABLE ? -1 : result;
    }

    QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.store.children(path).entrySet()) {
            if (filters.stream().allMatch(filter -> filter.test(entry.getValue()))) {
                matches.add(new QueryDocumentSnapshot(new DocumentReference(firestore, path + "/" + entry.getKey()), entry.getValue()));
            }
        }
        Comparator<QueryDocumentSnapshot> order = (a, b) -> 0;
        for (int i = 0; i < orderFields.size(); i++) {
            String field = orderFields.get(i);
            // Values of different kinds give NOT_COMPARABLE, negative both ways, while Firestore
            // orders by kind: booleans, then numbers, timestamps, strings.
            Comparator<QueryDocumentSnapshot> byField = (a, b) -> compare(a.get(field), b.get(field));
            order = order.thenComparing(orderDirections.get(i) == Direction.DESCENDING ? byField.reversed() : byField);
        }
        // The sort is stable, so ties keep ascending id order even when descending, while
        // Firestore breaks ties by id in the last orderBy's direction.
        matches.sort(order);
        List<QueryDocumentSnapshot> result = limit >= 0 && matches.size() > limit ? matches.subList(0, (int) limit) : matches;
        return new QuerySnapshot(this, Collections.unmodifiableList(new ArrayList<>(result)));
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return addSnapshotListener(FirestoreStore.MAIN_THREAD, listener);
    }

    /** Tells the listener of the results now and again each time they change. */
    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<QuerySnapshot> listener) {
        boolean[] active = {true};
        List<?>[] last = {null};
        ListenerRegistration registration = firestore.store.listen(() -> {
            QuerySnapshot snapshot = snapshot();
            List<DocumentSnapshot> documents = snapshot.getDocuments();
            if (!documents.equals(last[0])) {
                last[0] = documents;
                executor.execute(() -> {
                    if (active[0]) {
                        listener.onEvent(snapshot, null);
                    }
                });
            }
        });
        return () -> {
            active[0] = false;
            registration.remove();
        };
    }

    @Override
    public String toString() {
        return "Query(" + path + ")";
    }
}
