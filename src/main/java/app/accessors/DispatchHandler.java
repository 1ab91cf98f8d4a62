/*
 * Each instance of DispatchHandler carries one integer, kind, fixed at construction, and every
 * multi-behaviour method switches on it. The same object can act as a database-cursor mapper in
 * apply, a numeric check in isNonNegative, a Bundle deserializer in fromBundle, a player-listener
 * notifier in invoke, or a list check in isValid. A caller therefore builds one instance per
 * behaviour it needs and uses it only through the matching interface. Instances also call one
 * another: apply kind 21 creates a kind-25 handler to turn rows into contexts. fromBundle reads
 * nested bundles through creator objects such as PlaybackParams.CREATOR and RatingBundle.CREATOR.
 */
package app.accessors;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import ads.AdSchedule;
import attributes.Dimensions;
import bundling.BundleSupport;
import callbacks.Invoker;
import errors.ErrorListener;
import functional.Filter;
import functional.Mapper;
import helpers.LifecycleScopeHelper;
import locking.StoreTimeoutException;
import media.BundleFactory;
import media.Bundleable;
import media.ClippingConfig;
import media.ClippingConfigBuilder;
import media.ClippingConfigBundle;
import media.FrameSet;
import media.HeartRating;
import media.MediaFormat;
import media.MediaFormatBuilder;
import media.MediaItem;
import media.MediaMetadata;
import media.MediaMetadataBuilder;
import media.PercentageRating;
import media.PlaybackParams;
import media.PlayerCore;
import media.PlayerError;
import media.PlayerException;
import media.PlayerListener;
import media.PlayerState;
import media.RatingBundle;
import media.StarRating;
import media.ThumbRating;
import media.TrackGroupKeys;
import app.util.Checks;
import runtime.DeliveryContext;
import scheduling.PriorityMapping;
import schema.FieldConstraint;
import storage.Store;
import storage.Transform;
import tasks.Handler;
import tasks.Task;
import text.StringUtil;
import tracking.Tracker;
import tracks.Frame;
import transport.Consumer;
import transport.Logger;
import util.Closeable;
import util.Platform;
import util.Releasable;
import util.Style;
import util.Validator;
import video.ColorSettings;

/**
 * The class implements a dozen callback interfaces so that one numeric kind can stand in for many
 * small lambdas. Methods that ignore kind, such as accept, a and handleEvent, behave the same for
 * every instance.
 */
public final class DispatchHandler implements Mapper, Filter, Invoker, com.applovin.impl.vb_2.b_2, ErrorListener, Consumer, Transform, BundleFactory, Validator, Releasable, Closeable, Handler {
    /** Selects which behaviour each callback method performs. */
    public final int kind;

    /**
     * Errors are ignored, so any instance can be registered as an error listener without side
     * effects, whatever its kind.
     */
    @Override
    public void onError(Exception exc) {
    }

    /**
     * Releasing does nothing, because the class holds no resources of its own.
     */
    @Override
    public void release() {
    }

    /**
     * The kind chosen here is read by apply, isNonNegative, fromBundle, invoke and isValid. For
     * example, new DispatchHandler(25) makes apply build transport contexts from a cursor, while
     * the same instance's fromBundle falls to its default branch.
     */
    public DispatchHandler(int i) {
        this.kind = i;
    }

    /**
     * This ignores kind and passes the argument on, cast, so a value of any other type fails with
     * ClassCastException before the call.
     */
    @Override
    public void a(Object obj) {
        tr.d((com.applovin.impl.adview.b_2) obj);
    }

    /**
     * The task runs at once on the caller's thread; kind plays no part.
     */
    @Override
    public void accept(Object obj) {
        ((Task) obj).execute();
    }

