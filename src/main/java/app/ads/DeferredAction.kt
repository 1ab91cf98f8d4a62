package app.ads

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import app.ads.yandex.RewardHolder
import app.ads.yandex.YandexAppOpenHolder
import app.ads.yandex.YandexInterstitialHolder
import app.div.binding.StateHolder
import app.div.core.DebugHolder
import app.div.core.Selection
import app.div.custom.CustomViewFactory
import app.div.errors.Error
import app.div.errors.ErrorCode
import app.div.expressions.Key
import app.div.expressions.Mapper
import app.div.models.ViewTag
import app.div.paths.Path
import app.div.state.Holder
import app.div.views.ViewState
import app.net.HeaderEntry
import app.net.HeaderHolder
import app.net.HeaderValues
import app.tasks.Closeable
import app.util.setActivityState
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity

/**
 * The roles of context, argument and extra depend on kind. Passing the wrong types throws
 * ClassCastException at invoke time.
 */
class DeferredAction(
    val context: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Only kinds 6, 10 and 11 return a value. Every other kind runs for its side effect and
     * returns Unit.
     */
    override fun invoke(): Any? {
        return when (kind) {
            6  -> {
                ((context as androidx.appcompat.widget.z_2).c as CustomViewFactory)
                    .createView(argument as ViewTag, extra as ViewState)
            }
            10 -> loadCertificates()
            11 -> loadCertificates()
            else -> {
                runAction()
                Unit
            }
        }
    }

    fun runAction() {
        when (kind) {
            0  -> {
                (context as () -> Any?).invoke()
                // The context callback runs before the activity state is changed and the observer
                // is passed on.
                val activity = argument as AppCompatActivity
                activity.setActivityState(false)
                activity.b.b(extra as AdLifecycleObserver)
            }
            1  -> {
                val result = (context as AppOpenHolder).appOpenAd?.also { view ->
                    view.show(argument as Activity)
                }
                // extra is notified with Unit only when no ad is loaded; a null extra skips that.
                // Kinds 1 to 4 share this rule.
                if (result == null) {
                    (extra as androidx.lifecycle.i0_2<Unit>?)?.j(Unit)
                }
            }
            2  -> {
                val result = (context as InterstitialHolder).interstitialAd?.also { view ->
                    view.show(argument as AppCompatActivity)
                }
                if (result == null) {
                    (extra as androidx.lifecycle.i0_2<Unit>?)?.j(Unit)
                }
            }
            3  -> {
                val result = (context as YandexAppOpenHolder).appOpenAd?.also { view ->
                    view.show(argument as Activity)
                }
                if (result == null) {
                    (extra as androidx.lifecycle.i0_2<Unit>?)?.j(Unit)
                }
            }
            4  -> {
                val result = (context as YandexInterstitialHolder).interstitialAd?.also { view ->
                    view.show(argument as AppCompatActivity)
                }
                if (result == null) {
                    (extra as androidx.lifecycle.i0_2<Unit>?)?.j(Unit)
                }
            }
            5  -> {
                val holder = context as RewardHolder
                val result = holder.rewardedAd?.also { view ->
                    view.show(argument as AppCompatActivity)
                }
                // The dialog is dismissed and cleared before extra is notified, so a later attempt
                // starts with no dialog.
                if (result == null) {
                    val liveData = extra as androidx.lifecycle.i0_2<Unit>?
                    holder.dialog?.dismiss()
                    holder.dialog = null
                    liveData?.j(Unit)
                }
            }
            7  -> {
                val state = argument as ViewState
                // The collector is reused per data tag and data, so repeated misses add to one
                // collector.
                val promise = (context as DebugHolder).errorCollectors.getOrCreate(state.dataTag, state.divData)
                val path = (extra as Path).toString()
                promise.logError(
                    Error(ErrorCode.MISSING_VALUE, "Value for key 'id' at path '$path' is missing")
                )
            }
            8  -> {
                val holder = context as StateHolder
                Selection.handleActions(
                    holder.actionHandler,
                    holder.view,
                    (argument as Holder).key,
                    extra as List<*>,
                    "selection"
                )
            }
            9  -> {
                (context as (Any?) -> Any?).invoke((argument as Mapper).resolve(extra as Key))
            }
            // Cancels the pending task, if any, before the dialog is closed and selection is
            // reset.
            12 -> {
                ((context as Ref.ObjectRef<*>).element as Closeable?)?.cancel(null)
                val dialog = argument as Dialog
                dialog.dismiss()
                val activity = extra as SavedStatusActivity
                activity.adapter?.resetSelection()
                com.google.android.play.core.appupdate.b_2.D?.invoke()
                activity.getViewModel().getSelectionMode().postValue(false)
                // The selected items are cleared only after selection mode is posted as false.
                activity.adapter?.selectedItems?.clear()
            }
            // Document kinds 13 and 15 pass vSeletedViewDoc; image and video pass vSeletedView.
            13 -> {
                (context as app.adapters.MediaRecoveryAdapter).onDocumentSelected?.invoke(
                    argument as MediaEntity,
                    (extra as app.adapters.AudioViewHolder).binding.vSeletedViewDoc
                )
            }
            14 -> {
                (context as app.adapters.MediaRecoveryAdapter).onImageSelected?.invoke(
                    argument as MediaEntity,
                    (extra as app.adapters.ImageViewHolder).binding.vSeletedView
                )
            }
            15 -> {
                (context as app.adapters.MediaRecoveryAdapter).onDocumentSelected?.invoke(
                    argument as MediaEntity,
                    (extra as app.adapters.PdfViewHolder).binding.vSeletedViewDoc
                )
            }
            else -> {
                (context as app.adapters.MediaRecoveryAdapter).onVideoSelected?.invoke(
                    argument as MediaEntity,
                    (extra as app.adapters.VideoViewHolder).binding.vSeletedView
                )
            }
        }
    }

    /**
     * Kind 10 casts each certificate to X509Certificate, so any other certificate type throws.
     */
    fun loadCertificates(): List<*> {
        return when (kind) {
            10 -> {
                // Falls back to the given chain when there is no cleaner or it yields nothing
                val cleaner = (context as HeaderHolder).certificateCleaner
                // The host string in extra is passed to the cleaner together with the chain.
                val certs = cleaner?.clean(argument as List<Certificate>, extra as String)
                    ?: (argument as List<Certificate>)
                certs.map { c -> c as X509Certificate }
            }
            else -> {
                // Kind 11 requires a cleaner: a null one throws. Its chain comes from
                // peerCertificates and its host from the entry's url.
                val cleaner = (context as HeaderHolder).certificateCleaner
                cleaner!!.clean((argument as HeaderValues).peerCertificates(), (extra as HeaderEntry).url.host)
            }
        }
    }
}
