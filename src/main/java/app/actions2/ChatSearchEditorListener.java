/*
 * Handles the keyboard's search action on a chat search field by clicking the activity's
 * ivSearchUp view, so that button's own handler does the search.
 */
package app.actions2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.util.Checks;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatDetailsActivity;

public final class ChatSearchEditorListener implements TextView.OnEditorActionListener {
    public final ChatDetailsActivity activity;

    public ChatSearchEditorListener(ChatDetailsActivity chatDetailsActivity) {
        this.activity = chatDetailsActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = ChatDetailsActivity.DEFAULT_INT;
        Checks.checkNotNullParameter(this.activity, "this$0");
        // 3 is EditorInfo.IME_ACTION_SEARCH; other actions are consumed by returning true without
        // searching.
        if (i != 3) {
            return true;
        }
        ChatDetailsActivity activity = this.activity;
        View ivSearchUp = activity.ivSearchUp;
        if (ivSearchUp != null) {
            ivSearchUp.performClick();
            return true;
        } else {
            // ivSearchUp must be set before a search action arrives; otherwise the listener throws
            // rather than ignoring the keypress.
            Checks.throwUninitializedPropertyAccessException("ivSearchUp");
            throw null;
        }
    }
}
