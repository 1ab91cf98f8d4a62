package app.statuses

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the one chat message with this time and text from chat_table. */
class RemoveChatTask(
    private val viewModel: ChatViewModel,
    private val time: Long,
    private val message: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { viewModel.deleteMessages(listOf(time), listOf(message)) }
    }
}
