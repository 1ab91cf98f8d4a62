/*
 * Keeps every view of the app-selection list screen that a subclass passes in, as final public
 * fields. The constructor sends the root view up to g_2, then stores each of the sixteen views
 * under a primary name. Thirteen of them are stored again under one or more alias names, so
 * several fields refer to the same object, and changing which argument a primary field takes
 * changes all its aliases too.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import r2.AppsTutorialBinding;
import v0.g_2;

public abstract class AppsListBindingBase extends g_2 {
    /**
     * Null when the included tutorial view was absent, because bindTutorial returns null for a
     * null view; both alias fields below are null in that case too.
     */
    public final AppsTutorialBinding tutorialBinding;
    public final AppCompatButton nextButton;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout searchLayout;
    public final ConstraintLayout progressLayout;
    public final EditText searchEditText;

    public final ImageView backPressIcon;
    public final ImageView searchIcon;
    public final ImageView searchBackIcon;
    public final ImageView clearSearchIcon;
    public final ImageView selectAllIcon;
    public final FrameLayout nativeAdContainer;
    public final RecyclerView appsList;
    public final SwipeRefreshLayout refreshLayout;

    public final TextView chooseAppsText;
    public final TextView noAppText;
    // The same views under the names the screen and its helpers use.
    public final AppsTutorialBinding includeSelectApps;
    public final AppsTutorialBinding includedLayout;
    public final AppCompatButton btnDone;
    public final ConstraintLayout progressView;
    public final EditText etSearchApp;
    public final ImageView btnBack;
    /**
     * ivMenu and searchView are both searchIcon, the same view, not a separate menu view.
     */
    public final ImageView ivMenu;
    public final ImageView searchView;
    public final ImageView ivCloseSearch;
    public final ImageView ivClearSearch;
    /**
     * ivSearch, selectAllButton and selectAllView all hold selectAllIcon, not the search icon,
     * whatever the name ivSearch suggests.
     */
    public final ImageView ivSearch;
    public final ImageView selectAllButton;
    public final ImageView selectAllView;
    public final FrameLayout adContainer;
    public final RecyclerView rvApps;
    /**
     * rvApps and appsRecyclerView are both appsList; swipeRefreshLayout and appsContainer are both
     * refreshLayout.
     */
    public final RecyclerView appsRecyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final SwipeRefreshLayout appsContainer;
    /**
     * emptyView is noAppText, which AppsListBinding fills from slot 20.
     */
    public final TextView emptyView;

    /**
     * Parameter order differs from field order: progressLayout comes before toolbarLayout and
     * searchLayout. Because callers pass views by position, a new or moved parameter must be
     * matched exactly at the call site.
     */
    public AppsListBindingBase(View root,
                               AppsTutorialBinding tutorialBinding,
                               AppCompatButton nextButton,
                               ConstraintLayout progressLayout,
                               ConstraintLayout toolbarLayout,
                               ConstraintLayout searchLayout,
                               EditText searchEditText,
                               ImageView backPressIcon,
                               ImageView searchIcon,
                               ImageView searchBackIcon,
                               ImageView clearSearchIcon,
                               ImageView selectAllIcon,
                               FrameLayout nativeAdContainer,
                               RecyclerView appsList,
                               SwipeRefreshLayout refreshLayout,
                               TextView chooseAppsText,
                               TextView noAppText
    ) {
        super(root, 0, null);

        // Each view parameter goes into its primary field here and again into its alias fields
        // below; all are final, so they stay the same object for the binding's lifetime.
        this.tutorialBinding = tutorialBinding;

        this.nextButton = nextButton;
        // toolbarLayout and searchLayout, like chooseAppsText, get no alias field.
        this.toolbarLayout = toolbarLayout;
        this.searchLayout = searchLayout;
        this.progressLayout = progressLayout;
        this.searchEditText = searchEditText;

        this.backPressIcon = backPressIcon;
        this.searchIcon = searchIcon;
        this.searchBackIcon = searchBackIcon;
        this.clearSearchIcon = clearSearchIcon;
        this.selectAllIcon = selectAllIcon;

        this.nativeAdContainer = nativeAdContainer;
        this.appsList = appsList;
        this.refreshLayout = refreshLayout;

        this.chooseAppsText = chooseAppsText;
        this.noAppText = noAppText;
        this.includeSelectApps = tutorialBinding;
        this.includedLayout = tutorialBinding;
        this.btnDone = nextButton;
        this.progressView = progressLayout;
        this.etSearchApp = searchEditText;
        this.btnBack = backPressIcon;
        this.ivMenu = searchIcon;
        this.searchView = searchIcon;
        this.ivCloseSearch = searchBackIcon;
        this.ivClearSearch = clearSearchIcon;
        this.ivSearch = selectAllIcon;
        this.selectAllButton = selectAllIcon;
        this.selectAllView = selectAllIcon;
        this.adContainer = nativeAdContainer;
        this.rvApps = appsList;
        this.appsRecyclerView = appsList;
        this.swipeRefreshLayout = refreshLayout;
        this.appsContainer = refreshLayout;
        this.emptyView = noAppText;
    }
}
