/*
 * Runs as a coroutine body that creates three status-folder watchers, one per app variant, stores
 * them in the service's statusObserver, mediaObserver and folderObserver fields, and then starts
 * each of them. From API 30 the folders are under Android/media and paired with preference URIs;
 * below that they are root folders with a null URI.
 */
package app.notify;

import android.os.Build;
import android.os.FileObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import observer.WhatsAppStatusObserver;
import lf.PreferenceStore;
import wf.p_2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.service.WAStatusService;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;

/**
 * The 2 passed to the superclass matches the scope and continuation that invoke takes.
 */
public final class StatusObserverCoroutine extends pf.h_2 implements p_2 {
    /**
     * The service whose three observer fields are replaced each time the body runs.
     */
    public final WAStatusService service;

    public StatusObserverCoroutine(WAStatusService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StatusObserverCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusObserverCoroutine)
                create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        app.util.Checks.throwOnFailure(result);
        // From Android 11 the status folders live under Android/media and are paired with stored URIs
        if (Build.VERSION.SDK_INT >= 30) {
            // A missing key gives the empty string, so on API 30 and above these watchers never
            // get a null URI.
            String whatsAppDocUri = PreferenceStore.getInstance(this.service).preferences.getString("WA_WHATSAPP_DOC_URI", "");
            String businessDocUri = PreferenceStore.getInstance(this.service).preferences.getString("WA_BUSINESS_WA_DOC_URI", "");
            String gbDocUri = PreferenceStore.getInstance(this.service).preferences.getString("WA_GB_WA_DOC_URI", "");
            // The first status watcher has no destination argument. The other two send output to
            // their own save folders.
            this.service.statusObserver = new WhatsAppStatusObserver(this.service, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/.Statuses/", whatsAppDocUri);
            this.service.mediaObserver = new WhatsAppStatusObserver(this.service, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses/", StatuesAppType.BUSINESS_WA.getSavePath(), businessDocUri);
            this.service.folderObserver = new WhatsAppStatusObserver(this.service, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses/", StatuesAppType.GB_WHATSAPP.getSavePath(), gbDocUri);
        } else {
            // Below API 30 the watchers take the same arguments, except for legacy root paths and
            // a null URI.
            this.service.statusObserver = new WhatsAppStatusObserver(this.service, "/storage/emulated/0/WhatsApp/Media/.Statuses/", null);
            this.service.mediaObserver = new WhatsAppStatusObserver(this.service, "/storage/emulated/0/WhatsApp Business/Media/.Statuses/", StatuesAppType.BUSINESS_WA.getSavePath(), null);
            this.service.folderObserver = new WhatsAppStatusObserver(this.service, "/storage/emulated/0/GBWhatsApp/Media/.Statuses/", StatuesAppType.GB_WHATSAPP.getSavePath(), null);
        }

        // Each field is read back and checked for null before startWatching is called, so watching
        // starts only after all three have been assigned.
        FileObserver statusObserver = this.service.statusObserver;
        if (statusObserver != null) {
            statusObserver.startWatching();
        }

        FileObserver mediaObserver = this.service.mediaObserver;
        if (mediaObserver != null) {
            mediaObserver.startWatching();
        }

        FileObserver folderObserver = this.service.folderObserver;
        if (folderObserver != null) {
            folderObserver.startWatching();
        }

        return Unit.INSTANCE;
    }
}
