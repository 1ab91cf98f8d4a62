/*
 * Lazily yields this view first, then, if it is a ViewGroup, whatever DescendantIterator produces
 * for it.
 */
package viewutils

import android.view.View
import android.view.ViewGroup

internal fun View.viewChildrenSequence(): Sequence<View> = sequence {
    yield(this@viewChildrenSequence)
    val group = this@viewChildrenSequence as? ViewGroup
    if (group != null) yieldAll(DescendantIterator(com.bumptech.glide.d_2.o(group).iterator()))
}
