/*
 * Scans the GBWhatsApp status folder, turns each image, video or voice file into a
 * WhatsappStatusModel, and posts the list to the view model's image-statuses LiveData. create
 * copies the view model and app type into a fresh instance bound to a new continuation. invoke
 * calls create and then invokeSuspend, which does all the work in one pass without suspending. The
 * app type supplies the save folder used to flag files that already have a copy there.
 */
package app.statuses;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.util.Checks;
import coroutine.lambda.ArityContinuationLambda;
import text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import functions.BiAction;
import kotlin.Unit;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class GbWhatsappStatusLoader extends ArityContinuationLambda implements BiAction {

    public final StatuesAppType appType;
    public final StatusViewModel repository;

    public GbWhatsappStatusLoader(Continuation continuation, StatusViewModel statusViewModel, StatuesAppType statuesAppType) {
        // Arity 2 matches invoke, which receives the coroutine scope and the continuation.
        super(2, continuation);
        this.repository = statusViewModel;
        this.appType = statuesAppType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GbWhatsappStatusLoader(continuation, this.repository, this.appType);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GbWhatsappStatusLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        StatusViewModel statusViewModel = this.repository;
        // The first path is listed only when StatusViewModel.isNonEmptyDirectory accepts it;
        // otherwise the copy under Android/media is listed. File.listFiles returns null when the
        // chosen path is not a readable directory.
        File[] listFiles = StatusViewModel.isNonEmptyDirectory(statusViewModel, "/storage/emulated/0/GBWhatsApp/Media/.Statuses/") ? new File("/storage/emulated/0/GBWhatsApp/Media/.Statuses/").listFiles() : new File("/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses/").listFiles();
        Unit unit = Unit.INSTANCE;
        if (listFiles == null) {
            // A null listing posts null, not an empty list, so observers of this LiveData must
            // handle null.
            statusViewModel.getImageStatusesLiveData().postValue(null);
        } else {
            for (File file : listFiles) {
                String name = file.getName();
                StatuesAppType statuesAppType = this.appType;
                // Same file name inside the app type's save folder; whether it exists is passed to
                // the model.
                File file2 = new File(statuesAppType.getSavePath(), name);
                Checks.checkNotNull(name);
                String str = null;
                // First match wins. The .jpg test uses the raw name, while .mp4 and .opus are
                // tested on the name lowercased with Locale.ROOT, so "CLIP.MP4" becomes "clip.mp4"
                // and is typed as video. Any other name, such as ".nomedia", leaves str null and
                // is skipped.
                if (StringUtils.endsWith(name, ".jpg", true)) {
                    str = "IMAGE_VIEW_TYPE";
                } else {
                    Locale locale = Locale.ROOT;
                    String lowerCase = name.toLowerCase(locale);
                    Checks.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    if (StringUtils.endsWith(lowerCase, ".mp4", true)) {
                        str = "VIDEO_VIEW_TYPE";
                    } else {
                        String lowerCase2 = name.toLowerCase(locale);
                        Checks.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (StringUtils.endsWith(lowerCase2, ".opus", true)) {
                            str = "AUDIO_VIEW_TYPE";
                        }
                    }
                }
                if (str != null) {
                    String absolutePath = file.getAbsolutePath();
                    long lastModified = file.lastModified();
                    boolean exists = file2.exists();
                    long length = file.length();
                    arrayList.add(new WhatsappStatusModel(null, absolutePath, 0, str, name, statuesAppType, lastModified, exists, false, 0, false, Long.valueOf(length), false, 5893, null));
                }
            }
            // Reverses the order in which listFiles returned the files, so the last one listed
            // comes first.
            Collections.reverse(arrayList);
            statusViewModel.getImageStatusesLiveData().postValue(arrayList);
        }
        return unit;
    }
}
