/*
 * Removes the JPEG files that match a list of names inside one directory, run as a coroutine body.
 * invoke copies the instance through create and calls invokeSuspend directly, which loops over the
 * names and deletes each matching file that exists. The list and directory pass by reference to
 * every copy create makes.
 */
package statusui;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import strings.AdStrings;
import coroutine.lambda.ArityContinuationLambda;
import text.StringUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.util.Checks;
import functions.BiAction;

public final class DeleteImageFilesCoroutine extends ArityContinuationLambda implements BiAction {

    public final File directory;
    public final ArrayList fileNames;

    public DeleteImageFilesCoroutine(ArrayList fileNames, File directory, Continuation continuation) {
        super(2, continuation);
        this.fileNames = fileNames;
        this.directory = directory;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteImageFilesCoroutine(fileNames, directory, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteImageFilesCoroutine coroutine = (DeleteImageFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);

        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        Iterator iterator = fileNames.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            // The name is built from Image-, the entry with every slash removed, and .jpg, so the
            // entry status/12 maps to Image-status12.jpg. Entries that differ only by slashes
            // point at the same file.
            File file2 = new File(directory, AdStrings.concat("Image-", StringUtils.replace(str, "/", "", false), ".jpg"));
            // Missing files are skipped, and the result of delete is ignored, so a file that
            // cannot be removed stays without notice.
            if (file2.exists()) {
                file2.delete();
            }
        }
        return Unit.INSTANCE;
    }
}
