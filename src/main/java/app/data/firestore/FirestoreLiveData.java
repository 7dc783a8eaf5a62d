package app.data.firestore;

import androidx.lifecycle.LiveData;

import com.google.android.material.R$style;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import f.e.d.t.a0.e0;
import f.e.d.t.a0.i0;
import f.e.d.t.a0.j0;
import f.e.d.t.a0.r;
import f.e.d.t.a0.w;
import f.e.d.t.f0.n_2;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData that follows one Firestore document or query and reports each snapshot or error as a
 * FirestoreState.
 */
public final class FirestoreLiveData extends LiveData<FirestoreState> {

    public DocumentReference documentReference;

    public Query query;
    public ListenerRegistration registration;
    public boolean initial;
    // Set once the source has been replaced; later query events report a refresh
    public boolean switching;

    /**
     * With no source yet, the first setQuery or setDocumentReference call posts Loading instead of
     * Cleared.
     */
    public FirestoreLiveData() {
        initial = true;
    }

    /**
     * Starts listening immediately, after posting Loading.
     */
    public FirestoreLiveData(DocumentReference documentReference) {
        Intrinsics.e(documentReference, "documentReference");
        j(FirestoreState.LoadingState.INSTANCE);
        this.documentReference = documentReference;
        listenDocument();
    }

    public FirestoreLiveData(Query query) {
        Intrinsics.e(query, "query");
        j(FirestoreState.LoadingState.INSTANCE);
        this.query = query;
        listenQuery();
    }

    /**
     * On a later switch, observers first receive Cleared and the old listener is removed before
     * the new one attaches, so stale snapshots stop arriving.
     */
    public final void setQuery(Query newQuery) {
        Intrinsics.e(newQuery, "newQuery");
        if (this.initial) {
            this.initial = false;
            j(FirestoreState.LoadingState.INSTANCE);
        } else {
            switching = true;
            j(FirestoreState.ClearedState.INSTANCE);
            ListenerRegistration current = this.registration;
            if (current == null) {
                // Reaching this means a switch happened before any listener was registered.
                Intrinsics.throwUninitializedPropertyAccessException("registration");
                throw null;
            }
            current.remove();
        }
        this.query = newQuery;
        listenQuery();
    }

    /**
     * Same switching rules as setQuery, applied to a single document.
     */
    public final void setDocumentReference(DocumentReference newDocumentReference) {
        Intrinsics.e(newDocumentReference, "newDocumentReference");
        if (initial) {
            initial = false;
            j(FirestoreState.LoadingState.INSTANCE);
        } else {
            switching = true;
            j(FirestoreState.ClearedState.INSTANCE);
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
                // Idle goes out before the result on every event, so observers see two updates per
                // snapshot.
                FirestoreLiveData.this.j(FirestoreState.IdleState.INSTANCE);
                LiveData liveData = FirestoreLiveData.this;

                if (error != null) {
                    newState = new FirestoreState.ErrorState(error);
                } else if (value != null && value.c != null) {
                    newState = new FirestoreState.DocumentState(value);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Document unavailable. Path: ");
                    DocumentReference current = FirestoreLiveData.this.documentReference;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("documentReference");
                        throw null;
                    }
                    sb.append(current.a_4.o.j());
                    String message = sb.toString();
                    FirebaseFirestoreException.Code code = FirebaseFirestoreException.Code.DATA_LOSS;
                    FirebaseFirestoreException exception = new FirebaseFirestoreException(message, code);
                    newState = new FirestoreState.ErrorState(exception);
                }
                liveData.j(newState);
            }
        };
        // Snapshot listener registration on the default callback executor
        Executor executor = n_2.a;
        R$style.D(executor, "Provided executor must not be null.");
        R$style.D(listener, "Provided EventListener must not be null.");
        w.a options = new w.a();
        options.a = false;
        options.b = false;
        f.e.d.t.a wrappedListener = new f.e.d.t.a(reference, listener);
        r asyncListener = new r<>(executor, wrappedListener);
        i0 coreQuery = i0.a(reference.a_4.o);
        // Registers on the document's query with both options off, so metadata-only changes are
        // not delivered.
        j0 queryListener = reference.b.h.b(coreQuery, options, asyncListener);
        e0 listenerRegistration = new e0(reference.b.h, queryListener, asyncListener);
        R$style.k(null, listenerRegistration);

        Intrinsics.d(listenerRegistration, "documentReference.addSna\u2026          }\n            }");
        // Kept so a later switch can remove this listener.
        this.registration = listenerRegistration;
    }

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
                // After any switch, every later event reports Refreshing rather than Idle, because
                // switching is never reset.
                liveData.j(liveData.switching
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
                        string = ((CollectionReference) query).a_4.g.j();
                    } catch (ClassCastException ignored) {
                        Query query2 = owner.query;
                        if (query2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("query");
                            throw null;
                        }
                        string = query2.toString();
                    }
                    Intrinsics.d(string, "try {\n                  …g()\n                    }");
                    FirebaseFirestoreException exception = new FirebaseFirestoreException(
                            "Query unavailable. Path: " + string,
                            FirebaseFirestoreException.Code.DATA_LOSS
                    );
                    newState = new FirestoreState.ErrorState(exception);
                }
                owner.j(newState);
            }
        };

        // Callbacks arrive on the SDK's default executor, which is the main thread.
        ListenerRegistration newRegistration = query.addSnapshotListener(listener);
        Intrinsics.d(newRegistration, "query.addSnapshotListene\u2026)\n            }\n        }");
        this.registration = newRegistration;
    }
}
