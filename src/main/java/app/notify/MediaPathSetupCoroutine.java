package app.notify;

import android.os.Build;

import app.callbacks.SwitchableCallback;
import com.google.android.play.core.appupdate.b_2;
import gg.h0_2;
import gg.y_2;
import jf.v_2;
import observer.MediaFolderObserver;
import observer.RecursiveFileObserver;
import prefs.PreferenceStore;
import wf.p_2;

import ralnedor.restoredeleteddata.recoverdata.notifyme.service.NotificationListenService;

/**
 * Coroutine body that builds every media folder watcher for the notification service. Each watcher
 * is paired with a path layout chosen by API level, and the work that starts them is launched
 * afterwards.
 */
public final class MediaPathSetupCoroutine extends pf.h_2 implements p_2 {
    public final NotificationListenService service;

    /**
     * The 2 passed to the superclass is the arity of invoke below: scope and continuation.
     */
    public MediaPathSetupCoroutine(NotificationListenService service, nf.d_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final nf.d_2 create(Object value, nf.d_2 continuation) {
        // Each call returns a new instance bound to the same service, so no state carries over
        // between runs.
        return new MediaPathSetupCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of create is cast back to this class so its invokeSuspend runs directly,
        // starting with v_2.a as the incoming result.
        return ((MediaPathSetupCoroutine) create((y_2) scope, (nf.d_2) continuation)).invokeSuspend(v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // This runs on the incoming result before any folder work starts.
        dd.d_2.U0(result);
        NotificationListenService notificationListenService = this.service;
        // From Android 11 the media folders live under Android/media and are paired with stored URIs
        if (Build.VERSION.SDK_INT >= 30) {
            // A missing key reads as "" rather than null. Observers built in this branch can
            // therefore get an empty URI, while the other branch always passes null, so
            // MediaFolderObserver and RecursiveFileObserver see both cases.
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
            // Image, GIF and sticker folders use the shorter constructor with no destination
            // folder. Video, audio and document folders also pass a destination under
            // Download/RecoveredMedia.
            notificationListenService.animatedGifObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/", imagesUri);
            // Destination paths are identical in both branches, so output lands in the same
            // folders whatever the API level.
            notificationListenService.videoNotesObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Videos", videosUri);
            notificationListenService.videoNotesBusinessObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Audios", audiosUri);
            notificationListenService.documentsObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Documents", documentsUri);
            notificationListenService.businessAudioObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Images", businessImagesUri);
            notificationListenService.businessVideoObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Videos", businessVideosUri);
            notificationListenService.businessImageObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Audios", businessAudiosUri);
            notificationListenService.businessDocumentObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Documents", businessDocumentsUri);
            // The audio and document destinations for this tree start with "WhatsApp GB", and the
            // image and video ones start with "GB WhatsApp". Changing either string sends new
            // output to a different folder than earlier runs used.
            notificationListenService.statusAudioObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GBWhatsApp Images/", "/storage/emulated/0/Download/RecoveredMedia/GB WhatsApp Recovered Images", gbImagesUri);
            notificationListenService.statusVideoObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GBWhatsApp Video/", "/storage/emulated/0/Download/RecoveredMedia/GB WhatsApp Recovered Videos", gbVideosUri);
            notificationListenService.statusImageObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GBWhatsApp Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp GB Recovered Audios", gbAudiosUri);
            notificationListenService.statusDocumentObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GBWhatsApp Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp GB Recovered Documents", gbDocumentsUri);
            // The GIF and sticker watchers reuse the same fields in both branches. A folder moved
            // to another field must move in the other branch too.
            notificationListenService.audioNotesObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs/", gifUri);
            notificationListenService.businessStickerObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Animated Gifs/", businessGifUri);
            notificationListenService.statusStickerObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GB WhatsApp Animated Gifs/", gbGifUri);
            notificationListenService.stickersObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Stickers/", stickersUri);
            notificationListenService.businessVoiceObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Stickers/", businessStickersUri);
            notificationListenService.statusVoiceObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GB WhatsApp Stickers/", gbStickersUri);
            // Voice note and video note folders get RecursiveFileObserver instead of
            // MediaFolderObserver, and none of them takes a destination folder.
            notificationListenService.miscWatcherZ = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/", voiceUri);
            notificationListenService.businessWatcherA = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Voice Notes/", businessVoiceUri);
            notificationListenService.primaryWatcherB = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GB WhatsApp Voice Notes/", gbVoiceUri);
            notificationListenService.miscWatcherC = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video Notes/", videoNotesUri);
            notificationListenService.businessWatcherD = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video Notes/", businessVideoNotesUri);
            notificationListenService.primaryWatcherE = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/Android/media/com.gbwhatsapp/GBWhatsApp/Media/GB WhatsApp Video Notes/", gbVideoNotesUri);
        } else {
            // Below API 30 the same fields get the same folder kinds, rooted directly on shared
            // storage, and every URI argument is null. Each field must keep one folder kind across
            // both branches, because the later start step sees only the fields and not which
            // branch filled them.
            notificationListenService.animatedGifObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Images/", null);
            notificationListenService.videoNotesObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Video/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Videos", null);
            notificationListenService.videoNotesBusinessObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Audios", null);
            notificationListenService.documentsObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Recovered Documents", null);
            notificationListenService.businessAudioObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Images/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Images", null);
            notificationListenService.businessVideoObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Videos", null);
            notificationListenService.businessImageObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Audios", null);
            notificationListenService.businessDocumentObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp Business Recovered Documents", null);
            notificationListenService.statusAudioObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GBWhatsApp Images/", "/storage/emulated/0/Download/RecoveredMedia/GB WhatsApp Recovered Images", null);
            notificationListenService.statusVideoObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GBWhatsApp Video/", "/storage/emulated/0/Download/RecoveredMedia/GB WhatsApp Recovered Videos", null);
            notificationListenService.statusImageObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GBWhatsApp Audio/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp GB Recovered Audios", null);
            notificationListenService.statusDocumentObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GBWhatsApp Documents/", "/storage/emulated/0/Download/RecoveredMedia/WhatsApp GB Recovered Documents", null);
            notificationListenService.audioNotesObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Animated Gifs/", null);
            notificationListenService.businessStickerObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Animated Gifs/", null);
            notificationListenService.statusStickerObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GB WhatsApp Animated Gifs/", null);
            notificationListenService.stickersObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Stickers/", null);
            notificationListenService.businessVoiceObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Stickers/", null);
            notificationListenService.statusVoiceObserver = new MediaFolderObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GB WhatsApp Stickers/", null);
            notificationListenService.miscWatcherZ = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Voice Notes/", null);
            notificationListenService.businessWatcherA = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Voice Notes/", null);
            notificationListenService.primaryWatcherB = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GB WhatsApp Voice Notes/", null);
            notificationListenService.miscWatcherC = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/WhatsApp/Media/WhatsApp Video Notes/", null);
            notificationListenService.businessWatcherD = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/WhatsApp Business/Media/WhatsApp Business Video Notes/", null);
            notificationListenService.primaryWatcherE = new RecursiveFileObserver(notificationListenService, "/storage/emulated/0/GBWhatsApp/Media/GB WhatsApp Video Notes/", null);
        }
        // Placed after the if/else so that every watcher field is already assigned when
        // StartObserversCoroutine is created with the service. Moving it above either branch would
        // hand that coroutine unset fields.
        mh.a_2.w0(mh.a_2.a(h0_2.b), null, 0, new StartObserversCoroutine(notificationListenService, null), 3);
        // This runs after the start coroutine is launched, not after it finishes. Nothing here
        // waits for the observers to be watching.
        b_2.E = new SwitchableCallback(notificationListenService, 8);
        return v_2.a;
    }
}
