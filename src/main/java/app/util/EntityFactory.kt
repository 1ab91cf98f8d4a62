/*
 * Builds an Entity from source.first and source.second, passing 0 for variant 0, else 1.
 */
package app.util

class EntityFactory(
    private val source: EntitySource,
    private val variant: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (variant) {
            0 -> Entity(source.first, source.second, 0)
            else -> Entity(source.first, source.second, 1)
        }
    }
}
