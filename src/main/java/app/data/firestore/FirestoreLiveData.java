/*
 * Wraps a Firestore snapshot listener on either a document or a query as LiveData that emits
 * FirestoreState values. The argument constructors or the first setter call emit Loading and
 * register a listener. Each snapshot event then emits a marker state followed by a Document, Query
 * or Error state. All methods share the current ListenerRegistration: setters remove it before
 * switching source, onInactive removes it and sets paused, and onActive registers again. Calling a
 * setter while paused registers a listener at once and clears paused.
 */
package app.data.firestore;

import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class FirestoreLiveData extends LiveData<FirestoreState> {

    /**
     * Source in document mode; onActive restarts the document listener only when query is null.
     */
    public DocumentReference documentReference;

    /**
     * Source in query mode; when non-null, onActive restarts the query listener in preference to
     * the document one.
     */
    public Query query;
    /**
     * Handle of the most recently added snapshot listener; null until a listen method first runs.
     */
    public ListenerRegistration registration;
    /**
     * True only between the no-arg constructor and the first setter call, so that first call has
     * no registration to remove.
     */
    public boolean initial;
    // Set once the source has been replaced; later query events report a refresh
    public boolean switching;
    // Set while the listener is removed because no observer is active
    private boolean paused;

    /**
     * Leaves both sources null, so nothing listens until a setter is called.
     */
    public FirestoreLiveData() {
        initial = true;
    }

    /**
     * Starts listening at once and leaves initial false, so a later setDocumentReference removes
     * this registration first.
     */
    public FirestoreLiveData(DocumentReference documentReference) {
        Intrinsics.checkNotNullParameter(documentReference, "documentReference");
        setValue(FirestoreState.LoadingState.INSTANCE);
        this.documentReference = documentReference;
        listenDocument();
    }

    /**
     * Starts listening at once and leaves initial false, so a later setQuery removes this
     * registration first.
     */
    public FirestoreLiveData(Query query) {
        Intrinsics.checkNotNullParameter(query, "query");
        setValue(FirestoreState.LoadingState.INSTANCE);
        this.query = query;
        listenQuery();
    }

    /**
     * The first call after the no-arg constructor only emits Loading. Any later call emits
     * Cleared, sets switching and removes the old listener, and only then registers on newQuery.
     */
    public final void setQuery(Query newQuery) {
        Intrinsics.checkNotNullParameter(newQuery, "newQuery");
        if (this.initial) {
            this.initial = false;
            setValue(FirestoreState.LoadingState.INSTANCE);
        } else {
            switching = true;
            setValue(FirestoreState.ClearedState.INSTANCE);
            ListenerRegistration current = this.registration;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registration");
                throw null;
            }
            current.remove();
        }
        this.query = newQuery;
        listenQuery();
    }

    /**
     * Follows the same sequence as setQuery for a document source; switching is set here too,
     * though only the query listener reads it.
     */
    public final void setDocumentReference(DocumentReference newDocumentReference) {
        Intrinsics.checkNotNullParameter(newDocumentReference, "newDocumentReference");
        if (initial) {
            initial = false;
            setValue(FirestoreState.LoadingState.INSTANCE);
        } else {
            switching = true;
            setValue(FirestoreState.ClearedState.INSTANCE);
            ListenerRegistration current = this.registration;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("registration");
                throw null;
            }
            current.remove();
        }
        documentReference = newDocumentReference;
        listenDocument();
    }

    public final void listenDocument() {
        DocumentReference reference = this.documentReference;
        if (reference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("documentReference");
            throw null;
        }

        EventListener<DocumentSnapshot> listener = new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
                FirestoreState newState;
                // Each event emits Idle and then the result, so observers see two values per
                // snapshot.
                FirestoreLiveData.this.setValue(FirestoreState.IdleState.INSTANCE);
                FirestoreLiveData liveData = FirestoreLiveData.this;

                // The error wins. A null or nonexistent snapshot, such as a deleted document,
                // becomes a DATA_LOSS error naming the document path.
                if (error != null) {
                    newState = new FirestoreState.ErrorState(error);
                } else if (value != null && value.exists()) {
                    newState = new FirestoreState.DocumentState(value);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Document unavailable. Path: ");
                    DocumentReference current = FirestoreLiveData.this.documentReference;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("documentReference");
                        throw null;
                    }
                    sb.append(current.getPath());
                    String message = sb.toString();
                    FirebaseFirestoreException.Code code = FirebaseFirestoreException.Code.DATA_LOSS;
                    FirebaseFirestoreException exception = new FirebaseFirestoreException(message, code);
                    newState = new FirestoreState.ErrorState(exception);
                }
                liveData.setValue(newState);
            }
        };
        // Snapshot listener registration on the default callback executor
        Executor executor = TaskExecutors.MAIN_THREAD;
        ListenerRegistration listenerRegistration = reference.addSnapshotListener(executor, listener);

        Intrinsics.checkNotNullExpressionValue(listenerRegistration, "documentReference.addSna\u2026          }\n            }");
        // Kept so a later switch or the loss of all observers can remove this listener.
        this.registration = listenerRegistration;
        // Clearing paused lets onInactive remove this new registration.
        this.paused = false;
    }

    @Override
    protected void onActive() {
        // Restarts only a listener that onInactive removed; constructors and setters have already
        // registered one, so the first activation does nothing.
        if (paused) {
            paused = false;
            // The query wins when both sources are set.
            if (query != null) {
                listenQuery();
            } else if (documentReference != null) {
                listenDocument();
            }
        }
    }

    @Override
    protected void onInactive() {
        // The paused guard stops the same registration from being removed twice across repeated
        // inactive calls.
        if (registration != null && !paused) {
            registration.remove();
            paused = true;
        }
    }

    /**
     * Unlike listenDocument, this passes no executor, so callbacks use the SDK's default.
     */
    public final void listenQuery() {
        Query query = this.query;
        if (query == null) {
            Intrinsics.throwUninitializedPropertyAccessException("query");
            throw null;
        }

        EventListener<QuerySnapshot> listener = new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
                FirestoreState newState;
                FirestoreLiveData liveData = FirestoreLiveData.this;
                // Nothing resets switching, so after any switch every later query event starts
                // with Refreshing instead of Idle.
                liveData.setValue(liveData.switching
                        ? FirestoreState.RefreshingState.INSTANCE
                        : FirestoreState.IdleState.INSTANCE);
                FirestoreLiveData owner = FirestoreLiveData.this;

                if (error != null) {
                    newState = new FirestoreState.ErrorState(error);
                } else if (value != null) {
                    newState = new FirestoreState.QueryState(value);
                } else {
                    String string;
                    // Only collection references expose a path; other queries fall back to toString()
                    try {
                        Query query = owner.query;
                        if (query == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("query");
                            throw null;
                        }
                        string = ((CollectionReference) query).getPath();
                    } catch (ClassCastException ignored) {
                        Query query2 = owner.query;
                        if (query2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("query");
                            throw null;
                        }
                        string = query2.toString();
                    }
                    Intrinsics.checkNotNullExpressionValue(string, "try {\n                  …g()\n                    }");
                    FirebaseFirestoreException exception = new FirebaseFirestoreException(
                            "Query unavailable. Path: " + string,
                            FirebaseFirestoreException.Code.DATA_LOSS
                    );
                    newState = new FirestoreState.ErrorState(exception);
                }
                owner.setValue(newState);
            }
        };

        ListenerRegistration newRegistration = query.addSnapshotListener(listener);
        Intrinsics.checkNotNullExpressionValue(newRegistration, "query.addSnapshotListene\u2026)\n            }\n        }");
        this.registration = newRegistration;
        this.paused = false;
    }
}
