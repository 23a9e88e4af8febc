/*
 * Computes the pixel coordinate of an indicator item at a given position, and reads or updates
 * values held by lazily created shared objects. getCoordinate chooses getXCoordinate or
 * getYCoordinate from the orientation. Both of those use getHorizontalCoordinate for the axis the
 * items run along. getTags, updatePlayerInfo and getPlayerId all go through getSessionManager, so
 * they share one instance created on first use.
 */
@file:JvmName("CatalogHelpers")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package app.catalog.details2
import org.json.JSONException
import org.json.JSONObject
import app.catalog.details2.h3
import app.catalog.details2.j3
import app.catalog.details2.k1
import app.catalog.details2.k3
import app.catalog.details2.l3

/**
 * Created on the first getSessionManager call and reused after that.
 */
private var sessionManager: k3? = null
var emailSessionManager: h3? = null
/**
 * Steps through the positions from 0, each a fixed step of 2×radius + padding + 2×(stroke/2) past
 * the last. With radius 10, stroke 4 and padding 8, positions 0, 1 and 2 give 12, 44 and 76. A
 * position at or past count returns the running total, plus 2×radius more when a() is DROP.
 */
fun getHorizontalCoordinate(indicator: q0.f.c.c.a, position: Int): Int {
    val count = indicator.s
    val radius = indicator.c
    val stroke = indicator.i
    val padding = indicator.d
    var coordinate = 0
    for (i in 0 until count) {
        // Integer division, so an odd stroke of 5 contributes 2.
        val halfStroke = stroke / 2
        val indicatorCoordinate = radius + halfStroke + coordinate
        if (position == i) {
            return indicatorCoordinate
        }
        coordinate = radius + padding + halfStroke + indicatorCoordinate
    }
    return if (indicator.a() == q0.f.b.d.a.DROP) coordinate + radius * 2 else coordinate
}

/**
 * When fromServer is set, first starts a request with a path built from k1.r() and k1.q(), a 60000
 * value and a cache key. It then returns k3.j with a copy of the stored tags, or null tags when
 * none are stored. Entries equal to the empty string are left out, and entries that fail to read
 * are skipped.
 */
fun getTags(fromServer: Boolean): l3.c {
    val synchronizer = getSessionManager()
    if (fromServer) {
        q0.c.a.b.j.r.a.c.c0(
            "players/" + k1.r() + "?app_id=" + k1.q(), null, null, j3(synchronizer), 60000,
            "CACHE_KEY_GET_TAGS"
        )
    }
    synchronized(synchronizer.b) {
        val serverSuccess = k3.j
        val syncValues = synchronizer.i.f
        val tags: JSONObject?
        if (!syncValues.has("tags")) {
            tags = null
        } else {
            tags = JSONObject()
            val jsonTags = syncValues.optJSONObject("tags")
            val keys = jsonTags.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                try {
                    val value = jsonTags.get(key)
                    if ("" != value) {
                        tags.put(key, value)
                    }
                } catch (e: Throwable) {
                }
            }
        }
        return l3.c(serverSuccess, tags)
    }
}

/**
 * Null gives 0. In a horizontal layout, this is the position along the row from
 * getHorizontalCoordinate. Otherwise it is the fixed value c, tripled for DROP. Offset e is then
 * added, so c of 10 with DROP and e of 4 gives 34.
 */
fun getXCoordinate(indicator: q0.f.c.c.a?, position: Int): Int {
    if (indicator == null) {
        return 0
    }
    var coordinate: Int
    if (indicator.b() == q0.f.c.c.b.HORIZONTAL) {
        coordinate = getHorizontalCoordinate(indicator, position)
    } else {
        coordinate = indicator.c
        if (indicator.a() == q0.f.b.d.a.DROP) {
            coordinate *= 3
        }
    }
    return coordinate + indicator.e
}

/**
 * Mirrors getXCoordinate with the axes swapped, and adds offset f instead of e.
 */
fun getYCoordinate(indicator: q0.f.c.c.a?, position: Int): Int {
    if (indicator == null) {
        return 0
    }
    var coordinate: Int
    if (indicator.b() == q0.f.c.c.b.HORIZONTAL) {
        coordinate = indicator.c
        if (indicator.a() == q0.f.b.d.a.DROP) {
            coordinate *= 3
        }
    } else {
        coordinate = getHorizontalCoordinate(indicator, position)
    }
    return coordinate + indicator.f
}

/**
 * Copies identifier, device_type and parent_player_id into one object, and subscribableStatus and
 * androidPermission into another, then hands each to h with f or e from m(). The two try blocks
 * are separate, so a JSONException in the first does not stop the second. putOpt skips null
 * values, so a missing identifier or parent id is left out.
 */
fun updatePlayerInfo(varHash: JSONObject) {
    val synchronizer: l3 = getSessionManager()
    try {
        val inAppNotification = JSONObject()
        inAppNotification.putOpt(
            "identifier",
            varHash.optString("identifier", null)
        )
        if (varHash.has("device_type")) {
            inAppNotification.put("device_type", varHash.optInt("device_type"))
        }
        inAppNotification.putOpt(
            "parent_player_id",
            varHash.optString("parent_player_id", null)
        )

        val syncValues = synchronizer.m().f
        synchronizer.h(syncValues, inAppNotification, syncValues, null)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
    try {
        val inAppNotification = JSONObject()
        if (varHash.has("subscribableStatus")) {
            inAppNotification.put(
                "subscribableStatus",
                varHash.optInt("subscribableStatus")
            )
        }
        if (varHash.has("androidPermission")) {
            inAppNotification.put(
                "androidPermission",
                varHash.optBoolean("androidPermission")
            )
        }

        val dependValues = synchronizer.m().e
        synchronizer.h(dependValues, inAppNotification, dependValues, null)
    } catch (e: JSONException) {
        e.printStackTrace()
    }
}

/**
 * Null gives 0. A horizontal layout takes the x coordinate; anything else takes the y coordinate.
 */
fun getCoordinate(indicator: q0.f.c.c.a?, position: Int): Int {
    if (indicator == null) {
        return 0
    }
    if (indicator.b() == q0.f.c.c.b.HORIZONTAL) {
        return getXCoordinate(indicator, position)
    }
    return getYCoordinate(indicator, position)
}

/**
 * Creates the object on the first call and returns that same object afterwards.
 */
fun getOrCreateSessionManager(): h3 {
    if (emailSessionManager == null) {
        emailSessionManager = h3()
    }
    return emailSessionManager!!
}

fun getSessionManager(): k3 {
    if (sessionManager == null) {
        sessionManager = k3()
    }
    return sessionManager!!
}

fun getPlayerId(): String {
    return getSessionManager().k()
}
