/*
 * Keeps one image view in a final field for subclasses after passing the root view up to g_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import v0.g_2;

public abstract class ImageItemBindingBase extends g_2 {
    public final ImageView iconView;

    public ImageItemBindingBase(View root, ImageView iconView) {
        super(root, 0, null);

        this.iconView = iconView;
    }
}
