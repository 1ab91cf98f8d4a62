/*
 * Runs a premium-screen action chosen by id. With id 0 it passes the activity's vSnack view and
 * the billing-not-ready message to b_2.Y. Any other id calls onPremiumAction.
 */
package app.actions2

import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.PremiumActivity

class PremiumSnackAction(
    val activity: PremiumActivity,
    val id:Int
): () -> Unit {

    override fun invoke() {
        when(id) {
            0->{
                 val view=activity.vSnack
                 val string=activity.getString(R.string.google_billing_service_is_not_ready_yet)
                 com.google.android.play.core.appupdate.b_2.Y(view, string, 0, true, 2)
            }
            1->{
                activity.onPremiumAction()
            }
            else->{
                activity.onPremiumAction()
            }
        }
    }

}
