package app.statuses

import kotlinx.coroutines.CoroutineScope

/** Job of the open chat: its messages are marked seen (ChatViewModel.saveChatStatus). */
class ChatStatusSaver(
    private val viewModel: ChatViewModel,
    private val title: String,
    private val statusType: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.saveChatStatus(title, statusType)
    }
}
