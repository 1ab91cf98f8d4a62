package app.actions

import accessibility.AccessibilityTagProperty
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import billing.BillingHelper
import billingevents.BillingLogs
import binding.VariableCollector
import binding.VisibilityAdapter
import cache.JournalCache
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.a0_2
import com.android.billingclient.api.e0_2
import com.android.billingclient.api.f0_2
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzu
import com.google.android.gms.internal.play_billing.zzz
import com.google.android.play.core.appupdate.b_2
import comparators.AppComparators
import core.CancellableJob
import core.DeferredValue
import core.Mappers
import dispatch.HandlerDispatcher
import dispatchers.MainDispatcherHolder
import divs.DivItem
import divs.ImageScale
import divs.KeyboardType
import divs.NamedDiv
import divs.Orientation
import divs.StateDivItem
import divs.Visibility
import evaluation.ExpressionParseException
import evaluation.ParsedExpression
import evaluation.SharedCallbacks
import expressions.MutableExpression
import expressions.Resolver
import functions.AppSelectionListener
import futures.FutureCompleter
import helpers.Helpers
import host.DivHost
import images.LoadedBitmap
import images.LoadedDrawable
import images.LoadedImage
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import journal.JournalEditor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import locks.OwnedLock
import masks.InputMask
import observers.ValueCallback
import observers.VariableObserverRegistry
import org.json.JSONArray
import outlined.Casts
import pager.ScrollablePager
import prefs.AppPreferences
import progress.ProgressView
import purchase.SubscriptionUpdate
import ralnedor.restoredeleteddata.recoverdata.notifyme.R
import ralnedor.restoredeleteddata.recoverdata.notifyme.database.apps.AppsEntity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.AppsActivity
import ralnedor.restoredeleteddata.recoverdata.notifyme.ui.activities.ChatImageViewerActivity
import sorting.PositionComparator
import storage.ReplaceRawJsonsStatement
import tabs.TabsState
import tasks.ActivityTask
import app.util.Checks
import variables.ArrayDivVariable
import variables.DivVariable
import viewer.ChatImageJob
import views.ClippableView
import views.GalleryView
import views.InputView
import views.ScalableImageView
import views.TabsLayout
import views.WrapLayout
import widgets.ImageHolderView

/**
 * Each instance serves one `kind` and reads `owner` and `argument` as the types that kind expects.
 * Pairing a kind with other types fails with ClassCastException at the first cast. Kinds with no
 * branch of their own in invoke(Any?) fall through to invoke(Boolean).
 */
