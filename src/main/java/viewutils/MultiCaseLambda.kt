/*
 * Packs many small callbacks into one function type. Each instance carries a caseIndex, and invoke
 * casts its single argument to the type that case expects before dispatching to a helper or an
 * inline expression. The companion's named instances are shared, so every caller of a case uses
 * the same object. Helpers such as tryLongClickAncestor and describeError also branch on
 * caseIndex, so calling them directly gives the behaviour of that instance's case.
 */
package viewutils

import accessors.Div
import accessors.Group
import accessors.Payload
import accessors.SessionData
import accessors.Tag
import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import api.ApiException
import com.google.android.gms.common.util.ProcessUtils
import common.Empty
import db.Record
import db.Store
import factories.CorruptionError
import items.Item
import launcher.CoroutineLauncher
import prefs.CorruptionResult
import prefs.PrefKey
import ralnedor.restoredeleteddata.recoverdata.notifyme.R

// Shared function object; caseIndex selects which behaviour invoke() runs.
class MultiCaseLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Shared instances keyed by case number; cases 5 to 10 have no named instance here and are
     * reached only through the constructor.
     */
    companion object {
        val childrenSequence = MultiCaseLambda(0)
        val dismissUnit = MultiCaseLambda(1)
        val mapEntryFormatter = MultiCaseLambda(2)
        val parentView = MultiCaseLambda(3)
        val lifecycleOwnerFinder = MultiCaseLambda(4)
        val sessionsCorruptionHandler = MultiCaseLambda(11)
        val settingsCorruptionHandler = MultiCaseLambda(12)
        val firstBooleanIgnorer = MultiCaseLambda(13)
        val secondBooleanIgnorer = MultiCaseLambda(14)
        val thirdBooleanIgnorer = MultiCaseLambda(15)
        val fourthBooleanIgnorer = MultiCaseLambda(16)
        val sessionDataExtractor = MultiCaseLambda(17)
        val payloadExtractor = MultiCaseLambda(18)
        val divCast = MultiCaseLambda(19)
        val visibleCheck = MultiCaseLambda(20)
        val longClickParent = MultiCaseLambda(21)
        val nonGroupDivFilter = MultiCaseLambda(22)
        val stateChangeFilter = MultiCaseLambda(23)
        val divFilterAlt = MultiCaseLambda(24)
        val stateChangeFilterAlt = MultiCaseLambda(25)
        val exceptionMessageFormatter = MultiCaseLambda(26)
        val exceptionMessageFormatterAlt = MultiCaseLambda(27)
        val nonNegativeFloat = MultiCaseLambda(28)
        val recyclerTranslationReset = MultiCaseLambda(29)
    }

    fun tryLongClickAncestor(view: View): Boolean {
        // Case 20 only reports whether the view is visible; every other index walks up the
        // ancestors instead.
        if (caseIndex == 20) return view.visibility == View.VISIBLE
        var current: View = view
        while (true) {
            // Stops with false when the parent is not a ViewGroup or has no parent of its own, so
            // the topmost reachable ViewGroup is never asked to long-click.
            val parent = current.parent as? ViewGroup ?: return false
            if (parent.parent == null) return false
            // Returns true at the first ancestor that consumes the long click; otherwise it climbs
            // one level and tries again.
            if (parent.performLongClick()) return true
            current = parent
        }
    }

    fun hasStateChange(item: Item): Boolean {
        // An item whose tags are null counts as having a state change.
        val stringTags = item.source.base().tags() ?: return true
        return stringTags.contains(Tag.STATE_CHANGE)
    }

    fun isNotGroup(div: Div): Boolean {
        return div !is Group
    }

    fun describeError(e: Throwable): String = when (caseIndex) {
        // Only case 26 adds the ApiException reason, giving " - reason: message"; case 27 and any
        // other index give just " - message".
        26 -> if (e is ApiException) " - ${e.reason}: ${CoroutineLauncher.fullMessage(e)}" else " - ${CoroutineLauncher.fullMessage(e)}"
        else -> " - ${CoroutineLauncher.fullMessage(e)}"
    }

    fun logCorruption(ex: CorruptionError): CorruptionResult {
        val app = when (caseIndex) {
            11 -> "FirebaseSessionsRepo"
            else -> "SessionsSettings"
        }
        val store = when (caseIndex) {
            11 -> "sessions"
            else -> "settings"
        }
        // Chooses the process name by API level: 33 and up use Process.myProcessName, 28 to 32 use
        // Application.getProcessName, and below 28, or when that returns null, ProcessUtils is
        // used; a null result becomes an empty string.
        val name = if (Build.VERSION.SDK_INT >= 33) {
            Process.myProcessName()
        } else {
            (if (Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null)
                ?: ProcessUtils.getMyProcessName()
        } ?: ""
        Log.w(app, "CorruptionException in ${store} DataStore in ${name}.", ex)
        return CorruptionResult(true)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (caseIndex) {
        // Gives null rather than an iterator for a View that is not a ViewGroup.
        0 -> (p as View as? ViewGroup)?.let { com.bumptech.glide.d_2.o(it).iterator() }
        1 -> Empty.INSTANCE
        2 -> {
            // Renders an entry as two spaces, the key name, " = " and the value.
            val entry = p as Map.Entry<PrefKey<Any>, *>
            "  ${entry.key.name} = ${entry.value}"
        }
        3 -> (p as View).parent as? View
        4 -> (p as View).getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
        5 -> (p as Store).attachedDbs()
        6 -> (p as Store).isWriteAheadLoggingEnabled()
        7 -> (p as Store).path()
        8 -> null
        9 -> (p as Record).executeInsert()
        10 -> (p as Record).executeUpdateDelete()
        11 -> logCorruption(p as CorruptionError)
        12 -> logCorruption(p as CorruptionError)
        // Cases 13 to 16 accept any argument and do nothing.
        13, 14, 15, 16 -> Unit
        17 -> (p as SessionData).content
        18 -> (p as Payload).content
        19 -> p as Div
        20 -> tryLongClickAncestor(p as View)
        21 -> tryLongClickAncestor(p as View)
        22 -> isNotGroup(p as Div)
        23 -> hasStateChange(p as Item)
        24 -> isNotGroup(p as Div)
        25 -> hasStateChange(p as Item)
        26 -> describeError(p as Throwable)
        27 -> describeError(p as Throwable)
        // Clamps negatives to zero: -2.5 gives 0f and 3 gives 3f; NaN fails the comparison and
        // passes through unchanged.
        28 -> { val f = (p as Number).toFloat(); if (f < 0f) 0f else f }
        else -> {
            // Reached by case 29 and by every index not listed above, including negative ones.
            val rv = p as RecyclerView
            rv.recycledViewPool.a()
            // Resets translation on both axes to zero for each item that d_2.o yields for the
            // RecyclerView.
            com.bumptech.glide.d_2.o(rv).forEach { (it as View).translationX = 0f; it.translationY = 0f }
        }
    }
}
