package s4

import android.os.Handler
import android.os.Looper

/** Runs [task] once on the main thread after [delayMs]; release/cancel/destroy take it back. */
class DelayedTask(private val task: Runnable, delayMs: Long) {
    constructor(block: () -> Unit, delayMs: Long) : this(Runnable { block() }, delayMs)

    private val handler = Handler(Looper.getMainLooper())

    init {
        handler.postDelayed(task, delayMs)
    }

    fun release() {
        handler.removeCallbacks(task)
    }

    fun cancel() = release()

    fun destroy() = release()
}
