package xg

/**
 * A built header list: names and values stored flat, name at even index, value right after it.
 */
class v_2(@JvmField val namesAndValues: Array<String>)
