/*
 * Binds the main screen: a static map gives each view id a slot from 1 to 46, the public
 * constructor passes 47 and that map to g_2.z, and the private constructor casts each entry of the
 * returned array to its view type and hands them to BaseScreenBinding. Slot 1, the included
 * tutorial layout, goes through bindTutorials, which checks every required child and throws with
 * the first missing view's resource name. After the super call the constructor points two fields
 * at inherited ones and reads slot 0 into a third, tags the root with this binding, sets
 * mDirtyFlags to 1 and calls A(). p() clears the flag and u() reports whether it is still set,
 * both under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import androidx.viewbinding.ViewBindings;

public final class MainActivityBinding extends BaseScreenBinding {
    /**
     * Pairs each view id with its index in the bindings array; the private constructor reads those
     * indices by fixed number, so renumbering an entry here means moving the matching cast too. No
     * id gets 0, which the constructor reads as permissionDialog.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * The initializer runs only after the super constructor returns, so the value is 0 during it
     * and -1 only briefly before the constructor body sets 1; any nonzero value makes u() return
     * true.
     */
    public long mDirtyFlags = -1L;

    /** The names the main screen's Java helpers read these views under. */
    public final ConstraintLayout bottomNavLayout;
    /**
     * Read from bindings[0], the one index sViewsWithIds never assigns.
     */
    public final ConstraintLayout permissionDialog;
    /**
     * Refers to the same object as the inherited toolbarInclude field, so it shares that field's
     * value, including null.
     */
    public final AddAppsTutorialBinding permissionLayouts;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not cast to a view like the others but passed to bindTutorials, which turns it
        // into an AddAppsTutorialBinding or null.
        sViewsWithIds.put(R.ViewIds.includesMainActivityTutorials, 1);
        sViewsWithIds.put(R.ViewIds.cl_toolbar, 2);
        sViewsWithIds.put(R.ViewIds.cl_toolbar_selection_layout, 3);
        sViewsWithIds.put(R.ViewIds.iv_back_img, 4);
        sViewsWithIds.put(R.ViewIds.tv_toolbar_selection_title_txt, 5);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_all_img, 6);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_download_img, 7);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_share_img, 8);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_repost_img, 9);
        sViewsWithIds.put(R.ViewIds.cl_toolbar_chat_selection_layout, 10);
        sViewsWithIds.put(R.ViewIds.iv_back_img_chat, 11);
        sViewsWithIds.put(R.ViewIds.tv_toolbar_selection_title_txt_chat, 12);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_all_img_chat, 13);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_delete_img_chat, 14);
        sViewsWithIds.put(R.ViewIds.cl_toolbar_media_selection_layout, 15);
        sViewsWithIds.put(R.ViewIds.iv_back_img_media, 16);
        sViewsWithIds.put(R.ViewIds.tv_toolbar_selection_title_txt_media, 17);
        sViewsWithIds.put(R.ViewIds.iv_share_img_media, 18);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_all_img_media, 19);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_delete_img_media, 20);
        sViewsWithIds.put(R.ViewIds.iv_toolbar_select_download_img_media, 21);
        sViewsWithIds.put(R.ViewIds.cl_toolbar_main, 22);
        sViewsWithIds.put(R.ViewIds.clSearchChat, 23);
        sViewsWithIds.put(R.ViewIds.ivSearchChatBack, 24);
        sViewsWithIds.put(R.ViewIds.etSearchChat, 25);
        sViewsWithIds.put(R.ViewIds.iv_search_remove_text_cross, 26);
        sViewsWithIds.put(R.ViewIds.cl_top, 27);
        sViewsWithIds.put(R.ViewIds.tv_title, 28);
        sViewsWithIds.put(R.ViewIds.cl_end, 29);
        sViewsWithIds.put(R.ViewIds.ivSearchApp, 30);
        sViewsWithIds.put(R.ViewIds.ivAppFilter, 31);
        sViewsWithIds.put(R.ViewIds.ivSetting, 32);
        sViewsWithIds.put(R.ViewIds.ivPro, 33);
        // Slot 34 is the only ViewPager2 and is the last argument of the super call.
        sViewsWithIds.put(R.ViewIds.vpViewPagerMain, 34);
        sViewsWithIds.put(R.ViewIds.ly_bottom_nav, 35);
        sViewsWithIds.put(R.ViewIds.clNotificationsBottomTab, 36);
        sViewsWithIds.put(R.ViewIds.iv_nav_whatsapp, 37);
        sViewsWithIds.put(R.ViewIds.tv_whatsapp, 38);
        sViewsWithIds.put(R.ViewIds.clRecoverMedia, 39);
        sViewsWithIds.put(R.ViewIds.iv_nav_recover_chats, 40);
        sViewsWithIds.put(R.ViewIds.tv_recover_chats, 41);
        sViewsWithIds.put(R.ViewIds.clStatusesBottomTab, 42);
        sViewsWithIds.put(R.ViewIds.iv_nav_direct_message, 43);
        sViewsWithIds.put(R.ViewIds.tv_direct_message, 44);
        // Slots 45 and 46 are the loading layout and its Lottie progress view; slot 45 is the
        // first argument after root in the super call.
        sViewsWithIds.put(R.ViewIds.cl_loading_layout, 45);
        sViewsWithIds.put(R.ViewIds.la_progress_bar, 46);
    }

    /**
     * 47 is the highest slot, 46, plus one, so the array has an index for each mapped id and for
     * the unmapped slot 0.
     */
    public MainActivityBinding(View root) {
        this(root, v0.g_2.z(root, 47, sViewsWithIds));
    }

    private MainActivityBinding(View root, Object[] bindings) {
        // The argument order must match BaseScreenBinding's constructor, and each cast must fit
        // the view found for that id, or a ClassCastException ends construction. Slots 33 (ivPro)
        // and 46 (la_progress_bar) are LottieAnimationView, and slots 0, 2, 22 and 29 are not
        // passed here.
        super(root, (ConstraintLayout) bindings[45], (ConstraintLayout) bindings[36], (ConstraintLayout) bindings[39],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[42], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[27],
                (EditText) bindings[25], bindTutorials(bindings[1]), (ImageView) bindings[31],
                (ImageView) bindings[4], (ImageView) bindings[11], (ImageView) bindings[16], (ImageView) bindings[43],
                (ImageView) bindings[40], (ImageView) bindings[37], (LottieAnimationView) bindings[33],
                (ImageView) bindings[30], (ImageView) bindings[24], (ImageView) bindings[26], (ImageView) bindings[32],
                (ImageView) bindings[18], (ImageView) bindings[6], (ImageView) bindings[13], (ImageView) bindings[19],
                (ImageView) bindings[14], (ImageView) bindings[20], (ImageView) bindings[7], (ImageView) bindings[21],
                (ImageView) bindings[9], (ImageView) bindings[8], (LottieAnimationView) bindings[46],
                (ConstraintLayout) bindings[35], (TextView) bindings[44], (TextView) bindings[41],
                (TextView) bindings[28], (TextView) bindings[5], (TextView) bindings[12], (TextView) bindings[17],
                (TextView) bindings[38], (ViewPager2) bindings[34]);
        // Runs after super returns, so the inherited fields read here already have whatever the
        // base constructor gave them.
        bottomNavLayout = contentLayout;
        permissionDialog = (ConstraintLayout) bindings[0];
        permissionLayouts = toolbarInclude;
        // Slots 2, 22 and 29 are cast into locals only, so a wrong type still throws here, but no
        // field keeps these views.
        ConstraintLayout clEnd = (ConstraintLayout) bindings[29];
        ConstraintLayout clToolbar = (ConstraintLayout) bindings[2];
        ConstraintLayout clToolbarMain = (ConstraintLayout) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keys this binding under R.ViewIds.dataBinding on the root, before A() is called.
        root.setTag(R.ViewIds.dataBinding, this);
        // Same monitor as p() and u(), so the flag is never read or cleared halfway through this
        // write.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Called last, once every field, both tags and the flag are in place.
        A();
    }

    // Binds the included tutorial layout, failing with the id of the first missing view.
    private static AddAppsTutorialBinding bindTutorials(Object included) {
        // A missing include slot yields a null binding without checking any child, so only a
        // present include can throw.
        if (included == null) {
            return null;
        }
        // The slot object must be a View, and further down a ConstraintLayout, or the casts throw
        // ClassCastException before any message is built.
        View tutorialView = (View) included;
        // missingId is set to each id just before that id is looked up, so when a lookup returns
        // null it names that view. For example, if add_apps_lottie is found but
        // cl_add_apps_tutorial is not, missingId holds cl_add_apps_tutorial and the message names
        // it.
        int missingId = R.ViewIds.add_apps_lottie;
        // Lookups run in a fixed order and the first null skips every later one; views whose
        // result is not kept are only checked for presence.
        if ((LottieAnimationView) ViewBindings.findChildViewById(tutorialView, R.ViewIds.add_apps_lottie) != null) {
            missingId = R.ViewIds.cl_add_apps_tutorial;
            ConstraintLayout addAppsTutorialLayout = (ConstraintLayout) ViewBindings.findChildViewById(tutorialView, 
                    R.ViewIds.cl_add_apps_tutorial);
            if (addAppsTutorialLayout != null) {
                // Cast only after add_apps_lottie and cl_add_apps_tutorial are found, so either of
                // those being missing is reported before a wrong root type.
                ConstraintLayout tutorialRoot = (ConstraintLayout) tutorialView;
                missingId = R.ViewIds.cl_manage_apps_tutorial;
                ConstraintLayout manageAppsTutorialLayout = (ConstraintLayout) ViewBindings.findChildViewById(tutorialView, 
                        R.ViewIds.cl_manage_apps_tutorial);
                if (manageAppsTutorialLayout != null) {
                    missingId = R.ViewIds.cl_manage_apps_tutorial_160;
                    ConstraintLayout manageAppsTutorial160Layout = (ConstraintLayout) ViewBindings.findChildViewById(tutorialView, 
                            R.ViewIds.cl_manage_apps_tutorial_160);
                    if (manageAppsTutorial160Layout != null) {
                        missingId = R.ViewIds.cl_more_apps_tutorial;
                        ConstraintLayout moreAppsTutorialLayout = (ConstraintLayout) ViewBindings.findChildViewById(tutorialView, 
                                R.ViewIds.cl_more_apps_tutorial);
                        if (moreAppsTutorialLayout != null) {
                            missingId = R.ViewIds.manage_apps_lottie;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(tutorialView, R.ViewIds.manage_apps_lottie) != null) {
                                missingId = R.ViewIds.manage_apps_lottie_160;
                                if ((LottieAnimationView) ViewBindings.findChildViewById(tutorialView, R.ViewIds.manage_apps_lottie_160) != null) {
                                    missingId = R.ViewIds.more_apps_lottie;
                                    if ((LottieAnimationView) ViewBindings.findChildViewById(tutorialView, R.ViewIds.more_apps_lottie) != null) {
                                        missingId = R.ViewIds.tv_add_Apps_text;
                                        if ((TextView) ViewBindings.findChildViewById(tutorialView, R.ViewIds.tv_add_Apps_text) != null) {
                                            missingId = R.ViewIds.tv_desc;
                                            if ((TextView) ViewBindings.findChildViewById(tutorialView, R.ViewIds.tv_desc) != null) {
                                                missingId = R.ViewIds.tv_got_it;
                                                TextView gotItText = (TextView) ViewBindings.findChildViewById(tutorialView, 
                                                        R.ViewIds.tv_got_it);
                                                if (gotItText != null) {
                                                    missingId = R.ViewIds.tv_manage_desc;
                                                    if ((TextView) ViewBindings.findChildViewById(tutorialView, R.ViewIds.tv_manage_desc) != null) {
                                                        missingId = R.ViewIds.tv_manage_desc_160;
                                                        if ((TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                R.ViewIds.tv_manage_desc_160) != null) {
                                                            missingId = R.ViewIds.tv_manage_got_it;
                                                            TextView manageGotItText = (TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                    R.ViewIds.tv_manage_got_it);
                                                            if (manageGotItText != null) {
                                                                missingId = R.ViewIds.tv_manage_got_it_160;
                                                                TextView manageGotIt160Text = (TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                        R.ViewIds.tv_manage_got_it_160);
                                                                if (manageGotIt160Text != null) {
                                                                    missingId = R.ViewIds.tv_manage_tutorial_title;
                                                                    if ((TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                            R.ViewIds.tv_manage_tutorial_title) != null) {
                                                                        missingId = R.ViewIds.tv_manage_tutorial_title_160;
                                                                        if ((TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                                R.ViewIds.tv_manage_tutorial_title_160) != null) {
                                                                            missingId = R.ViewIds.tv_more_apps_desc;
                                                                            if ((TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                                    R.ViewIds.tv_more_apps_desc) != null) {
                                                                                missingId = R.ViewIds.tv_more_apps_got_it;
                                                                                TextView moreAppsGotItText = (TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                                        R.ViewIds.tv_more_apps_got_it);
                                                                                if (moreAppsGotItText != null) {
                                                                                    missingId = R.ViewIds.tv_more_Apps_text;
                                                                                    if ((TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                                            R.ViewIds.tv_more_Apps_text) != null) {
                                                                                        missingId = R.ViewIds.tv_more_apps_tutorial_title;
                                                                                        if ((TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                                                R.ViewIds.tv_more_apps_tutorial_title) != null) {
                                                                                            missingId = R.ViewIds.tv_tutorial_title;
                                                                                            if ((TextView) ViewBindings.findChildViewById(tutorialView, 
                                                                                                    R.ViewIds.tv_tutorial_title) != null) {
                                                                                                // Reached only when every lookup succeeded; the root
                                                                                                // is passed second, and of the found views only the
                                                                                                // four tutorial layouts and the four got-it texts
                                                                                                // are kept.
                                                                                                return new AddAppsTutorialBinding(
                                                                                                        addAppsTutorialLayout,
                                                                                                        tutorialRoot,
                                                                                                        manageAppsTutorialLayout,
                                                                                                        manageAppsTutorial160Layout,
                                                                                                        moreAppsTutorialLayout,
                                                                                                        gotItText,
                                                                                                        manageGotItText,
                                                                                                        manageGotIt160Text,
                                                                                                        moreAppsGotItText);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the id into its
        // package:type/entry name and throws Resources.NotFoundException if the id is unknown.
        String resourceName = tutorialView.getResources().getResourceName(missingId);
        // A missing child is reported as a NullPointerException naming that view, never as a null
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Clears every flag bit under the lock on this, after which u() returns false until the flag
     * is set again.
     */
    @Override
    public final void p() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    /**
     * Returns true for any nonzero flag, whether 1 from the constructor or -1 from the
     * initializer, and false once p() has cleared it.
     */
    @Override
    public final boolean u() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