    /**
     * The behaviour is chosen by kind. Kinds 8 to 18 pass a tl value on to static accessors. Kinds
     * 21 to 28 and the default work on the store's database or cursors, and the timeout kinds
     * always throw instead of returning.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // Each of kinds 8 to 17 casts the argument and returns the result of the matching
            // static call unchanged.
            case 8:
                return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b_2.I((tl) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b_2.P((tl) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b_2.F((tl) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b_2.Q((tl) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b_2.J((tl) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b_2.W((tl) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b_2.B((tl) obj);
            case 16:
                return com.applovin.impl.sdk.ad.b_2.N((tl) obj);
            case 17:
                return com.applovin.impl.sdk.ad.b_2.U((tl) obj);
            case 18:
                return AppLovinNativeAdImpl.x((tl) obj);
            case 21:
                // The join returns one row per transport context that has at least one event. The
                // distinct keyword collapses the repeats that a context with many events would
                // otherwise produce. The column order (_id, backend_name, priority, extras) is the
                // order that kind 25 reads by index.
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Logger logger = Store.logger;
                // Store.mapCursor hands the cursor to a kind-25 handler, whose list of built
                // contexts becomes the result. The empty argument array means the query takes no
                // bound parameters.
                return (List) Store.mapCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new DispatchHandler(25));
            case 22:
                // Kind 22 turns a failure to open the database into StoreTimeoutException and
                // keeps the original throwable as the cause.
                Throwable openCause = (Throwable) obj;
                Logger logger2 = Store.logger;
                throw new StoreTimeoutException("Timed out while trying to open db.", openCause);
            case 23:
                Cursor cursor = (Cursor) obj;
                Logger logger3 = Store.logger;
                // Only the first row's first column is read. An empty result gives 0 rather than
                // null, so a caller can't tell "no row" from a stored zero, unlike kind 26.
                if (cursor.moveToNext()) {
                    return Long.valueOf(cursor.getLong(0));
                }
                return 0L;
            case 24:
                Throwable lockCause = (Throwable) obj;
                Logger logger4 = Store.logger;
                // Kind 24 is the lock-acquisition counterpart of kind 22 and likewise never
                // returns normally.
                throw new StoreTimeoutException("Timed out while trying to acquire the lock.", lockCause);
            case 25:
                Cursor cursor2 = (Cursor) obj;
                Logger logger5 = Store.logger;
                ArrayList arrayList = new ArrayList();
                // One context is built per row, in cursor order. Column 0 (_id) is skipped, and
                // columns 1 to 3 are read as the backend name, the priority and the extras.
                while (cursor2.moveToNext()) {
                    androidx.appcompat.app.c_2 builder = DeliveryContext.builder();
                    builder.I(cursor2.getString(1));
                    // The stored integer priority is mapped back through PriorityMapping.fromValue
                    // before it goes into the builder.
                    builder.J(PriorityMapping.fromValue(cursor2.getInt(2)));
                    String string = cursor2.getString(3);
                    // Extras are stored as Base64 text and decoded with flag 0. A null column
                    // stays null rather than becoming an empty array.
                    builder.d = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.k());
                }
                return arrayList;
            case 26:
                Cursor cursor3 = (Cursor) obj;
                Logger logger6 = Store.logger;
                if (cursor3.moveToNext()) {
                    return Long.valueOf(cursor3.getLong(0));
                }
                // Unlike kind 23, an empty result returns null here, which lets callers tell a
                // missing row apart from a stored 0.
                return null;
            case 27:
                Cursor cursor4 = (Cursor) obj;
                Logger logger7 = Store.logger;
                // This only checks the row count, so the cursor position is left unchanged.
                return Boolean.valueOf(cursor4.getCount() > 0);
            case 28:
                // This advances the cursor as a side effect. It returns true only when a next row
                // exists, so a second call on a one-row cursor returns false.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
            default:
                // Concatenates the blobs of all rows into a single array.
                Cursor cursor5 = (Cursor) obj;
                Logger logger8 = Store.logger;
                ArrayList arrayList2 = new ArrayList();
                // The first pass collects every blob and sums their lengths, so the target array
                // can be sized once. For example, blobs of 3 and 5 bytes give a total of 8.
                int i = 0;
                while (cursor5.moveToNext()) {
                    // Every row's first column must hold a blob, because its length is read
                    // straight away.
                    byte[] blob = cursor5.getBlob(0);
                    arrayList2.add(blob);
                    i += blob.length;
                }
                // An empty cursor gives a zero-length array, not null.
                byte[] bArr = new byte[i];
                int i2 = 0;
                // The second pass copies each blob at the running offset: in the 3-and-5 example
                // the first goes to offset 0 and the second to offset 3, which fills all 8 bytes
                // in row order.
                for (int i3 = 0; i3 < arrayList2.size(); i3++) {
                    byte[] bArr2 = (byte[]) arrayList2.get(i3);
                    System.arraycopy(bArr2, 0, bArr, i2, bArr2.length);
                    i2 += bArr2.length;
                }
                return bArr;
        }
    }

    /**
     * The event object goes to Tracker.track; the flags argument and kind are not used.
     */
    @Override
    public void handleEvent(Object obj, Style flags) {
        Tracker.track(obj);
    }

