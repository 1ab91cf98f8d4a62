package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

/**
 * Base of the incoming message row binding (li_incomming_message_layout): the row, its selection
 * overlay, the picture and its action icon, the edited label, the text and the time.
 * messageContainer is the bubble (cl_message) that takes the clicks.
 */
public abstract class IncomingMessageBinding extends v0.g_2 {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout selectedViewLayout;
    public final ShapeableImageView imageView;
    public final ImageView actionIcon;
    public final TextView editedText;
    public final TextView messageText;
    public final TextView timeText;
    public final ConstraintLayout messageContainer;

    public IncomingMessageBinding(View root, ConstraintLayout rootLayout, ConstraintLayout selectedViewLayout,
            ShapeableImageView imageView, ImageView actionIcon, TextView editedText, TextView messageText,
            TextView timeText) {
        super(root, 0, null);
        this.rootLayout = rootLayout;
        this.selectedViewLayout = selectedViewLayout;
        this.imageView = imageView;
        this.actionIcon = actionIcon;
        this.editedText = editedText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.messageContainer = root.findViewById(R.id.cl_message);
    }

    @Override
    public void p() {
    }

    @Override
    public boolean u() {
        return false;
    }
}
