/*
 * Ties ad cleanup to an Android lifecycle in one of two modes, fixed by the constructor used. The
 * same three fields hold different objects in each mode, and each callback casts them back
 * according to adType.
 */
package app.ads

import android.view.KeyEvent
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fb.LoadingAnimator
import kotlin.jvm.internal.Ref

/**
 * Type 0 clears the ad layout and unregisters the stored observer on
 * destroy. Type 1 pauses and resumes the loading animation with the
 * lifecycle and releases it on destroy.
 */
internal class AdLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Set to 0 by the layout constructor and to 1 by the activity constructor; every value other
     * than 0 takes the animator branches.
     */
    private val adType: Int
    private val view: KeyEvent.Callback?
    private val mAdHolder: Ref.ObjectRef<*>
    /**
     * Holds a LifecycleOwner in mode 0 and a Ref.ObjectRef in mode 1; onDestroy casts it to match
     * adType.
     */
    private val ownerOrRef: Any

    constructor(
        mLayout: FrameLayout?,
        mAdHolder: Ref.ObjectRef<*>,
        lifecycleOwner: LifecycleOwner,
    ) {
        adType = 0
        this.view = mLayout
        this.mAdHolder = mAdHolder
        this.ownerOrRef = lifecycleOwner
    }

    constructor(
        mAdHolder: Ref.ObjectRef<*>,
        activity: androidx.appcompat.app.AppCompatActivity,
        animatorRef: Ref.ObjectRef<*>,
    ) {
        adType = 1
        this.mAdHolder = mAdHolder
        this.view = activity
        this.ownerOrRef = animatorRef
    }

    override fun onCreate(owner: LifecycleOwner) { }

    override fun onStart(owner: LifecycleOwner) { }

    override fun onResume(owner: LifecycleOwner) {
        when (adType) {
            0 -> { }
            else -> {
                // The holder must contain a LoadingAnimator or null; a null holder, or a null
                // animator, makes the resume a no-op.
                val holder = mAdHolder.element as LoadingAnimator?
                holder?.animator?.resume()
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (adType) {
            0 -> { }
            else -> {
                val holder = mAdHolder.element as LoadingAnimator?
                holder?.animator?.pause()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) { }

    @Suppress("UNCHECKED_CAST")
    override fun onDestroy(owner: LifecycleOwner) {
        when (adType) {
            0 -> {
                val group = view as FrameLayout?
                group?.removeAllViews()
                // A non-null element that is not a DefaultLifecycleObserver makes this cast throw;
                // a null element skips the unregister.
                val observer = mAdHolder.element as DefaultLifecycleObserver?
                if (observer != null) {
                    (ownerOrRef as LifecycleOwner).lifecycle.removeObserver(observer)
                }
            }
            else -> {
                mh.CoroutineLauncher.setLoadingMode(view as androidx.appcompat.app.AppCompatActivity, false)
                val holder = mAdHolder.element as LoadingAnimator?
                holder?.animator?.removeAllUpdateListeners()
                (ownerOrRef as Ref.ObjectRef<Any?>).element = null
            }
        }
    }
}
