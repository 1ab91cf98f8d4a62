/*
 * Waits half a second, then stops any playback held by the fragment's adapter and reloads deleted
 * media for the current status type on the IO dispatcher.
 */
package statusui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class DelayedReloadCoroutine(private val owner: RecoverMediaFragment) {
    suspend fun invokeSuspend() {
        delay(500)
        val adapter = owner.adapter
        if (adapter != null) {
            if (adapter.player != null) {
                val holder = adapter.playingHolder
                if (holder != null) {
                    adapter.resetPlaybackView(holder)
                }
                adapter.player?.release()
                adapter.player = null
                // -1 means that no row is playing.
                adapter.playingPosition = -1
            }
            adapter.isPlaying = false

            // statusType is read before the launch, so the query uses the type current at this
            // moment.
            val statusType = owner.statusType
            owner.lifecycleScope.launch(Dispatchers.IO) {
                queryDeletedMedia(owner, statusType)
            }
        }
    }
}
