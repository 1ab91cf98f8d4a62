package androidx.lifecycle

/**
 * A lazily resolved value (the fragments' view models), under the name the fragments use.
 */
typealias e1_2 = kotlin.Lazy<Any?>
