/*
 * Runs one of five startup or periodic jobs, chosen by kind. Kind 0 loads the emoji compatibility
 * manager inside a trace section. Kinds 1 and 3 run the same visibility pass over two separate
 * registries, ViewTreeWalker with omstate and ViewTreeScanner with adstate. Each pass prepares the
 * view cache, publishes a JSON object for each hidden session id and one for all root ids, then
 * pushes the device lock state to listeners. Kind 2 schedules the walker's worker and poll tasks,
 * and every other kind schedules the scanner's.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.view.View;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import logs.AnalyticsLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingTask implements Runnable {

    public final int kind;

    public TrackingTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    int apiLevel = tracing.TraceSupport.apiLevel;
                    {
                        // The section is closed in finally, so begin and end stay paired even when
                        // load throws; with no manager instance the section opens and closes with
                        // no work in between.
                        Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                        if ((EmojiCompatManager.instance != null ? 1 : 0) != 0) {
                            EmojiCompatManager.get().load();
                        }
                    }
                } finally {
                    int apiLevel = tracing.TraceSupport.apiLevel;
                    Trace.endSection();
                }
                return;
            case 1:
                {
                    // Works on the shared ViewTreeWalker instance; a null instance fails at once
                    // with NullPointerException.
                    walker.ViewTreeWalker treeWalker = walker.ViewTreeWalker.instance;
                    treeWalker.getClass();
                    {
                        // The cache is emptied at the start of every pass, so nothing from the
                        // previous pass remains in it.
                        treeWalker.cache.clear();
                        for (omsession.AdSession session : (Collection<omsession.AdSession>) omstate.AdSessionRegistry.instance.activeSessions()) {
                            session.getClass();
                        }
                        // startNanos is taken before the view cache is prepared, so the elapsed
                        // time measured after cleanup covers preparation, publishing and cleanup.
                        // The separate nanoTime below, taken after prepare, is the timestamp that
                        // every report in this pass carries.
                        treeWalker.startNanos = System.nanoTime();
                        walker.ViewCache viewCache = treeWalker.viewCache;
                        viewCache.prepare();
                        long nanoTime = System.nanoTime();
                        tasks.WorkHandler processors = treeWalker.processors;
                        events.ViewStateProcessor rootProcessor = (events.ViewStateProcessor) processors.rootProcessor;
                        int size = viewCache.hiddenIds.size();
                        tasks.WorkHandler publisher = treeWalker.publisher;
                        // Each hidden session id gets its own describe(null) object and its own
                        // report with a one-element id set. With hidden ids {a, b}, the publisher
                        // receives two reports, one for {a} and one for {b}.
                        if (size > 0) {
                            for (String id : (HashSet<String>) viewCache.hiddenIds) {
                                JSONObject object = rootProcessor.describe((View) null);
                                HashMap views = viewCache.views;
                                View view;
                                switch (viewCache.variant) {
                                    case 0:
                                        view = (View) views.get(id);
                                        break;
                                    default:
                                        view = (View) views.get(id);
                                        break;
                                }
                                layout.ChildViewProcessor childProcessor = (layout.ChildViewProcessor) processors.childProcessor;
                                HashMap reasons = viewCache.reasons;
                                {
                                    String reason;
                                    switch (viewCache.variant) {
                                        case 0:
                                            reason = (String) reasons.get(id);
                                            break;
                                        default:
                                            reason = (String) reasons.get(id);
                                            break;
                                    }
                                    // Without a reason the child view is neither described nor
                                    // attached, but the root object is still decorated and
                                    // reported for that id.
                                    if (reason != null) {
                                        JSONObject child = childProcessor.describe(view);
                                        WindowManager windowManager = json.JsonUtils.windowManager;
                                        // The three JSON writes are guarded separately. A failure
                                        // setting adSessionId is logged and notVisibleReason is
                                        // still attempted, while a failure attaching to childViews
                                        // only prints its stack trace.
                                        try {
                                            child.put("adSessionId", id);
                                        } catch (JSONException e1) {
                                            AnalyticsLogger.logError("Error with setting ad session id", e1);
                                        }
                                        try {
                                            child.put("notVisibleReason", reason);
                                        } catch (JSONException e1) {
                                            AnalyticsLogger.logError("Error with setting not visible reason", e1);
                                        }
                                        try {
                                            // childViews is created on demand: when the root
                                            // object has no such array yet, an empty one is stored
                                            // first and the child is appended to it.
                                            JSONArray array = object.optJSONArray("childViews");
                                            if (array == null) {
                                                array = new JSONArray();
                                                object.put("childViews", array);
                                            }
                                            array.put(child);
                                        } catch (JSONException e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                    // Decoration happens after any child is attached and just
                                    // before the single-id report.
                                    json.JsonUtils.decorate(object);
                                    HashSet set = new HashSet();
                                    set.add(id);
                                    publisher.report(object, set, nanoTime);
                                }
                            }
                        }
                        // Root ids are published together in one report, built by walking from a
                        // null root view; when there are none, the publisher is cleared instead of
                        // reporting.
                        if (viewCache.rootIds.size() > 0) {
                            JSONObject object = rootProcessor.describe((View) null);
                            treeWalker.walk((View) null, rootProcessor, object, 1, false);
                            json.JsonUtils.decorate(object);
                            publisher.reportAll(object, viewCache.rootIds, nanoTime);
                        } else {
                            publisher.clear();
                        }
                        // cleanup runs after both publishing steps and before the elapsed time is
                        // measured.
                        viewCache.cleanup();
                        long elapsedNanos = System.nanoTime() - treeWalker.startNanos;
                        ArrayList listeners = treeWalker.listeners;
                        if (listeners.size() > 0) {
                            Iterator iterator = listeners.iterator();
                            if (iterator.hasNext()) {
                                support.Placeholders.consume(iterator.next());
                                TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                                throw null;
                            }
                        }
                    }
                    {
                        omstate.LockStateMonitor monitor = omstate.LockStateMonitor.instance;
                        // When the context reference yields null, the lock check is skipped
                        // entirely, leaving deviceLocked and the listeners as they were.
                        Context context = (Context) monitor.contextRef.get();
                        if (context != null) {
                            KeyguardManager systemService = (KeyguardManager) context.getSystemService("keyguard");
                            boolean deviceLocked;
                            // KeyguardManager.isDeviceLocked exists from API level 22; older
                            // devices fall back to inKeyguardRestrictedInputMode.
                            if (Build.VERSION.SDK_INT >= 22) {
                                deviceLocked = systemService.isDeviceLocked();
                            } else {
                                deviceLocked = systemService.inKeyguardRestrictedInputMode();
                            }
                            // Listeners are notified before the field is updated, so deviceLocked
                            // still holds the previous value during dispatch. Dispatch runs on
                            // every pass, whether or not the state changed.
                            monitor.dispatch(monitor.listeners, deviceLocked);
                            monitor.deviceLocked = deviceLocked;
                        }
                    }
                    return;
                }
            case 2:
                {
                    Handler handler = walker.ViewTreeWalker.handler;
                    // Without a handler nothing is scheduled; with one, the worker task is queued
                    // at once and the poll task follows 200 ms later.
                    if (handler != null) {
                        handler.post(walker.ViewTreeWalker.workerTask);
                        walker.ViewTreeWalker.handler.postDelayed(walker.ViewTreeWalker.pollTask, 200L);
                    }
                    return;
                }
            case 3:
                {
                    // Mirrors kind 1 for the scanner side, with its own cache, sessions, view
                    // cache and publisher. It uses a different root processor and a
                    // ViewStateProcessor as child processor, decorates through jsonutil.JsonHelper
                    // and logs JSON errors through logException.
                    scanner.ViewTreeScanner treeWalker = scanner.ViewTreeScanner.instance;
                    treeWalker.getClass();
                    treeWalker.cache.clear();
                    for (adsession.MeasuredSession session : (Collection<adsession.MeasuredSession>) adstate.MeasuredSessionRegistry.instance.activeSessions()) {
                        session.getClass();
                    }
                    // Timing follows kind 1: startNanos is taken before prepare and the report
                    // timestamp after it.
                    treeWalker.startNanos = System.nanoTime();
                    walker.ViewCache viewCache = treeWalker.viewCache;
                    viewCache.prepare();
                    long nanoTime = System.nanoTime();
                    tasks.WorkHandler processors = treeWalker.processors;
                    com.google.android.material.button.e_2 rootProcessor = (com.google.android.material.button.e_2) processors.rootProcessor;
                    int size = viewCache.hiddenIds.size();
                    tasks.WorkHandler publisher = treeWalker.publisher;
                    if (size > 0) {
                        for (String id : (HashSet<String>) viewCache.hiddenIds) {
                            // The root object for a hidden id comes from the root processor's a
                            // method with a null view; the child view, when a reason exists, is
                            // described by the ViewStateProcessor.
                            JSONObject object = rootProcessor.a((View) null);
                            HashMap views = viewCache.views;
                            View view;
                            switch (viewCache.variant) {
                                case 0:
                                    view = (View) views.get(id);
                                    break;
                                default:
                                    view = (View) views.get(id);
                                    break;
                            }
                            events.ViewStateProcessor childProcessor = (events.ViewStateProcessor) processors.childProcessor;
                            HashMap reasons = viewCache.reasons;
                            {
                                String reason;
                                switch (viewCache.variant) {
                                    case 0:
                                        reason = (String) reasons.get(id);
                                        break;
                                    default:
                                        reason = (String) reasons.get(id);
                                        break;
                                }
                                // A hidden id with reason r yields a root object whose childViews
                                // array holds one child carrying that id as adSessionId and r as
                                // notVisibleReason; a null reason yields the root object alone.
                                if (reason != null) {
                                    JSONObject child = childProcessor.describe(view);
                                    try {
                                        child.put("adSessionId", id);
                                    } catch (JSONException e1) {
                                        AnalyticsLogger.logException("Error with setting ad session id", e1);
                                    }
                                    try {
                                        child.put("notVisibleReason", reason);
                                    } catch (JSONException e1) {
                                        AnalyticsLogger.logException("Error with setting not visible reason", e1);
                                    }
                                    try {
                                        JSONArray array = object.optJSONArray("childViews");
                                        if (array == null) {
                                            array = new JSONArray();
                                            object.put("childViews", array);
                                        }
                                        array.put(child);
                                    } catch (JSONException e1) {
                                        e1.printStackTrace();
                                    }
                                }
                                jsonutil.JsonHelper.decorate(object);
                                HashSet set = new HashSet();
                                set.add(id);
                                publisher.report(object, set, nanoTime);
                            }
                        }
                    }
                    if (viewCache.rootIds.size() > 0) {
                        // walk is handed the root processor and this root object, which is then
                        // decorated and published for all root ids in one call.
                        JSONObject object = rootProcessor.a((View) null);
                        treeWalker.walk((View) null, rootProcessor, object, 1, false);
                        jsonutil.JsonHelper.decorate(object);
                        publisher.reportAll(object, viewCache.rootIds, nanoTime);
                    } else {
                        publisher.clear();
                    }
                    viewCache.cleanup();
                    long elapsedNanos = System.nanoTime() - treeWalker.startNanos;
                    ArrayList listeners = treeWalker.listeners;
                    if (listeners.size() > 0) {
                        Iterator iterator = listeners.iterator();
                        if (iterator.hasNext()) {
                            support.Placeholders.consume(iterator.next());
                            TimeUnit.NANOSECONDS.toMillis(elapsedNanos);
                            throw null;
                        }
                    }
                    {
                        // The lock check here uses adstate.LockStateTracker rather than the
                        // omstate monitor of kind 1, so each registry keeps its own lock state and
                        // listeners.
                        adstate.LockStateTracker monitor = adstate.LockStateTracker.instance;
                        Context context = (Context) monitor.contextRef.get();
                        if (context != null) {
                            KeyguardManager systemService = (KeyguardManager) context.getSystemService("keyguard");
                            boolean deviceLocked;
                            if (Build.VERSION.SDK_INT >= 22) {
                                deviceLocked = systemService.isDeviceLocked();
                            } else {
                                deviceLocked = systemService.inKeyguardRestrictedInputMode();
                            }
                            // As in kind 1, listeners get the new value before deviceLocked is
                            // overwritten.
                            monitor.dispatch(monitor.listeners, deviceLocked);
                            monitor.deviceLocked = deviceLocked;
                        }
                    }
                    return;
                }
            default:
                {
                    Handler handler = scanner.ViewTreeScanner.handler;
                    // Schedules the same way as kind 2, but with the scanner's static handler,
                    // worker task and poll task; every kind not matched above lands here.
                    if (handler != null) {
                        handler.post(scanner.ViewTreeScanner.workerTask);
                        scanner.ViewTreeScanner.handler.postDelayed(scanner.ViewTreeScanner.pollTask, 200L);
                    }
                    return;
                }
        }
    }
}
