/*
 * Supplies a view model each time it is invoked, for the store owner that provider returns, and
 * passes the scope params through; kind selects the view model class.
 */
package statusui

import androidx.fragment.app.o1_2
import androidx.lifecycle.ViewModel as g1_2
import androidx.lifecycle.ViewModelStoreOwner as k1_2
import com.google.android.play.core.appupdate.b_2
import org.koin.core.scope.Scope as AppScope
import app.statuses.AppsViewModel
import app.statuses.StatusViewModel

class ViewModelResolver(
    private val provider: o1_2,
    private val params: AppScope?,
    private val kind: Int,
) : Function0<g1_2> {
    /**
     * Kinds 1 and 2 give AppsViewModel, while 0, 3 and every other value give StatusViewModel. If
     * provider returns something that is not a ViewModelStoreOwner, the cast throws
     * ClassCastException.
     */
    override fun invoke(): g1_2 = when (kind) {
        0 -> b_2.v(provider.invoke() as k1_2, StatusViewModel::class, null, null, params)
        1 -> b_2.v(provider.invoke() as k1_2, AppsViewModel::class, null, null, params)
        2 -> b_2.v(provider.invoke() as k1_2, AppsViewModel::class, null, null, params)
        3 -> b_2.v(provider.invoke() as k1_2, StatusViewModel::class, null, null, params)
        else -> b_2.v(provider.invoke() as k1_2, StatusViewModel::class, null, null, params)
    }
}
