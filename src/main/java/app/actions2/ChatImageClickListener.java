/*
 * Click handler for ChatImageViewerActivity. Index 0 saves out the chat image being shown, and
 * index 1 or any other value closes the screen. The save runs ChatImageOpener on the IO
 * dispatcher. It is given the image path, the activity, the source file and the target folder
 * Download/RecoveredMedia/Chat Media.
 */
package app.actions2;

import android.view.View;

import launcher.CoroutineLauncher;
import app.util.Checks;
import java.io.File;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity;
import kotlinx.coroutines.Dispatchers;

public final class ChatImageClickListener implements View.OnClickListener {

    public final int type;
    public final ChatImageViewerActivity activity;

    public ChatImageClickListener(ChatImageViewerActivity chatImageViewerActivity, int i) {
        this.type = i;
        this.activity = chatImageViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ChatImageViewerActivity this$0 = this.activity;
                int i = ChatImageViewerActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this$0, "this$0");
                ChatsEntity chatsEntity = this$0.chatEntity;
                // If there is no chat entity or no image path, the tap does nothing.
                if (chatsEntity != null) {
                    String imagePath = chatsEntity.getImagePath();
                    if (imagePath != null) {
                        File originalFile = new File(imagePath);
                        File destinationDirectory = new File("/storage/emulated/0/Download/RecoveredMedia/Chat Media");
                        // Runs on the IO dispatcher, which keeps file work off the main thread.
                        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.getIO()), null, 0, new ChatImageOpener(imagePath, this$0, originalFile, destinationDirectory, null), 3);
                        return;
                    }
                    return;
                }
                return;
            default:
                ChatImageViewerActivity this$02 = this.activity;
                int i2 = ChatImageViewerActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this$02, "this$0");
                // Any index other than 0 simply finishes the viewer.
                this$02.finish();
                return;
        }
    }
}
