/*
 * Shares a list of WhatsappStatusModel items with one app's package through a chooser, then clears
 * the fragment's selection, as a coroutine body that invoke runs at once on a copy from create.
 * Each model becomes a content URI, with a FileProvider URI built from its path taking priority
 * over its stored URI. All URIs go into one ACTION_SEND_MULTIPLE intent aimed at
 * app.appPackageName, which is then started. A failure to start shows a message through b_2.Y on
 * MainActivity's permissionDialog layout, and the selection is cleared on every path that returns
 * normally.
 */
package statusui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import app.adapters.StatusSelectionAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Checks;
import functions.BiAction;

import ralnedor.restoredeleteddata.recoverdata.notifyme.R;
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.MainActivity;
import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class ShareStatusesCoroutine extends ArityContinuationLambda implements BiAction {
    public final LiveStatusFragment fragment;
    public final List statuses;
    public final AppsEntity app;

    public ShareStatusesCoroutine(LiveStatusFragment fragment, List statuses, AppsEntity app, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.statuses = statuses;
        this.app = app;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.statuses;
        AppsEntity appsEntity = this.app;
        return new ShareStatusesCoroutine(this.fragment, list, appsEntity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShareStatusesCoroutine coroutine = (ShareStatusesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Intent intent2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // The target package is read before the null check, so a null app throws even when there
        // is nothing to share.
        String str = app.appPackageName;
        // A null statuses list skips sharing entirely but still clears the selection below.
        if (this.statuses != null) {
            try {
                // the checked catch below needs a matching throw in this block
                if (false) {
                    throw new PackageManager.NameNotFoundException();
                }
                intent2 = new Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
                intent2.setType("*/*");
                ArrayList uris = new ArrayList();
                // The cast requires the list to be an ArrayList of WhatsappStatusModel; any other
                // List type throws ClassCastException.
                for (WhatsappStatusModel model : (ArrayList<WhatsappStatusModel>) statuses) {
                    Uri uri = null;

                    if (model.getPath() != null) {
                        // getUriForFile throws IllegalArgumentException when the path lies outside
                        // the provider's configured roots, and that exception escapes both catch
                        // blocks.
                        uri = FileProvider.getUriForFile(fragment.requireContext(), "ralnedor.restoredeleteddata.recoverdata.notifyme.provider", new File(model.getPath())); // convert path to uri
                    } else if (model.getUri() != null) {
                        uri = model.getUri();
                    }

                    // Models with neither a path nor a URI are skipped, so the intent can carry
                    // fewer URIs than there are statuses, or none at all.
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                intent2.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                // setPackage limits the intent's targets to activities of that one app.
                intent2.setPackage(str);
                try {
                    LiveStatusFragment liveStatusFragment = fragment;
                    // Any exception from starting the chooser is caught here and answered with the
                    // media_repost_limit_toast message.
                    liveStatusFragment.startActivity(Intent.createChooser(intent2, "Share via"));
                } catch (Exception e) {
                    Context context = fragment.context;
                    MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
                    if (mainActivity != null) {
                        ConstraintLayout constraintLayout = mainActivity.getBinding().permissionDialog;
                        if (constraintLayout != null) {
                            String string = fragment.getString(R.string.media_repost_limit_toast);
                            Checks.checkNotNullExpressionValue(string, "getString(...)");
                            com.google.android.play.core.appupdate.b_2.Y(constraintLayout, string, 0, false, 6);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Context context = fragment.context;
                MainActivity mainActivity = context instanceof MainActivity ? (MainActivity) context : null;
                if (mainActivity != null) {
                    ConstraintLayout constraintLayout = mainActivity.getBinding().permissionDialog;
                    if (constraintLayout != null) {
                        String string = fragment.getString(R.string.whatsapp_is_not_installed);
                        Checks.checkNotNullExpressionValue(string, "getString(...)");
                        com.google.android.play.core.appupdate.b_2.Y(constraintLayout, string, 0, false, 4);
                    }
                }
            }
        }
        // startActivity returns at once, so the selection is cleared right after the chooser is
        // launched, not after sharing finishes.
        StatusSelectionAdapter statusSelectionAdapter = fragment.mediaAdapter;
        if (statusSelectionAdapter != null) {
            statusSelectionAdapter.clearSelection();
        }
        return Unit.INSTANCE;
    }
}
