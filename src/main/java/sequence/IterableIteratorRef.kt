/*
 * Function object mapping any Iterable to its iterator by delegating to Iterable::iterator.
 */
package sequence

object IterableIteratorRef : (Iterable<Any?>) -> Iterator<Any?> by Iterable<Any?>::iterator
