/*
 * Holds the video viewer's views under their layout names. The same constructor also stores them
 * under a second set of names declared after it, each pointing at one of the first-set views.
 * inflate builds activity_video_view through DataBindingUtil with no parent and casts the result
 * to this type.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;
import androidx.databinding.DataBindingUtil;

public abstract class VideoViewerBindingBase extends BaseBinding {
  public static final int DEFAULT_VALUE;
  public final androidx.constraintlayout.widget.ConstraintLayout loadingLayout;
  public final com.google.android.exoplayer2.ui.PlayerView exoPlayerView;
  public final android.widget.FrameLayout frameLayout;
  public final androidx.constraintlayout.widget.ConstraintLayout controllerLayout;
  public final android.widget.ImageView backButton;
  public final android.widget.ImageView downloadButton;
  public final android.widget.ImageView shareButton;
  public final android.widget.ImageView repostButton;
  public final android.widget.TextView titleText;
  public final android.widget.ImageView playButton;
  public final android.view.View containerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public VideoViewerBindingBase(View root,
                                   androidx.constraintlayout.widget.ConstraintLayout loadingLayout,
                                   com.google.android.exoplayer2.ui.PlayerView exoPlayerView,
                                   android.widget.FrameLayout frameLayout,
                                   androidx.constraintlayout.widget.ConstraintLayout controllerLayout,
                                   android.widget.ImageView backButton,
                                   android.widget.ImageView downloadButton,
                                   android.widget.ImageView shareButton,
                                   android.widget.ImageView repostButton,
                                   android.widget.TextView titleText,
                                   android.widget.ImageView playButton,
                                   android.view.View containerView) {
    // Passes the root to BaseBinding with 0 and null; every field below is final and must be
    // assigned here.
    super(root, 0, null);
    this.loadingLayout = loadingLayout;
    this.exoPlayerView = exoPlayerView;
    this.frameLayout = frameLayout;
    this.controllerLayout = controllerLayout;
    this.backButton = backButton;
    this.downloadButton = downloadButton;
    this.shareButton = shareButton;
    this.repostButton = repostButton;
    this.titleText = titleText;
    this.playButton = playButton;
    this.containerView = containerView;
    // The second names do not follow the first: closeButton is the play button, nextButton the
    // download button and previousButton the back button. A listener set through either name lands
    // on the same ImageView.
    this.closeButton = playButton;
    this.nextButton = downloadButton;
    this.previousButton = backButton;
    this.ivImgRePost = repostButton;
    this.ivImgBtnShare = shareButton;
    this.playerView = exoPlayerView;
    this.frameContainer = frameLayout;
    // rootLayout is the loading layout (slot 15 in VideoViewerBinding), not controllerLayout,
    // which holds the screen root.
    this.rootLayout = loadingLayout;
    // viewSnack and overlayView both refer to containerView, the view_snack view from slot 1.
    this.viewSnack = containerView;
    this.overlayView = containerView;
  }

  // The names the video viewer and its helpers use for the views above.
  public final android.widget.ImageView closeButton;
  public final android.widget.ImageView nextButton;
  public final android.widget.ImageView previousButton;
  public final android.widget.ImageView ivImgRePost;
  public final android.widget.ImageView ivImgBtnShare;
  public final com.google.android.exoplayer2.ui.PlayerView playerView;
  public final android.widget.FrameLayout frameContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.view.View viewSnack;
  public final android.view.View overlayView;

  public static VideoViewerBindingBase inflate(android.view.LayoutInflater inflater) {
    // No parent is given and attachToParent is false, so no parent layout params are applied. The
    // cast throws ClassCastException if DataBindingUtil returns a binding of another type.
    return (VideoViewerBindingBase) DataBindingUtil.inflate(inflater, ralnedor.restoredeleteddata.recoverdata.notifyme.R.layout.activity_video_view, null, false);
  }
}
