/*
 * Each call appends one AppsEntity built from the fixed app fields and the given path, using the
 * shared counter as its number, then increments it; for example, counter 5 yields entity 5 and
 * leaves 6.
 */
package prineria

import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity

class AppsEntityCollector(
    private val packageName: String,
    private val appName: String,
    private val isEnabled: Boolean,
    private val isSystem: Boolean,
    private val counter: Ref.LongRef,
    private val entities: ArrayList<AppsEntity>
) : (String)-> Unit{
    override fun invoke(path:String) {
        entities.add(
            AppsEntity(
                packageName,
                appName,
                isEnabled,
                isSystem,
                path,
                counter.element, null
            )
        )
        counter.element++
    }
}
