/*
 * Holds the state of the statuses screen. Plain MutableLiveData fields track loading, refresh,
 * selection mode and the tutorial, while LiveData for image, video and audio statuses, the
 * save-folder listing and the selected app type come from mh.a_2.y0 and are read through
 * getValue(). The load, reload and refresh methods switch on the StatuesAppType and launch a
 * coroutine object per type through mh.a_2.w0; the StatusFiles classes, for instance, post their
 * listing to statusesLiveData. Two static helpers map file extensions to view-type strings and
 * turn a document-tree URI into WhatsappStatusModel items.
 */
package app.statuses;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import jobs.AppsRepository;
import lf.PreferenceStore;
import providers.LiveDataProviders;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.StatuesAppType;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;
import androidx.documentfile.provider.DocumentFile;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;

public final class StatusViewModel extends AndroidViewModel {
    public final AppsRepository appRepository;
    public final androidx.lifecycle.MutableLiveData statusLiveData;
    public final jf.l_2 imageStatusesLiveData;
    public final jf.l_2 statusesLiveData;
    public final jf.l_2 selectedTypeLiveData;
    public final jf.l_2 videoStatusesLiveData;
    public final jf.l_2 audioStatusesLiveData;
    public final androidx.lifecycle.MutableLiveData loadingState;
    public final androidx.lifecycle.MutableLiveData refreshState;
    public final androidx.lifecycle.MutableLiveData selectionMode;
    public final androidx.lifecycle.MutableLiveData tutorialState;
    /** The saved statuses of the selected app (the same lazily made LiveData as statusesLiveData). */
    public final jf.l_2 savedStatuses;

    /**
     * The provider-backed fields must be assigned before any getter runs, because each getter
     * calls getValue() on them and casts the result to MutableLiveData. savedStatuses is the same
     * object as statusesLiveData, so a post through either reaches one set of observers.
     */
    public StatusViewModel(AppsRepository appRepository, Application application) {
        super(application);
        this.appRepository = appRepository;
        this.loadingState = new androidx.lifecycle.MutableLiveData();
        this.refreshState = new androidx.lifecycle.MutableLiveData();
        this.selectionMode = new androidx.lifecycle.MutableLiveData();
        this.tutorialState = new androidx.lifecycle.MutableLiveData();
        this.statusLiveData = new androidx.lifecycle.MutableLiveData();
        new androidx.lifecycle.MutableLiveData();
        new androidx.lifecycle.MutableLiveData();
        new androidx.lifecycle.MutableLiveData();
        new androidx.lifecycle.MutableLiveData();
        new androidx.lifecycle.MutableLiveData();
        // Each l_2 yields a MutableLiveData through getValue(), and the getters and tasks cast it to that
        // type.
        this.imageStatusesLiveData = mh.a_2.y0(LiveDataProviders.IMAGE_STATUSES);
        this.statusesLiveData = mh.a_2.y0(LiveDataProviders.STATUSES);
        this.selectedTypeLiveData = mh.a_2.y0(LiveDataProviders.SELECTED_TYPE);
        this.videoStatusesLiveData = mh.a_2.y0(LiveDataProviders.VIDEO_STATUSES);
        this.audioStatusesLiveData = mh.a_2.y0(LiveDataProviders.AUDIO_STATUSES);
        this.savedStatuses = this.statusesLiveData;
    }

