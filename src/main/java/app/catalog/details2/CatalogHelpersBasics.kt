@file:JvmName("CatalogHelpers")
@file:JvmMultifileClass

package app.catalog.details2

// Plain helpers Java callers reach through the CatalogHelpers facade.

fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

/** Throws IllegalStateException with the message when the check fails. */
fun require(value: Boolean, message: String) {
    if (!value) throw IllegalStateException(message)
}

fun roundFloatToInt(value: Float): Int = Math.round(value)

fun <T> Iterable<T>.collectionSizeOrDefault(default: Int): Int {
    return if (this is Collection<*>) size else default
}
