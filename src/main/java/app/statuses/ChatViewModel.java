/*
 * Wraps the chat DAO of a ChatsRepository for the chat screens. Queries return LiveData from the
 * invalidation tracker, which re-run whenever chat_table changes. Inserts, unread resets, seen
 * marks and chat deletes are queued on Room's query executor, and their methods return at once.
 * deleteMessages instead works on the calling thread.
 */
package app.statuses;

import androidx.lifecycle.ViewModel;

import app.chats.ChatDao;
import app.chats.ChatQuery;
import app.chats.ChatUpdateStatement;
import app.chats.ChatUpdateTask;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;
import jobs.ChatsRepository;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatViewModel extends ViewModel {
    public final ChatsRepository chatRepository;

    public ChatViewModel(ChatsRepository repository) {
        super();
        this.chatRepository = repository;
        mh.a_2.y0(ViewModelStoreFactory.Companion.getPrimary());
    }

    public final LiveData getChatsByPackage(String statusType) {
        ChatDao chatDao = this.chatRepository.chatsDao;
        // Groups rows by title, giving one row per chat, and orders the chats by their highest id,
        // newest first. For example, titles A (ids 1 and 4) and B (id 3) come out A, then B.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_table  WHERE appPackageName = ? group by title ORDER BY Max(id) DESC", 1);
        query.bindString(1, statusType);
        return chatDao.database.getInvalidationTracker().createLiveData(new String[]{"chat_table"}, new ChatQuery(chatDao, query, 0));
    }

    /**
     * Alias of getChatsByPackage; each call builds a new query and a new LiveData.
     */
    public final LiveData queryChats(String statusType) {
        return getChatsByPackage(statusType);
    }

    /** The messages of one chat (title and package), oldest first. */
    public final LiveData loadMessages(String title, String statusType) {
        ChatDao chatDao = this.chatRepository.chatsDao;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM chat_table WHERE title = ? AND appPackageName = ? ORDER BY id ASC", 2);
        query.bindString(1, title);
        query.bindString(2, statusType);
        return chatDao.database.getInvalidationTracker().createLiveData(new String[]{"chat_table"}, new ChatQuery(chatDao, query, 1));
    }

    /** Stores a message row (a sent reply) off the main thread. */
    public final void insertMessage(ChatsEntity entity) {
        ChatDao chatDao = this.chatRepository.chatsDao;
        chatDao.database.getQueryExecutor().execute(() -> chatDao.insertChat(entity));
    }

    /** The chat was opened: its unread count goes back to 0. */
    public final void saveChatTitle(String title, String statusType) {
        ChatDao chatDao = this.chatRepository.chatsDao;
        chatDao.database.getQueryExecutor().execute(() -> new ChatUpdateTask(chatDao, title, statusType, 0).call());
    }

    /** The chat was opened: its messages are marked seen. */
    public final void saveChatStatus(String title, String statusType) {
        ChatDao chatDao = this.chatRepository.chatsDao;
        chatDao.database.getQueryExecutor().execute(() -> new ChatUpdateTask(chatDao, title, statusType, 1).call());
    }

    /** Deletes the messages given by (time, message) pairs; runs on the caller's (background) thread. */
    public final void deleteMessages(java.util.List<Long> times, java.util.List<String> messages) {
        ChatDao chatDao = this.chatRepository.chatsDao;
        for (int i = 0; i < times.size() && i < messages.size(); i++) {
            ChatUpdateStatement statement = chatDao.deleteMessageStatement;
            SupportSQLiteStatement compiled = statement.acquire();
            compiled.bindLong(1, times.get(i));
            if (messages.get(i) == null) {
                compiled.bindNull(2);
            } else {
                compiled.bindString(2, messages.get(i));
            }
            try {
                chatDao.database.beginTransaction();
                try {
                    compiled.executeUpdateDelete();
                    chatDao.database.setTransactionSuccessful();
                } finally {
                    chatDao.database.endTransaction();
                }
            } finally {
                // Returns the statement to the shared pool even when the delete throws, so the
                // next pair can acquire it.
                statement.release(compiled);
            }
        }
    }

    /** Deletes whole chats (every message of each title of this package); runs on a background thread. */
    public final void deleteChats(java.util.List<String> titles, String statusType) {
        ChatDao chatDao = this.chatRepository.chatsDao;
        // Compiles a fresh statement for each title and gives each title its own transaction. A
        // failing title ends the loop on the executor thread, while earlier titles stay deleted.
        // An IOException from close is ignored.
        chatDao.database.getQueryExecutor().execute(() -> {
            for (String title : titles) {
                androidx.sqlite.db.SupportSQLiteStatement compiled =
                        chatDao.database.compileStatement("DELETE FROM chat_table WHERE title = ? AND appPackageName = ?");
                compiled.bindString(1, title);
                compiled.bindString(2, statusType);
                chatDao.database.beginTransaction();
                try {
                    compiled.executeUpdateDelete();
                    chatDao.database.setTransactionSuccessful();
                } finally {
                    chatDao.database.endTransaction();
                    try {
                        compiled.close();
                    } catch (java.io.IOException ignored) {
                    }
                }
            }
        });
    }
}
