/*
 * Coroutine body that lists the entries directly inside the status type's save folder. It turns
 * each entry into a WhatsappStatusModel carrying its path, name, modification time and a view type
 * from StatusViewModel.getViewType. The whole list is then posted to the view model's
 * statusesLiveData. StatusViewModel launches it from reloadStatuses for WHATSAPP and from
 * loadSavedStatuses for any type.
 */
package app.statuses;

import java.io.File;
import java.util.ArrayList;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class StatusFilesLoader extends pf.h_2 implements wf.p_2 {
    public final StatuesAppType statusType;
    public final StatusViewModel viewModel;

    public StatusFilesLoader(kotlin.coroutines.Continuation continuation, StatusViewModel statusViewModel, StatuesAppType statuesAppType) {
        super(2, continuation);
        this.statusType = statuesAppType;
        this.viewModel = statusViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        StatusViewModel statusViewModel = this.viewModel;
        return new StatusFilesLoader(continuation, statusViewModel, this.statusType);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the continuation and runs its body straight away, returning
        // Unit; nothing here suspends.
        StatusFilesLoader statusFilesLoader = (StatusFilesLoader) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        statusFilesLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList = new ArrayList<>();
        // listFiles gives null for a missing folder or a plain file, and in that case an empty
        // list is posted, clearing the statuses shown.
        File[] listFiles = new File(this.statusType.getSavePath()).listFiles();
        StatusViewModel statusViewModel = this.viewModel;
        if (listFiles != null) {
            StatuesAppType statuesAppType = this.statusType;
            // Entries come in listFiles order, which is unsorted. Files with an unrecognized
            // extension are kept, with an empty view type.
            for (File file : listFiles) {
                arrayList.add(new WhatsappStatusModel(null, file.getAbsolutePath(), 0, StatusViewModel.getViewType(statusViewModel, file), file.getName(), statuesAppType, file.lastModified(), false, false, 0, true, null, false, 7045, null));
            }
        }
        ((androidx.lifecycle.MutableLiveData) statusViewModel.statusesLiveData.getValue()).postValue(arrayList);
        return kotlin.Unit.INSTANCE;
    }
}
