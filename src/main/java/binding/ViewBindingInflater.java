/*
 * Inflates a data-binding layout by resource id without attaching it; parent only lends layout
 * parameters, and the caller adds the returned root itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Inflates a data-binding layout (DataBindingUtil.inflate, not attached to parent). */
public final class ViewBindingInflater {

    private ViewBindingInflater() {
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
