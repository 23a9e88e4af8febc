/*
 * Turns a deep link URI into a DeepLinkModel kept in destination. The model is chosen by the first
 * path segment, and the remaining segments become its action. s and w links instead post a pending
 * CatalogOpenEvent and clear destination.
 */
package app.deeplink

import android.net.Uri
import app.analytics.events.CatalogOpenEvent
import app.analytics.events.EventBus
import java.net.URL
import java.net.URLDecoder
import java.util.Locale

object DeepLinkRouter {
    var destination: DeepLinkModel? = null

    @JvmStatic
    fun route(uri: Uri?) {
        if (uri == null) return
        val list: List<String>
        val strUrl = uri.toString()
        val queryMap: MutableMap<String?, String?> = HashMap()
        var model: DeepLinkModel? = null

        val url: URL
        try {
            // A string that java.net.URL cannot parse, such as one with an unknown scheme, clears
            // destination and stops.
            url = URL(strUrl)
            list = url.path.removePrefix("/").split("/")
        } catch (e: Exception) {
            destination = null
            return
        }

        // For path /catalog/42/x the list is [catalog, 42, x], so type is catalog and action is
        // [42, x].
        val type = list[0].lowercase(Locale.ENGLISH)
        val action = if ((list.size > 1)) list.subList(1, list.size) else emptyList()
        try {
            url.query?.let {
                it.split("&").forEach {
                    val kv = it.split("=")
                    // A key with no = maps to null; a bad escape stops parsing the rest without an
                    // error.
                    queryMap.put(URLDecoder.decode(kv[0], "UTF-8"), kv.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") })
                }
            }
        } catch (e: Exception) {
        }


        // Unknown types, and catalog, s or w without an action, leave model null, which clears any
        // earlier destination.
        when (type) {
            "s", "w" -> {
                if (action.isNotEmpty()) {
                    EventBus.postPending(CatalogOpenEvent(action[0]))  // a push routes before its splash subscribes
                }
            }

            "catalog" -> {
                if (action.isNotEmpty()) {
                    model = DeepLinkModel(DeepLinkType.CATALOG_DETAILS, action)
                }
            }

            "savedsearch" -> {
                model = DeepLinkModel(DeepLinkType.SAVE_SEARCH, action)
            }

            "visits", "visit-feedback" -> {
                model = DeepLinkModel(DeepLinkType.VISITS_TAB)
            }

            "favorites" -> {
                model = DeepLinkModel(DeepLinkType.BOOKMARK_TAB)
            }

            "more" -> {
                model = DeepLinkModel(DeepLinkType.OTHER_TAB)
            }
        }
        destination = model
    }
}
