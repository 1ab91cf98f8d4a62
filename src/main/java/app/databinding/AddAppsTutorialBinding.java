/*
 * Gathers the tutorial's four step layouts and four got-it texts, each stored under more than one
 * field name so callers using either name reach the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the main screen's tutorial include, each under the names its callers use.
 */
public final class AddAppsTutorialBinding {
    /**
     * The same object as tutorialContainer, tutorialLayout and tutorialCard; getRoot returns it.
     */
    public final ConstraintLayout rootView;

    /** cl_add_apps_tutorial */
    public final ConstraintLayout addAppsTutorial;
    public final ConstraintLayout tutorialOverlay;

    /** The include's root, which covers the screen while a step shows. */
    public final ConstraintLayout tutorialContainer;
    public final ConstraintLayout tutorialLayout;
    public final ConstraintLayout tutorialCard;

    /** cl_manage_apps_tutorial */
    public final ConstraintLayout manageAppsTutorial;
    public final ConstraintLayout notInstalledLayout;

    /** cl_manage_apps_tutorial_160 */
    public final ConstraintLayout manageAppsTutorialAlt;
    public final ConstraintLayout installedLayout;

    /** cl_more_apps_tutorial */
    public final ConstraintLayout moreAppsTutorial;
    public final ConstraintLayout notificationLayout;

    /** tv_got_it, tv_manage_got_it, tv_manage_got_it_160, tv_more_apps_got_it */
    public final TextView btnTutorialSkip;
    public final TextView btnTutorialNext;
    public final TextView btnTutorialDone;
    public final TextView ivSearchBtn;

    /**
     * The first argument is the add-apps step and the second the root; swapping them would mix the
     * root aliases with the overlay. notInstalledLayout, installedLayout and notificationLayout
     * alias the manage, alternate manage and more-apps steps, and the four text fields take gotIt,
     * manageGotIt, manageGotIt160 and moreAppsGotIt in that order.
     */
    public AddAppsTutorialBinding(ConstraintLayout addAppsTutorial, ConstraintLayout root,
            ConstraintLayout manageAppsTutorial, ConstraintLayout manageAppsTutorialAlt,
            ConstraintLayout moreAppsTutorial, TextView gotIt, TextView manageGotIt,
            TextView manageGotIt160, TextView moreAppsGotIt) {
        this.rootView = root;
        this.addAppsTutorial = addAppsTutorial;
        this.tutorialOverlay = addAppsTutorial;
        this.tutorialContainer = root;
        this.tutorialLayout = root;
        this.tutorialCard = root;
        this.manageAppsTutorial = manageAppsTutorial;
        this.notInstalledLayout = manageAppsTutorial;
        this.manageAppsTutorialAlt = manageAppsTutorialAlt;
        this.installedLayout = manageAppsTutorialAlt;
        this.moreAppsTutorial = moreAppsTutorial;
        this.notificationLayout = moreAppsTutorial;
        this.btnTutorialSkip = gotIt;
        this.btnTutorialNext = manageGotIt;
        this.btnTutorialDone = manageGotIt160;
        this.ivSearchBtn = moreAppsGotIt;
    }

    public View getRoot() {
        return rootView;
    }
}
