/*
 * Handles a tap on the confirm button of the sheet it was built with. Any kind other than 6 does
 * nothing. For kind 6 the current status is found by position and its file deleted, two optional
 * static callbacks are run, and then the viewer closes.
 */
package l8;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.fragments.viewer.StatusViewerActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

/**
 * Confirm buttons of bottom sheets; kind 6: the status viewer's delete sheet (owner = the viewer,
 * dialog = the sheet) deletes the saved status shown and closes the viewer.
 */
public final class m_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public m_2(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                // The sheet closes on every tap, even when the checks below end without deleting
                // anything.
                dialog.dismiss();
                StatusViewerActivity viewer = (StatusViewerActivity) owner;
                ArrayList list = viewer.statusList;
                int position = viewer.currentPosition;
                // A stale position returns without deleting. For example, position 3 in a list of
                // 3 items is out of range.
                if (list == null || position < 0 || position >= list.size()) {
                    return;
                }
                WhatsappStatusModel model = (WhatsappStatusModel) list.get(position);
                String path = model.getPath();
                // File.delete returns false when the file is missing or can't be removed. In that
                // case no callback runs, no toast shows and the viewer stays open.
                if (path != null && new File(path).delete()) {
                    // The status tab drops the saved mark of this file; the saved screen reloads.
                    Function1<Object, ?> deleted = com.bumptech.glide.e_2.y;
                    // Each callback is skipped while it is unset.
                    if (deleted != null) {
                        deleted.invoke(model);
                    }
                    Function0<?> reload = com.bumptech.glide.e_2.x;
                    if (reload != null) {
                        reload.invoke();
                    }
                    Toast.makeText(viewer, viewer.getString(R.string.media_file_deleted), Toast.LENGTH_SHORT).show();
                    viewer.finish();
                }
                break;
            }
            default:
                break;
        }
    }
}
