/*
 * Handles clicks on an error panel. Kind 0 writes back a copy of the panel state built with false
 * and stops. Every other kind builds a JSON report and copies it to the clipboard. The report
 * joins the model's error list, its warning list and a card section holding the host view's data
 * plus global and local variables. Nothing happens without an error view, and the toast shows only
 * when the clipboard service exists.
 */
package app.debug

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.Toast
import div.DivHostView
import json.JsonSourceValue
import org.json.JSONArray
import org.json.JSONObject
import parsing.ParsingError
import shared.Shared
import variables.Variable

/**
 * Kind 0 collapses the error view; any other kind copies a JSON report of the
 * errors, warnings, card and variables to the clipboard.
 */
class ErrorReportCopier(
    private val host: ErrorViewController,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val c = host.errorModel
                c.f((c.i as ErrorViewState).copy(false))
                return
            }
        }
        // This check comes after the kind-0 return, so collapsing still works when there is no
        // error view.
        if (host.errorView == null) return
        val c = host.errorModel
        val errorReportJsonObject = JSONObject()
        // An empty list adds no key, so a report with no errors has no "errors" entry.
        if ((c.e as List<*>).size > 0) {
            val error = c.e as List<Throwable>
            val array = JSONArray()
            for (t in error) {
                val errorJson = JSONObject()
                // Errors use the full message, while warnings use the plain message, which can be
                // null.
                errorJson.put("message", Shared.fullMessage(t))
                errorJson.put("stacktrace", t.stackTraceToString())
                // Parsing errors also record their reason, the JSON they came from and a summary.
                if (t is ParsingError) {
                    errorJson.put("reason", t.reason)
                    val source = t.source
                    val jsonSource: String? = if (source != null) {
                        val sourceValue = source as JsonSourceValue
                        // kind 0 holds a JSONArray, any other kind a JSONObject
                        when (sourceValue.kind) {
                            0 -> (sourceValue.value as JSONArray).toString()
                            else -> (sourceValue.value as JSONObject).toString()
                        }
                    } else {
                        null
                    }
                    // Under org.json, putting null removes the key, so errors without a source
                    // have no json_source.
                    errorJson.put("json_source", jsonSource)
                    errorJson.put("json_summary", t.summary)
                }
                array.put(errorJson)
            }
            errorReportJsonObject.put("errors", array)
        }
        if ((c.f as List<*>).size > 0) {
            val warnings = c.f as List<Throwable>
            val array = JSONArray()
            for (t in warnings) {
                val warningJson = JSONObject()
                warningJson.put("warning_message", t.message)
                warningJson.put("stacktrace", t.stackTraceToString())
                array.put(warningJson)
            }
            errorReportJsonObject.put("warnings", array)
        }
        val j = JSONObject().apply {
            // templates is always an empty object.
            put("templates", JSONObject())
            // If the view has no data, put receives null and the card key is left out of the inner
            // object.
            put("card", (c.c as DivHostView).getDivData()?.toJson())
            put(
                "variables",
                JSONArray().apply {
                    // Global variables are added first, then the view's own variables, all in one
                    // array.
                    val divData2 = (c.c as DivHostView).`getDiv2Component$div_release`().globalVariableController()
                    for (variable in divData2.allVariables() as ArrayList<Variable>) {
                        this.put(variable.toJson())
                    }
                    val divData = (c.c as DivHostView).`getDiv2Component$div_release`().variableController()
                    for (variable in divData.variables.values.toList()) {
                        this.put(variable.toJson())
                    }
                },
            )
        }
        errorReportJsonObject.put("card", j)
        // Indented by four spaces so the report stays readable once pasted.
        val readableErrorReport = errorReportJsonObject.toString(4)
        val rootView = host.rootView
        // The as? cast yields null when the service is missing, which skips both the copy and the
        // toast.
        val clipboardManager = rootView.context.getSystemService("clipboard") as? ClipboardManager
        if (clipboardManager != null) {
            val clipData = ClipData(
                "Error report",
                arrayOf("text/plain"),
                ClipData.Item(readableErrorReport),
            )
            clipboardManager.setPrimaryClip(clipData)
            val context = rootView.context
            // 1 is Toast.LENGTH_LONG.
            val makeText = Toast.makeText(
                context,
                "Errors, DivData and Variables are dumped to clipboard!",
                1,
            )
            makeText.show()
        }
    }
}
