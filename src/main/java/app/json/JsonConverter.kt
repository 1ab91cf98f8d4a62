package app.json

import com.google.gson.Gson

/** Reads JSON text into an object of the given class (Gson). */
class JsonConverter {
    private val gson = Gson()

    fun fromJson(type: Class<*>, json: String): Any? = gson.fromJson(json, type)
}
