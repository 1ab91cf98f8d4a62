/*
 * Works out a readable file path for one status item and hands it, with the item type's save
 * directory, to e_2.t on the owner fragment's context. create keeps the scope in L$0 and copies
 * model and owner into a new instance, and invoke runs that copy at once. The body never suspends.
 * A missing path, uri or context ends the run quietly with Unit, and nothing is passed on.
 */
package statusui;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import app.util.Checks;

import app.actions2.ActionCallback;

import kotlin.Unit;

import com.bumptech.glide.e_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutine.lambda.ArityContinuationLambda;

import kotlinx.coroutines.CoroutineScope;

import functions.BiAction;

import ralnedor.restoredeleteddata.recoverdata.notifyme.utils.WhatsappStatusModel;

public final class CopyStatusCoroutine extends ArityContinuationLambda implements BiAction {
    /**
     * Holds the scope handed to create; it is read back at the start of invokeSuspend.
     */
    public Object L$0;
    public final WhatsappStatusModel model;
    public final LiveStatusFragment owner;

    public CopyStatusCoroutine(WhatsappStatusModel model, LiveStatusFragment owner, Continuation continuation) {
        super(2, continuation);
        this.model = model;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CopyStatusCoroutine copyStatusCoroutine = new CopyStatusCoroutine(model, owner, continuation);
        copyStatusCoroutine.L$0 = obj;
        return copyStatusCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        obj = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((CopyStatusCoroutine) obj).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons enumR = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) L$0;
        final String path = model.getPath();
        // Use the stored path, else resolve one from the content uri
        String sourcePath;
        // A stored path wins even when a uri is also set.
        if (path != null) {
            sourcePath = model.getPath();
        } else if (model.getUri() != null) {
            Uri uri = model.getUri();
            if (uri != null) {
                Context context = owner.context;
                if (context != null) {
                    // A SecurityException or any other exception from resolving the uri is printed
                    // and then handled like a uri that resolves to nothing.
                    try {
                        File file = Checks.resolveFile(context, uri);
                        if (file != null) {
                            sourcePath = file.getAbsolutePath();
                        } else {
                            sourcePath = null;
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                        sourcePath = null;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        sourcePath = null;
                    }
                } else {
                    sourcePath = null;
                }
            } else {
                sourcePath = null;
            }
        } else {
            sourcePath = null;
        }
        // The context is read again here, so a source path with no context still does nothing.
        // Example: path null and the uri resolves to a file, so that file's absolute path becomes
        // the source.
        if (sourcePath != null) {
            Context context = owner.context;
            if (context != null) {
                e_2.t(context, new File(sourcePath), new File(model.getStatusType().getSavePath()), new ActionCallback(2, model, owner));
            }
        }
        return Unit.INSTANCE;
    }
}
