/*
 * Turns one argument into another value, with each integer kind from 0 to 29 picking one
 * conversion inside invoke, which calls test, toText, channel or policyValue for some kinds. The
 * companion holds one shared instance per kind, so callers pass these objects as plain functions.
 * Input of the wrong type fails at a cast or a ClassCastException.
 */
package app.converters

import android.database.SQLException
import android.net.Uri
import ae.Unsigned
import cf.Record
import app.accessors.ElementType
import app.accessors.Policy
import ug.g_2
import kotlin.jvm.internal.Lambda

/** Shared single-argument converters; [kind] selects which conversion [invoke] performs. */
class TypeConverters(@JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Only kind 13 reads 0/1 numbers as booleans, so 2 gives null. Every other kind, including 23
   * and 28, reports whether value is a Policy.
   */
  fun test(value: Any): Boolean? = when (kind) {
    // Accepts only 0/1 numbers or real booleans; other numbers map to null.
    13 -> when (value) {
      is Number -> when (value.toInt()) {
        0 -> false
        1 -> true
        else -> null
      }
      is Boolean -> value
      else -> throw ClassCastException("Received value of wrong type")
    }
    else -> value is Policy
  }

  fun toText(value: Any): CharSequence = value.toString()

  fun policyValue(policy: Policy): String = policy.value

  // Extracts one channel of a packed ARGB int: alpha, blue, green or red.
  fun channel(color: Int): Int = when (kind) {
    // ushr keeps alpha in 0..255: 0x80FF0000 gives 128, where shr would sign-extend to a negative
    // value.
    4 -> color ushr 24
    5 -> color and 0xff
    // The shift runs before the mask, so 0x00123456 gives 0x34.
    6 -> color shr 8 and 0xff
    else -> color shr 16 and 0xff
  }

  /**
   * Null input throws for most kinds, through either !! or a cast; only kind 17 maps null to null.
   */
  override fun invoke(input: Any?): Any? = when (kind) {
    0, 1, 3, 8 -> toText(input!!)
    2 -> {
      val parameter = input as Parameter
      // A vararg parameter prints as "vararg " followed by the type's toString; otherwise only the
      // type's name is returned.
      if (parameter.isVararg) "vararg ${parameter.type}" else parameter.type.name
    }
    // Kind 7 falls to channel's else branch, which extracts red.
    4, 5, 6, 7 -> channel((input as Unsigned).value)
    9 -> {
      // Kind 9 only checks that the input is a String and then discards it.
      input as String
      Unit
    }
    10, 11, 12 -> input!!
    13 -> test(input!!)
    14 -> Unsigned((input as Number).toInt())
    15 -> (input as Number).toDouble()
    16 -> (input as Number).toLong()
    // Kind 17 parses strings with Color.parseColor, which throws IllegalArgumentException for
    // unknown colors; an Unsigned is unwrapped unchanged.
    17 -> when (input) {
      is String -> android.graphics.Color.parseColor(input)
      is Unsigned -> input.value
      null -> null
      else -> throw ClassCastException("Received value of wrong type")
    }
    18 -> Uri.parse(input as String)
    19 -> (input as Uri).toString()
    20 -> {
      (input as g_2).a = false
      Unit
    }
    21 -> {
      // Kind 21 never returns: it always throws, listing the ids joined with ", ".
      val failedTransactions = input as List<*>
      throw SQLException("Insertion failed for raw jsons with ids: " + failedTransactions.joinToString())
    }
    22 -> (input as Record).id
    23, 28 -> test(input!!)
    // Matching is case-sensitive, and an unknown name yields null instead of throwing.
    24 -> when (input as String) {
      "default" -> Policy.DEFAULT
      "merge" -> Policy.MERGE
      "exclude" -> Policy.EXCLUDE
      else -> null
    }
    25 -> when (input as String) {
      "none" -> ElementType.NONE
      "button" -> ElementType.BUTTON
      "image" -> ElementType.IMAGE
      "text" -> ElementType.TEXT
      "edit_text" -> ElementType.EDIT_TEXT
      "header" -> ElementType.HEADER
      "tab_bar" -> ElementType.TAB_BAR
      "list" -> ElementType.LIST
      "select" -> ElementType.SELECT
      "auto" -> ElementType.AUTO
      else -> null
    }
    // Kind 29 reaches the final else branch and behaves the same as kind 26.
    26 -> policyValue(input as Policy)
    27 -> (input as ElementType).value
    else -> policyValue(input as Policy)
  }

  /**
   * Kinds 10, 11 and 12 return the input unchanged, so those three constants behave identically.
   */
  companion object {
    @JvmField val ITEM_TEXT = TypeConverters(0)
    @JvmField val ENTRY_TEXT = TypeConverters(1)
    @JvmField val PARAMETER_TEXT = TypeConverters(2)
    @JvmField val ELEMENT_TEXT = TypeConverters(3)
    @JvmField val ALPHA = TypeConverters(4)
    @JvmField val BLUE = TypeConverters(5)
    @JvmField val GREEN = TypeConverters(6)
    @JvmField val RED = TypeConverters(7)
    @JvmField val VALUE_TEXT = TypeConverters(8)
    @JvmField val CONSUME_STRING = TypeConverters(9)
    @JvmField val IDENTITY = TypeConverters(10)
    @JvmField val UNCHANGED = TypeConverters(11)
    @JvmField val PASS_THROUGH = TypeConverters(12)
    @JvmField val TO_BOOLEAN = TypeConverters(13)
    @JvmField val TO_UNSIGNED = TypeConverters(14)
    @JvmField val TO_DOUBLE = TypeConverters(15)
    @JvmField val TO_LONG = TypeConverters(16)
    @JvmField val TO_RAW_INT = TypeConverters(17)
    @JvmField val TO_URI = TypeConverters(18)
    @JvmField val URI_TO_STRING = TypeConverters(19)
    @JvmField val JSON_CONFIG = TypeConverters(20)
    @JvmField val FAIL_INSERTION = TypeConverters(21)
    @JvmField val RECORD_ID = TypeConverters(22)
    @JvmField val IS_POLICY = TypeConverters(23)
    @JvmField val PARSE_POLICY = TypeConverters(24)
    @JvmField val PARSE_ELEMENT_TYPE = TypeConverters(25)
    @JvmField val POLICY_VALUE = TypeConverters(26)
    @JvmField val ELEMENT_TYPE_VALUE = TypeConverters(27)
    @JvmField val MATCHES_POLICY = TypeConverters(28)
    @JvmField val POLICY_STRING = TypeConverters(29)
  }
}
