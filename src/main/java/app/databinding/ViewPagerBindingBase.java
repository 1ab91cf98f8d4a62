/*
 * Holds the status viewer's views under layout-based names. The same constructor also stores eight
 * of them under second names declared after it, each referring to the same object as one first-set
 * field.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

public abstract class ViewPagerBindingBase extends BaseBinding {
  public final android.widget.FrameLayout adStatusContainer;
  /**
   * A field named root, so in subclasses this.root and a constructor parameter called root are
   * separate references.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;
  public final android.widget.ImageView backButton;
  public final android.widget.ImageView downloadButton;
  public final android.widget.ImageView shareButton;
  public final android.widget.ImageView repostButton;
  public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
  public final android.widget.TextView titleText;
  public final android.view.View snackView;
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  public ViewPagerBindingBase(View containerView,
                                 android.widget.FrameLayout adStatusContainer,
                                 androidx.constraintlayout.widget.ConstraintLayout root,
                                 android.widget.ImageView backButton,
                                 android.widget.ImageView downloadButton,
                                 android.widget.ImageView shareButton,
                                 android.widget.ImageView repostButton,
                                 androidx.constraintlayout.widget.ConstraintLayout loadingLayout,
                                 android.widget.TextView titleText,
                                 android.view.View snackView,
                                 androidx.viewpager2.widget.ViewPager2 viewPager) {
    // Passes the root to BaseBinding with 0 and null; every field is final and gets its value only
    // here.
    super(containerView, 0, null);
    this.adStatusContainer = adStatusContainer;
    this.root = root;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.repostButton = repostButton;
    this.loadingLayout = loadingLayout;
    this.titleText = titleText;
    this.snackView = snackView;
    this.viewPager = viewPager;
    this.rootLayout = root;
    // coverImage is the back button and thumbnailImage the download button, so code using these
    // names acts on those buttons.
    this.coverImage = backButton;
    this.thumbnailImage = downloadButton;
    this.shareIcon = shareButton;
    // reportIcon is the repost button view.
    this.reportIcon = repostButton;
    // bannerLayout is the loading layout (slot 10 in ViewPagerBinding), while frameLayout below is
    // adStatusContainer, which that subclass fills with banner_ad_view.
    this.bannerLayout = loadingLayout;
    // appBarView is the snack view from slot 1, not the v_app_bar layout.
    this.appBarView = snackView;
    this.frameLayout = adStatusContainer;
  }

  // The names the status viewer and its actions use for these views.
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.ImageView coverImage;
  public final android.widget.ImageView thumbnailImage;
  public final android.widget.ImageView shareIcon;
  public final android.widget.ImageView reportIcon;
  public final androidx.constraintlayout.widget.ConstraintLayout bannerLayout;
  public final android.view.View appBarView;
  public final android.widget.FrameLayout frameLayout;
}
