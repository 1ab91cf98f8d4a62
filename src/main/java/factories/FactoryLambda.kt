/*
 * Runs one of many small factory bodies, chosen by an integer code fixed at construction; each
 * body casts the captured object to the type that code expects and builds or fetches a result from
 * it. invoke dispatches, sending codes 5 to 12 to createAdTracker, 20 and unmatched codes to
 * resolveNumber, and 23 to openDatabase. Pairing a code with an object of another type fails with
 * ClassCastException. Shared state is touched only under locks: the static set of active file
 * paths and the database connection's counters.
 */
package factories

import actions.ActionRunner
import yandexads.NativeAdHolder as AdSlot
import yandexads.YandexInterstitialHolder as AdSlotController
import yandexads.YandexRewardedHolder as AdSlotHolder
import yandexads.YandexBannerHolder as AdSlotLoader
import app.ads.AdHolder
import app.ads.BannerAdController
import app.ads.InterstitialHolder
import app.ads.RewardedHolder
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.appcompat.app.z_2
import androidx.lifecycle.k1_2
import arrays.ArrayIterators
import bindings.AppsTutorialBinding
import callbacks.VoidCallback
import checks.RuntimeChecks
import com.bumptech.glide.e_2
import com.hm.admanagerx.adsanalysis.AdAnalyticsTracker
import database.DatabaseConfig
import database.DatabaseHelper
import datetime.TimeZoneHolder
import descriptors.Descriptor
import descriptors.DescriptorHolder
import descriptors.PolymorphicDescriptor
import descriptors.PolymorphicKind
import errors.ErrorReporter
import histogram.HistogramReporter
import histogram.HistogramReporterDelegate
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import keys.KeyParts
import kotlin.jvm.internal.Lambda
import lists.RecyclerBinder
import lists.RecyclerHost
import permissions.PermissionRequester
import providers.ValueProvider
import reporting.ReporterWrapper
import reportsources.ReporterSource
import res.ResourcesHost
import res.ResourcesWrapper
import resolvers.KeyResolver
import serializers.ModuleHolder
import sizes.SizeHolder
import sqldb.DatabaseHandle
import status.StatusItemHolder
import storage.ConfigWrapper
import storage.DatabaseHolder
import storage.ProviderResult
import stores.Store

/**
 * Shared lambda whose body is picked by [num]; each body works on the captured [self].
 */
class FactoryLambda(@JvmField val self: Any, @JvmField val num: Int) : Lambda<Any?>(0), VoidCallback {

    /**
     * Gets the writable database while holding the connection's monitor, so the database field,
     * the open count and the thread set change together; each call adds one to the count, say from
     * 0 to 1, and records the calling thread. The source wraps the database only after the lock is
     * released.
     */
    private fun openDatabase(): DatabaseHandle {
        val source = (self as DatabaseHolder).source
        return source.connection.run {
            synchronized(this) {
                database = (openHelper as SQLiteOpenHelper).writableDatabase
                openCount++
                (threads as MutableSet<Thread>).apply { add(Thread.currentThread()) }
                database as SQLiteDatabase
            }
        }.let { database -> source.wrap(database) }
    }

    /**
     * Names a new analytics tracker after the captured holder's ad configuration manager; codes 5
     * to 11 each expect one holder type, and every other code, 12 included, casts to AdSlotHolder.
     */
    fun createAdTracker(): AdAnalyticsTracker {
        return when (num) {
            5 -> (self as BannerAdController).mAdConfigManager.name.let { name ->
                AdAnalyticsTracker(
                    name
                )
            }

            6 -> (self as InterstitialHolder).adConfigManager.name.let { name ->
                AdAnalyticsTracker(
                    name
                )
            }

            7 -> (self as AdHolder).mAdConfigManager.name.let { name ->
                AdAnalyticsTracker(
                    name
                )
            }

            8 -> (self as RewardedHolder).adConfigManager.name.let { name ->
                AdAnalyticsTracker(
                    name
                )
            }

            9 -> (self as AdSlotLoader).mAdConfigManager.name.let { name ->
                AdAnalyticsTracker(
                    name
                )
            }

            10 -> (self as AdSlotController).adConfigManager.name.let { name ->
                AdAnalyticsTracker(
                    name
                )
            }

            11 -> (self as AdSlot).mAdConfigManager.name.let { name ->
                AdAnalyticsTracker(
                    name
                )
            }

            else -> (self as AdSlotHolder).adConfigManager.name.let { name ->
                AdAnalyticsTracker(
                    name
                )
            }
        }
    }

    /**
     * Returns the holder's size for code 20; any other code passes the descriptor holder and its
     * type parameters to e_2.R and returns that result.
     */
    fun resolveNumber(): Int? {
        return when (num) {
            20 -> (self as SizeHolder).size
            else -> {
                val descriptor = self as DescriptorHolder
                e_2.R(descriptor, descriptor.typeParameters)
            }
        }
    }

