package app.statuses

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the chat messages given by their texts and times (pairwise) from chat_table. */
class DeleteChatMessagesTask(
    private val viewModel: ChatViewModel,
    private val messages: List<String?>,
    private val times: List<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.deleteMessages(ArrayList(times), ArrayList(messages)) }
    }
}
