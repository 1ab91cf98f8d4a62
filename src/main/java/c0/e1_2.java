/*
 * Holds one notification reply input's settings and converts them to and from the platform
 * RemoteInput. from copies a platform input in, b builds platform inputs from an array of these,
 * and c finds the reply-results intent inside an intent's clip data.
 */
package c0;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

/**
 * A notification reply input (androidx.core.app.RemoteInput): a = result key, b = label,
 * c = choices, d = free-form input allowed, e = edit-choices mode, f = extras, g = data types.
 */
public final class e1_2 {
    public final String a;
    public final CharSequence b;
    public final CharSequence[] c;
    public final boolean d;
    public final int e;
    public final Bundle f;
    public final Set<String> g;

    public e1_2(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeForm, int editChoicesBeforeSending,
                Bundle extras, Set<String> allowedDataTypes) {
        this.a = resultKey;
        this.b = label;
        this.c = choices;
        this.d = allowFreeForm;
        this.e = editChoicesBeforeSending;
        this.f = extras;
        this.g = allowedDataTypes;
    }

    /** The same input read from a platform RemoteInput. */
    public static e1_2 from(android.app.RemoteInput input) {
        // The edit-choices mode is not read from the platform input here; it is always 0.
        return new e1_2(input.getResultKey(), input.getLabel(), input.getChoices(), input.getAllowFreeFormInput(), 0,
                input.getExtras(), input.getAllowedDataTypes());
    }

    /** The platform RemoteInputs for these inputs. */
    public static android.app.RemoteInput[] b(e1_2[] inputs) {
        // A null array gives null, and an empty array gives an empty one.
        if (inputs == null) {
            return null;
        }
        android.app.RemoteInput[] result = new android.app.RemoteInput[inputs.length];
        for (int i = 0; i < inputs.length; i++) {
            e1_2 input = inputs[i];
            android.app.RemoteInput.Builder builder = new android.app.RemoteInput.Builder(input.a)
                    .setLabel(input.b)
                    .setChoices(input.c)
                    .setAllowFreeFormInput(input.d)
                    .addExtras(input.f == null ? new Bundle() : input.f);
            if (input.g != null) {
                // Each listed data type is allowed; a null set adds none.
                for (String type : input.g) {
                    builder.setAllowDataType(type, true);
                }
            }
            result[i] = builder.build();
        }
        return result;
    }

    /** The intent of the "android.remoteinput.results" clip data of intent, or null. */
    public static Intent c(Intent intent) {
        ClipData clipData = intent.getClipData();
        if (clipData == null) {
            return null;
        }
        ClipDescription description = clipData.getDescription();
        // Only clip data with the intent MIME type and the label "android.remoteinput.results"
        // counts; anything else gives null.
        if (!description.hasMimeType(ClipDescription.MIMETYPE_TEXT_INTENT)) {
            return null;
        }
        if (!"android.remoteinput.results".contentEquals(description.getLabel())) {
            return null;
        }
        // The results intent is taken from the first clip item.
        return clipData.getItemAt(0).getIntent();
    }
}
