package app.statuses;

import androidx.lifecycle.ViewModel;

import app.chats.ChatDao;
import app.chats.ChatQuery;
import jobs.ChatsRepository;

public final class ChatViewModel extends ViewModel {
    public final ChatsRepository chatRepository;

    public ChatViewModel(ChatsRepository repository) {
        super();
        this.chatRepository = repository;
        mh.a_2.y0(ViewModelStoreFactory.INSTANCE);
    }

    /**
     * statusType is matched against appPackageName. Each title appears once, and titles are
     * ordered by their highest id, largest first.
     */
    public final s1.h0_2 getChatsByPackage(String statusType) {
        ChatDao chatDao = this.chatRepository.chatDao;
        s1.f0_2 query = s1.f0_2.c(1,
                "SELECT * FROM chat_table  WHERE appPackageName = ? group by title ORDER BY Max(id) DESC");
        query.f(1, statusType);
        return chatDao.db.e.b(new String[]{"chat_table"}, new ChatQuery(chatDao, query, 0));
    }
}
