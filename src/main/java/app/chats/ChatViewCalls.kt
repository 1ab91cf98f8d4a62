package app.chats

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// RecyclerView calls of the chat screens under the short names they use.

/** addOnScrollListener */
fun RecyclerView.q(listener: RecyclerView.OnScrollListener) = addOnScrollListener(listener)

/** scrollToPosition */
fun RecyclerView.v0(position: Int) = scrollToPosition(position)

/** setStackFromEnd */
fun LinearLayoutManager.B1(stackFromEnd: Boolean) {
    this.stackFromEnd = stackFromEnd
}

/** findFirstVisibleItemPosition */
fun LinearLayoutManager.h1(): Int = findFirstVisibleItemPosition()
