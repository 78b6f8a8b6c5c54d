package json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Gson parsing of stored and received JSON: single objects and lists of one element class. */
object JsonDeserializer {

    private val gson = Gson()

    @JvmStatic
    val instance: JsonDeserializer
        get() = this

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = gson.fromJson(json, clazz)

    /** A blank or "null" text gives an empty list. */
    @JvmStatic
    fun <T> fromJsonList(json: String?, clazz: Class<T>): MutableList<T> {
        if (json.isNullOrBlank()) {
            return mutableListOf()
        }
        val type = TypeToken.getParameterized(MutableList::class.java, clazz).type
        return gson.fromJson<MutableList<T>>(json, type) ?: mutableListOf()
    }

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun toJsonStr(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun serialize(obj: Any?): String = gson.toJson(obj)
}
