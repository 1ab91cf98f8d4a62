/*
 * One click listener shared by two ImageViewerActivity buttons and chosen by index. Index 0
 * restores the shown media file into the recovered DeletedMedia folder by launching
 * RestoreImageAction on an IO-dispatcher scope; any other index finishes the activity.
 */
package app.actions2;

import android.view.View;

import java.io.File;

import coroutines.CoroutineLauncher;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ImageViewerActivity;
import app.util.Checks;
import kotlinx.coroutines.Dispatchers;

public final class ImageViewerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 finishes the activity.
     */
    public final int index;
    public final ImageViewerActivity activity;

    public ImageViewerClickListener(ImageViewerActivity imageViewerActivity, int i) {
        this.index = i;
        this.activity = imageViewerActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ImageViewerActivity activity = this.activity;
        switch (index) {
            case 0:
                int i2 = ImageViewerActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(activity, "this$0");
                MediaEntity entity = activity.mediaEntity;
                // With no media entity or a null path the click does nothing. Otherwise the
                // restore job is launched and not awaited, so onClick returns at once.
                if (entity != null) {
                    String path = entity.getPath();
                    if (path != null) {
                        File file = new File(path);
                        File file2 = new File("/storage/emulated/0/Download/RecoveredMedia/DeletedMedia");
                        CoroutineLauncher.launch(CoroutineLauncher.createScope(Dispatchers.getIO()), null, 0, new RestoreImageAction(activity, file, file2, null), 3);
                    }
                }
                return;
            default:
                int i4 = ImageViewerActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }
}