    /**
     * Long kinds accept zero and any positive value. Kinds 16 to 18 take a Double and accept only
     * values strictly above zero. Kinds 13 to 15, and any kind not listed, fall to the default
     * branch and are treated as Long.
     */
    @Override
    public boolean isNonNegative(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // For example, 0L gives true and -1L gives false. A value of another type fails
                // the cast with ClassCastException.
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 1:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 2:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 3:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 4:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 5:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 6:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 7:
                long longValue = ((Long) obj).longValue();
                FieldSpec spec = Defaults.spec;
                if (longValue >= 0) {
                    z = true;
                }
                return z;
            case 8:
                long longValue2 = ((Long) obj).longValue();
                FieldSpec spec2 = Defaults.spec;
                if (longValue2 >= 0) {
                    z = true;
                }
                return z;
            case 9:
                long longValue3 = ((Long) obj).longValue();
                FieldRule rule = FontDefaults.rule;
                if (longValue3 >= 0) {
                    z = true;
                }
                return z;
            case 10:
                long longValue4 = ((Long) obj).longValue();
                FieldRule rule2 = FontDefaults.rule;
                if (longValue4 >= 0) {
                    z = true;
                }
                return z;
            case 11:
                long longValue5 = ((Long) obj).longValue();
                FieldRule rule3 = FontDefaults.rule;
                if (longValue5 >= 0) {
                    z = true;
                }
                return z;
            case 12:
                long longValue6 = ((Long) obj).longValue();
                FieldRule rule4 = FontDefaults.rule;
                if (longValue6 >= 0) {
                    z = true;
                }
                return z;
            case 16:
                // Zero is rejected here, unlike the Long kinds. NaN is rejected too, because any
                // comparison with NaN is false.
                double doubleValue = ((Double) obj).doubleValue();
                FieldSpec spec3 = ColorDefaults.spec;
                if (doubleValue > 0.0d) {
                    z = true;
                }
                return z;
            case 17:
                double doubleValue2 = ((Double) obj).doubleValue();
                FieldRule rule5 = RatioDefaults.rule;
                if (doubleValue2 > 0.0d) {
                    z = true;
                }
                return z;
            case 18:
                double doubleValue3 = ((Double) obj).doubleValue();
                FieldRule rule6 = RatioDefaults.rule;
                if (doubleValue3 > 0.0d) {
                    z = true;
                }
                return z;
            case 19:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 20:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 21:
                if (((Long) obj).longValue() >= 0) {
                    z = true;
                }
                return z;
            case 22:
                long longValue7 = ((Long) obj).longValue();
                FieldRule rule7 = SpacingDefaults.rule;
                if (longValue7 >= 0) {
                    z = true;
                }
                return z;
            case 23:
                long longValue8 = ((Long) obj).longValue();
                FieldSpec spec4 = ShadowDefaults.spec;
                if (longValue8 >= 0) {
                    z = true;
                }
                return z;
            case 24:
                long longValue9 = ((Long) obj).longValue();
                FieldSpec spec5 = ShadowDefaults.spec;
                if (longValue9 >= 0) {
                    z = true;
                }
                return z;
            case 25:
                long longValue10 = ((Long) obj).longValue();
                FieldConstraint constraint = ElevationDefaults.constraint;
                if (longValue10 >= 0) {
                    z = true;
                }
                return z;
            case 26:
                long longValue11 = ((Long) obj).longValue();
                FieldConstraint constraint2 = ElevationDefaults.constraint;
                if (longValue11 >= 0) {
                    z = true;
                }
                return z;
            case 27:
                long longValue12 = ((Long) obj).longValue();
                FieldConstraint constraint3 = DurationDefaults.constraint;
                if (longValue12 >= 0) {
                    z = true;
                }
                return z;
            case 28:
                long longValue13 = ((Long) obj).longValue();
                FieldConstraint constraint4 = DurationDefaults.constraint;
                if (longValue13 >= 0) {
                    z = true;
                }
                return z;
            // This branch also serves kinds 13, 14 and 15, which have no case of their own, so
            // they get the same non-negative Long check.
            default:
                long longValue14 = ((Long) obj).longValue();
                FieldConstraint constraint5 = DurationDefaults.constraint;
                if (longValue14 >= 0) {
                    z = true;
                }
                return z;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // The playback creator is fetched once up front, because both the MediaItem kind (7) and
        // the player-state kind (21) use it to read nested bundles.
        DispatchHandler playbackCreator = PlaybackParams.CREATOR;
        switch (this.kind) {
            // Each format field is read under its own numbered key. When the key is missing, the
            // value comes from MediaFormat.UNSET, so a partly filled bundle still gives a complete
            // format.
            case 5:
                MediaFormat unsetFormat = MediaFormat.UNSET;
                MediaFormatBuilder formatBuilder = new MediaFormatBuilder();
                // The class loader is set before any getParcelable call, so that Metadata and
                // DrmInitData objects can be rebuilt from the bundle.
                if (bundle != null) {
                    ClassLoader classLoader = BundleSupport.class.getClassLoader();
                    int apiLevel = Platform.apiLevel;
                    bundle.setClassLoader(classLoader);
                }
                // String fields fall back to the UNSET value only when the stored value is null,
                // so an empty string is kept as it is.
                String string = bundle.getString(MediaFormat.keyOf(0));
                MediaFormat defaults = MediaFormat.UNSET;
                String defaultId = defaults.id;
                formatBuilder.id = string == null ? defaultId : string;
                String string2 = bundle.getString(MediaFormat.keyOf(1));
                formatBuilder.label = string2 == null ? defaults.label : string2;
                String string3 = bundle.getString(MediaFormat.keyOf(2));
                formatBuilder.language = string3 == null ? defaults.language : string3;
                formatBuilder.selectionFlags = bundle.getInt(MediaFormat.keyOf(3), defaults.selectionFlags);
                formatBuilder.roleFlags = bundle.getInt(MediaFormat.keyOf(4), defaults.roleFlags);
                formatBuilder.averageBitrate = bundle.getInt(MediaFormat.keyOf(5), defaults.averageBitrate);
                formatBuilder.peakBitrate = bundle.getInt(MediaFormat.keyOf(6), defaults.peakBitrate);
                String string4 = bundle.getString(MediaFormat.keyOf(7));
                formatBuilder.codecs = string4 == null ? defaults.codecs : string4;
                Metadata metadata = (Metadata) bundle.getParcelable(MediaFormat.keyOf(8));
                formatBuilder.metadata = metadata == null ? defaults.metadata : metadata;
                String string5 = bundle.getString(MediaFormat.keyOf(9));
                formatBuilder.containerMimeType = string5 == null ? defaults.containerMimeType : string5;
                String string6 = bundle.getString(MediaFormat.keyOf(10));
                formatBuilder.sampleMimeType = string6 == null ? defaults.sampleMimeType : string6;
                formatBuilder.maxInputSize = bundle.getInt(MediaFormat.keyOf(11), defaults.maxInputSize);
                ArrayList arrayList = new ArrayList();
                int i6 = 0;
                // Initialization data is stored as numbered byte arrays under keyOfIndex(0),
                // keyOfIndex(1) and so on, and reading stops at the first missing index. For
                // example, entries 0 and 1 present with 2 absent give a list of two, and an entry
                // at 3 would be ignored.
                while (true) {
                    byte[] byteArray = bundle.getByteArray(MediaFormat.keyOfIndex(i6));
                    if (byteArray == null) {
                        formatBuilder.initializationData = arrayList;
                        // DRM data and projection data have no UNSET fallback; they stay null when
                        // absent.
                        formatBuilder.drmInitData = (DrmInitData) bundle.getParcelable(MediaFormat.keyOf(13));
                        formatBuilder.subsampleOffsetUs = bundle.getLong(MediaFormat.keyOf(14), defaults.subsampleOffsetUs);
                        formatBuilder.width = bundle.getInt(MediaFormat.keyOf(15), defaults.width);
                        formatBuilder.height = bundle.getInt(MediaFormat.keyOf(16), defaults.height);
                        formatBuilder.frameRate = bundle.getFloat(MediaFormat.keyOf(17), defaults.frameRate);
                        formatBuilder.rotationDegrees = bundle.getInt(MediaFormat.keyOf(18), defaults.rotationDegrees);
                        formatBuilder.pixelWidthHeightRatio = bundle.getFloat(MediaFormat.keyOf(19), defaults.pixelWidthHeightRatio);
                        formatBuilder.projectionData = bundle.getByteArray(MediaFormat.keyOf(20));
                        formatBuilder.stereoMode = bundle.getInt(MediaFormat.keyOf(21), defaults.stereoMode);
                        com.monetization.ads.exo.drm.s_2 colorCreator = ColorSettings.CREATOR;
                        Bundle colorBundle = bundle.getBundle(MediaFormat.keyOf(22));
                        // Colour settings are stored as a nested bundle and rebuilt by
                        // ColorSettings.CREATOR. If that bundle is absent the field is left null
                        // rather than given a default.
                        formatBuilder.colorSettings = (ColorSettings) (colorBundle == null ? null : colorCreator.fromBundle(colorBundle));
                        formatBuilder.channelCount = bundle.getInt(MediaFormat.keyOf(23), defaults.channelCount);
                        formatBuilder.sampleRate = bundle.getInt(MediaFormat.keyOf(24), defaults.sampleRate);
                        formatBuilder.pcmEncoding = bundle.getInt(MediaFormat.keyOf(25), defaults.pcmEncoding);
                        formatBuilder.encoderDelay = bundle.getInt(MediaFormat.keyOf(26), defaults.encoderDelay);
                        formatBuilder.encoderPadding = bundle.getInt(MediaFormat.keyOf(27), defaults.encoderPadding);
                        formatBuilder.accessibilityChannel = bundle.getInt(MediaFormat.keyOf(28), defaults.accessibilityChannel);
                        formatBuilder.cryptoType = bundle.getInt(MediaFormat.keyOf(29), defaults.cryptoType);
                        return new MediaFormat(formatBuilder);
                    }
                    arrayList.add(byteArray);
                    i6++;
                }
            case 6:
                // The type tag must be 0, the same tag that kind 16 uses to route to HeartRating.
                // The result of the comparison goes to checkArgument before any other field is
                // read.
                boolean z2 = bundle.getInt(HeartRating.keyOf(0), -1) == 0;
                LifecycleScopeHelper.checkArgument(z2);
                // Only when the rated flag is set is the value under key 2 read; otherwise the
                // unrated constructor is used.
                boolean z3 = bundle.getBoolean(HeartRating.keyOf(1), false);
                return z3 ? new HeartRating(bundle.getBoolean(HeartRating.keyOf(2), false)) : new HeartRating();
            case 7:
                // A missing id becomes an empty string, so the null check after it can only fail
                // if the bundle holds an explicit null.
                String string7 = bundle.getString(MediaItem.keyOf(0), "");
                Objects.requireNonNull(string7);
                Bundle bundle2 = bundle.getBundle(MediaItem.keyOf(1));
                // Each missing nested bundle is replaced by that type's UNSET constant, so the
                // item never holds null playback parameters, metadata or clipping.
                PlaybackParams playbackParams = bundle2 == null ? PlaybackParams.UNSET : (PlaybackParams) playbackCreator.fromBundle(bundle2);
                Bundle bundle3 = bundle.getBundle(MediaItem.keyOf(2));
                MediaMetadata mediaMetadata = bundle3 == null ? MediaMetadata.UNSET : (MediaMetadata) MediaMetadata.CREATOR.fromBundle(bundle3);
                Bundle bundle4 = bundle.getBundle(MediaItem.keyOf(3));
                ClippingConfig clippingConfig = bundle4 == null ? ClippingConfig.UNSET : (ClippingConfig) ClippingConfigBundle.CREATOR.fromBundle(bundle4);
                return new MediaItem(string7, clippingConfig, null, playbackParams, mediaMetadata);
            // Clipping fields are taken from the bundle with defaults, and the positions are
            // checked before the config is built.
            case 8:
                ClippingConfigBuilder clippingBuilder = new ClippingConfigBuilder();
                long start = bundle.getLong(ClippingConfigBundle.keyOf(0), 0L);
                // The start defaults to 0 and must not be negative.
                LifecycleScopeHelper.checkArgument(start >= 0L);
                clippingBuilder.startPosition = start;
                long end = bundle.getLong(ClippingConfigBundle.keyOf(1), Long.MIN_VALUE);
                // The end defaults to Long.MIN_VALUE, which is accepted as a marker alongside any
                // non-negative value. For example, -5 fails the check, while Long.MIN_VALUE itself
                // passes.
                LifecycleScopeHelper.checkArgument(end == Long.MIN_VALUE || end >= 0L);
                clippingBuilder.endPosition = end;
                clippingBuilder.relativeToLive = bundle.getBoolean(ClippingConfigBundle.keyOf(2), false);
                clippingBuilder.relativeToDefault = bundle.getBoolean(ClippingConfigBundle.keyOf(3), false);
                clippingBuilder.startsAtKeyFrame = bundle.getBoolean(ClippingConfigBundle.keyOf(4), false);
                return new ClippingConfig(clippingBuilder);
            case 9:
                // The constructor gets five values, each with a default used when its key is
                // missing: -9223372036854775807L for the three longs and -3.4028235E38f for the
                // two floats.
                return new PlaybackParams(bundle.getLong(PlaybackParams.keyOf(0), -9223372036854775807L), bundle.getLong(PlaybackParams.keyOf(1), -9223372036854775807L), bundle.getLong(PlaybackParams.keyOf(2), -9223372036854775807L), bundle.getFloat(PlaybackParams.keyOf(3), -3.4028235E38f), bundle.getFloat(PlaybackParams.keyOf(4), -3.4028235E38f));
            case 10:
                // Text fields are read with getCharSequence, so any missing key leaves that field
                // null.
                MediaMetadataBuilder metadataBuilder = new MediaMetadataBuilder();
                metadataBuilder.title = bundle.getCharSequence(MediaMetadata.keyOf(0));
                metadataBuilder.artist = bundle.getCharSequence(MediaMetadata.keyOf(1));
                metadataBuilder.albumTitle = bundle.getCharSequence(MediaMetadata.keyOf(2));
                metadataBuilder.albumArtist = bundle.getCharSequence(MediaMetadata.keyOf(3));
                metadataBuilder.displayTitle = bundle.getCharSequence(MediaMetadata.keyOf(4));
                metadataBuilder.subtitle = bundle.getCharSequence(MediaMetadata.keyOf(5));
                metadataBuilder.description = bundle.getCharSequence(MediaMetadata.keyOf(6));
                metadataBuilder.mediaUri = (Uri) bundle.getParcelable(MediaMetadata.keyOf(7));
                byte[] artworkData = bundle.getByteArray(MediaMetadata.keyOf(10));
                // The artwork type is boxed only when its key exists. Calling getInt alone would
                // turn a missing key into 0.
                Integer artworkType = bundle.containsKey(MediaMetadata.keyOf(29)) ? Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(29))) : null;
                // The artwork bytes are cloned, so later changes to the bundle's array do not
                // reach the built metadata.
                metadataBuilder.artworkData = artworkData == null ? null : (byte[]) artworkData.clone();
                metadataBuilder.artworkDataType = artworkType;
                metadataBuilder.artworkUri = (Uri) bundle.getParcelable(MediaMetadata.keyOf(11));
                metadataBuilder.writer = bundle.getCharSequence(MediaMetadata.keyOf(22));
                metadataBuilder.composer = bundle.getCharSequence(MediaMetadata.keyOf(23));
                metadataBuilder.conductor = bundle.getCharSequence(MediaMetadata.keyOf(24));
                metadataBuilder.genre = bundle.getCharSequence(MediaMetadata.keyOf(27));
                metadataBuilder.compilation = bundle.getCharSequence(MediaMetadata.keyOf(28));
                metadataBuilder.station = bundle.getCharSequence(MediaMetadata.keyOf(30));
                metadataBuilder.extras = bundle.getBundle(MediaMetadata.keyOf(1000));
                boolean hasUserRating = bundle.containsKey(MediaMetadata.keyOf(8));
                DispatchHandler ratingCreator = RatingBundle.CREATOR;
                Bundle bundle6;
                // A rating is parsed only when its key is present and holds a non-null bundle.
                // RatingBundle.CREATOR then dispatches on the rating's type tag.
                if (hasUserRating && (bundle6 = bundle.getBundle(MediaMetadata.keyOf(8))) != null) {
                    metadataBuilder.userRating = (RatingBundle) ratingCreator.fromBundle(bundle6);
                }
                Bundle bundle5;
                if (bundle.containsKey(MediaMetadata.keyOf(9)) && (bundle5 = bundle.getBundle(MediaMetadata.keyOf(9))) != null) {
                    metadataBuilder.overallRating = (RatingBundle) ratingCreator.fromBundle(bundle5);
                }
                // Each numeric field below is set only when its key is present. This keeps the
                // builder's null ("unknown") apart from a stored 0.
                if (bundle.containsKey(MediaMetadata.keyOf(12))) {
                    metadataBuilder.trackNumber = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(12)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(13))) {
                    metadataBuilder.totalTrackCount = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(13)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(14))) {
                    metadataBuilder.folderType = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(14)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(15))) {
                    metadataBuilder.isPlayable = Boolean.valueOf(bundle.getBoolean(MediaMetadata.keyOf(15)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(16))) {
                    metadataBuilder.recordingYear = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(16)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(17))) {
                    metadataBuilder.recordingMonth = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(17)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(18))) {
                    metadataBuilder.recordingDay = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(18)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(19))) {
                    metadataBuilder.releaseYear = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(19)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(20))) {
                    metadataBuilder.releaseMonth = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(20)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(21))) {
                    metadataBuilder.releaseDay = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(21)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(25))) {
                    metadataBuilder.discNumber = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(25)));
                }
                if (bundle.containsKey(MediaMetadata.keyOf(26))) {
                    metadataBuilder.totalDiscCount = Integer.valueOf(bundle.getInt(MediaMetadata.keyOf(26)));
                }
                return new MediaMetadata(metadataBuilder);
            case 11:
                // The ThumbRating tag is 1, under the key Integer.toString(0, 36), which is "0". A
                // stored value of -1.0f, or none at all, means unrated.
                boolean z4 = bundle.getInt(Integer.toString(0, 36), -1) == 1;
                LifecycleScopeHelper.checkArgument(z4);
                float f = bundle.getFloat(Integer.toString(1, 36), -1.0f);
                return f == -1.0f ? new ThumbRating() : new ThumbRating(f);
            case 16:
                // The rating type is chosen by the tag under key "0": 0 is heart, 1 thumb, 2 star
                // and 3 percentage. Any other tag, for example 7, throws IllegalArgumentException
                // with "Unknown RatingType: " followed by the value.
                int i7 = bundle.getInt(Integer.toString(0, 36), -1);
                if (i7 == 0) {
                    return HeartRating.CREATOR.fromBundle(bundle);
                }
                if (i7 == 1) {
                    return ThumbRating.CREATOR.fromBundle(bundle);
                }
                if (i7 == 2) {
                    return StarRating.CREATOR.fromBundle(bundle);
                }
                if (i7 == 3) {
                    return PercentageRating.CREATOR.fromBundle(bundle);
                }
                throw new IllegalArgumentException(StringUtil.withNumber(31, "Unknown RatingType: ", i7));
            case 17:
                // The StarRating tag is 2, and the maximum star count defaults to 5 when absent. A
                // rating of -1.0f builds an unrated instance with just that maximum.
                boolean z5 = bundle.getInt(StarRating.keyOf(0), -1) == 2;
                LifecycleScopeHelper.checkArgument(z5);
                int i8 = bundle.getInt(StarRating.keyOf(1), 5);
                float f2 = bundle.getFloat(StarRating.keyOf(2), -1.0f);
                return f2 == -1.0f ? new StarRating(i8) : new StarRating(i8, f2);
            case 18:
                // The PercentageRating tag is 3. As with hearts, the value under key 2 is read
                // only when the flag under key 1 is true.
                boolean z6 = bundle.getInt(PercentageRating.keyOf(0), -1) == 3;
                LifecycleScopeHelper.checkArgument(z6);
                boolean z7 = bundle.getBoolean(PercentageRating.keyOf(1), false);
                return z7 ? new PercentageRating(bundle.getBoolean(PercentageRating.keyOf(2), false)) : new PercentageRating();
            case 20:
                // Kind 20 reads its fields with defaults: the index (0), two longs
                // (-9223372036854775807L and 0) and a flag. If no schedule bundle is stored, the
                // schedule falls back to AdSchedule.NONE.
                int i9 = bundle.getInt(TrackGroupKeys.keyOf(0), 0);
                long j = bundle.getLong(TrackGroupKeys.keyOf(1), -9223372036854775807L);
                long j2 = bundle.getLong(TrackGroupKeys.keyOf(2), 0L);
                boolean z8 = bundle.getBoolean(TrackGroupKeys.keyOf(3));
                Bundle bundle7 = bundle.getBundle(TrackGroupKeys.keyOf(4));
                AdSchedule adSchedule = bundle7 == null ? AdSchedule.NONE : (AdSchedule) AdSchedule.CREATOR.fromBundle(bundle7);
                TrackGroupKeys trackGroupKeys = new TrackGroupKeys();
                // The two leading nulls mean no id or uid is restored from the bundle.
                trackGroupKeys.set(null, null, i9, j, j2, adSchedule, z8);
                return trackGroupKeys;
            case 21:
                Bundle bundle8 = bundle.getBundle(PlayerState.keyOf(1));
                // A missing media item stays null here, and so do missing live parameters a few
                // lines below. This differs from kind 7, which puts UNSET constants in place of
                // absent nested bundles.
                MediaItem mediaItem = bundle8 == null ? null : (MediaItem) MediaItem.CREATOR.fromBundle(bundle8);
                long j3 = bundle.getLong(PlayerState.keyOf(2), -9223372036854775807L);
                long j4 = bundle.getLong(PlayerState.keyOf(3), -9223372036854775807L);
                long j5 = bundle.getLong(PlayerState.keyOf(4), -9223372036854775807L);
                boolean z9 = bundle.getBoolean(PlayerState.keyOf(5), false);
                boolean z10 = bundle.getBoolean(PlayerState.keyOf(6), false);
                Bundle bundle9 = bundle.getBundle(PlayerState.keyOf(7));
                PlaybackParams liveParams = bundle9 == null ? null : (PlaybackParams) playbackCreator.fromBundle(bundle9);
                boolean z11 = bundle.getBoolean(PlayerState.keyOf(8), false);
                long j6 = bundle.getLong(PlayerState.keyOf(9), 0L);
                long j7 = bundle.getLong(PlayerState.keyOf(10), -9223372036854775807L);
                int i10 = bundle.getInt(PlayerState.keyOf(11), 0);
                int i11 = bundle.getInt(PlayerState.keyOf(12), 0);
                long j8 = bundle.getLong(PlayerState.keyOf(13), 0L);
                PlayerState playerState = new PlayerState();
                // The state is filled with the shared PlayerState.defaultUid and no manifest. The
                // placeholder flag is set separately, after set(...) has run.
                playerState.set(PlayerState.defaultUid, mediaItem, null, j3, j4, j5, z9, z10, liveParams, j6, j7, i10, i11, j8);
                playerState.placeholder = z11;
                return playerState;
            case 23:
                FrameCreator frameCreator = Frame.CREATOR;
                Bundle bundle10 = bundle.getBundle(FrameSet.keyOf(0));
                // The frame bundle is required: if it is absent, the null check below throws
                // NullPointerException before the arrays are read.
                Frame frame = (Frame) (bundle10 == null ? null : frameCreator.fromBundle(bundle10));
                Objects.requireNonNull(frame);
                int[] intArray = bundle.getIntArray(FrameSet.keyOf(1));
                int i12 = frame.length;
                // A zero-filled array sized to the frame's length is passed with the stored array
                // for both the int and boolean fields. The selected index defaults to -1.
                int[] iArr = (int[]) com.bumptech.glide.c_2.A(intArray, new int[i12]);
                int i13 = bundle.getInt(FrameSet.keyOf(2), -1);
                boolean[] booleanArray = (boolean[]) com.bumptech.glide.c_2.A(bundle.getBooleanArray(FrameSet.keyOf(3)), new boolean[i12]);
                FrameSet frameSet = new FrameSet(frame, iArr, i13, booleanArray);
                return frameSet;
            default:
                // Each of the five Dimensions values is taken only when its key exists; otherwise
                // the defaults are 0, 0, 1, 1 and 0 in order. containsKey is checked because
                // getInt would give 0 even where 1 is the default.
                return new Dimensions(bundle.containsKey(Dimensions.keyOf(0)) ? bundle.getInt(Dimensions.keyOf(0)) : 0, bundle.containsKey(Dimensions.keyOf(1)) ? bundle.getInt(Dimensions.keyOf(1)) : 0, bundle.containsKey(Dimensions.keyOf(2)) ? bundle.getInt(Dimensions.keyOf(2)) : 1, bundle.containsKey(Dimensions.keyOf(3)) ? bundle.getInt(Dimensions.keyOf(3)) : 1, bundle.containsKey(Dimensions.keyOf(4)) ? bundle.getInt(Dimensions.keyOf(4)) : 0);
        }
    }

    /**
     * Kind 2 reports a processed seek and kind 3 reports an error. Every other kind, including 0
     * and 1, reports that the first frame was rendered.
     */
    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        if (i == 2) {
            ((PlayerListener) obj).onSeekProcessed();
        } else if (i != 3) {
            ((PlayerListener) obj).onRenderedFirstFrame();
        } else {
            PlayerListener listener = (PlayerListener) obj;
            int mode = PlayerCore.mode;
            // A new PlayerException is built on each call from fixed arguments, so every listener
            // gets its own error object.
            listener.onPlayerError(new PlayerException(2, new PlayerError(1), 1003));
        }
    }

    /**
     * Every branch does the same thing: it checks the argument under the name "it" and accepts
     * only lists with at least one element. An empty list gives false whatever the kind.
     */
    @Override
    public boolean isValid(List list) {
        switch (this.kind) {
            case 13:
                Checks.checkParameter(list, "it");
                return list.size() >= 1;
            case 14:
                Checks.checkParameter(list, "it");
                return list.size() >= 1;
            default:
                Checks.checkParameter(list, "it");
                return list.size() >= 1;
        }
    }
}
