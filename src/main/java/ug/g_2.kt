package ug

/** A JSON parsing configuration; [a] is whether parsing is strict. */
class g_2 {
    @JvmField
    var a: Boolean = true
}
