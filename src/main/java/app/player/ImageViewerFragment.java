/*
 * Shows one image status in a zoomable GestureImageView. onViewCreated reads the
 * WhatsappStatusModel from the "status_item" argument and loads it with Glide. onPause and
 * onResume only pass a label holding the item's path to b_2.M, and onDestroy drops the model.
 */
package app.player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewerFragment extends Fragment {

    public GestureImageView imageView;
    /**
     * Set only when the argument holds a model and cleared in onDestroy, so outside that span the
     * lifecycle labels read "null".
     */
    public WhatsappStatusModel statusItem;

    public ImageViewerFragment() {
        super(R.layout.fragment_vp_image);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        statusItem = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        StringBuilder builder = new StringBuilder("onPause ");
        WhatsappStatusModel whatsappStatusModel = statusItem;
        // StringBuilder appends a null path as the text "null", e.g. "onPause null" for an item
        // that has only a URI.
        builder.append(whatsappStatusModel != null ? whatsappStatusModel.getPath() : (String) null);
        com.google.android.play.core.appupdate.b_2.M(builder.toString());
    }

    @Override
    public final void onResume() {
        super.onResume();
        StringBuilder builder = new StringBuilder("onResume ");
        WhatsappStatusModel whatsappStatusModel = statusItem;
        builder.append(whatsappStatusModel != null ? whatsappStatusModel.getPath() : (String) null);
        com.google.android.play.core.appupdate.b_2.M(builder.toString());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        com.google.android.play.core.appupdate.b_2.M("onCreate");

        this.imageView = (GestureImageView) view.findViewById(R.id.myZoomageView);

        Bundle arguments = getArguments();
        if (arguments != null) {
            final WhatsappStatusModel statusItem = (WhatsappStatusModel) arguments.getParcelable("status_item");
            if (statusItem != null) {
                this.statusItem = statusItem;

                GestureImageView imageView = this.imageView;
                if (imageView != null) {
                    try {
                        Context context = view.getContext();
                        if (context != null) {
                            RequestManager requestManager = Glide.with(context);
                            // Glide's load(Object) accepts either type; the path string is
                            // preferred and the URI is the fallback.
                            Object path = statusItem.getPath();
                            if (path == null) {
                                path = statusItem.getUri();
                            }

                            // override(520, 1020) makes Glide size the decoded image for a 520 by
                            // 1020 pixel target instead of the view's measured size.
                            requestManager.load(path).apply(new RequestOptions().override(520, 1020)).into(imageView);
                        }
                    } catch (Exception e) {
                        // Any exception while setting up the load is logged under "TAG" and not
                        // rethrown.
                        Log.d("TAG", "onViewCreated: " + e.getMessage());
                    }
                }
            }
        }
    }
}
