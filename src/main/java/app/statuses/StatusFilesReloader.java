/*
 * Coroutine body that turns every entry of the status type's save folder into a
 * WhatsappStatusModel and posts the resulting list to the view model's statusesLiveData. Each
 * model carries the absolute path, name, last-modified time and an extension-based view type.
 * reloadStatuses launches it for GB_WHATSAPP.
 */
package app.statuses;

import java.io.File;
import java.util.ArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class StatusFilesReloader extends pf.h_2 implements wf.p_2 {
    public final StatuesAppType statusType;
    public final StatusViewModel viewModel;

    public StatusFilesReloader(kotlin.coroutines.Continuation continuation, StatusViewModel statusViewModel, StatuesAppType statuesAppType) {
        super(2, continuation);
        this.statusType = statuesAppType;
        this.viewModel = statusViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StatusViewModel statusViewModel = this.viewModel;
        return new StatusFilesReloader(continuation, statusViewModel, this.statusType);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Makes a fresh instance for the continuation and executes the body immediately, returning
        // Unit without suspending.
        StatusFilesReloader statusFilesReloader = (StatusFilesReloader) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        statusFilesReloader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = new ArrayList<>();
        // A missing save folder makes listFiles return null, so an empty list is posted and the
        // shown statuses are cleared.
        File[] listFiles = new File(this.statusType.getSavePath()).listFiles();
        StatusViewModel statusViewModel = this.viewModel;
        if (listFiles != null) {
            StatuesAppType statuesAppType = this.statusType;
            // The order follows listFiles, which is not sorted. Entries whose extension
            // getViewType does not recognize are still added, with an empty view type.
            for (File file : listFiles) {
                arrayList.add(new WhatsappStatusModel(null, file.getAbsolutePath(), 0, StatusViewModel.getViewType(statusViewModel, file), file.getName(), statuesAppType, file.lastModified(), false, false, 0, true, null, false, 7045, null));
            }
        }
        ((androidx.lifecycle.MutableLiveData) statusViewModel.statusesLiveData.getValue()).postValue(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
