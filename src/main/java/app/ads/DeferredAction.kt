/*
 * Runs one of several UI actions as a no-argument function, picking it by kind and casting the
 * untyped context, argument and extra slots to what that kind needs, so a wrong type throws
 * ClassCastException. Kinds 1 to 5 show an ad held by context on the activity in argument, and
 * when no ad is loaded they push Unit into the LiveData in extra. Kind 12 ends a selection session
 * in the SavedStatusActivity passed as extra. The remaining kinds, including 0 and 6 to 11, pass a
 * MediaEntity and a row's selection view to a callback slot on a MediaRecoveryAdapter, and those
 * not matched fall to the video row.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import yandexads.YandexRewardedHolder as RewardHolder
import yandexads.YandexAppOpenHolder
import yandexads.YandexInterstitialHolder
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity

class DeferredAction(
    val context: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every kind runs for its side effect and returns Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            else -> {
                runAction()
                Unit
            }
        }
    }

    fun runAction() {
        when (kind) {
            1  -> {
                // also calls show only on a loaded ad and returns it, so result is null exactly
                // when there was none; setValue must then run on the main thread.
                val result = (context as AppOpenHolder).appOpenAd?.also { view ->
                    view.show(argument as Activity)
                }
                if (result == null) {
                    (extra as androidx.lifecycle.MutableLiveData<Unit>?)?.setValue(Unit)
                }
            }
            2  -> {
                val result = (context as InterstitialHolder).interstitialAd?.also { view ->
                    view.show(argument as AppCompatActivity)
                }
                if (result == null) {
                    (extra as androidx.lifecycle.MutableLiveData<Unit>?)?.setValue(Unit)
                }
            }
            3  -> {
                val result = (context as YandexAppOpenHolder).appOpenAd?.also { view ->
                    view.show(argument as Activity)
                }
                if (result == null) {
                    (extra as androidx.lifecycle.MutableLiveData<Unit>?)?.setValue(Unit)
                }
            }
            4  -> {
                val result = (context as YandexInterstitialHolder).interstitialAd?.also { view ->
                    view.show(argument as AppCompatActivity)
                }
                if (result == null) {
                    (extra as androidx.lifecycle.MutableLiveData<Unit>?)?.setValue(Unit)
                }
            }
            5  -> {
                val holder = context as RewardHolder
                val result = holder.rewardedAd?.also { view ->
                    view.show(argument as AppCompatActivity)
                }
                if (result == null) {
                    val liveData = extra as androidx.lifecycle.MutableLiveData<Unit>?
                    holder.loadingDialog?.dismiss()
                    holder.loadingDialog = null
                    liveData?.setValue(Unit)
                }
            }
            12 -> {
                ((context as Ref.ObjectRef<*>).element as Job?)?.cancel(null)
                val dialog = argument as Dialog
                dialog.dismiss()
                val activity = extra as SavedStatusActivity
                activity.adapter?.clearSelection()
                com.google.android.play.core.appupdate.b_2.D?.invoke()
                // postValue queues false for the main thread instead of setting it at once.
                activity.viewModel.getSelectionMode().postValue(false)
                activity.adapter?.selectedItems?.clear()
            }
            // Each kind passes the selection overlay of its row (document, image, pdf, video).
            13 -> {
                (context as app.adapters.MediaRecoveryAdapter).dateSlot?.invoke(
                    argument as MediaEntity,
                    (extra as app.adapters.AudioViewHolder).binding.vSelectedViewDoc
                )
            }
            // Kind 14 uses headerSlot while kinds 13 and 15 use dateSlot; a null slot skips the
            // call.
            14 -> {
                (context as app.adapters.MediaRecoveryAdapter).headerSlot?.invoke(
                    argument as MediaEntity,
                    (extra as app.adapters.ImageViewHolder).binding.vSelected
                )
            }
            15 -> {
                (context as app.adapters.MediaRecoveryAdapter).dateSlot?.invoke(
                    argument as MediaEntity,
                    (extra as app.adapters.PdfViewHolder).binding.vSelected
                )
            }
            else -> {
                (context as app.adapters.MediaRecoveryAdapter).videoSlot?.invoke(
                    argument as MediaEntity,
                    (extra as app.adapters.VideoViewHolder).binding.seletedView
                )
            }
        }
    }
}
