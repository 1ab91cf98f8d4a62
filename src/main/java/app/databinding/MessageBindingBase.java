/*
 * Keeps the views a chat message row shares across its layouts and picks which view takes clicks:
 * the cl_message child when the layout has one, otherwise the row's root layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class MessageBindingBase extends v0.g_2 {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout selectedViewLayout;
    public final TextView messageFromUsersText;
    public final TextView timeMessageText;
    /** The bubble (cl_message) that takes the clicks; the row itself when the layout has none. */
    public final View messageContainer;

    public MessageBindingBase(View view, ConstraintLayout rootLayout, ConstraintLayout selectedViewLayout,
            TextView messageFromUsersText, TextView timeMessageText) {
        super(view, 0, null);
        this.rootLayout = rootLayout;
        this.selectedViewLayout = selectedViewLayout;
        this.messageFromUsersText = messageFromUsersText;
        this.timeMessageText = timeMessageText;
        // findViewById searches the whole row, so any cl_message descendant is found; if neither
        // it nor rootLayout exists, messageContainer is null.
        View container = view.findViewById(ralnedor.restoredeleteddata.recoverdata.notifyme.R.id.cl_message);
        this.messageContainer = container != null ? container : rootLayout;
    }
}
