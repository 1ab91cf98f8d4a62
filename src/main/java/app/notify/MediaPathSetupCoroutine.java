/*
 * Runs as a coroutine body that builds one file watcher per media folder of three messaging-app
 * variants and hands each to the service through its setters. The Android version picks the folder
 * set: from API 30 the folders sit under Android/media and each watcher gets a URI string read
 * from preferences, and below 30 they sit at the storage root and get null. Some
 * MediaFolderObserver watchers also get a destination under Download/RecoveredMedia, while voice
 * and video note folders get a RecursiveFileObserver. Only after every setter has run does it
 * launch StartObserversCoroutine on the IO dispatcher with the same service, then store a
 * SwitchableCallback in a static field.
 */
package app.notify;

import android.os.Build;

import app.callbacks.SwitchableCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.google.android.play.core.appupdate.b_2;
import observer.MediaFolderObserver;
import observer.RecursiveFileObserver;
import lf.PreferenceStore;

import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The 2 passed to the superclass matches the two arguments this Function2 takes, the scope and the
 * continuation.
 */
public final class MediaPathSetupCoroutine extends pf.h_2 implements Function2<Object, Object, Object> {
    /**
     * The service receives every watcher built below. It is carried into each copy made by create,
     * so all copies configure the same instance.
     */
    public final NotificationListenService service;

