/*
 * Coroutine body that reads the status type's save folder, one level deep, into
 * WhatsappStatusModel items whose view type comes from StatusViewModel.getViewType. It then posts
 * the list to the view model's statusesLiveData. reloadStatuses launches it for BUSINESS_WA.
 */
package app.statuses;

import java.io.File;
import java.util.ArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class StatusFilesRefresher extends pf.h_2 implements wf.p_2 {
    public final StatuesAppType statusType;
    public final StatusViewModel viewModel;

    public StatusFilesRefresher(kotlin.coroutines.Continuation continuation, StatusViewModel statusViewModel, StatuesAppType statuesAppType) {
        super(2, continuation);
        this.statusType = statuesAppType;
        this.viewModel = statusViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StatusViewModel statusViewModel = this.viewModel;
        return new StatusFilesRefresher(continuation, statusViewModel, this.statusType);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance bound to the given continuation and runs invokeSuspend on the
        // calling thread, returning Unit.
        StatusFilesRefresher statusFilesRefresher = (StatusFilesRefresher) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        statusFilesRefresher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = new ArrayList<>();
        // When listFiles returns null because the folder is absent or is not a directory, an empty
        // list is posted, which replaces the statuses shown.
        File[] listFiles = new File(this.statusType.getSavePath()).listFiles();
        StatusViewModel statusViewModel = this.viewModel;
        if (listFiles != null) {
            StatuesAppType statuesAppType = this.statusType;
            // No file-type check is made, so subfolders are listed too. An unrecognized extension
            // yields an empty view type rather than skipping the entry.
            for (File file : listFiles) {
                arrayList.add(new WhatsappStatusModel(null, file.getAbsolutePath(), 0, StatusViewModel.getViewType(statusViewModel, file), file.getName(), statuesAppType, file.lastModified(), false, false, 0, true, null, false, 7045, null));
            }
        }
        ((androidx.lifecycle.MutableLiveData) statusViewModel.statusesLiveData.getValue()).postValue(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
