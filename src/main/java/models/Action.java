/*
 * Parcelable copy of a notification action. The o_2 constructor copies the title, PendingIntent
 * and remote inputs, wrapping the inputs as RemoteInputParcel objects; writeToParcel and the
 * Parcel constructor move the same five fields in the same order. sendReply puts one message under
 * every remote input's result key, writes those results into a fresh Intent and sends it through
 * the stored PendingIntent.
 */
package models;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import c0.e1_2;
import c0.o_2;

import app.parcel.ParcelCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Action implements Parcelable {
    public final String title;
    public final String resultKey;
    public final PendingIntent actionIntent;
    public final boolean allowGeneratedReplies;
    public final ArrayList<RemoteInputParcel> remoteInputs;
    /**
     * Android looks up this static CREATOR field to rebuild Action objects from a Parcel.
     */
    public static final Creator CREATOR = new ParcelCreator(25);

    @Override
    public final int describeContents() {
        // 0 declares that no file descriptors are written to the parcel.
        return 0;
    }

    /**
     * Every remote input with a result key receives the same inputMsg, and inputs without one are
     * skipped. Any failure, including PendingIntent.CanceledException from send, is rethrown
     * unchecked.
     */
    public final void sendReply(Context aContext, String inputMsg) {
        try {
            Intent intent = new Intent();
            Bundle results = new Bundle();
            ArrayList inputs = new ArrayList();

            for (RemoteInputParcel inputParcel : (ArrayList<RemoteInputParcel>) this.remoteInputs) {
                // RemoteInputParcel leaves resultKey null when its source had no label, so such
                // inputs are dropped here.
                if (inputParcel.resultKey != null) {
                    Log.i("", "RemoteInput: " + inputParcel.label);
                    String key = inputParcel.resultKey;
                    results.putCharSequence(key, inputMsg);
                    // Each input is rebuilt as an e1_2 with an empty set of allowed data types and
                    // a copy of its extras.
                    HashSet allowedDataTypes = new HashSet();
                    Bundle extras = new Bundle();
                    if (key == null) {
                        throw new IllegalArgumentException("Result key can't be null");
                    }
                    String label = inputParcel.label;
                    String[] choices = inputParcel.choices;
                    boolean allowFreeForm = inputParcel.allowFreeForm;
                    Bundle parcelExtras = inputParcel.extras;
                    if (parcelExtras != null) {
                        extras.putAll(parcelExtras);
                    }
                    inputs.add(new e1_2(key, label, choices, allowFreeForm, 0, extras, allowedDataTypes));
                }
            }

            e1_2[] inputArray = (e1_2[]) inputs.toArray(new e1_2[inputs.size()]);

            int sdkInt = Build.VERSION.SDK_INT;
            // On API 26 and later, all results are written in one call; earlier versions take the
            // else branch, which handles each input separately.
            if (sdkInt >= 26) {
                android.app.RemoteInput.addResultsToIntent(e1_2.b(inputArray), intent, results);
            } else {
                Bundle existingResults = android.app.RemoteInput.getResultsFromIntent(intent);
                // The results source is read before the per-input writes and written back after
                // all inputs are added.
                int resultsSource;
                if (sdkInt >= 28) {
                    resultsSource = android.app.RemoteInput.getResultsSource(intent);
                } else {
                    Intent clipIntent = e1_2.c(intent);
                    if (clipIntent == null) {
                        resultsSource = 0;
                    } else {
                        resultsSource = clipIntent.getExtras().getInt("android.remoteinput.resultsSource", 0);
                    }
                }

                // Results already on the intent are kept, and new ones overwrite any equal keys.
                if (existingResults != null) {
                    existingResults.putAll(results);
                    results = existingResults;
                }

                // For each input, any data results stored in the clip data under per-MIME-type
                // keys are gathered and written back alongside its text result.
                for (e1_2 input : inputArray) {
                    String inputKey = input.a;
                    Map dataResults;
                    if (Build.VERSION.SDK_INT >= 26) {
                        dataResults = android.app.RemoteInput.getDataResultsFromIntent(intent, inputKey);
                    } else {
                        Intent clipIntent = e1_2.c(intent);
                        if (clipIntent != null) {
                            HashMap foundResults = new HashMap();
                            for (String extraKey : clipIntent.getExtras().keySet()) {
                                if (extraKey.startsWith("android.remoteinput.dataTypeResultsData")) {
                                    // 39 is the length of the
                                    // android.remoteinput.dataTypeResultsData prefix, so the
                                    // remainder is the MIME type: a key ending in image/png yields
                                    // image/png, and a bare prefix is skipped.
                                    String mimeType = extraKey.substring(39);
                                    if (mimeType.isEmpty()) {
                                        continue;
                                    }
                                    String uriString = clipIntent.getBundleExtra(extraKey).getString(inputKey);
                                    if (uriString != null && !uriString.isEmpty()) {
                                        foundResults.put(mimeType, Uri.parse(uriString));
                                    }
                                }
                            }

                            if (!foundResults.isEmpty()) {
                                dataResults = foundResults;
                            } else {
                                dataResults = null;
                            }
                        } else {
                            dataResults = null;
                        }
                    }

                    android.app.RemoteInput.addResultsToIntent(e1_2.b(new e1_2[]{input}), intent, results);
                    if (dataResults != null) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            android.app.RemoteInput.addDataResultToIntent(e1_2.b(new e1_2[]{input})[0], intent, dataResults);
                        } else {
                            Intent clipIntent = e1_2.c(intent);
                            if (clipIntent == null) {
                                clipIntent = new Intent();
                            }

                            for (Map.Entry entry : (Set<Map.Entry>) dataResults.entrySet()) {
                                String mimeType = (String) entry.getKey();
                                Uri uri = (Uri) entry.getValue();
                                if (mimeType == null) {
                                    continue;
                                }
                                Bundle typeBundle = clipIntent.getBundleExtra("android.remoteinput.dataTypeResultsData"
                                        .concat(mimeType));
                                if (typeBundle == null) {
                                    typeBundle = new Bundle();
                                }
                                typeBundle.putString(input.a, uri.toString());
                                clipIntent.putExtra("android.remoteinput.dataTypeResultsData".concat(mimeType), typeBundle);
                            }
                            intent.setClipData(ClipData.newIntent("android.remoteinput.results", clipIntent));
                        }
                    }
                }

                if (Build.VERSION.SDK_INT >= 28) {
                    android.app.RemoteInput.setResultsSource(intent, resultsSource);
                } else {
                    Intent clipIntent = e1_2.c(intent);
                    if (clipIntent == null) {
                        clipIntent = new Intent();
                    }
                    clipIntent.putExtra("android.remoteinput.resultsSource", resultsSource);
                    intent.setClipData(ClipData.newIntent("android.remoteinput.results", clipIntent));
                }
            }

            // The PendingIntent is fired with result code 0 and the filled intent as extra data.
            this.actionIntent.send(aContext, 0, intent);
        } catch (Throwable thrown) {
            // rethrowUnchecked always throws by itself; the throw here only satisfies the
            // compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.resultKey);
        parcel.writeParcelable(this.actionIntent, flags);
        parcel.writeByte((byte) (this.allowGeneratedReplies ? 1 : 0));
        parcel.writeTypedList(this.remoteInputs);
    }

    public Action(o_2 aAction, String aResultKey) {
        // title comes from aAction.i, the intent from aAction.j and the remote inputs from
        // aAction.c; a null c gives an empty list.
        this.title = aAction.i.toString();
        this.resultKey = aResultKey;
        this.actionIntent = aAction.j;
        this.remoteInputs = new ArrayList();
        e1_2[] actionInputs = aAction.c;
        if (actionInputs != null) {
            int count = actionInputs.length;

            for (int i = 0; i < count; ++i) {
                this.remoteInputs.add(new RemoteInputParcel(actionInputs[i]));
            }
        }

        // This constructor always marks generated replies as allowed.
        this.allowGeneratedReplies = true;
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    public Action(Parcel parcel) {
        super();
        title = parcel.readString();
        resultKey = parcel.readString();
        actionIntent = (PendingIntent) parcel.readParcelable(PendingIntent.class.getClassLoader());
        allowGeneratedReplies = parcel.readByte() != 0;
        remoteInputs = new ArrayList<RemoteInputParcel>();
        parcel.readTypedList(remoteInputs, RemoteInputParcel.CREATOR);
    }

    // Rethrows any throwable (including checked ones) without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because generics are erased at runtime, the unchecked cast to T lets a checked throwable
        // escape without a throws clause.
        throw (T) thrown;
    }
}
