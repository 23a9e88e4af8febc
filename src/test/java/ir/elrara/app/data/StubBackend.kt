package ir.elrara.app.data

import app.model.Result
import app.usecase.GetConfigUseCase
import ir.elrara.app.data.api.WebServiceFactory
import ir.elrara.app.data.api.datasource.CloudConfigDataSource
import ir.elrara.app.data.api.datasource.ConfigDataSourceFactory
import ir.elrara.app.data.api.repository.CloudConfigRepositoryImpl
import app.model.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import server.StubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.util.function.Consumer
import android.os.Looper
import java.time.Duration
import java.util.function.BooleanSupplier
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** The stub server on the app's port, and the config use case that hands out the anonymous token. */
object StubBackend {
    val factory = WebServiceFactory()
    /** The port of the app's server setting (BuildConfig.SERVER_URL), so that runs side by side can use others. */
    @JvmField val port = java.net.URI(ir.elrara.app.BuildConfig.SERVER_URL).port

    /** The server that runs (another test class may have started it), or a new one. */
    fun start(): StubServer = StubServer.current ?: StubServer.start(port)

    /** Points the next StubServer.start at a copy of stubs/seed.json that change altered; clearProperty("stub.seed") undoes it. */
    @JvmStatic fun useSeed(change: Consumer<JsonObject>) {
        val seed = Gson().fromJson(File("stubs/seed.json").readText(), JsonObject::class.java)
        change.accept(seed)
        val file = File.createTempFile("seed", ".json")
        file.writeText(Gson().toJson(seed))
        System.setProperty("stub.seed", file.path)
    }

    fun <T> first(flow: Flow<*>): T = runBlocking { @Suppress("UNCHECKED_CAST") (flow.first() as T) }

    fun anonymousToken(): String {
        val config = GetConfigUseCase(CloudConfigRepositoryImpl(ConfigDataSourceFactory(CloudConfigDataSource(factory))))
        val result = first<Result.Success<Config>>(config.createFlow(GetConfigUseCase.Inputs("", null)))
        return result.data.token
    }

    /** Runs the main looper, letting the stub's threads answer, until done holds: at most 300 rounds of 100 ms. */
    @JvmStatic fun waitFor(done: BooleanSupplier) {
        repeat(300) {
            if (done.asBoolean) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("timed out", done.asBoolean)
    }
}
