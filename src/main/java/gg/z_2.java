package gg;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine-scope and content-provider helpers under the short names the code uses.
 */
public final class z_2 {
    private z_2() {
    }

    /** The view model's own coroutine scope (viewModelScope). */
    public static CoroutineScope x1(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The long value of column for the document uri; 0 when it can't be read. */
    public static long R1(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0L;
    }
}
