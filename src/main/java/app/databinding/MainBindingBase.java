/*
 * Holds the views of a screen with a filter over a list. These are a RadioGroup, four
 * MaterialRadioButtons, four tab FrameLayouts, a RecyclerView, a SwipeRefreshLayout, an
 * empty-state text and a header layout. The constructor stores each passed view under its layout
 * name, then stores nine of them again under second names declared after it, so both names refer
 * to one object. Nothing here looks views up; whatever constructs this must pass them in.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

public abstract class MainBindingBase extends v0.g_2 {
  public final android.widget.RadioGroup filter;
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  public final androidx.constraintlayout.widget.Guideline guideline;
  public final android.widget.FrameLayout tabAll;
  public final android.widget.FrameLayout tabAudio;
  public final android.widget.FrameLayout tabImages;
  public final android.widget.FrameLayout tabVideos;
  public final androidx.constraintlayout.widget.ConstraintLayout header;
  public final com.google.android.material.radiobutton.MaterialRadioButton all;
  public final com.google.android.material.radiobutton.MaterialRadioButton audio;
  public final com.google.android.material.radiobutton.MaterialRadioButton images;
  public final com.google.android.material.radiobutton.MaterialRadioButton videos;
  public final androidx.recyclerview.widget.RecyclerView recyclerview;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
  public final android.widget.TextView tvEmptyState;
  public final android.view.View viewBackground;

  public MainBindingBase(View containerView,
                            android.widget.RadioGroup filter,
                            androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
                            androidx.constraintlayout.widget.Guideline guideline,
                            android.widget.FrameLayout tabAll, android.widget.FrameLayout tabAudio,
                            android.widget.FrameLayout tabImages, android.widget.FrameLayout tabVideos,
                            androidx.constraintlayout.widget.ConstraintLayout header,
                            com.google.android.material.radiobutton.MaterialRadioButton all,
                            com.google.android.material.radiobutton.MaterialRadioButton audio,
                            com.google.android.material.radiobutton.MaterialRadioButton images,
                            com.google.android.material.radiobutton.MaterialRadioButton videos,
                            androidx.recyclerview.widget.RecyclerView recyclerview,
                            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
                            android.widget.TextView tvEmptyState,
                            android.view.View viewBackground) {
    // Passes the root with 0 and null to the g_2 constructor; every field here is final, so each
    // must be assigned exactly once in this body.
    super(containerView, 0, null);
    this.filter = filter;
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.tabAll = tabAll;
    this.tabAudio = tabAudio;
    this.tabImages = tabImages;
    this.tabVideos = tabVideos;
    this.header = header;
    this.all = all;
    this.audio = audio;
    this.images = images;
    this.videos = videos;
    this.recyclerview = recyclerview;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyState = tvEmptyState;
    this.viewBackground = viewBackground;
    // These alias fields are declared below the constructor, but Java still requires their
    // assignment here; declaration position has no effect on that.
    this.filterGroup = filter;
    this.recyclerView = recyclerview;
    this.refreshLayout = swipeRefresh;
    // bottomBar is the header ConstraintLayout itself, so changing its visibility also shows or
    // hides header.
    this.bottomBar = header;
    this.allRadio = all;
    this.audioRadio = audio;
    this.imagesRadio = images;
    this.videosRadio = videos;
    // emptyText and tvEmptyState are one TextView, so text set through either name replaces what
    // the other set.
    this.emptyText = tvEmptyState;
  }

  // The names the status tab and its helpers use for these views (bottomBar: the empty view).
  public final android.widget.RadioGroup filterGroup;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout bottomBar;
  public final com.google.android.material.radiobutton.MaterialRadioButton allRadio;
  public final com.google.android.material.radiobutton.MaterialRadioButton audioRadio;
  public final com.google.android.material.radiobutton.MaterialRadioButton imagesRadio;
  public final com.google.android.material.radiobutton.MaterialRadioButton videosRadio;
  /** The saved-statuses count in the status tab's header. */
  public final android.widget.TextView emptyText;
}
