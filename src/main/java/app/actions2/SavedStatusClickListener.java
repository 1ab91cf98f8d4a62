/*
 * Handles the buttons of SavedStatusActivity, with actionId choosing the action. 0 toggles
 * select-all, 1 shares the selected statuses and 2 reposts them to the package in whatsAppPackage.
 * 3 opens a delete confirmation sheet, 4 clears the selection, and any other id goes back and
 * finishes. The branches share the activity's adapter, whose filterSelected list is the source for
 * share and repost. They also share the activity's isRefreshing flag, which here records whether
 * everything is selected. Share and repost build the same SEND_MULTIPLE intent and report failures
 * by passing a string and the binding's viewSnack view to b_2.Y.
 */
package app.actions2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsLogger;
import app.adapters.StatusSelectionAdapter;
import app.databinding.SavedStatusBinding;
import app.util.Checks;
import collections.CollectionUtils2;
import com.google.android.play.core.appupdate.b_2;
import dialogs.ChatBottomSheetDialog;
import listeners.DeleteClickListener;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.SavedStatusActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class SavedStatusClickListener implements View.OnClickListener {
    public final int actionId;
    public final SavedStatusActivity activity;

    /**
     * The id is fixed per button when the listener is created, while every instance for a screen
     * works on the same activity.
     */
    public SavedStatusClickListener(SavedStatusActivity savedStatusActivity, int i) {
        this.actionId = i;
        this.activity = savedStatusActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                int i2 = SavedStatusActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.activity, "this$0");
                // isRefreshing is true when the previous click selected everything; this path
                // deselects all and sets the flag back to false.
                if (this.activity.isRefreshing) {
                    StatusSelectionAdapter statusSelectionAdapter = this.activity.adapter;
                    if (statusSelectionAdapter != null) {
                        statusSelectionAdapter.selectAll(false);
                    }
                    SavedStatusActivity savedStatusActivity = this.activity;
                    StatusSelectionAdapter statusSelectionAdapter2 = savedStatusActivity.adapter;
                    // The title shows the selected count as text; with no adapter, String.valueOf
                    // on a null Integer yields the text "null".
                    savedStatusActivity.setStatusTitle(String.valueOf(statusSelectionAdapter2 != null ? Integer.valueOf(statusSelectionAdapter2.filterSelected().size()) : null));
                    // The icon gets the flag's old value, because the flag is toggled only on the
                    // next line: true in this path and false in the select-all path.
                    savedStatusActivity.setSelectAllIcon(savedStatusActivity.isRefreshing);
                    this.activity.isRefreshing = false;
                    return;

                }
                StatusSelectionAdapter statusSelectionAdapter3 = this.activity.adapter;
                if (statusSelectionAdapter3 != null) {
                    statusSelectionAdapter3.selectAll(true);
                }
                SavedStatusActivity savedStatusActivity2 = this.activity;
                StatusSelectionAdapter statusSelectionAdapter4 = savedStatusActivity2.adapter;
                savedStatusActivity2.setStatusTitle(String.valueOf(statusSelectionAdapter4 != null ? Integer.valueOf(statusSelectionAdapter4.filterSelected().size()) : null));
                savedStatusActivity2.setSelectAllIcon(savedStatusActivity2.isRefreshing);
                // After selecting all, the flag becomes true, so the next click takes the deselect
                // path above.
                this.activity.isRefreshing = true;
                return;

            case 1:
                int i3 = SavedStatusActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.activity, "this$0");
                // viewType only chooses the analytics event name; a null or unknown type logs
                // nothing, and sharing still goes ahead.
                String str = this.activity.viewType;
                if (str != null) {
                    switch (str) {
                        case "VIDEO_VIEW_TYPE":
                            AnalyticsLogger.logEvent(this.activity, "saved_status_video_share");
                            break;
                        case "ALL_STATUS_VIEW_TYPE":
                            AnalyticsLogger.logEvent(this.activity, "saved_status_all_share");
                            break;
                        case "AUDIO_VIEW_TYPE":
                            AnalyticsLogger.logEvent(this.activity, "saved_status_audio_share");
                            break;
                        case "IMAGE_VIEW_TYPE":
                            AnalyticsLogger.logEvent(this.activity, "saved_status_image_share");
                            break;
                        default:
                            break;
                    }
                }
                StatusSelectionAdapter adapter = this.activity.adapter;
                // With no adapter the list is null, so no intent is built and nothing is shown.
                ArrayList<WhatsappStatusModel> filterSelected = adapter != null ? adapter.filterSelected() : null;

                if (filterSelected != null) {
                    Intent intent2 = new Intent("android.intent.action.SEND_MULTIPLE");
                    intent2.setType("*/*");
                    ArrayList arrayList = new ArrayList();
                    for (WhatsappStatusModel rioStatusModel : filterSelected) {
                        Uri uri = null;
                        // A status with a file path is wrapped by FileProvider into a content URI;
                        // otherwise its stored URI is used. A status with neither is left out, so
                        // the URI list can be shorter than the selection.
                        if (rioStatusModel.getPath() != null) {
                            String path = rioStatusModel.getPath();
                            Checks.checkNotNull(path);
                            uri = FileProvider.getUriForFile(this.activity, "ralnedor.restoredeleteddata.recoverdata.notifyme.provider", new File(path));
                        } else if (rioStatusModel.getUri() != null) {
                            uri = rioStatusModel.getUri();
                        }
                        if (uri != null) {
                            arrayList.add(uri);
                        }
                    }
                    // The URIs go under EXTRA_STREAM, the key SEND_MULTIPLE receivers read; an
                    // empty list still opens the chooser.
                    intent2.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
                    try {
                        // Any exception from starting the chooser is caught and answered with the
                        // media_limit_toast string on viewSnack.
                        this.activity.startActivity(Intent.createChooser(intent2, "Share via"));
                    } catch (Exception unused) {
                        SavedStatusBinding bindingSavedStatus = this.activity.bindingSavedStatus;
                        if (bindingSavedStatus == null) {
                            // bindingSavedStatus is a late-set property; reaching this catch
                            // before it is set throws instead of showing the message.
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        View view3 = bindingSavedStatus.viewSnack;
                        Checks.checkNotNullExpressionValue(view3, "viewSnack");
                        String string = this.activity.getString(R.string.media_limit_toast);
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        b_2.Y(view3, string, 0, false, 6);
                    }
                }
                // The selection is cleared whether or not the chooser started.
                StatusSelectionAdapter adapter2 = this.activity.adapter;
                if (adapter2 != null) {
                    adapter2.clearSelection();
                }
                return;

            case 2:
                int i4 = SavedStatusActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.activity, "this$0");
                // Same event-name mapping as share, using the repost event names.
                String str2 = this.activity.viewType;
                if (str2 != null) {
                    switch (str2) {
                        case "VIDEO_VIEW_TYPE":
                            AnalyticsLogger.logEvent(this.activity, "saved_status_video_repost");
                            break;
                        case "ALL_STATUS_VIEW_TYPE":
                            AnalyticsLogger.logEvent(this.activity, "saved_status_all_repost");
                            break;
                        case "AUDIO_VIEW_TYPE":
                            AnalyticsLogger.logEvent(this.activity, "saved_status_audio_repost");
                            break;
                        case "IMAGE_VIEW_TYPE":
                            AnalyticsLogger.logEvent(this.activity, "saved_status_image_repost");
                            break;
                        default:
                            break;
                    }
                }
                StatusSelectionAdapter adapter3 = this.activity.adapter;
                // Repost reads the same selection as share, but as a List so that the cap below
                // can replace it.
                List<WhatsappStatusModel> filterList = adapter3 != null ? adapter3.filterSelected() : null;
                // Reposts are capped at 100 items: with 130 selected, 130 > 100, so the repost
                // limit message is shown and work continues with the list takeFirst returns for
                // 100.
                if (filterList != null && filterList.size() > 100) {
                    SavedStatusBinding bindingSavedStatus2 = this.activity.bindingSavedStatus;
                    if (bindingSavedStatus2 == null) {
                        Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                        throw null;
                    }
                    View view4 = bindingSavedStatus2.viewSnack;
                    Checks.checkNotNullExpressionValue(view4, "viewSnack");
                    String string2 = this.activity.getString(R.string.media_repost_limit_toast);
                    Checks.checkNotNullExpressionValue(string2, "getString(...)");
                    b_2.Y(view4, string2, 0, false, 6);
                    filterList = CollectionUtils2.takeFirst(filterList, 100);
                }
                SavedStatusActivity savedStatusActivity3 = this.activity;
                // Without a target package nothing is reposted and the selection is kept, unlike
                // the other paths, which clear it.
                String str3 = this.activity.whatsAppPackage;
                if (str3 != null) {
                    // The cast needs filterSelected to return an ArrayList, and takeFirst to do
                    // the same when the cap applies.
                    ArrayList<WhatsappStatusModel> selectedList = (ArrayList<WhatsappStatusModel>) filterList;
                    try {
                        // never throws; keeps the checked catch below legal
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        // A null selection skips building the intent but still reaches
                        // clearSelection below.
                        if (selectedList != null) {
                            Intent intent3 = new Intent("android.intent.action.SEND_MULTIPLE");
                            intent3.setType("*/*");
                            // Read permission is granted on the content URIs so the receiving app
                            // can open them.
                            intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            ArrayList arrayList2 = new ArrayList();
                            for (WhatsappStatusModel rioStatusModel2 : selectedList) {
                                Uri parse = null;
                                if (rioStatusModel2.getPath() != null) {
                                    // As in share, raw paths are wrapped by FileProvider so the
                                    // receiving app gets a content URI.
                                    parse = FileProvider.getUriForFile(savedStatusActivity3, "ralnedor.restoredeleteddata.recoverdata.notifyme.provider", new File(rioStatusModel2.getPath()));
                                } else if (rioStatusModel2.getUri() != null) {
                                    parse = rioStatusModel2.getUri();
                                }
                                if (parse != null) {
                                    arrayList2.add(parse);
                                }
                            }
                            intent3.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList2);
                            // setPackage limits delivery to the single package in whatsAppPackage,
                            // and createChooser still wraps the intent.
                            intent3.setPackage(str3);
                            try {
                                savedStatusActivity3.startActivity(Intent.createChooser(intent3, "Share via"));
                            } catch (Exception unused2) {
                                SavedStatusBinding bindingSavedStatus3 = savedStatusActivity3.bindingSavedStatus;
                                if (bindingSavedStatus3 == null) {
                                    Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                                    throw null;
                                }
                                View view5 = bindingSavedStatus3.viewSnack;
                                Checks.checkNotNullExpressionValue(view5, "viewSnack");
                                String string3 = savedStatusActivity3.getString(R.string.media_repost_limit_toast);
                                Checks.checkNotNullExpressionValue(string3, "getString(...)");
                                b_2.Y(view5, string3, 0, false, 6);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused3) {
                        SavedStatusBinding bindingSavedStatus4 = savedStatusActivity3.bindingSavedStatus;
                        if (bindingSavedStatus4 == null) {
                            Checks.throwUninitializedPropertyAccessException("bindingSavedStatus");
                            throw null;
                        }
                        View view6 = bindingSavedStatus4.viewSnack;
                        Checks.checkNotNullExpressionValue(view6, "viewSnack");
                        String string4 = savedStatusActivity3.getString(R.string.whatsapp_is_not_installed);
                        Checks.checkNotNullExpressionValue(string4, "getString(...)");
                        b_2.Y(view6, string4, 0, false, 4);
                    }

                    // The selection is cleared after the repost attempt whether the chooser opened
                    // or not.
                    StatusSelectionAdapter adapter4 = this.activity.adapter;
                    if (adapter4 != null) {
                        adapter4.clearSelection();
                        return;
                    }
                    return;
                }
                return;

            case 3:
                int i5 = SavedStatusActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.activity, "this$0");
                // A null parent is passed because the inflated view becomes the dialog's content
                // rather than part of an existing layout.
                View inflate = this.activity.getLayoutInflater().inflate(R.layout.deletes_dialog, null);
                // The sheet uses the app's bottom sheet theme and the ok and cancel views from
                // deletes_dialog.
                final ChatBottomSheetDialog bottomSheetDialog = new ChatBottomSheetDialog(this.activity, R.style.AppBottomSheetDialogTheme);
                bottomSheetDialog.setContentView(inflate);
                TextView textView = (TextView) inflate.findViewById(R.id.tv_cancelBtn);
                TextView textView2 = (TextView) inflate.findViewById(R.id.tv_okBtn);
                ((TextView) inflate.findViewById(R.id.tv_textView5)).setVisibility(0);
                BottomSheetBehavior behavior = bottomSheetDialog.getBehavior();
                // Opening fully expanded and skipping the collapsed state keeps the sheet from
                // resting half-open; dragging it down hides it.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setSkipCollapsed(true);
                // Cancel only dismisses the sheet; id 3 is the branch tied to this screen.
                textView.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog, 3));
                final SavedStatusActivity savedStatusActivity4 = this.activity;
                // Confirm goes to DeleteClickListener with id 2, which is handed both the activity
                // and the sheet.
                textView2.setOnClickListener(new DeleteClickListener(2, savedStatusActivity4, bottomSheetDialog));
                bottomSheetDialog.show();
                return;

            case 4:
                int i6 = SavedStatusActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.activity, "this$0");
                // Clears the selection in the same two steps as SavedStatusClearCoroutine, but
                // without the dialog, the callback or the view-model reset.
                StatusSelectionAdapter adapter5 = this.activity.adapter;
                if (adapter5 != null) {
                    adapter5.clearSelection();
                }
                StatusSelectionAdapter adapter6 = this.activity.adapter;
                if (adapter6 != null && adapter6.selectedItems != null) {
                    adapter6.selectedItems.clear();
                    return;
                }
                return;

            // The default covers id 5 and any other value; finish is called after onBackPressed,
            // so the screen closes whatever the back handling did.
            default:
                int i7 = SavedStatusActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(this.activity, "this$0");
                this.activity.onBackPressed();
                this.activity.finish();
                return;
        }
    }
}