    /**
     * Only the service and the continuation are kept, so every run of invokeSuspend builds its
     * watchers from scratch.
     */
    public MediaPathSetupCoroutine(NotificationListenService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is ignored and only the service is carried over, so the new instance
        // behaves exactly like this one.
        return new MediaPathSetupCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of create is cast back to this class so its invokeSuspend runs directly,
        // starting with Unit.INSTANCE as the incoming result.
        return ((MediaPathSetupCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through this check before any watcher is built; on the path
        // through invoke it is always Unit.INSTANCE.
        app.util.Checks.throwOnFailure(result);
        NotificationListenService notificationListenService = this.service;
        // From Android 11 the media folders live under Android/media and are paired with stored URIs
        if (Build.VERSION.SDK_INT >= 30) {
            // Each key is read through a fresh getInstance call, and a missing key gives the empty
            // string. So on API 30 and above a watcher gets "" rather than null when no URI has
            // been stored for its folder.
            String imagesUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_IMAGES_URI", "");
            String videosUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_VIDEOS_URI", "");
            String audiosUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_AUDIOS_URI", "");
            String documentsUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_DOCUMENTS_URI", "");
            String gbImagesUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_GB_WHATSAPP_IMAGES_URI", "");
            String gbVideosUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_GB_WHATSAPP_VIDEOS_URI", "");
            String gbAudiosUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_GB_WHATSAPP_AUDIOS_URI", "");
            String gbDocumentsUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_GB_WHATSAPP_DOCUMENTS_URI", "");
            String businessImagesUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_BUSINESS_IMAGES_URI", "");
            String businessVideosUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_BUSINESS_VIDEOS_URI", "");
            String businessAudiosUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_BUSINESS_AUDIOS_URI", "");
            String businessDocumentsUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_BUSINESS_DOCUMENTS_URI", "");
            String gifUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_GIF_URI", "");
            String businessGifUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_BUSINESS_GIF_URI", "");
            String gbGifUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_GB_WHATSAPP_GIF_URI", "");
            String stickersUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_STICKERS_URI", "");
            String businessStickersUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_BUSINESS_STICKERS_URI", "");
            String gbStickersUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_GB_WHATSAPP_STICKERS_URI", "");
            String voiceUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_VOICE_URI", "");
            String businessVoiceUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_BUSINESS_VOICE_URI", "");
            String gbVoiceUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_GB_WHATSAPP_VOICE_URI", "");
            String videoNotesUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_VIDEO_NOTES_URI", "");
            String businessVideoNotesUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_WHATSAPP_BUSINESS_VIDEO_NOTES_URI", "");
            String gbVideoNotesUri = PreferenceStore.getInstance(notificationListenService).preferences.getString("WA_GB_WHATSAPP_VIDEO_NOTES_URI", "");
            // The images folder watcher is built with the two-argument constructor, so it has no
            // RecoveredMedia destination, and it is handed to setGifFolderListener.
            notificationListenService.setGifFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/", imagesUri));
            // Three-argument form: the folder to watch, the folder under Download/RecoveredMedia
            // that goes with it, and the stored URI. For example, for WhatsApp Video the
            // destination is "WhatsApp Recovered Videos" and the URI comes from
            // WA_WHATSAPP_VIDEOS_URI.
            notificationListenService.setVideoNoteFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Videos", videosUri));
            notificationListenService.setVideoNoteBFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Audios", audiosUri));
            notificationListenService.setDocumentsFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Documents", documentsUri));
            // The next four watchers cover the com.whatsapp.w4b folders. They use the business URI
            // keys and the "WhatsApp Business Recovered" destinations.
            notificationListenService.setBAudioFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Images", businessImagesUri));
            notificationListenService.setBVideoFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Videos", businessVideosUri));
            notificationListenService.setBImageFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Audios", businessAudiosUri));
            notificationListenService.setBDocumentFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Documents", businessDocumentsUri));
            // The next four watchers cover the com.gbwhatsapp folders; the audio and document
            // destinations spell the prefix "WhatsApp GB" rather than "GB WhatsApp".
            notificationListenService.setWAudioFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GBWhatsApp Images/", "/storage/emulated/0/Download/RecoveredMedia/GB WhatsApp Recovered Images", gbImagesUri));
            notificationListenService.setWVideoFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GBWhatsApp Video/", "/storage/emulated/0/Download/RecoveredMedia/GB WhatsApp Recovered Videos", gbVideosUri));
            notificationListenService.setWImageFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GBWhatsApp Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp GB Recovered Audios", gbAudiosUri));
            notificationListenService.setWDocumentFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GBWhatsApp Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp GB Recovered Documents", gbDocumentsUri));
            // The GIF folders of all three variants use the two-argument form, with no
            // destination, just like the images folder above.
            notificationListenService.setAudioFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs/", gifUri));
            notificationListenService.setBStickerFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Animated Gifs/", businessGifUri));
            notificationListenService.setWStickerFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GB WhatsApp Animated Gifs/", gbGifUri));
            // The sticker folders also have no destination; each one is paired with the sticker
            // URI key of its variant.
            notificationListenService.setWhatsappStickerFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers/", stickersUri));
            notificationListenService.setBVoiceFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Stickers/", businessStickersUri));
            notificationListenService.setWVoiceFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GB WhatsApp Stickers/", gbStickersUri));
            // Voice note folders use RecursiveFileObserver instead of MediaFolderObserver, and
            // again only with a folder and a URI.
            notificationListenService.setMiscWatcherZ(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/", voiceUri));
            notificationListenService.setBusinessWatcherA(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes/", businessVoiceUri));
            notificationListenService.setPrimaryWatcherB(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GB WhatsApp Voice Notes/", gbVoiceUri));
            // The video note folders follow the same RecursiveFileObserver pattern, one for each
            // variant.
            notificationListenService.setMiscWatcherC(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video Notes/", videoNotesUri));
            notificationListenService.setBusinessWatcherD(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video Notes/", businessVideoNotesUri));
            notificationListenService.setPrimaryWatcherE(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GB WhatsApp Video Notes/", gbVideoNotesUri));
        } else {
            // Below API 30 the same setters get the same watcher kinds and destinations, but with
            // legacy root paths and a null URI. For example, WhatsApp Video is watched at
            // /storage/emulated/0/WhatsApp/Media/WhatsApp Video/ and still points at "WhatsApp
            // Recovered Videos".
            notificationListenService.setGifFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Images/", null));
            notificationListenService.setVideoNoteFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Video/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Videos", null));
            notificationListenService.setVideoNoteBFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Audios", null));
            notificationListenService.setDocumentsFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Documents", null));
            // The business variant paths start at the "WhatsApp Business" root folder instead of
            // under Android/media.
            notificationListenService.setBAudioFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Images/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Images", null));
            notificationListenService.setBVideoFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Videos", null));
            notificationListenService.setBImageFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Audios", null));
            notificationListenService.setBDocumentFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Documents", null));
            // The GB variant paths start at the "GBWhatsApp" root folder and keep the same
            // destination names as the API 30 branch.
            notificationListenService.setWAudioFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GBWhatsApp Images/", "/storage/emulated/0/Download/RecoveredMedia/GB WhatsApp Recovered Images", null));
            notificationListenService.setWVideoFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GBWhatsApp Video/", "/storage/emulated/0/Download/RecoveredMedia/GB WhatsApp Recovered Videos", null));
            notificationListenService.setWImageFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GBWhatsApp Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp GB Recovered Audios", null));
            notificationListenService.setWDocumentFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GBWhatsApp Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp GB Recovered Documents", null));
            // As in the API 30 branch, the GIF and sticker watchers get only a folder and null.
            notificationListenService.setAudioFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Animated Gifs/", null));
            notificationListenService.setBStickerFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Animated Gifs/", null));
            notificationListenService.setWStickerFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GB WhatsApp Animated Gifs/", null));
            notificationListenService.setWhatsappStickerFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Stickers/", null));
            notificationListenService.setBVoiceFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Stickers/", null));
            notificationListenService.setWVoiceFolderListener(new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GB WhatsApp Stickers/", null));
            // The voice and video note folders again use RecursiveFileObserver, with a null URI.
            notificationListenService.setMiscWatcherZ(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Voice Notes/", null));
            notificationListenService.setBusinessWatcherA(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Voice Notes/", null));
            notificationListenService.setPrimaryWatcherB(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GB WhatsApp Voice Notes/", null));
            notificationListenService.setMiscWatcherC(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Video Notes/", null));
            notificationListenService.setBusinessWatcherD(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video Notes/", null));
            notificationListenService.setPrimaryWatcherE(new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GB WhatsApp Video Notes/", null));
        }
        // Both branches end here, so StartObserversCoroutine is launched only after all setters
        // above have run. It gets a newly built scope on the IO dispatcher, the same service and a
        // null continuation; the launch is not awaited.
        mh.a_2.w0(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, 0, new StartObserversCoroutine(notificationListenService, null), 3);
        // This static field is overwritten on every run with a new SwitchableCallback bound to
        // this service and given the argument 8.
        b_2.E = new SwitchableCallback(notificationListenService, 8);
        // The body never suspends, so the coroutine finishes as soon as the launch and the
        // assignment above return.
        return Unit.INSTANCE;
    }
}
