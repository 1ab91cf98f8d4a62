/*
 * Keeps the video row's thumbnail, three texts and selection overlay as final fields filled once
 * by the constructor. The constructor takes the overlay first and the thumbnail last, which is not
 * the order the fields are declared in.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

public abstract class VideoItemBindingBase extends BaseBinding {
  public final com.google.android.material.imageview.ShapeableImageView videoThumbnail;
  public final android.widget.TextView nameText;
  public final android.widget.TextView sizeText;
  public final android.widget.TextView timeText;
  /**
   * Keeps the layout id's spelling (v_seletedView), so callers must use this exact name.
   */
  public final android.view.View seletedView;

  public VideoItemBindingBase(View containerView,
                                 android.view.View seletedView,
                                 android.widget.TextView nameText,
                                 android.widget.TextView sizeText,
                                 android.widget.TextView timeText,
                                 com.google.android.material.imageview.ShapeableImageView videoThumbnail) {
    // Passes the root to BaseBinding with 0 and null before storing the views.
    super(containerView, 0, null);
    this.videoThumbnail = videoThumbnail;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.timeText = timeText;
    this.seletedView = seletedView;
  }
}
