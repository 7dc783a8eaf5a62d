package app.sort

/**
 * Readers for Firestore document fields. Whole numbers arrive as Long, fractions as Double, and
 * the included objects of a document sit under `<name>.data` (a map, or a list of maps).
 */
internal typealias Fields = Map<String, Any?>

/**
 * A value that is not a number throws ClassCastException rather than giving null. A fraction is
 * truncated, so 2.7 reads as 2.
 */
internal fun Fields.long(key: String): Long? = (this[key] as Number?)?.toLong()

internal fun Fields.double(key: String): Double? = (this[key] as Number?)?.toDouble()

internal fun Fields.string(key: String): String? = this[key]?.toString()

/**
 * Flags may be stored as 0/1, and any non-zero number reads as true. Any other type, strings
 * included, reads as null.
 */
internal fun Fields.bool(key: String): Boolean? = when (val value = this[key]) {
    is Boolean -> value
    is Number -> value.toLong() != 0L
    else -> null
}

@Suppress("UNCHECKED_CAST")
internal fun Fields.fields(key: String): Fields? = this[key] as Fields?

/** The single object included under `key.data`. */
@Suppress("UNCHECKED_CAST")
internal fun Fields.included(key: String): Fields? = fields(key)?.get("data") as Fields?

/** The list of objects included under `key.data`. */
@Suppress("UNCHECKED_CAST")
internal fun Fields.includedList(key: String): List<Fields>? = fields(key)?.get("data") as List<Fields>?

/** The enum constant stored by name, or [unknown] for a missing or unknown name. */
internal inline fun <reified T : Enum<T>> Fields.enum(key: String, unknown: T): T =
    enumValues<T>().firstOrNull { it.name.equals(string(key), ignoreCase = true) } ?: unknown
