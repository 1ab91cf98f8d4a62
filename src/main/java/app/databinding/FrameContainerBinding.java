/*
 * Holds one FrameLayout, handed in by a subclass, in a final field that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import binding.DataBindingBase;

public abstract class FrameContainerBinding extends DataBindingBase {

    public final FrameLayout nativeAdContainerMain;

    public FrameContainerBinding(View _root_resource, FrameLayout nativeAdContainerMain) {
        super(_root_resource, 0, null);

        this.nativeAdContainerMain = nativeAdContainerMain;
    }

}
