/*
 * Creates Retrofit service proxies that share one Retrofit, one OkHttp client and one Gson, all
 * kept in the companion. The client and Retrofit are built on first use. An interceptor on the
 * client times every call, refreshes serverTimeDiff and reports each call to the registered
 * logger.
 */
package ir.elrara.app.data.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberStrategy
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import ir.elrara.app.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Builds the Retrofit services on BuildConfig.SERVER_URL, one shared OkHttp client and Gson.
 */
class WebServiceFactory @Inject constructor() {

    fun <T> createService(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    companion object {
        /** Device clock minus server clock in milliseconds, from the Date header of the last response. */
        var serverTimeDiff = 0L

        private var onResponseLogger: ((String, String, Int, Int) -> Unit)? = null

        // Only one logger is kept, so a later call replaces the earlier one. Calls already in
        // flight use whichever logger is set when their response arrives.
        fun setOnOnResponseLoggerListener(listener: (String, String, Int, Int) -> Unit) {
            onResponseLogger = listener
        }

        /** Whole numbers in untyped maps (meta) become Int when they fit, else Long; others Double. */
        private val numbers = ToNumberStrategy { reader ->
            val n = BigDecimal(reader.nextString())
            when {
                // Decimal text becomes a Double only when it has nonzero fraction digits. For
                // example, 2.50 has scale 2 and still has scale 1 (2.5) after stripping, so it
                // stays a Double, while 2.0 strips to scale 0 and falls through as the whole
                // number 2.
                n.scale() > 0 && n.stripTrailingZeros().scale() > 0 -> n.toDouble()
                // A round trip through Int tests whether the value fits: 3000000000 turns into a
                // different Int, so it stays a Long.
                n.toLong().toInt().toLong() == n.toLong() -> n.toInt()
                else -> n.toLong()
            }
        }

        private val dates = object : TypeAdapter<Date>() {
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }

            override fun write(out: JsonWriter, value: Date?) {
                if (value == null) out.nullValue() else out.value(format().format(value))
            }

            override fun read(reader: JsonReader): Date? = when (reader.peek()) {
                // The null token has to be consumed, or the reader would stay on it.
                JsonToken.NULL -> null.also { reader.nextNull() }
                JsonToken.NUMBER -> Date(reader.nextLong())
                else -> format().parse(reader.nextString())
            }
        }

        val gson: Gson = GsonBuilder()
            .setObjectToNumberStrategy(numbers)
            .registerTypeAdapter(Date::class.java, dates)
            .create()

        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    val request = chain.request()
                    val start = System.currentTimeMillis()
                    val response = chain.proceed(request)
                    val now = System.currentTimeMillis()
                    // A response without a Date header leaves the previous difference in place.
                    // The header has whole-second precision, so the difference can be off by up to
                    // a second plus transit time.
                    response.headers.getDate("Date")?.let { serverTimeDiff = now - it.time }
                    onResponseLogger?.invoke(
                        request.url.toString(), request.method, response.code, (now - start).toInt()
                    )
                    response
                }
                .build()
        }

        private val retrofit: Retrofit by lazy {
            Retrofit.Builder()
                .baseUrl(BuildConfig.SERVER_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }
    }
}
