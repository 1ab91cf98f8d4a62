/*
 * Keeps typed references to the five views of a document row in final fields, set once by a
 * subclass that has already located them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.DataBindingBase;

public abstract class DocumentItemBaseBinding extends DataBindingBase {

    public final ImageView ivDocIcon;
    public final TextView tvSizeOfDoc;
    public final TextView tvTimeArrivedDoc;
    public final TextView tvTitlePdf;
    public final View vSelectedViewDoc;

    /**
     * Three TextView parameters sit side by side, so swapping size, time or title still compiles
     * but shows text in the wrong view.
     */
    public DocumentItemBaseBinding(View _root_resource, ImageView ivDocIcon, TextView tvSizeOfDoc, TextView tvTimeArrivedDoc, TextView tvTitlePdf, View vSelectedViewDoc) {
        super(_root_resource, 0, null);

        this.ivDocIcon = ivDocIcon;
        this.tvSizeOfDoc = tvSizeOfDoc;
        this.tvTimeArrivedDoc = tvTimeArrivedDoc;
        this.tvTitlePdf = tvTitlePdf;
        this.vSelectedViewDoc = vSelectedViewDoc;
    }

}
