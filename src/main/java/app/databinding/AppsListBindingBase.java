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

/**
 * Holds the views of the apps list screen as public final fields, so each reference is fixed once
 * the constructor returns.
 */
public abstract class AppsListBindingBase extends g_2 {
    /**
     * Null when the included tutorial view is absent, because AppsListBinding passes on whatever
     * bindTutorial returns.
     */
    public final AppsTutorialBinding tutorialBinding;
    public final AppCompatButton nextButton;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout searchLayout;
    public final ConstraintLayout nativeAdLayout;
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

    /**
     * Every argument is stored exactly as passed. Nothing is checked for null or looked up again,
     * so a null view stays null in its field.
     */
    public AppsListBindingBase(View root,
                               AppsTutorialBinding tutorialBinding,
                               AppCompatButton nextButton,
                               ConstraintLayout toolbarLayout,
                               ConstraintLayout searchLayout,
                               ConstraintLayout nativeAdLayout,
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
        // Must stay the first statement, since Java requires it before any field assignment.
        super(root, 0, null);

        this.tutorialBinding = tutorialBinding;

        this.nextButton = nextButton;
        this.toolbarLayout = toolbarLayout;
        this.searchLayout = searchLayout;
        this.nativeAdLayout = nativeAdLayout;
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
    }
}