    override fun invoke(): Any? {
        return when (num) {
            0 -> {
                val file = (self as FileProducer).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The path check and the insert run under one lock, so a second producer for the
                // same absolute path fails with IllegalStateException rather than opening the file
                // twice, even when two threads race.
                synchronized(FileProducer.activePathsLock) {
                    val set: MutableSet<String> = FileProducer.activePaths
                    if (!set.contains(absolutePath)) {
                        set.add(absolutePath)
                    } else {
                        throw IllegalStateException(
                            "There are multiple DataStores active for the same file: " + file + ". " +
                                    "You should either maintain your DataStore as a singleton or confirm that there is " +
                                    "no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                        )
                    }

                    return file
                }
            }

            1 -> PermissionRequester.consumeResumeEvent(self as k1_2)
            2 -> (self as KeyResolver).let { resolver -> resolver.buildKey().let { s -> (resolver.foundationApp as Store).lookup(s) } }
            3 -> {
                val config = self as DatabaseConfig
                // The plain name is used below API 23, for a null name, or with no-backup off;
                // otherwise the file goes under noBackupFilesDir. For example, API 30 with a name
                // and useNoBackup true takes the second branch.
                if (Build.VERSION.SDK_INT < 23 || config.databaseName == null || !config.useNoBackup) {
                    config.run {
                        DatabaseHelper(
                            context, databaseName, z_2(null, 11),
                            callback, onAlertResponse
                        )
                    }
                } else {
                    config.run {
                        DatabaseHelper(
                            context,
                            File(
                                context.noBackupFilesDir,
                                databaseName
                            ).absolutePath,
                            z_2(null, 11),
                            callback, onAlertResponse
                        )
                    }
                }.apply {
                    // Runs on whichever helper was built, so both branches get the configured
                    // write-ahead logging setting.
                    setWriteAheadLoggingEnabled(config.walEnabled)
                }
            }

            4 -> StatusItemHolder(self as StatusItem)
            5, 6, 7, 8, 9, 10, 11, 12 -> createAdTracker()

            // The captured value is checked twice before the call fails with a null pointer
            13 -> {
                RuntimeChecks.check(self)
                RuntimeChecks.check(self)
                throw NullPointerException()
            }

            14 -> HistogramReporter(self as HistogramReporterDelegate)
            15 -> ReporterWrapper(self as ReporterSource, 1)
            // A provider result that is not a ConfigWrapper fails at this cast.
            16 -> ((self as ValueProvider).get() as ProviderResult).let { result: ProviderResult -> (result as ConfigWrapper).value }
            17 -> ResourcesHost.superResources(self as ResourcesHost).let { resources -> ResourcesWrapper(resources) }
            18 -> {
                (self as ActionRunner).execute()
                Unit
            }

            19 -> (self as KeyParts).run {
                // Joins prefix, an optional tag marked with '#', a '#' and the suffix: prefix "a",
                // tag "t" and suffix "b" give "a#t#b", while an empty tag gives "a#b".
                return (prefix + (tag.let { str: String -> if (str.length > 0) "#".plus(str) else "" } + '#') + suffix)
            }

            20 -> resolveNumber()
            // Yields null while the host has no RecyclerView, otherwise a binder over the view and
            // the host.
            21 -> (self as RecyclerHost).let { host ->
                val recyclerView = host.recyclerView
                if (recyclerView != null) RecyclerBinder(recyclerView, host) else null
            }

            // The time zone comes from TimeZoneHolder statically, while the time in milliseconds
            // comes from the captured instance.
            22 -> Calendar.getInstance(TimeZoneHolder.zone).apply {
                timeInMillis =
                    (self as TimeZoneHolder).timeMillis
            }

            23 -> openDatabase()

            // If the platform lacks MD5, the failure is wrapped in IllegalStateException, reported
            // through the binding's reporter, and the branch yields null.
            24 -> try {
                MessageDigest.getInstance(/* algorithm = */ "MD5")
            } catch (e: NoSuchAlgorithmException) {
                (self as AppsTutorialBinding).run {
                    (reporter as ErrorReporter).report(
                        IllegalStateException(
                            "Storage cannot work with templates!",
                            e
                        )
                    )
                }
                null
            }

            // Both codes share one branch, so the inner when checks num again: 25 iterates an
            // array, 26 any Iterable.
            25, 26 -> when (num) {
                25 -> ArrayIterators.iterator(self as Array<Any?>)
                else -> (self as Iterable<*>).iterator()
            }

            27 -> self

            // Builds a descriptor named kotlinx.serialization.Polymorphic with no element
            // descriptors, passing a ModuleLambda over the same holder and code 28 to e_2.n, then
            // pairs it with the holder's context.
            28 -> {
                val holder = self as ModuleHolder
                PolymorphicDescriptor(
                    e_2.n(
                        "kotlinx.serialization.Polymorphic",
                        PolymorphicKind,
                        arrayOf<Descriptor>(),
                        ModuleLambda(
                            holder,
                            28
                        )
                    ), holder.context
                )
            }

            else -> resolveNumber()
        }
    }
}
