/*
 * Keeps the chat row's views under names taken from the layout ids, and keeps seven of them again
 * under the chats list's names. Each pair of names refers to one view object. The constructor
 * fills both sets from the eight views the subclass passes, leaving only selectedIcon for the
 * subclass to assign.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

public abstract class ChatItemBindingBase extends BaseBinding {
  public static final int DEFAULT_VALUE;
  public final com.google.android.material.imageview.ShapeableImageView dp;
  public final android.widget.ImageView ivDpStroke;
  public final android.widget.ImageView ivUnreadDotChat;
  /**
   * ChatItemBinding passes tv_lastMessage (slot 9) here, while numberOfMessages receives
   * tv_noOfUnreadMessages (slot 5).
   */
  public final android.widget.TextView tvPendingMessage;
  public final android.widget.TextView numberOfMessages;
  public final android.widget.TextView timeArrived;
  public final android.widget.TextView userName;
  public final android.view.View vChatItemBg;
  /**
   * The names the chats list uses for the same views: lastMessage is the title (tv_userName),
   * unreadCount the last message (tv_lastMessage), dpImage the unread dot; selectedIcon is the
   * selection tick, set by the subclass.
   */
  public final android.widget.TextView lastMessage;
  public final android.widget.TextView unreadCount;
  public final android.widget.TextView timeText;
  public final android.widget.ImageView dpImage;
  public final android.widget.ImageView avatarStroke;
  public final android.view.View chatBackground;
  public final com.google.android.material.imageview.ShapeableImageView avatar;
  /**
   * Not final, so the subclass can assign it after this constructor returns; it stays null until
   * then.
   */
  public android.widget.ImageView selectedIcon;

  static {
    DEFAULT_VALUE = 0;
  }

  public ChatItemBindingBase(View containerView,
                                com.google.android.material.imageview.ShapeableImageView dp,
                                android.widget.ImageView ivDpStroke,
                                android.widget.ImageView ivUnreadDotChat,
                                android.widget.TextView tvPendingMessage,
                                android.widget.TextView numberOfMessages,
                                android.widget.TextView timeArrived,
                                android.widget.TextView userName,
                                android.view.View vChatItemBg) {
    super(containerView, 0, null);
    this.dp = dp;
    this.ivDpStroke = ivDpStroke;
    this.ivUnreadDotChat = ivUnreadDotChat;
    this.tvPendingMessage = tvPendingMessage;
    this.numberOfMessages = numberOfMessages;
    this.timeArrived = timeArrived;
    this.userName = userName;
    this.vChatItemBg = vChatItemBg;
    // Each alias is the same object as its source field, so setting text or visibility through
    // either name changes one view; nothing is copied or wrapped.
    this.lastMessage = userName;
    this.unreadCount = tvPendingMessage;
    this.timeText = timeArrived;
    this.dpImage = ivUnreadDotChat;
    this.avatarStroke = ivDpStroke;
    this.chatBackground = vChatItemBg;
    this.avatar = dp;
  }
}
