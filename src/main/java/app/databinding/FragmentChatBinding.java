/*
 * Abstract binding of the chats tab. Its constructor receives the tab's views and stores each
 * under one or more field names, looking up only the loading view itself. The static inflate
 * builds an instance from the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.LockableViewPagerRecyclerView;

/**
 * Base of the chats tab binding (fragment_recover_chat). Several names stand for one view: the
 * autostart banner (autostartLayout, autostartBanner), the notification-access banner
 * (permissionLayout, notificationBanner), the small "restart" banner (permissionBanner,
 * folderBanner), the chat list (chatsRecycler, recyclerView, chatsList, chatPanel, contentLayout) and the ad
 * container (nativeAdContainer, adContainer). actionButton is the "manage apps" row, emptyView the
 * no-chats view.
 */
public abstract class FragmentChatBinding extends v0.g_2 {
    public final ConstraintLayout autostartLayout;
    public final ConstraintLayout autostartBanner;
    public final ConstraintLayout permissionLayout;
    public final ConstraintLayout notificationBanner;
    public final ConstraintLayout appInfoView;
    public final View howButton;
    public final ConstraintLayout emptyView;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout adContainer;
    public final Button grantPermissionButton;
    public final Button autostartButton;
    public final RecyclerView chatsRecycler;
    public final RecyclerView recyclerView;
    public final RecyclerView chatPanel;
    public final RecyclerView contentLayout;
    public final RecyclerView chatsList;
    public final ConstraintLayout permissionBanner;
    public final ConstraintLayout folderBanner;
    public final RelativeLayout actionButton;
    /**
     * The selected-apps strip, a LockableViewPagerRecyclerView, is kept separate from the chat
     * list.
     */
    public final LockableViewPagerRecyclerView appsRecycler;
    public final View divider;
    public final View loadingView;

    /**
     * Argument names follow the layout's ids, and each argument feeds its own fields; for example,
     * recView fills five fields and restartServiceLayout two, so any of those names reaches the
     * same view.
     */
    public FragmentChatBinding(View root, ConstraintLayout allowAutostartLayout, ConstraintLayout allowNotificationLayout,
            ConstraintLayout clAppInfo, View howBtn, ConstraintLayout howToLayout, FrameLayout nativeAdContainerMain,
            Button permissionBtn, Button permissionBtnAutoStart, RecyclerView recView, ConstraintLayout restartServiceLayout,
            RelativeLayout rlManageApps, LockableViewPagerRecyclerView rvSelectedApps, View vDivider) {
        // The base constructor is called with the root, 0 and null; the fields below are assigned
        // only afterwards.
        super(root, 0, null);
        this.autostartLayout = allowAutostartLayout;
        this.autostartBanner = allowAutostartLayout;
        this.permissionLayout = allowNotificationLayout;
        this.notificationBanner = allowNotificationLayout;
        this.appInfoView = clAppInfo;
        this.howButton = howBtn;
        // The how-to layout serves as emptyView.
        this.emptyView = howToLayout;
        this.nativeAdContainer = nativeAdContainerMain;
        this.adContainer = nativeAdContainerMain;
        this.grantPermissionButton = permissionBtn;
        this.autostartButton = permissionBtnAutoStart;
        this.chatsRecycler = recView;
        this.recyclerView = recView;
        this.chatPanel = recView;
        this.contentLayout = recView;
        this.chatsList = recView;
        this.permissionBanner = restartServiceLayout;
        this.folderBanner = restartServiceLayout;
        this.actionButton = rlManageApps;
        this.appsRecycler = rvSelectedApps;
        this.divider = vDivider;
        // The only view found here by id instead of passed in; a layout without loading_layout
        // leaves it null.
        this.loadingView = root.findViewById(R.id.loading_layout);
    }

    /** Inflates fragment_recover_chat into its binding (PermissionsBinding). */
    public static FragmentChatBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding generated for the layout, which must be a
        // FragmentChatBinding subclass or the assignment fails at runtime. With attachToParent
        // true the root is added to parent; with false, parent only supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_recover_chat, parent, attachToParent);
    }
}
