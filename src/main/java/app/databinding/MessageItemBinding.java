/*
 * Binds one message layout. Its views are looked up once by id into an indexed array, cast, and
 * passed to the IncomingMessageBinding base. A dirty-flag word records whether a rebind is
 * pending: the constructor sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import v0.ViewBinding;

public final class MessageItemBinding extends IncomingMessageBinding {

    /**
     * The -1 from the initializer is replaced by 1 in the constructor; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps each layout id to its slot in the array from mapBindings. Slot 0 is the root, so the
     * ids fill slots 1 to 7 and the array size is 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_message, 1);
        sViewsWithIds.put(R.id.tv_message_from_users, 2);
        sViewsWithIds.put(R.id.tv_edited_text, 3);
        sViewsWithIds.put(R.id.tv_time_message, 4);
        sViewsWithIds.put(R.id.cl_selectedView, 5);
        sViewsWithIds.put(R.id.iv_photo, 6);
        sViewsWithIds.put(R.id.iv_share_image, 7);
    }

    public MessageItemBinding(@NonNull View rootView) {
        this(rootView, ViewBinding.mapBindings(rootView, 8, sViewsWithIds));
    }

    // Views are mapped once and passed on, so the base constructor can receive them.
    private MessageItemBinding(@NonNull View rootView, Object[] bindings) {
        super(
            rootView,
            (ConstraintLayout) bindings[0],
            (ConstraintLayout) bindings[5],
            (ShapeableImageView) bindings[6],
            (ImageView) bindings[7],
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[4]
        );

        this.rootLayout.setTag(null);

        // Stores this binding on the root under the dataBinding key, kept apart from the plain tag
        // cleared just above.
        rootView.setTag(R.id.dataBinding, this);
        // Reads and writes of the flags both lock on this, so hasPendingBindings on another thread
        // sees the value set here.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
