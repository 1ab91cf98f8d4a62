/*
 * Binds one RecyclerView list in one of two fixed modes, chosen by which constructor runs: an app
 * grid with icon, enabled marker and name, or a chat list with title, count badge, time and
 * avatar. onCreateViewHolder and onBindViewHolder both branch on mode rather than viewType, so
 * every row in one adapter has the same holder class, SeeMoreViewHolder or ChatViewHolder. The
 * cast at the start of each bind branch relies on that pairing. Each bound row gets click
 * listeners that receive the adapter, holder and entity, and the chats tab swaps rows through
 * updateData and stores its handlers in the public listener fields.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.d_2;
import com.bumptech.glide.RequestManager;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.actions2.ActionClickListener;
import app.databinding.ChatItemBindingBase;
import app.viewbinding.SeeMoreItemBinding;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.chats.ChatsEntity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;

public final class AppsAndChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0 lists apps, 1 lists chats
    public final int mode;
    public final Context context;
    /**
     * Holds AppsEntity rows in mode 0 and ChatsEntity rows in mode 1. The mode-0 constructor keeps
     * the caller's list itself, while updateData swaps in a copy.
     */
    public ArrayList items;
    public Object appListener;
    public kotlin.jvm.functions.Function2 chatListener;

    /**
     * App mode uses the given list directly, so rows follow the caller's list until updateData
     * replaces it.
     */
    public AppsAndChatsAdapter(Context context, ArrayList items) {
        super();
        this.mode = 0;
        this.context = context;
        this.items = items;
    }

    /**
     * Chat mode starts with no rows, and rows arrive through updateData.
     */
    public AppsAndChatsAdapter(Context context) {
        super();
        this.mode = 1;
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                // The cast holds because onCreateViewHolder builds a SeeMoreViewHolder whenever
                // mode is 0.
                SeeMoreViewHolder viewHolder = (SeeMoreViewHolder) holder;
                AppsEntity app2 = (AppsEntity) this.items.get(position);
                AppsAndChatsAdapter adapter = viewHolder.adapter;
                SeeMoreItemBinding binding = viewHolder.binding;

                // The first row shows the add-app icon whatever entity sits at index 0. Otherwise
                // a hidden app gets the see-more icon and any other app its stored icon file,
                // loaded by Glide with the DATA disk cache strategy.
                if (viewHolder.getAdapterPosition() == 0) {
                    Glide.with(adapter.context).load(R.drawable.ic_add_app).into((ImageView) ((ShapeableImageView) binding.avatar));
                } else if (Objects.equals(app2.isAppHidden, Boolean.TRUE)) {
                    Glide.with(adapter.context).load(R.drawable.ic_see_more).into((ImageView) ((ShapeableImageView) binding.avatar));
                } else if (app2.appIconPath != null) {
                    Glide.with(adapter.context).load(app2.appIconPath).diskCacheStrategy(DiskCacheStrategy.DATA).into((ImageView) ((ShapeableImageView) binding.avatar));
                }
                ImageView ivEnabledApp = (ImageView) binding.enabledIcon;
                // Enabled apps get the activated name style and a VISIBLE marker. Others get
                // INVISIBLE (4), which hides the marker but keeps its space in the layout.
                if (Objects.equals(app2.isAppEnabled, Boolean.TRUE)) {
                    ((TextView) binding.appName).setActivated(true);

                    ivEnabledApp.setVisibility(0);

                } else
                    {
                    ((TextView) binding.appName).setActivated(false);
                    ivEnabledApp.setVisibility(4);
                }



                // Set app name, falling back to the last segment of the package name
                String name = app2.appName;
                // Example: an empty name with package com.example.notes shows notes, and a package
                // with no dot shows an empty name. appPackageName must be non-null whenever
                // appName is null or empty.
                if (name == null || name.length() == 0) {
                    int dot = app2.appPackageName.lastIndexOf(".");
                    name = dot != -1 ? app2.appPackageName.substring(dot + 1) : "";
                }
                ((TextView) binding.appName).setText(name);

                // Each bind installs a new listener holding this row's entity, so a recycled view
                // does not keep the previous row's app.
                viewHolder.itemView.setOnClickListener(new ActionClickListener(viewHolder, adapter, app2, 8));
                return;
            }
            default: {
                // The cast holds because every mode other than 0 creates a ChatViewHolder.
                ChatViewHolder viewHolder = (ChatViewHolder) holder;
                ChatsEntity chat = (ChatsEntity) this.items.get(position);
                AppsAndChatsAdapter adapter = viewHolder.adapter;
                ChatItemBindingBase binding = viewHolder.binding;
                binding.lastMessage.setText((CharSequence) chat.getTitle());
                // With no notifications the badge and dpImage become INVISIBLE, the time turns
                // grey and the avatar stroke is GONE. A nonzero count makes all three visible
                // again.
                if(chat.getNumberOfNotifications() == 0) {
                    binding.numberOfMessages.setVisibility(4);
                    binding.dpImage.setVisibility(4);
                    binding.timeText.setTextColor(ContextCompat.getColor(adapter.context, R.color.greyColor));
                    binding.avatarStroke.setVisibility(8);
                } else {
                    binding.numberOfMessages.setVisibility(0);
                    binding.avatarStroke.setVisibility(0);
                    binding.dpImage.setVisibility(0);
                }


                binding.unreadCount.setText((CharSequence) chat.getMessage());

                // Get time stamp and display in message item
                long time = chat.getTime();
                Calendar chatCalendar = Calendar.getInstance();
                chatCalendar.setTimeInMillis(time);

                Calendar currentCalendar = Calendar.getInstance();
                Calendar yesterdayCalendar = (Calendar) currentCalendar.clone();
                yesterdayCalendar.add(Calendar.DAY_OF_MONTH, -1);
                // Year and day of year are compared. The calendar day before today shows
                // "Yesterday", also across a month or year boundary.
                if (currentCalendar.get(Calendar.YEAR) == chatCalendar.get(Calendar.YEAR)
                        && currentCalendar.get(Calendar.DAY_OF_YEAR) == chatCalendar.get(Calendar.DAY_OF_YEAR)) {
                    // Today's messages go through d_2.h with 5, and messages older than yesterday
                    // go through it with 0. Both calls return the text shown.
                    binding.timeText.setText((CharSequence) d_2.h(5, time));
                } else if (yesterdayCalendar.get(Calendar.YEAR) == chatCalendar.get(Calendar.YEAR)
                        && yesterdayCalendar.get(Calendar.DAY_OF_YEAR) == chatCalendar.get(Calendar.DAY_OF_YEAR)) {
                    binding.timeText.setText((CharSequence) "Yesterday");
                } else {
                    binding.timeText.setText((CharSequence) d_2.h(0, time));
                }

                // Apply for number of notification if its greater than 2 digits like 101,102...
                if (String.valueOf(chat.getNumberOfNotifications()).length() > 2) {
                    binding.numberOfMessages.setTextSize(2, 8F);
                    binding.numberOfMessages.setText((CharSequence) "99+");
                } else {
                    binding.numberOfMessages.setText((CharSequence) String.valueOf(chat.getNumberOfNotifications()));
                }

                // Show the selection overlay if the chat is selected
                if (chat.isSelected()) {
                    // 0 shows the selection overlay and 8 removes it, so the background and the
                    // tick follow isSelected on every bind.
                    binding.chatBackground.setVisibility(0);
                } else {
                    binding.chatBackground.setVisibility(8);
                }
                // Copying the overlay's visibility keeps the tick in step with it, so this line
                // must follow the if-else above.
                binding.selectedIcon.setVisibility(binding.chatBackground.getVisibility());

                // Tap and long-press listeners are rebuilt on every bind with this row's chat and
                // holder.
                binding.root.setOnClickListener(new ActionClickListener(adapter, chat, viewHolder, 9));

                binding.root.setOnLongClickListener(new LongClickListener(adapter, chat, viewHolder, 5));


                // An empty icon path picks the default avatar: isGroup() equal to 0 gives the
                // single-chat drawable, and any other value gives the group one.
                if (Objects.equals(chat.getIconPath(), "")) {
                    binding.avatar.setImageResource(chat.isGroup() == 0 ? R.drawable.ic_chat_dp : R.drawable.ic_chat_dp_group);
                } else {
                    // The file is decoded synchronously on each bind, with no caching in this
                    // adapter.
                    Bitmap bitmaps = BitmapFactory.decodeFile(chat.getIconPath());
                    // decodeFile returns null for a missing or undecodable file; the avatar then
                    // gets the default drawable.
                    if (bitmaps != null) {
                        binding.avatar.setImageBitmap(bitmaps);
                    } else {
                        binding.avatar.setImageResource(chat.isGroup() == 0 ? R.drawable.ic_chat_dp : R.drawable.ic_chat_dp_group);
                    }

                    Log.d("TAG", "bindRVData: " + (bitmaps == null));
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                // The layout is inflated without attaching it; parent only supplies layout params.
                View view = LayoutInflater.from(this.context).inflate(R.layout.selected_apps_list_items, parent, false);

                // id always names the view being looked up, so the exception below reports the
                // first of the three required children that is missing.
                int id = R.id.ivAppIcon;
                ShapeableImageView iconView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.ivAppIcon);

                if (iconView != null) {
                    id = R.id.ivEnabledApp;
                    ImageView enabledApp = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEnabledApp);

                    if (enabledApp != null) {
                        id = R.id.tvAppName;
                        TextView appName = (TextView) ViewBindings.findChildViewById(view, R.id.tvAppName);
                        if (appName != null) {
                            SeeMoreItemBinding binding = new SeeMoreItemBinding((ConstraintLayout) view, iconView, enabledApp, appName);
                            return new SeeMoreViewHolder(this ,binding);
                        }
                    }
                }
                String message = "Missing required view with ID: ";
                throw new NullPointerException(message.concat(view.getResources().getResourceName(id)));
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(this.context);
                // Chat rows use data binding instead of the manual child lookups used for app
                // rows.
                ChatItemBindingBase binding = ((ChatItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.chat_users_item_list, parent, false));
                return new ChatViewHolder(this, binding);
            }
        }
    }

    /** Replaces the listed items (the chats tab's search filter). */
    public final void updateData(java.util.List list) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        // Nothing here notifies RecyclerView, so the caller has to call a notify method for the
        // new rows to show.
        this.items = new ArrayList(list);
    }

    /** The chats tab's names for the row click (appListener) and long-click (chatListener) handlers. */
    public final Object getItemClickListener() {
        return appListener;
    }

    /**
     * The listener fields are only stored and returned in this class. They are public, so the
     * click listeners that receive this adapter can reach them.
     */
    public final void setItemClickListener(Object listener) {
        this.appListener = listener;
    }

    public final kotlin.jvm.functions.Function2 getItemLongClickListener() {
        return chatListener;
    }

    public final void setItemLongClickListener(kotlin.jvm.functions.Function2 listener) {
        this.chatListener = listener;
    }
}
