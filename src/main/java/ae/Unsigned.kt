package ae

/** A packed value (e.g. an ARGB colour) kept as an int. */
class Unsigned(val value: Int)