    /**
     * True only when the path exists, listFiles returns an array, and that array is non-empty. A
     * missing path, a plain file (for which listFiles gives null) or an empty folder all give
     * false; a folder holding one file gives true.
     */
    public static final boolean isNonEmptyDirectory(StatusViewModel viewModel, String path) {
        File file = new File(path);
        boolean nonEmpty = false;
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null) {
                nonEmpty = files.length != 0;
            }
        }
        return nonEmpty;
    }

    /**
     * The suffix tests ignore case and run in the order .jpg, .mp4, .opus. So "clip.MP4" gives
     * VIDEO_VIEW_TYPE, while "photo.jpeg" or "note.txt" fall through to an empty string rather
     * than null.
     */
    public static final String getViewType(StatusViewModel viewModel, File file) {
        String name = file.getName();
        if (StringsKt.endsWith(name, ".jpg", true)) {
            return "IMAGE_VIEW_TYPE";
        }
        String name2 = file.getName();
        if (StringsKt.endsWith(name2, ".mp4", true)) {
            return "VIDEO_VIEW_TYPE";
        }
        String name3 = file.getName();
        return StringsKt.endsWith(name3, ".opus", true) ? "AUDIO_VIEW_TYPE" : "";
    }

    public final androidx.lifecycle.MutableLiveData getImageStatusesLiveData() {
        return (androidx.lifecycle.MutableLiveData) this.imageStatusesLiveData.getValue();
    }

    /**
     * Launches one loader object per supported type, given this view model and the type. For any
     * other type nothing is launched and no LiveData changes.
     */
    public final void loadStatuses(StatuesAppType mType) {
        switch (mType) {
            case WHATSAPP:
                mh.a_2.w0(gg.z_2.x1(this), null, 0, new WhatsappStatusLoader(null, this, mType), 3);
                break;
            case BUSINESS_WA:
                mh.a_2.w0(gg.z_2.x1(this), null, 0, new WhatsappBusinessStatusLoader(null, this, mType), 3);
                break;
            case GB_WHATSAPP:
                mh.a_2.w0(gg.z_2.x1(this), null, 0, new GbWhatsappStatusLoader(null, this, mType), 3);
                break;
            default:
                break;
        }
    }

    public final androidx.lifecycle.MutableLiveData getVideoStatusesLiveData() {
        return (androidx.lifecycle.MutableLiveData) this.videoStatusesLiveData.getValue();
    }

    /**
     * Posts the chosen type to selectedTypeLiveData, starts the type's loader through
     * loadStatuses, and then starts a save-folder lister. The three lister classes share one body,
     * so the switch only decides which class does the listing.
     */
    public final void reloadStatuses(StatuesAppType mType) {
        ((androidx.lifecycle.MutableLiveData) this.selectedTypeLiveData.getValue()).postValue(mType);
        loadStatuses(mType);
        switch (mType) {
            case WHATSAPP:
                mh.a_2.w0(gg.z_2.x1(this), null, 0, new StatusFilesLoader(null, this, mType), 3);
                break;
            case BUSINESS_WA:
                mh.a_2.w0(gg.z_2.x1(this), null, 0, new StatusFilesRefresher(null, this, mType), 3);
                break;
            case GB_WHATSAPP:
                mh.a_2.w0(gg.z_2.x1(this), null, 0, new StatusFilesReloader(null, this, mType), 3);
                break;
            default:
                break;
        }
    }

    /**
     * For each supported type, reads the stored document URI from PreferenceStore. When that value
     * does not end with "Statuses" (a case-sensitive test, so "…/statuses" also counts), null is
     * posted to the image statuses; a stored "…/Media", for example, clears them. It then launches
     * the type's recover coroutine on Dispatchers.IO and, last, calls loadStatuses.
     */
    public final void refreshStatuses(Context context, Uri baseUri, StatuesAppType mType) {
        ((androidx.lifecycle.MutableLiveData) this.selectedTypeLiveData.getValue()).postValue(mType);
        // A stored document URI outside the Statuses folder clears the shown list first
        switch (mType) {
            case WHATSAPP: {
                String string3 = PreferenceStore.getInstance(context).preferences.getString("WA_WHATSAPP_DOC_URI", "");
                if (string3 != null && !StringsKt.endsWith(string3, "Statuses", false)) {
                    getImageStatusesLiveData().postValue(null);
                }
                mh.a_2.w0(gg.z_2.x1(this), Dispatchers.getIO(), 0, new RecoverImagesCoroutine(context, baseUri, this, mType, null), 2);
                break;
            }
            case BUSINESS_WA: {
                String string2 = PreferenceStore.getInstance(context).preferences.getString("WA_BUSINESS_WA_DOC_URI", "");
                if (string2 != null && !StringsKt.endsWith(string2, "Statuses", false)) {
                    getImageStatusesLiveData().postValue(null);
                }
                mh.a_2.w0(gg.z_2.x1(this), Dispatchers.getIO(), 0, new RecoverVideosCoroutine(context, baseUri, this, mType, null), 2);
                break;
            }
            case GB_WHATSAPP: {
                String string = PreferenceStore.getInstance(context).preferences.getString("WA_GB_WA_DOC_URI", "");
                if (string != null && !StringsKt.endsWith(string, "Statuses", false)) {
                    getImageStatusesLiveData().postValue(null);
                }
                mh.a_2.w0(gg.z_2.x1(this), Dispatchers.getIO(), 0, new RecoverAudiosCoroutine(context, baseUri, this, mType, null), 2);
                break;
            }
            default:
                break;
        }
        loadStatuses(mType);
    }

    /**
     * Lists the direct children of the document tree at uri and keeps only entries whose name ends
     * in .jpg, .mp4 or .opus, in any case. Null entries, entries without a name and other files
     * are dropped, whereas getViewType returns an empty type for such files.
     */
    public static final ArrayList getStatusesFromUri(StatusViewModel viewModel, Context context, Uri uri,
            StatuesAppType statuesAppType) {
        ArrayList arrayList = new ArrayList<>();
        DocumentFile q = DocumentFile.fromTreeUri(context, uri);
        Log.d("TAG", "getStatusesFromUri: " + uri);
        for (DocumentFile mfile : q.listFiles()) {
            if (mfile != null) {
                String fileName = mfile.getName();
                if (fileName != null) {
                    // This File is never read or written. It only answers whether a same-named
                    // copy already sits in the type's save folder, and that answer is passed to
                    // the model.
                    File file = new File(statuesAppType.getSavePath(), fileName);
                    String str;
                    if (StringsKt.endsWith(fileName, ".jpg", true)) {
                        str = "IMAGE_VIEW_TYPE";
                    } else {
                        Locale locale = Locale.ROOT;
                        String lowerCase = fileName.toLowerCase(locale);
                        if (StringsKt.endsWith(lowerCase, ".mp4", true)) {
                            str = "VIDEO_VIEW_TYPE";
                        } else {
                            String lowerCase2 = fileName.toLowerCase(locale);
                            if (StringsKt.endsWith(lowerCase2, ".opus", true)) {
                                str = "AUDIO_VIEW_TYPE";
                            } else {
                                str = null;
                            }
                        }
                    }
                    if (str != null) {
                        Uri uri2 = mfile.getUri();
                        // The modification time and size are fetched by provider column name for
                        // the child's own URI, not taken from the save-folder copy.
                        long lastModified = gg.z_2.R1(context, uri2, "last_modified");
                        boolean exists = file.exists();
                        long size = gg.z_2.R1(context, mfile.getUri(), "_size");
                        arrayList.add(new WhatsappStatusModel(uri2, null, 0, str, fileName, statuesAppType, lastModified,
                                exists, false, 0, false, Long.valueOf(size), false, 5894, null));
                    }
                }
            }
        }
        // Reverses the provider's listing order; no sort by date happens, so the result is newest
        // first only if the provider listed oldest first.
        Collections.reverse(arrayList);
        return arrayList;
    }

    /** The selected app type (lazily made LiveData). */
    public final jf.l_2 getStatusData() {
        return this.selectedTypeLiveData;
    }

    public final AppsRepository getAppsRepository() {
        return this.appRepository;
    }

    /** Whether a status list is being loaded. */
    public final androidx.lifecycle.MutableLiveData loadingState() {
        return this.loadingState;
    }

    /** Whether the pull-to-refresh spinner shows. */
    public final androidx.lifecycle.MutableLiveData refreshList() {
        return this.refreshState;
    }

    /**
     * refreshList, refreshState and getRefreshRequested all return this one object, so a value
     * posted through any of them reaches the observers of all three.
     */
    public final androidx.lifecycle.MutableLiveData refreshState() {
        return this.refreshState;
    }

    public final androidx.lifecycle.MutableLiveData getSelectionMode() {
        return this.selectionMode;
    }

    /** The live statuses of the selected app. */
    public final androidx.lifecycle.MutableLiveData statusUpdates() {
        // This is the image-status LiveData that refreshStatuses posts null to, so its observers
        // must handle a null list.
        return getImageStatusesLiveData();
    }

    /** Reads the statuses of the app from the picked folder (Android 11 on). */
    public final void loadStatusesFromFolder(Context context, Uri baseUri, StatuesAppType mType) {
        refreshStatuses(context, baseUri, mType);
    }

    /** Lists the app's save folder into the saved statuses. */
    public final void loadSavedStatuses(StatuesAppType mType) {
        // Unlike reloadStatuses, this posts no selected type and starts no per-type loader, and it
        // uses StatusFilesLoader whatever the type. The listing runs on Dispatchers.IO and lands
        // in statusesLiveData.
        mh.a_2.w0(gg.z_2.x1(this), Dispatchers.getIO(), 0, new StatusFilesLoader(null, this, mType), 2);
    }

    /** Set when the main screen asks for the statuses to be refreshed (the refresh flag). */
    public final androidx.lifecycle.MutableLiveData getRefreshRequested() {
        return this.refreshState;
    }
}