class MultiActionLambda(
    val kind: Int,
    val owner: Any?,
    val argument: Any?
) :
    Lambda<Any?>(1),
    AppSelectionListener<Any?, Any?> {

    fun onNumber(value: Long) {
        when (kind) {
            19 -> {
                val variableNames = (owner as VariableCollector).variableNames
                val expression = argument as MutableExpression
                val rawExpression = expression.rawExpression
                var parsed = expression.evaluable
                // The parsed form is cached on the expression after the first use
                if (parsed == null) {
                    try {
                        parsed = ParsedExpression(rawExpression)
                        expression.evaluable = parsed
                    } catch (e: ExpressionParseException) {
                        // A parse failure is rethrown with the expression key. Nothing is cached,
                        // so the next call tries to parse again.
                        throw Checks.expressionError(expression.expressionKey, rawExpression, e)
                    }
                }
                // Every variable the expression reads is added; how repeats are handled depends on
                // the collection.
                variableNames.addAll(parsed.variables())
            }
            else -> {
                (owner as TabsState).selectedTab = value
                val tabsLayout = argument as TabsLayout
                val divTabsAdapter = tabsLayout.getDivTabsAdapter()
                if (divTabsAdapter != null) {
                    val pagerHolder = divTabsAdapter.pagerHolder
                    if (pagerHolder != null) {
                        // Saturate the tab index to the Int range
                        val i = if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) value.toInt() else if (value > 0) Int.MAX_VALUE else Int.MIN_VALUE
                        // For example, 5_000_000_000 is clamped to Int.MAX_VALUE above. The pager
                        // is moved only when it shows another item, which avoids restarting a
                        // smooth scroll to the same page.
                        if ((pagerHolder.pager as ScrollablePager).currentItem != i) {
                            (pagerHolder.pager as ScrollablePager).setCurrentItem(i, true)
                        }
                    }
                }
            }
        }
    }

    fun onImageLoaded(image: LoadedImage?) {
        when (kind) {
            10 -> {
                (owner as AppSelectionListener<Any?, Any?>).invoke(image)
                (argument as ImageHolderView).setTag(R.id.bitmap_load_references_tag, null)
            }
            else -> {
                // The value 0 is View.VISIBLE. A null image, or an image that is neither drawable
                // nor bitmap, leaves the ImageView's content unchanged.
                if (image != null) {
                    val imageView = argument as ImageView
                    imageView.visibility = 0
                    if (image is LoadedDrawable) {
                        imageView.setImageDrawable(image.drawable)
                    } else if (image is LoadedBitmap) {
                        imageView.setImageBitmap(image.bitmap)
                    }
                }
                (owner as ProgressView).visibility = 0
            }
        }
    }

    fun onOrientation(orientation: Orientation) {
        when (kind) {
            13 -> {
                val v = owner as GalleryView
                // Horizontal maps to 0 and every other orientation to 1.
                val inner = when (orientation) {
                    Orientation.HORIZONTAL -> 0
                    else -> 1
                }
                v.setOrientation(inner)
            }
            else -> {
                val b = owner as WrapLayout
                val inner = when (orientation) {
                    Orientation.HORIZONTAL -> 0
                    else -> 1
                }
                b.setWrapDirection(inner)
            }
        }
    }

    fun onString(value: String) {
        when (kind) {
            11 -> {
                val view = argument as View
                AccessibilityTagProperty(R.id.tag_state_description, 64, 30, 2).set(view, value)
            }
            else -> {
                val name = (owner as Ref.ObjectRef<Any?>).element
                // The variable is set only once the reference holds a name, which must be a
                // String.
                if (name != null) {
                    (argument as DivHost).setVariable(name as String, value)
                }
            }
        }
    }

    fun onComplete(cause: Throwable?) {
        when (kind) {
            0 -> {
                // Every branch marks an attempt before completing the future. The completer's
                // references are cleared only when the delegate accepted the result, so an
                // already-completed future keeps them.
                if (cause != null) {
                    if (cause is CancellationException) {
                        val completer = owner as FutureCompleter
                        completer.attemptedSetting = true
                        val future = completer.future
                        // Cancellation of the source maps to cancel(true), which may interrupt a
                        // running task.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        val completer = owner as FutureCompleter
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(cause)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    val completer = owner as FutureCompleter
                    val value = (argument as DeferredValue).completedValue()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
            }
            3 -> {
                // The signal may be null; the job is cancelled either way.
                val cancellationSignal = owner as CancellationSignal?
                cancellationSignal?.cancel()
                (argument as CancellableJob).cancel(null)
            }
            // Removes the pending runnable so it never runs after completion or cancellation.
            25 -> (owner as HandlerDispatcher).handler.removeCallbacks(argument as Runnable)
            else -> (owner as OwnedLock).release(argument)
        }
    }

    fun onListChanged(list: MutableList<Any?>?) {
        when (kind) {
            // Inserts at the index held by owner. A null list throws NullPointerException, and an
            // index past the end throws IndexOutOfBoundsException.
            5 -> list!!.add(owner as Int, argument)
            24 -> list!!.add(ReplaceRawJsonsStatement(argument as List<*>, SharedCallbacks.defaultHandler))
            else -> {
                // The three groups are added in order: selected apps sorted by AppComparators,
                // then unselected apps in the preferred order from owner, then unselected apps
                // missing from that order.
                try {
                    val apps = list as List<AppsEntity>?
                    val selectedAppsList = apps?.filter { it.isAppSelected == true }
                    val selectedNotification = selectedAppsList?.sortedWith(AppComparators(9))
                    val stringArray = owner as Array<String>
                    // Position of each package name in the preferred order
                    val positions = stringArray.withIndex().associate { it.value to it.index }
                    val selectedSystem = apps?.filter { it.isAppSelected == false }
                        ?.sortedWith(PositionComparator(positions, 5))
                    val nonSelectedInstalledNotification =
                        apps?.filter { it.isAppSelected == false && !stringArray.contains(it.appPackageName) }
                    // A linked set keeps insertion order and drops repeats, so an app keeps its
                    // first position as judged by AppsEntity equality.
                    val listForSearchView = mutableSetOf<AppsEntity>()
                    if (selectedNotification != null) {
                        listForSearchView.addAll(selectedNotification)
                    }
                    if (selectedSystem != null) {
                        listForSearchView.addAll(selectedSystem)
                    }
                    if (nonSelectedInstalledNotification != null) {
                        listForSearchView.addAll(nonSelectedInstalledNotification)
                    }
                    val listToDisplay = listForSearchView.toList()
                    val appsAdapter = (argument as AppsActivity).appsAdapter
                    if (appsAdapter != null) {
                        val appsActivity = argument as AppsActivity
                        // With an empty result the view states are left as they were. Only the
                        // lists and the adapter below are refreshed.
                        if (listToDisplay.isNotEmpty()) {
                            val selectedCount = selectedAppsList?.size ?: 0
                            // This is true only when every app is selected; a null list counts as
                            // not all selected.
                            appsActivity.isAllSelected = apps != null && selectedCount == apps.size
                            appsActivity.binding().selectAllView.setSelected(appsActivity.isAllSelected)
                            appsActivity.binding().progressView.visibility = View.GONE
                            appsActivity.binding().selectAllView.visibility = View.VISIBLE
                            appsActivity.binding().swipeRefreshLayout.setRefreshing(false)
                            appsActivity.binding().appsRecyclerView.visibility = View.VISIBLE
                            appsActivity.binding().searchView.visibility = View.VISIBLE
                            appsActivity.binding().emptyView.visibility = View.GONE
                            val preferenceManager = AppPreferences.getInstance(appsActivity)
                            val isAppsTutorialShown = preferenceManager.sharedPreferences.getBoolean("is_apps_tutorial_shown", false)
                            // The tutorial is scheduled at most once per call, 500 ms later on the
                            // main thread. It runs only while the preference is unset and some
                            // listed package passes b_2.h.
                            if (!isAppsTutorialShown) {
                                val firstMatch = listToDisplay.firstOrNull { b_2.h(it.appPackageName) }
                                if (firstMatch != null) {
                                    val runnable = ActivityTask(appsActivity, 18)
                                    Handler(Looper.getMainLooper()).postDelayed(runnable, 500L)
                                }
                            }
                        }
                        // Both backing lists are replaced with the same ordered content before the
                        // adapter gets it, so search and display stay in step.
                        appsActivity.appsForSearchView.clear()
                        appsActivity.allAppsList.clear()
                        appsActivity.allAppsList.addAll(listToDisplay)
                        appsActivity.appsForSearchView.addAll(listToDisplay)
                        appsAdapter.submitApps(listToDisplay)
                        appsAdapter.notifyDataSetChanged()
                    }
                } catch (e: IndexOutOfBoundsException) {
                    e.printStackTrace()
                } catch (e: ConcurrentModificationException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun onVariableChanged(variable: DivVariable) {
        when (kind) {
            7 -> {
                var v = variable.currentValue()
                if (v == null) v = null
                val ref = owner as Ref.ObjectRef<Any?>
                // The callback fires only when the value differs by equals(). The new value is
                // stored first, so a repeated value is not reported twice.
                if (ref.element != v) {
                    ref.element = v
                    (argument as ValueCallback).onChanged(v)
                }
            }
            else -> {
                // The listener is called only for variables that have no observer registered under
                // their name.
                if ((owner as VariableObserverRegistry).observers.get(variable.variableName()) == null) {
                    (argument as AppSelectionListener<Any?, Any?>).invoke(variable)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            onComplete(p1 as Throwable?)
            Unit
        }
        3 -> {
            onComplete(p1 as Throwable?)
            Unit
        }
        4 -> {
            val skuDetails = p1 as SkuDetails?
            run launch@{
                if (skuDetails != null) {
                    val productDetailsList = ArrayList<SkuDetails?>()
                    productDetailsList.add(skuDetails)
                    val hasDetails = !productDetailsList.isEmpty()
                    if (!hasDetails) {
                        throw IllegalArgumentException("Details of the products must be provided.")
                    }
                    if (!hasDetails) {
                        throw NullPointerException()
                    }
                    if (productDetailsList.contains(null)) {
                        throw IllegalArgumentException("SKU cannot be null.")
                    }
                    // Type and package-name consistency only matter when several items are bought
                    // together. Entries of type "play_pass_subs" are exempt from both checks.
                    if (productDetailsList.size > 1) {
                        val firstDetails = productDetailsList[0]!!
                        val firstType = firstDetails.a()
                        val size = productDetailsList.size
                        for (i in 0 until size) {
                            val other = productDetailsList[i]!!
                            if (firstType != "play_pass_subs" && other.a() != "play_pass_subs" && firstType != other.a()) {
                                throw IllegalArgumentException("SKUs should have the same type.")
                            }
                        }
                        val packageName = firstDetails.b.optString("packageName")
                        val packageCount = productDetailsList.size
                        for (i in 0 until packageCount) {
                            val other = productDetailsList[i]!!
                            if (firstType != "play_pass_subs" && other.a() != "play_pass_subs" && packageName != other.b.optString("packageName")) {
                                throw IllegalArgumentException("All SKUs must have the same package name.")
                            }
                        }
                    }

                    val flowParams = com.android.billingclient.api.i_2()
                    // This flag is true when the first item carries a non-empty package name. It
                    // counts as an extra parameter in hasExtraParams below.
                    flowParams.a = hasDetails && !productDetailsList[0]!!.b.optString("packageName").isEmpty()
                    flowParams.c = null
                    flowParams.d = null
                    val hasOldSku = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
                    val hasExternalTransactionId = !TextUtils.isEmpty(null)
                    // Old-SKU purchase data and an original external transaction id are mutually
                    // exclusive; giving both is rejected before any request is made.
                    if (hasOldSku != 0 && hasExternalTransactionId) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    val updateParams = SubscriptionUpdate(null as com.google.android.gms.internal.ads.a_2?)
                    updateParams.oldPurchaseToken = null
                    updateParams.legacyProrationMode = 0
                    updateParams.replaceProrationMode = 0
                    updateParams.originalExternalTransactionId = null
                    flowParams.e = updateParams
                    flowParams.g = ArrayList(productDetailsList)
                    flowParams.b = false
                    flowParams.f = zzu.zzk<Any>()
                    val billingClient = (owner as BillingHelper).mBillingClient
                    val activity = argument as Activity
                    // When the client is not ready, the failure is logged and delivered through
                    // e(...), and no purchase request is sent.
                    if (!billingClient.a()) {
                        val logger = billingClient.f
                        val disconnected = a0_2.l
                        logger.F(BillingLogs.failureEvent(2, 2, disconnected))
                        billingClient.e(disconnected)
                    } else {
                        val skuDetailsList = ArrayList<Any?>()
                        skuDetailsList.addAll(flowParams.g as ArrayList<*>)
                        val productParamsList = flowParams.f as zzu<*>
                        val firstSku = zzz.zza(skuDetailsList, null) as SkuDetails
                        Casts.checkProductParams(zzz.zza(productParamsList, null))
                        val productId = firstSku.b.optString("productId")
                        val skuType = firstSku.a()
                        // Subscription items need client flag i; other item types skip this check.
                        if (skuType == "subs" && !billingClient.i) {
                            zzb.zzj("BillingClient", "Current client doesn't support subscriptions.")
                            val logger = billingClient.f
                            val notSupported = a0_2.n
                            logger.F(BillingLogs.failureEvent(9, 2, notSupported))
                            billingClient.e(notSupported)
                        } else {
                            val update = flowParams.e as SubscriptionUpdate
                            // hasExtraParams is true as soon as any optional field is set or flag
                            // a or b is on. Such a request needs client flag k.
                            val hasExtraParams = !(flowParams.c as String? == null && flowParams.d as String? == null &&
                                update.originalExternalTransactionId as String? == null && update.legacyProrationMode == 0 &&
                                update.replaceProrationMode == 0 && !flowParams.a && !flowParams.b)
                            // The capability checks run in this order and only the first failing
                            // one is reported. Each failure delivers a different result object to
                            // e(...).
                            if (hasExtraParams && !billingClient.k) {
                                zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.")
                                val logger = billingClient.f
                                val extraParamsNotSupported = a0_2.h
                                logger.F(BillingLogs.failureEvent(18, 2, extraParamsNotSupported))
                                billingClient.e(extraParamsNotSupported)
                            } else if (skuDetailsList.size > 1 && !billingClient.p) {
                                zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.")
                                val logger = billingClient.f
                                val multiItemNotSupported = a0_2.p
                                logger.F(BillingLogs.failureEvent(19, 2, multiItemNotSupported))
                                billingClient.e(multiItemNotSupported)
                            } else if (!productParamsList.isEmpty() && !billingClient.q) {
                                zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                                val logger = billingClient.f
                                val productDetailsNotSupported = a0_2.r
                                logger.F(BillingLogs.failureEvent(20, 2, productDetailsNotSupported))
                                billingClient.e(productDetailsNotSupported)
                            } else {
                                val supportsExtraParams = billingClient.k
                                val handler = billingClient.c
                                val future: Future<*>
                                // With flag k the request carries the extra-params Bundle built
                                // below. Without it, the simpler e0_2 request is used and every
                                // optional field is ignored.
                                if (supportsExtraParams) {
                                    val enablePendingPurchases = billingClient.l
                                    val enableAlternativeBilling = billingClient.t
                                    val extraParams = Bundle()
                                    extraParams.putString("playBillingLibraryVersion", billingClient.b)
                                    val subscriptionUpdate = flowParams.e as SubscriptionUpdate
                                    // A replacement proration mode takes precedence over the
                                    // legacy one. Zero means unset, so no "prorationMode" key is
                                    // written.
                                    if (subscriptionUpdate.replaceProrationMode != 0) {
                                        extraParams.putInt("prorationMode", subscriptionUpdate.replaceProrationMode)
                                    } else if (subscriptionUpdate.legacyProrationMode != 0) {
                                        extraParams.putInt("prorationMode", subscriptionUpdate.legacyProrationMode)
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c as String?)) {
                                        extraParams.putString("accountId", flowParams.c as String?)
                                    }
                                    if (!TextUtils.isEmpty(flowParams.d as String?)) {
                                        extraParams.putString("obfuscatedProfileId", flowParams.d as String?)
                                    }
                                    if (flowParams.b) {
                                        extraParams.putBoolean("isOfferPersonalizedByDeveloper", true)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putStringArrayList(
                                            "skusToReplace",
                                            ArrayList(Arrays.asList(null as String?))
                                        )
                                    }
                                    if (!TextUtils.isEmpty((flowParams.e as SubscriptionUpdate).oldPurchaseToken as String?)) {
                                        extraParams.putString("oldSkuPurchaseToken", (flowParams.e as SubscriptionUpdate).oldPurchaseToken as String?)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("oldSkuPurchaseId", null)
                                    }
                                    if (!TextUtils.isEmpty((flowParams.e as SubscriptionUpdate).originalExternalTransactionId as String?)) {
                                        extraParams.putString(
                                            "originalExternalTransactionId",
                                            (flowParams.e as SubscriptionUpdate).originalExternalTransactionId as String?
                                        )
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("paymentsPurchaseParams", null)
                                    }
                                    if (enablePendingPurchases) {
                                        extraParams.putBoolean("enablePendingPurchases", true)
                                    }
                                    if (enableAlternativeBilling) {
                                        extraParams.putBoolean("enableAlternativeBilling", true)
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val offerIds = ArrayList<String>()
                                        val offerTypes = ArrayList<Int>()
                                        val serializedDocIds = ArrayList<String>()
                                        var hasOfferIdTokens = false
                                        var hasOfferIds = false
                                        var hasOfferTypes = false
                                        var hasSerializedDocIds = false
                                        for (item in skuDetailsList) {
                                            val sku = item as SkuDetails
                                            if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                                skuDetailsTokens.add(sku.b.optString("skuDetailsToken"))
                                            }
                                            val json = sku.b
                                            // The camelCase key is read first and the snake_case
                                            // key is the fallback, so either spelling in the SKU
                                            // JSON is accepted.
                                            var offerIdToken = json.optString("offerIdToken")
                                            if (offerIdToken.isEmpty()) {
                                                offerIdToken = json.optString("offer_id_token")
                                            }
                                            val offerId = json.optString("offer_id")
                                            val offerType = json.optInt("offer_type")
                                            val serializedDocId = json.optString("serializedDocid")
                                            // Every item appends to each parallel list even when
                                            // its value is empty or zero, so index i in every list
                                            // refers to skuDetailsList[i]. A list is sent only if
                                            // at least one entry is non-empty or non-zero. For
                                            // example, offer ids "" and "x" are sent as ["", "x"].
                                            offerIdTokens.add(offerIdToken)
                                            hasOfferIdTokens = hasOfferIdTokens or !TextUtils.isEmpty(offerIdToken)
                                            offerIds.add(offerId)
                                            hasOfferIds = hasOfferIds or !TextUtils.isEmpty(offerId)
                                            offerTypes.add(offerType)
                                            hasOfferTypes = hasOfferTypes or (offerType != 0)
                                            hasSerializedDocIds = hasSerializedDocIds or !TextUtils.isEmpty(serializedDocId)
                                            serializedDocIds.add(serializedDocId)
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (hasOfferIdTokens) {
                                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        }
                                        if (hasOfferIds) {
                                            extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                                        }
                                        if (hasOfferTypes) {
                                            extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                                        }
                                        if (hasSerializedDocIds) {
                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        // The first item is the main purchase and the rest go to
                                        // additionalSkus. For example, three items give two
                                        // additional SKUs and two matching types.
                                        if (skuDetailsList.size > 1) {
                                            val additionalSkus = ArrayList<String>(skuDetailsList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(skuDetailsList.size - 1)
                                            for (i in 1 until skuDetailsList.size) {
                                                additionalSkus.add((skuDetailsList[i] as SkuDetails).b.optString("productId"))
                                                additionalSkuTypes.add((skuDetailsList[i] as SkuDetails).a())
                                            }
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    } else {
                                        val additionalSkus = ArrayList<String>(productParamsList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(productParamsList.size - 1)
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val serializedDocIds = ArrayList<String>()
                                        if (productParamsList.size > 0) {
                                            Casts.checkProductParams(productParamsList[0])
                                            throw NullPointerException()
                                        }
                                        // In this branch the offer-token list is always present,
                                        // even when empty, so the check below then requires flag
                                        // n.
                                        extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        if (!skuDetailsTokens.isEmpty()) {
                                            extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            extraParams.putStringArrayList("additionalSkus", additionalSkus)
                                            extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    // Offer tokens need client flag n. Without it the request is
                                    // abandoned after the Bundle is built and nothing is launched.
                                    if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.n) {
                                        val logger = billingClient.f
                                        val offerTokensNotSupported = a0_2.q
                                        logger.F(BillingLogs.failureEvent(21, 2, offerTokensNotSupported))
                                        billingClient.e(offerTokensNotSupported)
                                        return@launch
                                    }
                                    val hasSkuPackageName: Boolean
                                    // hasSkuPackageName feeds the API version choice below.
                                    if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                        extraParams.putString("skuPackageName", firstSku.b.optString("packageName"))
                                        hasSkuPackageName = true
                                    } else {
                                        hasSkuPackageName = false
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        extraParams.putString("accountName", null)
                                    }
                                    // The proxy package comes from the launching activity's own
                                    // intent. A missing intent is only logged and the request
                                    // still goes ahead.
                                    val intent = activity.intent
                                    if (intent == null) {
                                        zzb.zzj("BillingClient", "Activity's intent is null.")
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        val proxyPackage = intent.getStringExtra("PROXY_PACKAGE")
                                        extraParams.putString("proxyPackage", proxyPackage)
                                        try {
                                            extraParams.putString(
                                                "proxyPackageVersion",
                                                billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                            )
                                        } catch (e: PackageManager.NameNotFoundException) {
                                            // An unknown proxy package is still sent, with a fixed
                                            // placeholder as its version.
                                            extraParams.putString("proxyPackageVersion", "package not found")
                                        }
                                    }
                                    // The first matching capability decides the version, so the
                                    // order of these checks matters.
                                    val apiVersion = if (billingClient.q && !productParamsList.isEmpty()) {
                                        17
                                    } else if (billingClient.o && hasSkuPackageName) {
                                        15
                                    } else if (billingClient.l) {
                                        9
                                    } else {
                                        6
                                    }
                                    // The request is scheduled with a 5000 ms limit. future.get
                                    // below then blocks the calling thread for up to another 5000
                                    // ms.
                                    future = billingClient.h(
                                        f0_2(billingClient, apiVersion, productId, skuType, flowParams, extraParams),
                                        5000L, null, handler
                                    )
                                } else {
                                    future = billingClient.h(e0_2(billingClient, productId, skuType, 3), 5000L, null, handler)
                                }
                                try {
                                    val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                    val responseCode = zzb.zzb(buyIntentBundle, "BillingClient")
                                    val debugMessage = zzb.zzf(buyIntentBundle, "BillingClient")
                                    // Any non-zero response code becomes a failure result that
                                    // carries that code and the debug message from the bundle.
                                    if (responseCode != 0) {
                                        zzb.zzj("BillingClient", "Unable to buy item, Error response code: $responseCode")
                                        val billingResult = com.android.billingclient.api.j_2()
                                        billingResult.a = responseCode
                                        billingResult.b = debugMessage
                                        billingClient.f.F(BillingLogs.failureEvent(3, 2, billingResult))
                                        billingClient.e(billingResult)
                                        return@launch
                                    }
                                    // The PendingIntent from the response is handed to
                                    // ProxyBillingActivity, which is started from the caller's
                                    // activity.
                                    val proxyIntent = Intent(activity, ProxyBillingActivity::class.java)
                                    proxyIntent.putExtra(
                                        "BUY_INTENT",
                                        buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
                                    )
                                    activity.startActivity(proxyIntent)
                                } catch (e: TimeoutException) {
                                    zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                    val logger = billingClient.f
                                    val timedOut = a0_2.m
                                    logger.F(BillingLogs.failureEvent(4, 2, timedOut))
                                    billingClient.e(timedOut)
                                    return@launch
                                } catch (e: CancellationException) {
                                    zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                    val logger = billingClient.f
                                    val timedOut = a0_2.m
                                    logger.F(BillingLogs.failureEvent(4, 2, timedOut))
                                    billingClient.e(timedOut)
                                    return@launch
                                } catch (e: Exception) {
                                    zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                    val logger = billingClient.f
                                    val disconnected = a0_2.l
                                    logger.F(BillingLogs.failureEvent(5, 2, disconnected))
                                    billingClient.e(disconnected)
                                    return@launch
                                }
                                val okResult = a0_2.a
                            }
                        }
                    }
                }
            }
            Unit
        }
        5 -> {
            onListChanged(p1 as MutableList<Any?>?)
            Unit
        }
        6 -> {
            val variable = p1 as DivVariable
            // A wrong variable type or a non-array value is reported to the host view, not thrown.
            // The variable is returned in every case.
            if (variable !is ArrayDivVariable) {
                Helpers.reportError((owner as DivHost).view, IllegalArgumentException("Action requires array variable"))
            } else {
                val currentValue = variable.currentValue() as? JSONArray
                if (currentValue == null) {
                    Helpers.reportError((owner as DivHost).view, IllegalArgumentException("Invalid variable value"))
                } else {
                    // The transform from argument must return a JSONArray, or the cast throws
                    // before anything is assigned.
                    val newValue = (argument as AppSelectionListener<Any?, Any?>).invoke(currentValue) as JSONArray
                    variable.assign(newValue)
                }
            }
            variable
        }
        7 -> {
            onVariableChanged(p1 as DivVariable)
            Unit
        }
        8 -> {
            onVariableChanged(p1 as DivVariable)
            Unit
        }
        9 -> {
            val item = p1 as DivItem
            // Only state items contribute a value; the predicate always returns true, so iteration
            // never stops early.
            if (item is StateDivItem) {
                (owner as ArrayDeque<Any?>).addLast(item.div.expression.evaluate(argument as Resolver))
            }
            true
        }
        10 -> {
            onImageLoaded(p1 as LoadedImage?)
            Unit
        }
        11 -> {
            onString(p1 as String)
            Unit
        }
        12 -> {
            invoke(p1 as Boolean)
            Unit
        }
        13 -> {
            onOrientation(p1 as Orientation)
            Unit
        }
        14 -> {
            onOrientation(p1 as Orientation)
            Unit
        }
        15 -> {
            val scale = p1 as ImageScale
            val imageView = argument as ScalableImageView
            imageView.setImageScale(Mappers.toImageScale(scale))
            Unit
        }
        16 -> {
            val keyboardType = p1 as KeyboardType
            val inputView = argument as InputView
            // The mapping follows KeyboardType ordinals, so reordering that enum changes the input
            // type each entry gets. An ordinal above 6 throws.
            val inputType = when (keyboardType.ordinal) {
                0 -> 1
                1 -> 131073
                2 -> 3
                3 -> 12290
                4 -> 33
                5 -> 17
                6 -> 129
                else -> throw androidx.fragment.app.z_2()
            }
            inputView.setInputType(inputType)
            // Every keyboard type except multi-line scrolls horizontally instead of wrapping.
            inputView.setHorizontallyScrolling(keyboardType != KeyboardType.MULTI_LINE_TEXT)
            Unit
        }
        17 -> {
            val mask = p1 as InputMask?
            (owner as Ref.ObjectRef<Any?>).element = mask
            if (mask != null) {
                val inputView = argument as InputView
                inputView.setText(mask.displayText())
                inputView.setSelection(mask.cursorPosition)
            }
            Unit
        }
        18 -> {
            onString(p1 as String)
            Unit
        }
        19 -> {
            onNumber((p1 as Number).toLong())
            Unit
        }
        20 -> {
            val item = p1 as NamedDiv
            // True when the evaluated id equals argument; a null argument matches only a null id.
            item.idExpression.evaluate(owner as Resolver) == argument as String?
        }
        21 -> {
            onImageLoaded(p1 as LoadedImage?)
            Unit
        }
        22 -> {
            val visibility = p1 as Visibility
            val adapter = owner as VisibilityAdapter
            val item = argument as IndexedValue<*>
            val visibilityMap = adapter.visibilityByItem as MutableMap<Any?, Boolean>
            // An item missing from the map counts as not visible. Only GONE hides an item; every
            // other visibility keeps it listed.
            val wasVisible = visibilityMap[item.value] ?: false
            val isVisible = visibility != Visibility.GONE
            val visibleItems = adapter.visibleItems as MutableList<IndexedValue<*>>
            if (!wasVisible && isVisible) {
                // Keep the visible items ordered by their original position
                val found = visibleItems.indexOfFirst { it.index > item.index }
                val insertionIndex = if (found != -1) found else visibleItems.size
                visibleItems.add(insertionIndex, item)
                adapter.notifyItemInsertedAt(insertionIndex)
            } else if (wasVisible && !isVisible) {
                val index = visibleItems.indexOf(item)
                visibleItems.removeAt(index)
                adapter.notifyItemRemovedAt(index)
            }
            // The map is updated after the list change, so the next call compares against this
            // state.
            visibilityMap[item.value] = isVisible
            Unit
        }
        23 -> {
            onNumber((p1 as Number).toLong())
            Unit
        }
        24 -> {
            onListChanged(p1 as MutableList<Any?>?)
            Unit
        }
        25 -> {
            onComplete(p1 as Throwable?)
            Unit
        }
        26 -> {
            onComplete(p1 as Throwable?)
            Unit
        }
        27 -> {
            val cache = owner as JournalCache
            val editor = argument as JournalEditor
            // The editor is marked failed while holding the cache's monitor, so it cannot
            // interleave with other code that synchronizes on the same cache.
            synchronized(cache) {
                editor.markFailed()
            }
            Unit
        }
        28 -> {
            onListChanged(p1 as MutableList<Any?>?)
            Unit
        }
        else -> {
            invoke(p1 as Boolean)
            Unit
        }
    }

    fun invoke(value: Boolean) {
        when (kind) {
            12 -> {
                val view: View = argument as ViewGroup
                (view as ClippableView).setNeedClipping(value)
                val parent = view.parent
                if (!value && parent is ViewGroup) {
                    parent.setClipChildren(false)
                }
            }
            else -> {
                // The image job is launched on the main dispatcher with the flag, the viewer
                // activity and the string from argument.
                Helpers.launchDefault(
                    Helpers.scopeOf(MainDispatcherHolder.dispatcher),
                    null,
                    0,
                    ChatImageJob(value, owner as ChatImageViewerActivity, argument as String, null),
                    3
                )
            }
        }
    }
}
