/*
 * Maps one argument to a Boolean type check, a field value or a parsed ScaleMode, choosing the
 * behaviour from the fixed index each instance carries. Callers use the shared CASE_n instances
 * and call invoke; invoke either hands the work to the index-keyed helpers or reads a field
 * itself. The instance holds no state besides its index, so any instance can be shared.
 */
package app.accessors

import kotlin.jvm.internal.Lambda
import wf.AppSelectionListener

/**
 * One-argument function shared by many call sites; [index] selects which
 * type check, field read or string conversion [invoke] performs.
 */
class FieldAccessor(@JvmField val index: Int) : Lambda<Any?>(1), AppSelectionListener {

    /**
     * Groups indices by target type, and any index not listed, such as 26, checks for Element; a
     * null argument always gives false.
     */
    fun matchesType(value: Any?): Boolean = when (index) {
        7 -> value is TextItem
        13 -> value is TextItem
        20 -> value is TextItem
        22 -> value is TextItem
        23 -> value is LabelItem
        21 -> value is LabelItem
        14 -> value is LabelItem
        8 -> value is LabelItem
        24 -> value is ScaleMode
        15 -> value is ScaleMode
        9 -> value is ScaleMode
        25 -> value is ImageItem
        else -> value is Element
    }

    /**
     * Every branch reads the same property, so the index never changes the result; getLabel and
     * getCaption below behave the same way.
     */
    fun getText(value: TextItem): String = when (index) {
        27 -> value.text
        1 -> value.text
        16 -> value.text
        10 -> value.text
        else -> value.text
    }

    fun getLabel(value: LabelItem): String = when (index) {
        11 -> value.text
        17 -> value.text
        2 -> value.text
        0 -> value.text
        else -> value.text
    }

    fun getCaption(value: ScaleMode): String = when (index) {
        3 -> value.caption
        12 -> value.caption
        else -> value.caption
    }

    /**
     * Branches that cast throw when the argument is null or of another type, so callers must pass
     * the type that the index expects.
     */
    override fun invoke(item: Any?): Any? = when (index) {
        // Index 26 has no branch in matchesType, so this is the Element check.
        26 -> matchesType(item)
        6 -> (item as Element).name
        // Matching is exact and case-sensitive: "fill" gives ScaleMode.FILL, while "Fill" or ""
        // gives null; a non-String argument throws.
        19 -> when(item as String) {
            "fit" -> ScaleMode.FIT
            "stretch" -> ScaleMode.STRETCH
            "fill" -> ScaleMode.FILL
            "no_scale" -> ScaleMode.NO_SCALE
            else -> null
        }
        // Passing on the same index keeps the check consistent with the grouping in matchesType.
        7 -> matchesType(item)
        13 -> matchesType(item)
        20 -> matchesType(item)
        22 -> matchesType(item)
        5 -> (item as Tag).value
        23 -> matchesType(item)
        21 -> matchesType(item)
        14 -> matchesType(item)
        8 -> matchesType(item)
        2 -> getLabel(item as LabelItem)
        17 -> getLabel(item as LabelItem)
        11 -> getLabel(item as LabelItem)
        24 -> matchesType(item)
        15 -> matchesType(item)
        9 -> matchesType(item)
        3 -> getCaption(item as ScaleMode)
        // Index 18 takes the else branch of getCaption and still returns caption.
        18 -> getCaption(item as ScaleMode)
        12 -> getCaption(item as ScaleMode)
        25 -> matchesType(item)
        4 -> (item as ImageItem).source
        27 -> getText(item as TextItem)
        1 -> getText(item as TextItem)
        16 -> getText(item as TextItem)
        10 -> getText(item as TextItem)
        28 -> getLabel(item as LabelItem)
        0 -> getLabel(item as LabelItem)
        else -> getText(item as TextItem)
    }

    /**
     * There are thirty shared instances; index 29 matches no branch, so invoke reads TextItem text
     * through the else branch.
     */
    companion object {
        @JvmField val CASE_0 = FieldAccessor(0)
        @JvmField val CASE_1 = FieldAccessor(1)
        @JvmField val CASE_2 = FieldAccessor(2)
        @JvmField val CASE_3 = FieldAccessor(3)
        @JvmField val CASE_4 = FieldAccessor(4)
        @JvmField val CASE_5 = FieldAccessor(5)
        @JvmField val CASE_6 = FieldAccessor(6)
        @JvmField val CASE_7 = FieldAccessor(7)
        @JvmField val CASE_8 = FieldAccessor(8)
        @JvmField val CASE_9 = FieldAccessor(9)
        @JvmField val CASE_10 = FieldAccessor(10)
        @JvmField val CASE_11 = FieldAccessor(11)
        @JvmField val CASE_12 = FieldAccessor(12)
        @JvmField val CASE_13 = FieldAccessor(13)
        @JvmField val CASE_14 = FieldAccessor(14)
        @JvmField val CASE_15 = FieldAccessor(15)
        @JvmField val CASE_16 = FieldAccessor(16)
        @JvmField val CASE_17 = FieldAccessor(17)
        @JvmField val CASE_18 = FieldAccessor(18)
        @JvmField val CASE_19 = FieldAccessor(19)
        @JvmField val CASE_20 = FieldAccessor(20)
        @JvmField val CASE_21 = FieldAccessor(21)
        @JvmField val CASE_22 = FieldAccessor(22)
        @JvmField val CASE_23 = FieldAccessor(23)
        @JvmField val CASE_24 = FieldAccessor(24)
        @JvmField val CASE_25 = FieldAccessor(25)
        @JvmField val CASE_26 = FieldAccessor(26)
        @JvmField val CASE_27 = FieldAccessor(27)
        @JvmField val CASE_28 = FieldAccessor(28)
        @JvmField val CASE_29 = FieldAccessor(29)
    }
}
