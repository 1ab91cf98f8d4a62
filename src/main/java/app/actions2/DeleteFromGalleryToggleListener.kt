/*
 * Flips a shared on/off flag for the delete-from-gallery option and swaps the checkbox image to
 * match. The flag lives in a Ref.BooleanRef owned by whoever builds the dialog. The confirm
 * handler is given the same box, so it reads the latest choice. Every mode value, known or
 * unknown, toggles in exactly the same way.
 */
package app.actions2

import android.view.View
import android.widget.ImageView

import kotlin.jvm.internal.Ref

import ralnedor.restoredeleteddata.recoverdata.notifyme.R

class DeleteFromGalleryToggleListener(
    private val deleteFromGalleryChecked: Ref.BooleanRef,
    private val checkbox: ImageView,
    private val mode: Int,
) : View.OnClickListener {

    /**
     * Each tap inverts element: false becomes true with the selected drawable, and true becomes
     * false with the unselected one. The image therefore tracks the flag as long as both start out
     * in step.
     */
    override fun onClick(v: View?) {
        when (this.mode) {
            CHAT_DETAILS -> {
                with(checkbox) {
                    with(deleteFromGalleryChecked) {
                        if (!element) {
                            element = true
                            setImageResource(R.drawable.ic_selected_checkbox)
                        } else {
                            element = false
                            setImageResource(R.drawable.ic_un_selected_checkbox)
                        }
                    }
                }
            }
            IMAGE_VIEWER -> {
                with(checkbox) {
                    with(deleteFromGalleryChecked) {
                        if (!element) {
                            element = true
                            setImageResource(R.drawable.ic_selected_checkbox)
                        } else {
                            element = false
                            setImageResource(R.drawable.ic_un_selected_checkbox)
                        }
                    }
                }
            }
            CHAT_IMAGE_VIEWER -> {
                with(checkbox) {
                    with(deleteFromGalleryChecked) {
                        if (!element) {
                            element = true
                            setImageResource(R.drawable.ic_selected_checkbox)
                        } else {
                            element = false
                            setImageResource(R.drawable.ic_un_selected_checkbox)
                        }
                    }
                }
            }
            VIDEO_VIEWER -> {
                with(checkbox) {
                    with(deleteFromGalleryChecked) {
                        if (!element) {
                            element = true
                            setImageResource(R.drawable.ic_selected_checkbox)
                        } else {
                            element = false
                            setImageResource(R.drawable.ic_un_selected_checkbox)
                        }
                    }
                }
            }
            else -> {
                with(checkbox) {
                    with(deleteFromGalleryChecked) {
                        if (!element) {
                            element = true
                            setImageResource(R.drawable.ic_selected_checkbox)
                        } else {
                            element = false
                            setImageResource(R.drawable.ic_un_selected_checkbox)
                        }
                    }
                }
            }
        }
    }
    /**
     * Mode codes name the calling screen, and ChatDetailsClickListener passes 0. They do not
     * change behaviour, since every branch is identical.
     */
    companion object {
        private const val CHAT_DETAILS = 0
        private const val CHAT_IMAGE_VIEWER = 1
        private const val IMAGE_VIEWER = 2
        private const val VIDEO_VIEWER = 3

    }
}
