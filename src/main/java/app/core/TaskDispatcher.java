/*
 * Packs a kind number and up to three object slots into a Runnable, so one class can carry many
 * unrelated deferred calls. run switches on kind, casts payload, target and argument to the types
 * that case expects, and performs one action. These actions are loading emoji font metadata,
 * updating playback analytics, forwarding load, error and format events to listeners, completing
 * Task sources, writing bytes to a stream, or handing the slots to a static helper of an
 * advertising or metrics library. Any kind outside 0 to 24, negative ones included, reaches the
 * default branch.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.AssetDownloader;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.DefaultAdLoader;
import com.vungle.ads.internal.load.DefaultAdLoader$fetchAdMetadata$1;
import com.vungle.ads.internal.load.MraidJsLoader$downloadJs$1$2;
import com.vungle.ads.internal.model.Placement;
import com.vungle.ads.internal.network.Response;
import com.vungle.ads.internal.network.TpatSender;
import com.vungle.ads.internal.util.ImageLoader;

import app.accessors.InputFormatEvent;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.impl.B0;
import io.appmetrica.analytics.impl.i1_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import player.Player;
import player.AnalyticsHolder;
import player.TrackFormat;

import player.MediaPlayerSource;

import collect.ListSource;
import collect.ListCopies;
import collect.ImmutableItems;

import app.util.Checks;
import callbacks.AppSelectionListener;
import logging.EventLogger;

public final class TaskDispatcher implements Runnable {

    public final int kind;
    public final Object payload;
    public final Object target;
    public final Object argument;

    /**
     * Kind comes last in the argument list, after the three slots. Callers must pair each kind
     * with slots of the matching types, because run checks nothing before casting and a mismatch
     * surfaces as ClassCastException.
     */
    public TaskDispatcher(Object payload, Object target, Object argument, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    startup.BackgroundLoader loader = (startup.BackgroundLoader) payload;
                    com.bumptech.glide.c_2 callback = (com.bumptech.glide.c_2) target;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) argument;
                    // A null loader throws here, before the try, so the callback is never told and
                    // the executor is not shut down.
                    loader.getClass();
                    try {
                        // Any Throwable from here on lands in the catch block, which reports it to
                        // the callback and shuts the executor down. This includes the
                        // RuntimeException below for a null result and a ClassCastException if the
                        // loader is not a FontMetadataLoader.
                        EmojiConfig result = com.bumptech.glide.d_2.i(loader.context);
                        if (result == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        } else {
                            {
                                FontMetadataLoader metadataLoader = (FontMetadataLoader) result.loader;
                                // The executor is written while holding the loader's lock object
                                // and before load is called, so the loader already holds it when
                                // loading starts.
                                synchronized (metadataLoader.lock) {
                                    metadataLoader.executor = executor;
                                }
                                // Wrapping the callback means the executor is shut down after
                                // whichever callback method fires, not only on the failure path
                                // below.
                                result.loader.load(new ShutdownExecutorCallback(callback, executor));
                            }
                        }
                    } catch (Throwable e) {
                        // Reports first and shuts down second; if the callback itself throws, the
                        // shutdown is skipped and the exception leaves run.
                        callback.O(e);
                        executor.shutdown();
                    }
                    return;
                }
            case 1:
                {
                    database.LoggingDatabase owner = (database.LoggingDatabase) payload;
                    String sql = (String) target;
                    List inputArguments = (List) argument;
                    Checks.checkParameterNotNull(owner, "this$0");
                    Checks.checkParameterNotNull(sql, "$sql");
                    Checks.checkParameterNotNull(inputArguments, "$inputArguments");
                    throw null;
                }
            case 2:
                // Kinds 2 and 3 hand the three slots, cast and in order, to static methods of the
                // adview and sdk.network classes.
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) payload, (String) target, (String) argument);
                return;
            case 3:
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) payload,
                        (com.applovin.impl.sdk.network.d_2) target, (AppLovinPostbackListener) argument);
                return;
            case 4:
                {
                    AnalyticsHolder holder = (AnalyticsHolder) payload;
                    ListSource periods = (ListSource) target;
                    source.PeriodId readingPeriod = (source.PeriodId) argument;
                    holder.getClass();
                    ImmutableItems items = periods.asList();
                    analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) holder.collector;
                    Player currentPlayer = collector.player;
                    currentPlayer.getClass();
                    analytics.QueueTracker tracker = collector.queueTracker;
                    tracker.getClass();
                    {
                        tracker.queue = ListCopies.copyOf(items);
                        // With periods [p0, p1], head becomes p0 and reading becomes
                        // readingPeriod. An empty list still replaces the queue but leaves head
                        // and reading as before, and readingPeriod is then never null-checked.
                        if (!items.isEmpty()) {
                            tracker.head = (source.PeriodId) items.get(0);
                            readingPeriod.getClass();
                            tracker.reading = readingPeriod;
                        }
                        // current is resolved only while it is unset, from the player, the new
                        // queue, head and tracker.period; a value resolved earlier is kept.
                        if (tracker.current == null) {
                            tracker.current = analytics.QueueTracker.resolveCurrent(currentPlayer, tracker.queue, tracker.head, tracker.period);
                        }
                        // The tracker is refreshed against the player's current timeline on every
                        // run, whether or not the queue was empty.
                        tracker.update(currentPlayer.getCurrentTimeline());
                    }
                    return;
                }
            case 5:
                {
                    EventLogger logger = (EventLogger) payload;
                    TrackFormat format = (TrackFormat) target;
                    decoder.DecoderReuseInfo reuse = (decoder.DecoderReuseInfo) argument;
                    player.ComponentListener listener = (player.ComponentListener) logger.delegate;
                    int sdkInt = device.DeviceInfo.sdkInt;
                    listener.getClass();
                    // The owner is reached through the logger's delegate, which must be a
                    // player.ComponentListener. Its analytics collector takes the event time once
                    // and sends it along with that same stamp inside the InputFormatEvent.
                    MediaPlayerSource owner = ((player.ComponentListener) logger.delegate).owner;
                    owner.getClass();
                    analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) owner.analyticsCollector;
                    analytics.EventStamp eventTime = collector.currentEventTime();
                    collector.sendEvent(eventTime, 1009, new InputFormatEvent(eventTime, format, reuse, 0));
                    return;
                }
            case 6:
                {
                    events.DrmEventDispatcher dispatcher = (events.DrmEventDispatcher) payload;
                    events.DrmEventListener listener = (events.DrmEventListener) target;
                    Exception error = (Exception) argument;
                    // The listener receives the dispatcher's windowIndex and periodId ahead of the
                    // error, in that order.
                    listener.onDrmError(dispatcher.windowIndex, dispatcher.periodId, error);
                    return;
                }
            case 7:
                {
                    source.SourceEventDispatcher dispatcher = (source.SourceEventDispatcher) payload;
                    source.SourceEventListener listener = (source.SourceEventListener) target;
                    source.LoadData data = (source.LoadData) argument;
                    // Same shape as kind 6, with load data in place of an error.
                    listener.onLoadEvent(dispatcher.windowIndex, dispatcher.periodId, data);
                    return;
                }
            case 8:
                support.Placeholders.consume(((EventLogger) payload).delegate);
                throw null;
            case 9:
                {
                    remote.RemoteTask task = (remote.RemoteTask) payload;
                    String id = (String) target;
                    remote.RemoteEntry entry = (remote.RemoteEntry) argument;
                    remote.RemoteState state = (remote.RemoteState) task.holder.state;
                    // The id is recorded first, so it changes even when the entry has no result.
                    state.currentId = id;
                    remote.RemoteResult result = entry.result();
                    remote.RemoteView view = state.view;
                    // A null result stores nothing and leaves dirty untouched, but refresh below
                    // still runs for every entry.
                    if (result != null) {
                        remote.RemoteRegistry registry = view.registry;
                        int index = entry.index();
                        registry.store.entries.put(index, result);
                        view.dirty = true;
                    }
                    view.refresh();
                    return;
                }
            case 10:
                {
                    remote.StreamWriter writer = (remote.StreamWriter) payload;
                    byte[] bytes = (byte[]) target;
                    writer.getClass();
                    {
                        try {
                            // A failed write is swallowed: the exception never leaves run, and
                            // while the connection is still open only the logger is touched. Kind
                            // 10 never reads argument.
                            writer.output.write(bytes);
                        } catch (Exception e) {
                            if (!writer.connection.closed) {
                                writer.connection.logger.getClass();
                            }
                        }
                    }
                    return;
                }
            case 11:
                {
                    video.VideoEventDispatcher dispatcher = (video.VideoEventDispatcher) payload;
                    TrackFormat format = (TrackFormat) target;
                    decoder.DecoderReuseInfo reuse = (decoder.DecoderReuseInfo) argument;
                    dispatcher.getClass();
                    int sdkInt = device.DeviceInfo.sdkInt;
                    video.VideoListener listener = dispatcher.listener;
                    listener.getClass();
                    MediaPlayerSource owner = ((player.ComponentListener) listener).owner;
                    owner.getClass();
                    analytics.AnalyticsCollector collector = (analytics.AnalyticsCollector) owner.analyticsCollector;
                    analytics.EventStamp eventTime = collector.currentEventTime();
                    // Works like kind 5, except that the listener comes from the dispatcher and
                    // must also be a player.ComponentListener. The event id and the last
                    // InputFormatEvent argument also differ.
                    collector.sendEvent(eventTime, 1017, new InputFormatEvent(eventTime, format, reuse, 1));
                    return;
                }
            case 12:
                {
                    Callable task = (Callable) payload;
                    Executor executor = (Executor) target;
                    TaskCompletionSource completion = (TaskCompletionSource) argument;
                    ExecutorService defaultExecutor = tasks.TaskUtils.executor;
                    {
                        try {
                            ((Task) task.call()).continueWith(executor, new tasks.ResultForwarder(1, completion));
                        } catch (Exception e) {
                            // An exception from call, or a ClassCastException from a non-Task
                            // result, fails the source instead of escaping run; an Error is not
                            // caught here.
                            completion.setException(e);
                        }
                    }
                    return;
                }
            case 13:
                {
                    messaging.IntentHandlerService service = (messaging.IntentHandlerService) payload;
                    Intent intent = (Intent) target;
                    TaskCompletionSource completion = (TaskCompletionSource) argument;
                    int pendingCount = messaging.IntentHandlerService.pendingCount;
                    service.getClass();
                    {
                        try {
                            service.handleIntent(intent);
                        } finally {
                            // setResult(null) sits in finally, so the completion source completes
                            // even when handleIntent throws; that exception still propagates out
                            // of run.
                            completion.setResult(null);
                        }
                    }
                    return;
                }
            case 14:
                {
                    BiConsumer listener = (BiConsumer) payload;
                    String key = (String) target;
                    config.ConfigSnapshot snapshot = (config.ConfigSnapshot) argument;
                    Pattern pattern = config.ParameterHandler.pattern;
                    // Passes key and snapshot straight to the listener; nothing else in this case
                    // touches them.
                    listener.accept(key, snapshot);
                    return;
                }
            case 15:
                // Kinds 15 to 24 only cast the slots and hand them, in slot order, to a static
                // method of the named class.
                com.monetization.ads.exo.drm.f_2.a_2.f((com.monetization.ads.exo.drm.f_2.a_2) payload,
                        (com.monetization.ads.exo.drm.f_2) target, (Exception) argument);
                return;
            case 16:
                com.monetization.ads.mediation.banner.d_2.b((com.monetization.ads.mediation.banner.d_2) payload,
                        (View) target, (com.monetization.ads.mediation.banner.d_2.a_2) argument);
                return;
            case 17:
                AssetDownloader.a((AssetDownloader) payload, (DownloadRequest) target, (AssetDownloadListener) argument);
                return;
            case 18:
                DefaultAdLoader$fetchAdMetadata$1.a((DefaultAdLoader) payload, (Placement) target, (Response) argument);
                return;
            case 19:
                DefaultAdLoader$fetchAdMetadata$1.b((DefaultAdLoader) payload, (Throwable) target, (Placement) argument);
                return;
            case 20:
                MraidJsLoader$downloadJs$1$2.a((AssetDownloadListener.DownloadError) payload, (DownloadRequest) target, (File) argument);
                return;
            case 21:
                MraidJsLoader$downloadJs$1$2.b((File) payload, (File) target, (File) argument);
                return;
            case 22:
                TpatSender.a((TpatSender) payload, (String) target, (String) argument);
                return;
            case 23:
                ImageLoader.a((String) payload, (ImageLoader) target, (AppSelectionListener) argument);
                return;
            case 24:
                B0.a((B0) payload, (PluginErrorDetails) target, (String) argument);
                return;
            // The default branch catches every unlisted kind: payload is the receiver, and target
            // and argument become a Context and an AppMetricaConfig.
            default:
                ((i1_2) payload).b((Context) target, (AppMetricaConfig) argument);
        }
    }
}
