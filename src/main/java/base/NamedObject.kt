/*
 * Subclasses report their simple class name and hash by it.
 */
package base

abstract class NamedObject {

	final override fun toString(): String = javaClass.kotlin.simpleName!!

	final override fun hashCode(): Int = toString().hashCode()
}
