/*
 * Holds typed references to the views of an app-selection screen, handed in once through the
 * constructor and kept in final public fields. A subclass finds the views and passes them in.
 * After that, callers reach each view by its layout name and, for several, by a second alias name.
 * Every alias points at the very same object as its source, so a change to visibility, text or
 * listeners made through one name is seen through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import binding.DataBindingBase;

public abstract class AppSelectionBaseBinding extends DataBindingBase {

    public final AppCompatButton btnNext;
    public final ConstraintLayout clCurrentApp;
    public final ConstraintLayout clLoadingApps;
    public final ConstraintLayout clMainToolbar;
    public final ConstraintLayout clSearchApp;
    public final EditText etSearchApp;
    public final Group gAppsTypeGroup;
    public final ShapeableImageView ivAppIcon;
    public final ImageView ivBackPress;
    public final ImageView ivSearchApp;
    public final ImageView ivSearchAppBack;
    public final ImageView ivSearchRemoveTextCross;
    public final RecyclerView rvSelectedApps;
    public final TextView tvAppName;
    public final TextView tvCurrentApp;
    public final TextView tvNoSearchApps;
    public final TextView tvOtherSelectedApps;
    // The same views under the names the screen's helpers use.
    public final ConstraintLayout clSelectedApp;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout titleLayout;
    public final ConstraintLayout searchLayout;
    public final ConstraintLayout searchBar;
    public final EditText searchInput;
    public final Group selectedAppsBar;
    public final Group actionLayout;
    public final ImageView searchIcon;
    public final ImageView appsLayout;

    /**
     * Takes seventeen views in a fixed order. Several neighbouring parameters share a type (four
     * ConstraintLayout, four ImageView, four TextView), so a subclass that swaps two of them still
     * compiles but wires the wrong view.
     */
    public AppSelectionBaseBinding(View _root_resource, AppCompatButton btnNext, ConstraintLayout clCurrentApp, ConstraintLayout clLoadingApps, ConstraintLayout clMainToolbar, ConstraintLayout clSearchApp, EditText etSearchApp, Group gAppsTypeGroup, ShapeableImageView ivAppIcon, ImageView ivBackPress, ImageView ivSearchApp, ImageView ivSearchAppBack, ImageView ivSearchRemoveTextCross, RecyclerView rvSelectedApps, TextView tvAppName, TextView tvCurrentApp, TextView tvNoSearchApps, TextView tvOtherSelectedApps) {
        // Every subclass gets the same 0 and null for the base's extra parameters, because this
        // constructor does not accept them.
        super(_root_resource, 0, null);

        this.btnNext = btnNext;
        this.clCurrentApp = clCurrentApp;
        this.clLoadingApps = clLoadingApps;
        this.clMainToolbar = clMainToolbar;
        this.clSearchApp = clSearchApp;
        this.etSearchApp = etSearchApp;
        this.gAppsTypeGroup = gAppsTypeGroup;
        this.ivAppIcon = ivAppIcon;
        this.ivBackPress = ivBackPress;
        this.ivSearchApp = ivSearchApp;
        this.ivSearchAppBack = ivSearchAppBack;
        this.ivSearchRemoveTextCross = ivSearchRemoveTextCross;
        this.rvSelectedApps = rvSelectedApps;
        this.tvAppName = tvAppName;
        this.tvCurrentApp = tvCurrentApp;
        this.tvNoSearchApps = tvNoSearchApps;
        this.tvOtherSelectedApps = tvOtherSelectedApps;
        // Aliases are filled from the constructor parameters, and some pairs share one source:
        // clMainToolbar feeds headerLayout and titleLayout, clSearchApp feeds searchLayout and
        // searchBar, gAppsTypeGroup feeds selectedAppsBar and actionLayout, and ivSearchApp feeds
        // searchIcon and appsLayout.
        this.clSelectedApp = clCurrentApp;
        this.headerLayout = clMainToolbar;
        this.titleLayout = clMainToolbar;
        this.searchLayout = clSearchApp;
        this.searchBar = clSearchApp;
        this.searchInput = etSearchApp;
        this.selectedAppsBar = gAppsTypeGroup;
        this.actionLayout = gAppsTypeGroup;
        this.searchIcon = ivSearchApp;
        this.appsLayout = ivSearchApp;
    }

}
