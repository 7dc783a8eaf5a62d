/*
 * Defines the states that FirestoreLiveData emits. DocumentState, QueryState and ErrorState carry
 * a value and compare and hash by it. Loading, Idle, Refreshing and Cleared are markers with
 * shared INSTANCE singletons and default identity equality. Because their constructors are public,
 * compare against the INSTANCE fields rather than building new markers.
 */
package app.data.firestore;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumers branch on the concrete subclass to react.
 */
public abstract class FirestoreState {

    public FirestoreState() {
    }

    /**
     * Wraps the snapshot of an existing document; toString labels it Document.
     */
    public static final class DocumentState extends FirestoreState {
        public final DocumentSnapshot document;

        public DocumentState(DocumentSnapshot document) {
            super();
            Intrinsics.checkNotNullParameter(document, "document");
            this.document = document;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DocumentState)) {
                return false;
            }
            return Intrinsics.areEqual(document, ((DocumentState) o).document);
        }

        @Override
        public int hashCode() {
            return document != null ? document.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Document(document=" + document + ")";
        }
    }

    /**
     * Wraps a query snapshot, possibly empty; toString labels it Snapshot rather than by the class
     * name.
     */
    public static final class QueryState extends FirestoreState {
        public final QuerySnapshot query;

        public QueryState(QuerySnapshot query) {
            super();
            Intrinsics.checkNotNullParameter(query, "query");
            this.query = query;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof QueryState)) {
                return false;
            }
            return Intrinsics.areEqual(query, ((QueryState) o).query);
        }

        @Override
        public int hashCode() {
            return query != null ? query.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Snapshot(query=" + query + ")";
        }
    }

    /**
     * Emitted before the first listener result, by an argument constructor or by the first setter
     * call.
     */
    public static final class LoadingState extends FirestoreState {
        public static final LoadingState INSTANCE = new LoadingState();
        public LoadingState() {
            super();
        }
    }

    /**
     * Emitted at the start of every document event, and of query events before any switch, and
     * followed at once by the result.
     */
    public static final class IdleState extends FirestoreState {
        public static final IdleState INSTANCE = new IdleState();
        public IdleState() {
            super();
        }
    }

    /**
     * Takes the place of Idle at the start of query events once the source has been switched.
     */
    public static final class RefreshingState extends FirestoreState {
        public static final RefreshingState INSTANCE = new RefreshingState();
        public RefreshingState() {
            super();
        }
    }

    /**
     * Emitted by a setter just before the old listener is removed, so observers can drop stale
     * content.
     */
    public static final class ClearedState extends FirestoreState {
        public static final ClearedState INSTANCE = new ClearedState();
        public ClearedState() {
            super();
        }
    }

    /**
     * Carries the SDK's error, or a DATA_LOSS exception built for a missing document or a null
     * query snapshot; toString labels it FirebaseError.
     */
    public static final class ErrorState extends FirestoreState {

        public final FirebaseFirestoreException error;

        public ErrorState(FirebaseFirestoreException error) {
            super();
            Intrinsics.checkNotNullParameter(error, "error");
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorState)) {
                return false;
            }
            return Intrinsics.areEqual(error, ((ErrorState) o).error);
        }

        @Override
        public int hashCode() {
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FirebaseError(error=" + error + ")";
        }
    }
}
