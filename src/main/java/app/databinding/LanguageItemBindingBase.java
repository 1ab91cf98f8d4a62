/*
 * Passes the root view up to g_2 and adds no fields of its own.
 */
package app.databinding;

import android.view.View;

import v0.g_2;

public abstract class LanguageItemBindingBase extends g_2 {
    public LanguageItemBindingBase(View root) {
        super(root, 0, null);
    }
}
