/*
 * Reacts to a tab action on the live status screen. Tab type 0 logs an analytics event chosen by
 * the current view type string in e_2.s. Any other tab type stops adapter playback and clears the
 * adapter's selection.
 */
package statusui

import analytics.AnalyticsLogger
import com.bumptech.glide.e_2

class StatusTabAction(
    private val fragment: LiveStatusFragment,
    private val tabType: Int,
) : () -> Unit {
    override fun invoke() {
        when (tabType) {
            0 -> {
                // A view type outside the four listed strings logs nothing. A missing context also
                // skips logging.
                when (e_2.s) {
                    "VIDEO_VIEW_TYPE" -> {
                        fragment.mContext?.let { ctx ->
                            AnalyticsLogger.logEvent(
                                ctx,
                                "status_video_tab_item_clicked",
                            )
                        }
                    }

                    "ALL_STATUS_VIEW_TYPE" -> {
                        fragment.mContext?.let { ctx ->
                            AnalyticsLogger.logEvent(
                                ctx,
                                "status_all_tab_item_clicked",
                            )
                        }
                    }

                    "AUDIO_VIEW_TYPE" -> {
                        fragment.mContext?.let { ctx ->
                            AnalyticsLogger.logEvent(
                                ctx,
                                "status_audio_tab_item_clicked",
                            )
                        }
                    }

                    "IMAGE_VIEW_TYPE" -> {
                        fragment.mContext?.let { ctx ->
                            AnalyticsLogger.logEvent(
                                ctx,
                                "status_image_tab_item_clicked",
                            )
                        }
                    }
                }
            }

            else -> {
                // Playback is stopped before the selection is cleared. With no adapter, only the
                // playback call runs.
                fragment.stopAdapterPlayback()
                fragment.mediaAdapter?.selectedItems?.clear()
            }
        }
    }
}
