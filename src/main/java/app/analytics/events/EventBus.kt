package app.analytics.events

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * App-wide event bus. Handlers are keyed by the event class name and live until their owner is destroyed.
 * Events are delivered on the main thread.
 */
object EventBus {
    private class Subscription(val owner: LifecycleOwner, val handler: (Any) -> Any?)

    private val subscriptions = HashMap<String, MutableList<Subscription>>()
    private val pending = HashMap<String, Any>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    val instance: EventBus get() = this
    val bus: EventBus get() = this

    @Suppress("UNCHECKED_CAST")
    fun <T> subscribe(owner: LifecycleOwner, key: String, handler: (T) -> Any?) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val subscription = Subscription(owner, handler as (Any) -> Any?)
        subscriptions.getOrPut(key) { ArrayList() }.add(subscription)
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) subscriptions[key]?.remove(subscription)
        })
        pending.remove(key)?.let(subscription.handler)
    }

    fun <T> observe(owner: LifecycleOwner, key: String, handler: (T) -> Any?) = subscribe(owner, key, handler)

    fun post(event: Any) = post(event, false)

    /** As post; an event that no live subscriber takes waits for the next subscriber to its key. */
    fun postPending(event: Any) = post(event, true)

    private fun post(event: Any, keep: Boolean) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { post(event, keep) }
            return
        }
        val live = subscriptions[event.javaClass.name].orEmpty().filter { it.owner.lifecycle.currentState != Lifecycle.State.DESTROYED }
        if (keep && live.isEmpty()) pending[event.javaClass.name] = event
        live.forEach { it.handler(event) }
    }

    fun publish(event: Any) = post(event)
}
