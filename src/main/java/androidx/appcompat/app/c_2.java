package androidx.appcompat.app;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/**
 * A document of a picked folder (androidx DocumentFile) with its context d and uri f.
 */
public final class c_2 {
    public final DocumentFile file;
    public final Object d;
    public final Object f;

    public c_2(Context context, DocumentFile file) {
        this.file = file;
        this.d = context;
        this.f = file.getUri();
    }

    /** The folder behind a tree uri (DocumentFile.fromTreeUri). */
    public static c_2 q(Context context, Uri treeUri) {
        return new c_2(context, DocumentFile.fromTreeUri(context, treeUri));
    }

    /** The folder's children (listFiles). */
    public c_2[] D() {
        DocumentFile[] children = file.listFiles();
        c_2[] result = new c_2[children.length];
        for (int i = 0; i < children.length; i++) {
            result[i] = new c_2((Context) d, children[i]);
        }
        return result;
    }

    /** The document's display name (getName). */
    public String w() {
        return file.getName();
    }
}
