package xg

import lf.c_2

class u {
  // Header names and values stored flat: name at even index, value right after it.
  @JvmField
  val a = ArrayList<String>(20)

  fun a(name: String, value: String) {
    c_2.c(name)
    c_2.d(value, name)
    c(name, value)
  }

  fun b(line: String) {
    // The search starts at 1 so a leading colon is not taken as the separator.
    val index = line.indexOf(':', 1)
    when (index != -1) {
      true -> {
        val name = line.substring(0, index)
        val value = line.substring(index + 1)
        c(name, value)
      }
      else -> when (line[0] == ':') {
        true -> {
          val name = line.substring(1)
          c("", name)
        }
        else -> c("", line)
      }
    }
  }

  fun c(name: String, value: String) {
    with (a) {
      add(name)
      add(value.trim())
    }
  }

  fun d(): v_2 = v_2(a.toTypedArray())

  fun e(name: String): String? {
    val array = a
    // Scans from the last pair, so the most recently added value for a repeated name wins.
    for (i in (array.size - 2).downTo(0) step 2) {
      val currentName = array[i]
      if (name.equals(currentName, ignoreCase = true)) {
        return array[i + 1]
      }
    }
    return null
  }

  fun f(name: String) {
    var i = 0
    val namesAndValues = a
    while (i < namesAndValues.size) {
      if (name.equals(namesAndValues[i], ignoreCase = true)) {
        namesAndValues.removeAt(i)
        namesAndValues.removeAt(i)
        // Stepping back 2 cancels the increment, so the pair shifted into index i is checked too.
        i -= 2
      }
      i += 2
    }
  }
}
