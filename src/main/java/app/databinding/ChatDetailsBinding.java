/*
 * Inflates the chat details layout and looks up each of its views once, by id, in the constructor,
 * keeping the results in public final fields. Several fields share one lookup, so callers using
 * different names reach the same view. inflate is the only way to build it, since the constructor
 * is private.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

/**
 * View binding of the chat details screen (activity_chat_details). Several names stand for one
 * view: the header (chatHeaderLayout, toolbarLayout), the selection bar (selectionToolbarLayout,
 * selectionLayout, selectionBar), its count (selectionCountText, tvSelectedCount), the message
 * list (messagesRecycler, rvChats, recyclerView) and the reply bar (statusBanner, replyLayout).
 * copyButton is the header's back arrow, backButton cancels the selection, selectionDoneButton
 * copies the selected messages and forwardButton sends the reply.
 */
public final class ChatDetailsBinding {
    /**
     * The inflated layout root; every other view is found beneath it.
     */
    public final FrameLayout root;
    public final FrameLayout viewSnack;
    public final LinearLayout chatHeaderLayout;
    public final LinearLayout toolbarLayout;
    public final ImageView copyButton;
    public final ImageView profileImage;
    public final TextView titleText;
    public final TextView btnOpenChat;
    public final LinearLayout selectionToolbarLayout;
    public final LinearLayout selectionLayout;
    public final LinearLayout selectionBar;
    public final ImageView backButton;
    public final TextView selectionCountText;
    public final TextView tvSelectedCount;
    public final ImageView selectAllButton;
    public final ImageView selectionDoneButton;
    public final ImageView deleteButton;
    public final RecyclerView messagesRecycler;
    public final RecyclerView rvChats;
    public final RecyclerView recyclerView;
    public final LinearLayout statusBanner;
    public final LinearLayout replyLayout;
    public final EditText etMessage;
    public final ImageView forwardButton;
    public final FrameLayout nativeAdContainer;

    /**
     * Each findViewById result goes into a field of a fixed widget type, so a layout whose view
     * under that id has another type fails here with ClassCastException; an id missing from the
     * layout leaves its field null.
     */
    private ChatDetailsBinding(FrameLayout root) {
        this.root = root;
        // viewSnack is the root itself, not a separate child.
        this.viewSnack = root;
        this.chatHeaderLayout = root.findViewById(R.id.cl_chat_header);
        // Aliases copy the field already looked up, so they hold the same object and the view is
        // searched for only once.
        this.toolbarLayout = chatHeaderLayout;
        this.copyButton = root.findViewById(R.id.iv_back);
        this.profileImage = root.findViewById(R.id.iv_profile);
        this.titleText = root.findViewById(R.id.tv_title);
        this.btnOpenChat = root.findViewById(R.id.btn_open_chat);
        this.selectionToolbarLayout = root.findViewById(R.id.cl_selection_toolbar);
        this.selectionLayout = selectionToolbarLayout;
        this.selectionBar = selectionToolbarLayout;
        this.backButton = root.findViewById(R.id.iv_cancel_selection);
        this.selectionCountText = root.findViewById(R.id.tv_selected_count);
        this.tvSelectedCount = selectionCountText;
        this.selectAllButton = root.findViewById(R.id.iv_select_all);
        this.selectionDoneButton = root.findViewById(R.id.iv_copy);
        this.deleteButton = root.findViewById(R.id.iv_delete);
        this.messagesRecycler = root.findViewById(R.id.rv_chats);
        this.rvChats = messagesRecycler;
        this.recyclerView = messagesRecycler;
        this.statusBanner = root.findViewById(R.id.cl_reply);
        this.replyLayout = statusBanner;
        this.etMessage = root.findViewById(R.id.et_message);
        this.forwardButton = root.findViewById(R.id.iv_send);
        this.nativeAdContainer = root.findViewById(R.id.fl_native_ad);
    }

    public static ChatDetailsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must add the root to a
        // window or container itself; the cast requires the layout's root element to be a
        // FrameLayout.
        return new ChatDetailsBinding((FrameLayout) inflater.inflate(R.layout.activity_chat_details, null, false));
    }
}
