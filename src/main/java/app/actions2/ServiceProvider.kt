/*
 * Supplies a view model on demand: invoke calls resolveService, which passes the owner, the
 * qualifying scope and a class chosen by kind to b_2.v and returns the result. Kinds 1 and 2 both
 * request MediaViewModel, and every other kind requests AppsViewModel.
 */
package app.actions2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.scope.Scope as AppScope
import app.statuses.AppsViewModel
import app.statuses.StatusViewModel2 as MediaViewModel

class ServiceProvider(
    private val owner: ViewModelStoreOwner,
    private val qualifier: AppScope,
    private val kind: Int,
) : () -> ViewModel {

    fun resolveService(): ViewModel {
        return when (kind) {
            1 -> com.google.android.play.core.appupdate.b_2.v(owner, MediaViewModel::class, null, null, qualifier)
            2 -> com.google.android.play.core.appupdate.b_2.v(owner, MediaViewModel::class, null, null, qualifier)
            else -> com.google.android.play.core.appupdate.b_2.v(owner, AppsViewModel::class, null, null, qualifier)
        }
    }

    override fun invoke(): ViewModel = resolveService()
}
