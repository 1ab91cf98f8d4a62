/*
 * Keeps the audio row's selection overlay for subclasses and hands the root to BaseBinding with 0
 * and null.
 */
package app.databinding;

import android.view.View;

import binding.BaseBinding;

public abstract class AudioItemBindingBase extends BaseBinding {
  public final android.view.View containerView;

  public AudioItemBindingBase(View root,
                                 android.view.View containerView) {
    super(root, 0, null);
    this.containerView = containerView;
  }
}
