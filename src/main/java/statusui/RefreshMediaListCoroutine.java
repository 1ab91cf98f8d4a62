/*
 * Rebuilds the media list shown by RecoverMediaFragment from a given list of MediaEntity items, as
 * a coroutine body that invoke runs at once on a copy from create. It first loads or clears the ad
 * container depending on position. It then groups the items whose files exist under one header
 * entry per calendar day, filters again by file existence, hands the result to the fragment's
 * adapter and toggles the empty text. Every binding access throws when the fragment's binding was
 * never set.
 */
package statusui;

import android.text.TextUtils;
import android.view.View;

import app.adapters.MediaRecoveryAdapter;
import app.databinding.DeletedMediaBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import coroutine.lambda.ArityContinuationLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Checks;
import functions.BiAction;
import functions.VoidCallback;
import kotlin.collections.CollectionsKt;

import ralnedor.restoredeleteddata.recoverdata.notifyme.database.media.MediaEntity;

public final class RefreshMediaListCoroutine extends ArityContinuationLambda implements BiAction {
    public final int position;

    public final RecoverMediaFragment fragment;
    public final List mediaList;

    public RefreshMediaListCoroutine(int position, RecoverMediaFragment fragment, List mediaList, Continuation continuation) {
        super(2, continuation);
        this.position = position;
        this.fragment = fragment;
        this.mediaList = mediaList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RecoverMediaFragment fragment = this.fragment;
        return new RefreshMediaListCoroutine(position, fragment, this.mediaList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshMediaListCoroutine coroutine = (RefreshMediaListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);


        // Any positive position, or Checks.isSuppressed returning true, keeps or loads the ad;
        // otherwise a zero or negative position clears and hides the container.
        if (position > 0 || Checks.isSuppressed()) {
            DeletedMediaBinding deletedMediaBinding = fragment.binding;
            if (deletedMediaBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The ad is requested only when the container is empty, so repeated refreshes with a
            // positive position do not stack ads.
            if (deletedMediaBinding.adContainer.getChildCount() == 0) {
                RecoverMediaFragment.showDeletedMediaAd(fragment);
            }
        } else {
            DeletedMediaBinding deletedMediaBinding2 = fragment.binding;
            if (deletedMediaBinding2 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            deletedMediaBinding2.adContainer.removeAllViews();
            DeletedMediaBinding deletedMediaBinding3 = fragment.binding;
            if (deletedMediaBinding3 == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            deletedMediaBinding3.adContainer.setVisibility(View.GONE);
        }

        // previousDate starts empty, which never equals an eight-digit yyyyMMdd string, so the
        // first existing item always gets a header.
        String previousDate = "";
        String dateFormat = "yyyyMMdd";

        ArrayList arrayList = new ArrayList();

        ArrayList refreshedList = new ArrayList();
        // The copy holds the same entity objects as the caller's list, so setHeader below changes
        // the caller's items too.
        arrayList.addAll(mediaList);

        // Insert a header entry before each new day
        for (Object object : (ArrayList<Object>) arrayList) {
            MediaEntity item = (MediaEntity) object;
            if (item != null) {
                // Each item is reset to non-header first, so an entity marked as a header by an
                // earlier refresh cannot stay marked.
                item.setHeader(false);
                String itemPath = item.getPath();
                // Items with a null path or a missing file are dropped before grouping, so a day
                // with no surviving file gets no header.
                if (itemPath == null || !new File(itemPath).exists()) {
                    continue;
                }
                // The day key uses Locale.ENGLISH and the device's default time zone, so items
                // near midnight fall into days by local time.
                String date = new SimpleDateFormat(dateFormat, Locale.ENGLISH).format(item.getDateCreated());
                // Only the previous existing item is compared, so the input must be sorted by
                // date. Days A, A, B give header A, item, item, header B, item, while A, B, A
                // would give a second header for A.
                if (!TextUtils.equals(previousDate, date)) {
                    // The header copies the day's first item whose file exists, including its
                    // path, so the existence filter below keeps it while that day has any file.
                    MediaEntity headingChatsEntity = new MediaEntity(item.getId(), item.getName(), item.getPath(), item.getType(), item.getAppPackageName(), item.isDeleted(), item.getDateCreated(), item.isSaved(), item.getAudioProgress(), item.isSelected(), null);
                    headingChatsEntity.setHeader(true);
                    refreshedList.add(headingChatsEntity);
                    previousDate = date;
                }
                refreshedList.add(item);
            }
        }

        ArrayList firstItemsList = new ArrayList();

        // Keep only the entries whose file still exists
        MediaEntity statusesEntity;
        int index = 0;
        for (Object object : refreshedList) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            MediaEntity statusesEntity2 = (MediaEntity) object;
            if (statusesEntity2 != null) {
                String statusPath = statusesEntity2.getPath();
                // The existence check is repeated, so files removed since the grouping pass drop
                // out here.
                if (statusPath != null && new File(statusPath).exists()) {
                    // index always matches the loop element, so this get returns statusesEntity2
                    // itself.
                    statusesEntity = (MediaEntity) refreshedList.get(index);
                    if (statusesEntity != null) {
                        firstItemsList.add(statusesEntity);
                    }
                }
            }
            index = nextIndex;
        }
        // The static callback b_2.r runs only when set, and before the adapter receives the new
        // items.
        VoidCallback callback = com.google.android.play.core.appupdate.b_2.r;
        if (callback != null) {
            callback.invoke();
        }

        RecoverMediaFragment recoverMediaFragment3 = fragment;
        MediaRecoveryAdapter mediaRecoveryAdapter = recoverMediaFragment3.getAdapter();
        if (mediaRecoveryAdapter != null) {
            // setItems receives the filtered list with its header entries, and
            // notifyDataSetChanged redraws every row because no finer change set is computed.
            mediaRecoveryAdapter.setItems(firstItemsList);
            mediaRecoveryAdapter.notifyDataSetChanged();
        }

        // The empty text is toggled even when the adapter is null; it shows only when no file
        // survived both existence checks.
        if (firstItemsList.size() == 0) {
            DeletedMediaBinding deletedMediaBinding = fragment.binding;
            if (deletedMediaBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            deletedMediaBinding.emptyText.setVisibility(View.VISIBLE);
        } else {
            DeletedMediaBinding deletedMediaBinding = fragment.binding;
            if (deletedMediaBinding == null) {
                Checks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            deletedMediaBinding.emptyText.setVisibility(View.GONE);
        }




        return Unit.INSTANCE;
    }
}
