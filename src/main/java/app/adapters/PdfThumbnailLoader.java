/*
 * Coroutine body that draws a PDF row's preview. Through Glide, it puts an already built bitmap
 * into the holder's thumbnail and the PDF icon into the file-icon view. create copies owner,
 * bitmap and holder into a fresh instance tied to the new continuation. invoke builds that
 * instance for the given scope and runs invokeSuspend at once, which finishes in a single pass
 * without suspending.
 */
package app.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.util.Checks;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ralnedor.restoredeleteddata.recoverdata.notifyme.R;

public final class PdfThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaRecoveryAdapter owner;
    public final Bitmap bitmap;
    public final PdfViewHolder holder;

    public PdfThumbnailLoader(MediaRecoveryAdapter owner, Bitmap bitmap, PdfViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.bitmap = bitmap;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfThumbnailLoader(this.owner, this.bitmap, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfThumbnailLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // context and hostContext both read owner.context. When it is not an Activity, the
        // lifecycle checks below are skipped and Glide loads anyway.
        Context context = this.owner.context;
        Unit unit = Unit.INSTANCE;
        Context hostContext = this.owner.context;
        // Nothing is loaded once the hosting activity is destroyed or finishing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity != null && activity.isDestroyed()) {
                return unit;
            }
            Activity hostActivity = hostContext instanceof Activity ? (Activity) hostContext : null;
            if (hostActivity != null && hostActivity.isFinishing()) {
                return unit;
            }
        }
        // Disk caching is off for this in-memory bitmap. CenterCrop scales it to fill ivThumbnail
        // and crops whatever overflows.
        com.bumptech.glide.Glide.with(hostContext).load(this.bitmap).apply(new com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop()).into(this.holder.binding.ivThumbnail);
        com.bumptech.glide.Glide.with(hostContext).load(Integer.valueOf(R.drawable.ic_pdf_icon)).into(this.holder.binding.ivFileIcon);
        // Returning Unit rather than COROUTINE_SUSPENDED marks the coroutine as complete.
        return unit;
    }
}
