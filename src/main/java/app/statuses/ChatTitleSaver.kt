package app.statuses

import kotlinx.coroutines.CoroutineScope

/** Job of the open chat: its unread count goes back to 0 (ChatViewModel.saveChatTitle). */
class ChatTitleSaver(
    private val viewModel: ChatViewModel,
    private val title: String,
    private val statusType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveChatTitle(title, statusType)
    }
}
