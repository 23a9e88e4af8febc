/*
 * Keeps app settings in SharedPreferences files and holds an in-memory copy in front of them, so
 * repeated reads skip disk. Each key is an enum constant: its Java class name picks both the
 * memory bucket and the preferences file, and its name is the entry key. Primitives and string
 * sets are stored natively. Any other object is stored as a Gson JSON string and is read back with
 * getObject. Writes update memory at once, and clearing can drop memory alone or wipe every
 * preferences file.
 */
package ir.elrara.app.data.db

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File

import kotlin.reflect.KClass

object Cache {

    /**
     * The outer key is an enum class name and the inner key a constant name; values are
     * primitives, string sets or JSON strings.
     */
    private val cache: MutableMap<String, MutableMap<String, Any>> = HashMap()

    /**
     * Memoizes one SharedPreferences handle per file name, so each file is opened once.
     */
    private val preferences: MutableMap<String, SharedPreferences> = HashMap()

    fun clear(context: Context) {
        for (entry in cache.entries) {
            clear(context, entry.key)
        }

        // Files on disk may belong to enums not loaded in this run, so the shared_prefs folder
        // beside filesDir is scanned too.
        val folder = File("${context.filesDir.parentFile.absolutePath}${File.separator}shared_prefs")
        val list = folder.listFiles()

        if (list != null) {
            for (file in list) {
                val name = file.name
                // Strips the extension and its dot: settings.xml has length 12 and extension
                // length 3, so substring(0, 8) gives settings.
                clear(context, name.substring(0, file.name.length - file.extension.length - 1))
            }

            preferences.clear()
        }
    }

    inline fun <reified T> getObject(context: Context, key: Enum<*>, default: T? = null): T? {
        // On a memory miss the raw JSON string is read from disk and kept in memory, so later
        // calls skip the preferences read but still parse.
        if (null == cacheOf(key)[key.name] as String?) {
            if (!preferencesOf(context, key).contains(key.name)) {
                return default
            }

            cacheOf(key)[key.name] = preferencesOf(context, key).getString(key.name, "")!!
        }

        // The reified TypeToken keeps T's generic arguments, so a type such as a List of entities
        // parses into that element type.
        val classType = object : TypeToken<T>() {}.type

        return Gson().fromJson(cacheOf(key)[key.name] as String, classType)
    }

    private fun clear(context: Context, key: String) {
        getCache(key).clear()
        getPreferences(context, key).edit().clear().apply()
        preferences.remove(key)
    }

    private fun getCache(key: Enum<*>): MutableMap<String, Any> {
        return getCache(key.javaClass.name)
    }

    private fun getCache(key: String): MutableMap<String, Any> {
        var cache = cache[key]

        if (null == cache) {
            cache = HashMap()

            this.cache[key] = cache
        }

        return cache
    }

    private fun getPreferences(context: Context, key: Enum<*>): SharedPreferences {
        return getPreferences(context, key.javaClass.name)
    }

    private fun getPreferences(context: Context, key: String): SharedPreferences {
        var preferences = preferences[key]

        if (null == preferences) {
            preferences = context.getSharedPreferences(key, Context.MODE_PRIVATE)

            this.preferences[key] = preferences
        }

        return preferences
    }

    // Bridges that let the inline getObject reach the private lookups.
    @PublishedApi
    @JvmName("_access\$getCache")
    internal fun cacheOf(key: Enum<*>): MutableMap<String, Any> {
        return getCache(key)
    }

    @PublishedApi
    @JvmName("_access\$getPreferences")
    internal fun preferencesOf(context: Context, key: Enum<*>): SharedPreferences {
        return getPreferences(context, key)
    }

    fun clear(context: Context, subClass: KClass<*>) {
        clear(context, subClass.java.name)
    }

    /**
     * Disk data stays; the next get or getObject reloads each value from preferences.
     */
    fun clearRam() {
        cache.clear()
    }

    inline fun <reified T: Any> get(context: Context, key: Enum<*>): T {
        // Boolean, Int, Long, Float and Set default to false, zero or empty; any other T needs a
        // public no-argument constructor to build the default.
        val default: Any = when (T::class) {
            Boolean::class -> false
            Int::class -> 0
            Long::class -> 0L
            Float::class -> 0f
            Set::class -> emptySet<String>()
            else -> T::class.java.newInstance()
        }
        // Example: get<Int> on a missing key passes 0 and returns it.
        return get(context, key, default as T)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T: Any> get(context: Context, key: Enum<*>, defaultValue: T): T {
        // Memory is checked first; only on a miss does the default's runtime type choose which
        // typed getter reads the file.
        var value = getCache(key)[key.name]

        return if (null == value) {
            if (getPreferences(context, key).contains(key.name)) {
                value =
                    when (defaultValue) {
                        is Boolean ->
                            getPreferences(context, key).getBoolean(key.name, defaultValue)
                        is String ->
                            getPreferences(context, key).getString(key.name, defaultValue)
                        is Int ->
                            getPreferences(context, key).getInt(key.name, defaultValue)
                        is Float ->
                            getPreferences(context, key).getFloat(key.name, defaultValue)
                        is Long ->
                            getPreferences(context, key).getLong(key.name, defaultValue)
                        is Set<*> -> try {
                            getPreferences(context, key).getStringSet(key.name, defaultValue as Set<String>)
                        } catch (e: Exception) {
                            throw IllegalArgumentException("The type of default value is not supported")
                        }
                        else -> throw IllegalArgumentException("The type of default value is not supported")
                    } as T

                // Only values found on disk are cached; a missing key returns the default each
                // time without caching it.
                getCache(key)[key.name] = value

                value
            } else {
                defaultValue
            }
        } else {
            value as T
        }
    }

    fun has(context: Context, key: Enum<*>): Boolean {
        return getCache(key).containsKey(key.name) || getPreferences(context, key).contains(key.name)
    }

    fun remove(context: Context, vararg keys: Enum<*>): Boolean {
        var status = true

        keys.forEach {
            getCache(it).remove(it.name)

            // Calling commit before && removes every key even after an earlier failure; the result
            // is true only if all commits succeed, or if no keys are given.
            status = getPreferences(context, it).edit().remove(it.name).commit() && status
        }

        return status
    }

    fun <T: Any> set(context: Context, key: Enum<*>, value: T) {
        var cache = true

        // apply writes in the background, but memory is updated below at once, so get sees the new
        // value immediately.
        when (value) {
            is Boolean ->
                getPreferences(context, key).edit().putBoolean(key.name, value).apply()
            is String ->
                getPreferences(context, key).edit().putString(key.name, value).apply()
            is Int ->
                getPreferences(context, key).edit().putInt(key.name, value).apply()
            is Float ->
                getPreferences(context, key).edit().putFloat(key.name, value).apply()
            is Long ->
                getPreferences(context, key).edit().putLong(key.name, value).apply()
            is Set<*> -> try {
                getPreferences(context, key).edit().putStringSet(key.name, value as Set<String>).apply()
            } catch (e: Exception) {
                throw IllegalArgumentException("The type of default value is not supported")
            }
            else -> {
                set(context, key, Gson().toJson(value))

                // Keeps the cached JSON string from being replaced by the object, which getObject
                // would fail to cast to String.
                cache = false
            }
        }

        if (cache)
            getCache(key)[key.name] = value
    }
}
