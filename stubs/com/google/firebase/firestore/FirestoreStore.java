package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * The in-memory document store behind the Firestore stand-in (Firebase is not served here):
 * documents by path, and the snapshot listeners that are told of every write.
 *
 * The store starts from the JSON file named by the system property {@code firestore.data}, if
 * any: an object of collections, each an object of documents by id; a document's
 * {@code "__collections__"} object holds its sub-collections in the same shape, and
 * {@code {"__timestamp__": "2024-06-14T19:00:00Z"}} is a Timestamp ({@code "today+1d 19:00"},
 * {@code "today-2d 18:00"} or {@code "today 20:00"} are days from the current UTC date).
 */
final class FirestoreStore {
    static final Executor MAIN_THREAD = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    FirestoreStore() {
        load();
    }

    /** Reads the data file named by {@code firestore.data}, if any, into the store. */
    private void load() {
        String file = System.getProperty("firestore.data");
        if (file != null && !file.isEmpty()) {
            try {
                JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(file).toPath()), StandardCharsets.UTF_8));
                loadCollections("", root);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot read firestore.data " + file, e);
            }
        }
    }

    private void loadCollections(String parent, JSONObject collections) throws JSONException {
        for (Iterator<String> names = collections.keys(); names.hasNext(); ) {
            String name = names.next();
            JSONObject docs = collections.getJSONObject(name);
            for (Iterator<String> ids = docs.keys(); ids.hasNext(); ) {
                String id = ids.next();
                JSONObject doc = docs.getJSONObject(id);
                String path = parent + name + "/" + id;
                JSONObject sub = (JSONObject) doc.remove("__collections__");
                documents.put(path, (Map<String, Object>) fromJson(doc));
                if (sub != null) {
                    loadCollections(path + "/", sub);
                }
            }
        }
    }

    private static Object fromJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            if (object.length() == 1 && object.has("__timestamp__")) {
                return parseTimestamp(object.getString("__timestamp__"));
            }
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(fromJson(array.get(i)));
            }
            return list;
        }
        return value == JSONObject.NULL ? null : normalize(value);
    }

    private static Timestamp parseTimestamp(String text) {
        if (!text.startsWith("today")) {
            return new Timestamp(Date.from(Instant.parse(text)));
        }
        String[] parts = text.substring(5).trim().split(" ");
        long days = parts.length > 1 ? Long.parseLong(parts[0].replace("d", "").replace("+", "")) : 0;
        LocalTime time = LocalTime.parse(parts[parts.length - 1]);
        Instant instant = LocalDate.now(ZoneOffset.UTC).plusDays(days).atTime(time).toInstant(ZoneOffset.UTC);
        return new Timestamp(Date.from(instant));
    }

    /** Firestore keeps whole numbers as Long, fractions as Double and dates as Timestamp. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), normalize(entry.getValue()));
            }
            return copy;
        }
        // Lists inside lists are kept here, while Firestore rejects nested arrays with
        // IllegalArgumentException.
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                copy.add(normalize(item));
            }
            return copy;
        }
        // Any other object is kept as it is, while Firestore maps plain objects to property maps
        // and rejects types it cannot store.
        return value;
    }

    @SuppressWarnings("unchecked")
    static Object valueAt(Map<String, Object> data, String field) {
        Object value = data;
        for (String part : field.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<String, Object>) value).get(part);
        }
        return value;
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    /** The documents directly under a collection path, by id. */
    synchronized Map<String, Map<String, Object>> children(String collectionPath) {
        Map<String, Map<String, Object>> result = new TreeMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(prefix).entrySet()) {
            if (!entry.getKey().startsWith(prefix)) {
                break;
            }
            String rest = entry.getKey().substring(prefix.length());
            if (!rest.contains("/")) {
                result.put(rest, entry.getValue());
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) {
                documents.remove(path);
            } else {
                documents.put(path, (Map<String, Object>) normalize(data));
            }
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * Works at any time here, while Firestore's clearPersistence fails with FAILED_PRECONDITION
     * unless the instance is terminated or not yet started.
     */
    void clear() {
        synchronized (this) {
            documents.clear();
            load();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    /**
     * Calls {@code check} now and after every write until removed; {@code check} decides whether
     * anything changed for its listener.
     */
    ListenerRegistration listen(Runnable check) {
        listeners.add(check);
        check.run();
        return () -> listeners.remove(check);
    }
}
