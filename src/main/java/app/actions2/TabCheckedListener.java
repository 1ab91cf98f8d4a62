/*
 * Reacts to a change in a media filter radio group (all, images, videos, audio) on one of two
 * status screens and refreshes that screen for the chosen category. For the chosen screen it
 * resolves the checked id to a button, compares it against the binding's four radios, records the
 * category key, shows or hides an empty-state view, gives the category's list to the selection
 * adapter, then either loads a native ad or clears and hides the ad container. The saved-status
 * path first clears an active selection; the live-status path first stops adapter playback and
 * logs an analytics event.
 */
package app.actions2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.Collection;

import app.adapters.StatusSelectionAdapter;
import app.databinding.MainBindingBase;
import app.databinding.SavedStatusBinding;
import app.util.Checks;
import analytics.AnalyticsLogger;
import statusui.LiveStatusFragment;

import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;

/**
 * One instance serves one radio group; owner must have the type that kind implies, because
 * onCheckedChanged casts it without checking and a mismatch throws ClassCastException.
 */
public final class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Only 0 selects the saved-status branch; 1 and every other value select the live-status
     * branch.
     */
    public final int kind;
    /**
     * Held as Object so the same class can serve both screens; the cast happens per call.
     */
    public final Object owner;

    public TabCheckedListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // On the live path these hold "list is null or empty": z4, z3 and z2 drive the bottom bar
        // for all, videos and audio, and z drives the audio ad decision.
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        // Starts at 1 ("empty") and is set to 0 only when the all or video list has items. Only
        // one category case runs per call and each returns, so the value never carries from one
        // case into another.
        int i2 = 1;
        // kind 0: owner is the saved status screen; otherwise the live status fragment
        switch (this.kind) {
            case 0:
                SavedStatusActivity savedStatusActivity = (SavedStatusActivity) this.owner;
                int i3 = SavedStatusActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(savedStatusActivity, "this$0");
                StatusSelectionAdapter statusSelectionAdapter = savedStatusActivity.adapter;
                // Any active selection is cleared before the list is swapped below; nothing is
                // cleared when the adapter is missing or selection mode is off. This runs even
                // when the checked id matches no radio.
                if (statusSelectionAdapter != null && statusSelectionAdapter.isSelectionEnabled()) {
                    statusSelectionAdapter.clearSelection();
                }
                SavedStatusBinding savedStatusBinding = savedStatusActivity.bindingSavedStatus;
                // The binding field is read afresh and null-checked before every use; a null read
                // at any point ends the handler with an exception before the later steps run.
                if (savedStatusBinding == null) {
                    Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                    throw null;
                }
                // The checked id is resolved inside the filter group. If the group was cleared (id
                // -1) or the id is not one of the four radios, the result matches nothing below
                // and the method returns after only the selection clear.
                MaterialRadioButton materialRadioButton = (MaterialRadioButton) savedStatusBinding.filterGroup.findViewById(i);
                SavedStatusBinding savedStatusBinding2 = savedStatusActivity.bindingSavedStatus;
                if (savedStatusBinding2 == null) {
                    Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                    throw null;
                }
                // The checked button is compared against the four radios in the order all, images,
                // videos, audio; the first match handles the change and returns.
                if (Checks.areEqual(materialRadioButton, savedStatusBinding2.allRadio)) {
                    // The activity keeps the current category key; the live path writes the same
                    // four keys to a static field instead.
                    savedStatusActivity.viewType = "ALL_STATUS_VIEW_TYPE";
                    Collection statuses = savedStatusActivity.allStatuses;
                    // A null list is treated like an empty one: either way the empty text becomes
                    // VISIBLE (0); a list with items sets it to GONE (8).
                    if (statuses == null || statuses.isEmpty()) {
                        SavedStatusBinding savedStatusBinding3 = savedStatusActivity.bindingSavedStatus;
                        if (savedStatusBinding3 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        savedStatusBinding3.emptyText.setVisibility(0);
                    } else {
                        SavedStatusBinding savedStatusBinding4 = savedStatusActivity.bindingSavedStatus;
                        if (savedStatusBinding4 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        savedStatusBinding4.emptyText.setVisibility(8);
                    }
                    StatusSelectionAdapter statusSelectionAdapter2 = savedStatusActivity.adapter;
                    if (statusSelectionAdapter2 != null) {
                        // setItems runs even for a null or empty list, so when an adapter exists
                        // its contents always switch to the chosen category.
                        statusSelectionAdapter2.setItems(savedStatusActivity.allStatuses);
                    }
                    Collection statuses2 = savedStatusActivity.allStatuses;
                    // Ad rule: load the native ad when the category has items or
                    // Checks.hasNetwork() is true; only an empty category combined with a false
                    // network check clears the container. Example: 3 statuses with the check false
                    // loads the ad; 0 statuses with the check false hides it.
                    if ((statuses2 != null && !statuses2.isEmpty()) || Checks.hasNetwork()) {
                        savedStatusActivity.loadNativeAd();
                        return;
                    }
                    // Views already in the container are removed before it is set to GONE, so no
                    // earlier ad stays attached while hidden.
                    ViewGroup viewGroup = savedStatusActivity.adContainer;
                    if (viewGroup != null) {
                        viewGroup.removeAllViews();
                    }
                    // A null container skips both the removal and the visibility change, and the
                    // handler simply returns.
                    View view = savedStatusActivity.adContainer;
                    if (view != null) {
                        view.setVisibility(8);
                        return;
                    }
                    return;
                }
                SavedStatusBinding savedStatusBinding5 = savedStatusActivity.bindingSavedStatus;
                if (savedStatusBinding5 == null) {
                    Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                    throw null;
                }
                // The images case repeats the all case step for step with IMAGE_VIEW_TYPE and
                // imageStatuses.
                if (Checks.areEqual(materialRadioButton, savedStatusBinding5.imagesRadio)) {
                    savedStatusActivity.viewType = "IMAGE_VIEW_TYPE";
                    Collection statuses3 = savedStatusActivity.imageStatuses;
                    if (statuses3 == null || statuses3.isEmpty()) {
                        SavedStatusBinding savedStatusBinding6 = savedStatusActivity.bindingSavedStatus;
                        if (savedStatusBinding6 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        savedStatusBinding6.emptyText.setVisibility(0);
                    } else {
                        SavedStatusBinding savedStatusBinding7 = savedStatusActivity.bindingSavedStatus;
                        if (savedStatusBinding7 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        savedStatusBinding7.emptyText.setVisibility(8);
                    }
                    StatusSelectionAdapter statusSelectionAdapter3 = savedStatusActivity.adapter;
                    if (statusSelectionAdapter3 != null) {
                        statusSelectionAdapter3.setItems(savedStatusActivity.imageStatuses);
                    }
                    Collection statuses4 = savedStatusActivity.imageStatuses;
                    if ((statuses4 != null && !statuses4.isEmpty()) || Checks.hasNetwork()) {
                        savedStatusActivity.loadNativeAd();
                        return;
                    }
                    ViewGroup viewGroup2 = savedStatusActivity.adContainer;
                    if (viewGroup2 != null) {
                        viewGroup2.removeAllViews();
                    }
                    View view2 = savedStatusActivity.adContainer;
                    if (view2 != null) {
                        view2.setVisibility(8);
                        return;
                    }
                    return;
                }
                SavedStatusBinding savedStatusBinding8 = savedStatusActivity.bindingSavedStatus;
                if (savedStatusBinding8 == null) {
                    Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                    throw null;
                }
                // The videos case repeats the same steps with VIDEO_VIEW_TYPE and videoStatuses.
                if (Checks.areEqual(materialRadioButton, savedStatusBinding8.videosRadio)) {
                    savedStatusActivity.viewType = "VIDEO_VIEW_TYPE";
                    Collection statuses5 = savedStatusActivity.videoStatuses;
                    if (statuses5 == null || statuses5.isEmpty()) {
                        SavedStatusBinding savedStatusBinding9 = savedStatusActivity.bindingSavedStatus;
                        if (savedStatusBinding9 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        savedStatusBinding9.emptyText.setVisibility(0);
                    } else {
                        SavedStatusBinding savedStatusBinding10 = savedStatusActivity.bindingSavedStatus;
                        if (savedStatusBinding10 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        savedStatusBinding10.emptyText.setVisibility(8);
                    }
                    StatusSelectionAdapter statusSelectionAdapter4 = savedStatusActivity.adapter;
                    if (statusSelectionAdapter4 != null) {
                        statusSelectionAdapter4.setItems(savedStatusActivity.videoStatuses);
                    }
                    Collection statuses6 = savedStatusActivity.videoStatuses;
                    if ((statuses6 != null && !statuses6.isEmpty()) || Checks.hasNetwork()) {
                        savedStatusActivity.loadNativeAd();
                        return;
                    }
                    ViewGroup viewGroup3 = savedStatusActivity.adContainer;
                    if (viewGroup3 != null) {
                        viewGroup3.removeAllViews();
                    }
                    View view3 = savedStatusActivity.adContainer;
                    if (view3 != null) {
                        view3.setVisibility(8);
                        return;
                    }
                    return;
                }
                SavedStatusBinding savedStatusBinding11 = savedStatusActivity.bindingSavedStatus;
                if (savedStatusBinding11 == null) {
                    Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                    throw null;
                }
                // The audio case repeats the same steps with AUDIO_VIEW_TYPE and audioStatuses.
                if (Checks.areEqual(materialRadioButton, savedStatusBinding11.audioRadio)) {
                    savedStatusActivity.viewType = "AUDIO_VIEW_TYPE";
                    Collection statuses7 = savedStatusActivity.audioStatuses;
                    if (statuses7 == null || statuses7.isEmpty()) {
                        SavedStatusBinding savedStatusBinding12 = savedStatusActivity.bindingSavedStatus;
                        if (savedStatusBinding12 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        savedStatusBinding12.emptyText.setVisibility(0);
                    } else {
                        SavedStatusBinding savedStatusBinding13 = savedStatusActivity.bindingSavedStatus;
                        if (savedStatusBinding13 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        savedStatusBinding13.emptyText.setVisibility(8);
                    }
                    StatusSelectionAdapter statusSelectionAdapter5 = savedStatusActivity.adapter;
                    if (statusSelectionAdapter5 != null) {
                        statusSelectionAdapter5.setItems(savedStatusActivity.audioStatuses);
                    }
                    Collection statuses8 = savedStatusActivity.audioStatuses;
                    if ((statuses8 != null && !statuses8.isEmpty()) || Checks.hasNetwork()) {
                        savedStatusActivity.loadNativeAd();
                        return;
                    }
                    ViewGroup viewGroup4 = savedStatusActivity.adContainer;
                    if (viewGroup4 != null) {
                        viewGroup4.removeAllViews();
                    }
                    View view4 = savedStatusActivity.adContainer;
                    if (view4 != null) {
                        view4.setVisibility(8);
                        return;
                    }
                    return;
                }
                // No radio matched: only the selection clear at the top has taken effect, and the
                // view type, empty text, list and ad stay as they were.
                return;
            default:
                // Live-status path; owner must be a LiveStatusFragment or the cast throws.
                LiveStatusFragment liveStatusFragment = (LiveStatusFragment) this.owner;
                int i4 = LiveStatusFragment.DEFAULT_STATE;
                Checks.checkNotNullParameter(liveStatusFragment, "this$0");
                // Playback is stopped first for every change, including a checked id that matches
                // no radio.
                liveStatusFragment.stopAdapterPlayback();
                MainBindingBase mainBindingBase = liveStatusFragment.binding;
                if (mainBindingBase == null) {
                    // The error label differs from the field name, but the null handling is the
                    // same as on the saved path: the handler ends at the first null read.
                    Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                    throw null;
                }
                MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) mainBindingBase.filterGroup.findViewById(i);
                MainBindingBase mainBindingBase2 = liveStatusFragment.binding;
                if (mainBindingBase2 == null) {
                    Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                    throw null;
                }
                // The same matching order as the saved path: all, images, videos, audio.
                if (Checks.areEqual(materialRadioButton2, mainBindingBase2.allRadio)) {
                    // A null context only skips the analytics event; the tab switch still goes
                    // ahead.
                    Context context = liveStatusFragment.context;
                    if (context != null) {
                        AnalyticsLogger.logEvent(context, "status_all_tab_clicked");
                    }
                    // The category key is written to a static field, not to the fragment, so any
                    // code reading that field sees the latest tab chosen here.
                    com.bumptech.glide.e_2.s = "ALL_STATUS_VIEW_TYPE";
                    Collection collection = liveStatusFragment.allStatusItems;
                    if (collection == null || collection.isEmpty()) {
                        z4 = true;
                    } else {
                        z4 = false;
                    }
                    // Here bottomBar plays the empty-state role: VISIBLE (0) for a null or empty
                    // list, GONE (8) when the list has items.
                    if (z4) {
                        MainBindingBase mainBindingBase3 = liveStatusFragment.binding;
                        if (mainBindingBase3 == null) {
                            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                            throw null;
                        }
                        mainBindingBase3.bottomBar.setVisibility(0);
                    } else {
                        MainBindingBase mainBindingBase4 = liveStatusFragment.binding;
                        if (mainBindingBase4 == null) {
                            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                            throw null;
                        }
                        mainBindingBase4.bottomBar.setVisibility(8);
                    }
                    StatusSelectionAdapter statusSelectionAdapter6 = liveStatusFragment.mediaAdapter;
                    if (statusSelectionAdapter6 != null) {
                        // The adapter receives the list even when it is null or empty, so stale
                        // items from the previous tab are replaced.
                        statusSelectionAdapter6.setItems(liveStatusFragment.allStatusItems);
                    }
                    Collection collection2 = liveStatusFragment.allStatusItems;
                    // i2 becomes 0 only for a list with items, so i2 == 0 below means "category
                    // has items". Example: 5 statuses give i2 = 0 and the ad loads whatever the
                    // network check says.
                    if (collection2 != null && !collection2.isEmpty()) {
                        i2 = 0;
                    }
                    // Same ad rule as the saved path; on the hide path the live screen also moves
                    // a layout guideline.
                    if ((i2 == 0) || Checks.hasNetwork()) {
                        liveStatusFragment.showNativeAd();
                        return;
                    }
                    ViewGroup viewGroup5 = liveStatusFragment.currentAdContainer;
                    if (viewGroup5 != null) {
                        viewGroup5.removeAllViews();
                    }
                    View view5 = liveStatusFragment.currentAdContainer;
                    if (view5 != null) {
                        view5.setVisibility(8);
                    }
                    // The binding is checked only after the ad container has been cleared, so if
                    // it is null here the container is already emptied and hidden when the
                    // exception ends the handler.
                    MainBindingBase mainBindingBase5 = liveStatusFragment.binding;
                    if (mainBindingBase5 != null) {
                        // A percent of 0.0 puts the guideline at the start edge of its parent, so
                        // views constrained to it lose the space the ad took.
                        mainBindingBase5.guideline.setGuidelinePercent(0.0f);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                        throw null;
                    }
                }
                MainBindingBase mainBindingBase6 = liveStatusFragment.binding;
                if (mainBindingBase6 == null) {
                    Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                    throw null;
                }
                // The images case builds its emptiness test inline instead of through a flag but
                // follows the same steps as the all case.
                if (Checks.areEqual(materialRadioButton2, mainBindingBase6.imagesRadio)) {
                    Context context2 = liveStatusFragment.context;
                    if (context2 != null) {
                        AnalyticsLogger.logEvent(context2, "status_images_tab_clicked");
                    }
                    com.bumptech.glide.e_2.s = "IMAGE_VIEW_TYPE";
                    Collection collection7 = liveStatusFragment.imageItems;
                    if (collection7 == null || collection7.isEmpty()) {
                        MainBindingBase mainBindingBase7 = liveStatusFragment.binding;
                        if (mainBindingBase7 == null) {
                            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                            throw null;
                        }
                        mainBindingBase7.bottomBar.setVisibility(0);
                    } else {
                        MainBindingBase mainBindingBase8 = liveStatusFragment.binding;
                        if (mainBindingBase8 == null) {
                            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                            throw null;
                        }
                        mainBindingBase8.bottomBar.setVisibility(8);
                    }
                    StatusSelectionAdapter statusSelectionAdapter7 = liveStatusFragment.mediaAdapter;
                    if (statusSelectionAdapter7 != null) {
                        statusSelectionAdapter7.setItems(liveStatusFragment.imageItems);
                    }
                    Collection collection8 = liveStatusFragment.imageItems;
                    // Same ad rule: items present or a true network check loads the ad; otherwise
                    // the container is cleared and the guideline set to 0.
                    if ((collection8 != null && !collection8.isEmpty()) || Checks.hasNetwork()) {
                        liveStatusFragment.showNativeAd();
                        return;
                    }
                    ViewGroup viewGroup6 = liveStatusFragment.currentAdContainer;
                    if (viewGroup6 != null) {
                        viewGroup6.removeAllViews();
                    }
                    View view6 = liveStatusFragment.currentAdContainer;
                    if (view6 != null) {
                        view6.setVisibility(8);
                    }
                    MainBindingBase mainBindingBase9 = liveStatusFragment.binding;
                    if (mainBindingBase9 != null) {
                        mainBindingBase9.guideline.setGuidelinePercent(0.0f);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                        throw null;
                    }
                }
                MainBindingBase mainBindingBase10 = liveStatusFragment.binding;
                if (mainBindingBase10 == null) {
                    Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                    throw null;
                }
                // The videos case reuses i2; it is still 1 on entry because the all case, the only
                // other writer, returned before control gets here.
                if (Checks.areEqual(materialRadioButton2, mainBindingBase10.videosRadio)) {
                    Context context3 = liveStatusFragment.context;
                    if (context3 != null) {
                        AnalyticsLogger.logEvent(context3, "status_videos_tab_clicked");
                    }
                    com.bumptech.glide.e_2.s = "VIDEO_VIEW_TYPE";
                    Collection collection3 = liveStatusFragment.videoItems;
                    if (collection3 == null || collection3.isEmpty()) {
                        z3 = true;
                    } else {
                        z3 = false;
                    }
                    if (z3) {
                        MainBindingBase mainBindingBase11 = liveStatusFragment.binding;
                        if (mainBindingBase11 == null) {
                            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                            throw null;
                        }
                        mainBindingBase11.bottomBar.setVisibility(0);
                    } else {
                        MainBindingBase mainBindingBase12 = liveStatusFragment.binding;
                        if (mainBindingBase12 == null) {
                            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                            throw null;
                        }
                        mainBindingBase12.bottomBar.setVisibility(8);
                    }
                    StatusSelectionAdapter statusSelectionAdapter8 = liveStatusFragment.mediaAdapter;
                    if (statusSelectionAdapter8 != null) {
                        statusSelectionAdapter8.setItems(liveStatusFragment.videoItems);
                    }
                    Collection collection4 = liveStatusFragment.videoItems;
                    if (collection4 != null && !collection4.isEmpty()) {
                        i2 = 0;
                    }
                    if ((i2 == 0) || Checks.hasNetwork()) {
                        liveStatusFragment.showNativeAd();
                        return;
                    }
                    ViewGroup viewGroup7 = liveStatusFragment.currentAdContainer;
                    if (viewGroup7 != null) {
                        viewGroup7.removeAllViews();
                    }
                    View view7 = liveStatusFragment.currentAdContainer;
                    if (view7 != null) {
                        view7.setVisibility(8);
                    }
                    MainBindingBase mainBindingBase13 = liveStatusFragment.binding;
                    if (mainBindingBase13 != null) {
                        mainBindingBase13.guideline.setGuidelinePercent(0.0f);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                        throw null;
                    }
                }
                MainBindingBase mainBindingBase14 = liveStatusFragment.binding;
                if (mainBindingBase14 == null) {
                    Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                    throw null;
                }
                // The audio case uses z with the same meaning as i2 != 0: z is true for a null or
                // empty list, so !z means the category has items.
                if (Checks.areEqual(materialRadioButton2, mainBindingBase14.audioRadio)) {
                    Context context4 = liveStatusFragment.context;
                    if (context4 != null) {
                        AnalyticsLogger.logEvent(context4, "status_audios_tab_clicked");
                    }
                    com.bumptech.glide.e_2.s = "AUDIO_VIEW_TYPE";
                    Collection collection5 = liveStatusFragment.audioItems;
                    if (collection5 == null || collection5.isEmpty()) {
                        z2 = true;
                    } else {
                        z2 = false;
                    }
                    if (z2) {
                        MainBindingBase mainBindingBase15 = liveStatusFragment.binding;
                        if (mainBindingBase15 == null) {
                            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                            throw null;
                        }
                        mainBindingBase15.bottomBar.setVisibility(0);
                    } else {
                        MainBindingBase mainBindingBase16 = liveStatusFragment.binding;
                        if (mainBindingBase16 == null) {
                            Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                            throw null;
                        }
                        mainBindingBase16.bottomBar.setVisibility(8);
                    }
                    StatusSelectionAdapter statusSelectionAdapter9 = liveStatusFragment.mediaAdapter;
                    if (statusSelectionAdapter9 != null) {
                        statusSelectionAdapter9.setItems(liveStatusFragment.audioItems);
                    }
                    Collection collection6 = liveStatusFragment.audioItems;
                    if (collection6 != null && !collection6.isEmpty()) {
                        z = false;
                    } else {
                        z = true;
                    }
                    // Example: an empty audio list with a false network check skips the ad, clears
                    // and hides the container and sets the guideline to 0.
                    if (!z || Checks.hasNetwork()) {
                        liveStatusFragment.showNativeAd();
                        return;
                    }
                    ViewGroup viewGroup8 = liveStatusFragment.currentAdContainer;
                    if (viewGroup8 != null) {
                        viewGroup8.removeAllViews();
                    }
                    View view8 = liveStatusFragment.currentAdContainer;
                    if (view8 != null) {
                        view8.setVisibility(8);
                    }
                    MainBindingBase mainBindingBase17 = liveStatusFragment.binding;
                    if (mainBindingBase17 != null) {
                        mainBindingBase17.guideline.setGuidelinePercent(0.0f);
                        return;
                    } else {
                        Checks.throwUninitializedPropertyAccessException("mainStatusBinding");
                        throw null;
                    }
                }
                // No radio matched: only the playback stop at the top has taken effect, and the
                // static key, bar, list and ad stay unchanged.
                return;
        }
    }
}
