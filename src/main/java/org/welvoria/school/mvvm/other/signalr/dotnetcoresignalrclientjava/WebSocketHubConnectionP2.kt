package org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake

/**
 * A hub connection over a WebSocket, speaking the JSON hub protocol (version 1).
 *
 * An http(s) URL is negotiated first (POST {url}/negotiate, then ws(s)://{url}&id={connectionId});
 * a ws(s) URL is opened as it is. A non-blank authHeader is sent as the Authorization header of
 * both requests, with "Bearer " put in front of a bare token.
 *
 * There is one connection per hub (its URL without the query): connecting closes the connection
 * that was opened to the same hub before, so no older socket goes on delivering the hub's messages.
 * It closes without telling its listeners, which have moved on to the new connection.
 */
class WebSocketHubConnectionP2(
    private val hubUrl: String,
    private val authHeader: String?
) : HubConnection {

    private val connectionListeners = CopyOnWriteArraySet<HubConnectionListener>()
    private val eventListeners = ConcurrentHashMap<String, CopyOnWriteArraySet<HubEventListener>>()
    private val lock = Any()
    private val hubKey = hubUrl.substringBefore('?')

    // Every connect() and disconnect() starts a new attempt; callbacks of older sockets are dropped.
    private var attempt = 0
    private var connecting = false

    @Volatile
    private var hubSocket: HubSocket? = null

    @Volatile
    private var handshakeDone = false

    override val isConnected: Boolean
        get() = handshakeDone && hubSocket?.isOpen == true

    override fun connect() {
        val current: Int
        synchronized(lock) {
            if (connecting || isConnected) return
            connecting = true
            current = ++attempt
        }
        hubs.put(hubKey, this)?.takeIf { it !== this }?.apply { connectionListeners.clear() }?.disconnect()
        Thread({ open(current) }, "hub-connect").start()
    }

    override fun disconnect() {
        val old: HubSocket?
        val wasConnected: Boolean
        synchronized(lock) {
            attempt++
            connecting = false
            old = hubSocket
            hubSocket = null
            wasConnected = handshakeDone
            handshakeDone = false
        }
        hubs.remove(hubKey, this)
        old?.stopKeepAlive()
        old?.close()
        if (wasConnected) connectionListeners.forEach { safely { it.onDisconnected() } }
    }

    override fun invoke(method: String, vararg args: Any?) {
        val current = hubSocket
        check(current != null && isConnected) { "The hub connection is not connected" }
        val arguments = JsonArray()
        args.forEach { arguments.add(gson.toJsonTree(it)) }
        val message = JsonObject()
        message.addProperty("type", INVOCATION)
        message.addProperty("target", method)
        message.add("arguments", arguments)
        current.sendRecord(gson.toJson(message))
    }

    override fun addListener(listener: HubConnectionListener) {
        connectionListeners.add(listener)
    }

    override fun removeListener(listener: HubConnectionListener) {
        connectionListeners.remove(listener)
    }

    override fun subscribeToEvent(eventName: String, listener: HubEventListener) {
        eventListeners.getOrPut(eventName.lowercase(Locale.ROOT)) { CopyOnWriteArraySet() }.add(listener)
    }

    override fun unSubscribeFromEvent(eventName: String, listener: HubEventListener) {
        eventListeners[eventName.lowercase(Locale.ROOT)]?.remove(listener)
    }

    private fun open(current: Int) {
        try {
            var url = hubUrl
            var token = authHeader
            if (url.startsWith("http://", true) || url.startsWith("https://", true)) {
                val negotiated = negotiate(url, token)
                url = negotiated.first
                token = negotiated.second
            }
            val headers = HashMap<String, String>()
            authorization(token)?.let { headers["Authorization"] = it }
            val created = HubSocket(URI(url), headers, current)
            synchronized(lock) {
                if (current != attempt) return
                hubSocket = created
            }
            created.connect()
        } catch (e: Exception) {
            val stillCurrent = synchronized(lock) {
                if (current == attempt) connecting = false
                current == attempt
            }
            if (stillCurrent) notifyError(e)
        }
    }

    /**
     * Returns the WebSocket URL, with the connection id, and the token to send with it.
     */
    private fun negotiate(start: String, startToken: String?): Pair<String, String?> {
        var url = start
        var token = startToken
        repeat(MAX_REDIRECTS) {
            val request = Request.Builder()
                .url(negotiateUrl(url))
                .post(RequestBody.create(null, ByteArray(0)))
            authorization(token)?.let { request.header("Authorization", it) }
            val body = http.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Negotiate failed with HTTP ${response.code()}")
                response.body()?.string().orEmpty()
            }
            val answer = JsonParser.parseString(body).asJsonObject
            answer.text("error")?.let { throw IOException("Negotiate failed: $it") }
            val redirect = answer.text("url")
            if (redirect != null) {
                url = redirect
                token = answer.text("accessToken") ?: token
                return@repeat
            }
            val transports = answer.getAsJsonArray("availableTransports")
            if (transports != null && transports.none {
                    it.isJsonObject && it.asJsonObject.text("transport") == "WebSockets"
                }) throw IOException("The hub offers no WebSocket transport")
            val id = answer.text("connectionToken") ?: answer.text("connectionId")
                ?: throw IOException("Negotiate returned no connection id")
            return Pair(withQuery(webSocketUrl(url), "id", id), token)
        }
        throw IOException("Too many negotiate redirects")
    }

    private fun notifyError(e: Exception) {
        connectionListeners.forEach { safely { it.onError(e) } }
    }

    private inner class HubSocket(
        uri: URI,
        headers: Map<String, String>,
        private val id: Int
    ) : WebSocketClient(uri, Draft_6455(), headers, CONNECT_TIMEOUT_MS) {

        private val pending = StringBuilder()
        private var errorReported = false
        private var keepAlive: ScheduledFuture<*>? = null

        @Volatile
        private var lastSent = 0L

        @Volatile
        private var lastReceived = 0L

        private val current: Boolean
            get() = synchronized(lock) { id == attempt }

        fun sendRecord(json: String) {
            synchronized(this) { send(json + RS) }
            lastSent = System.currentTimeMillis()
        }

        override fun onOpen(handshake: ServerHandshake) {
            if (!current) {
                close()
                return
            }
            lastReceived = System.currentTimeMillis()
            sendRecord(HANDSHAKE)
        }

        override fun onMessage(message: String) {
            if (!current) return
            lastReceived = System.currentTimeMillis()
            val records = ArrayList<String>()
            synchronized(pending) {
                pending.append(message)
                var end = pending.indexOf(RS)
                while (end >= 0) {
                    records.add(pending.substring(0, end))
                    pending.delete(0, end + 1)
                    end = pending.indexOf(RS)
                }
            }
            records.filter { it.isNotBlank() }.forEach { onRecord(it) }
        }

        override fun onMessage(bytes: ByteBuffer) {
            onMessage(StandardCharsets.UTF_8.decode(bytes).toString())
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            stopKeepAlive()
            val wasConnected: Boolean
            synchronized(lock) {
                if (id != attempt) return
                wasConnected = handshakeDone
                connecting = false
                handshakeDone = false
                hubSocket = null
            }
            if (wasConnected) connectionListeners.forEach { safely { it.onDisconnected() } }
            else if (!errorReported) notifyError(IOException("The hub connection closed before the handshake: $code $reason"))
        }

        override fun onError(ex: Exception) {
            if (!current) return
            errorReported = true
            notifyError(ex)
        }

        private fun onRecord(record: String) {
            try {
                val message = JsonParser.parseString(record).asJsonObject
                if (!handshakeDone) {
                    onHandshake(message)
                    return
                }
                when (message.get("type")?.asInt) {
                    INVOCATION -> dispatch(message)
                    PING -> Unit
                    CLOSE -> {
                        message.text("error")?.let { notifyError(IOException("The hub closed the connection: $it")) }
                        close()
                    }
                }
            } catch (e: Exception) {
                notifyError(IOException("Unreadable hub message: $record", e))
            }
        }

        private fun onHandshake(response: JsonObject) {
            val error = response.text("error")
            if (error != null) {
                errorReported = true
                notifyError(IOException("The hub refused the handshake: $error"))
                close()
                return
            }
            synchronized(lock) {
                if (id != attempt) return
                handshakeDone = true
                connecting = false
            }
            keepAlive = timer.scheduleAtFixedRate({ tick() }, TICK_SECONDS, TICK_SECONDS, TimeUnit.SECONDS)
            connectionListeners.forEach { safely { it.onConnected() } }
        }

        private fun dispatch(message: JsonObject) {
            val target = message.text("target") ?: return
            val arguments = message.getAsJsonArray("arguments")?.toList()?.toTypedArray() ?: emptyArray<JsonElement>()
            val hubMessage = HubMessage(target, arguments, message.text("invocationId"))
            connectionListeners.forEach { safely { it.onMessage(hubMessage) } }
            eventListeners[target.lowercase(Locale.ROOT)]?.forEach { safely { it.onEventMessage(hubMessage) } }
        }

        // Pings keep the hub from timing the client out; a silent hub is taken as gone.
        private fun tick() {
            try {
                val now = System.currentTimeMillis()
                if (now - lastReceived > SERVER_TIMEOUT_MS) {
                    notifyError(IOException("No message from the hub for ${SERVER_TIMEOUT_MS / 1000} s"))
                    close()
                } else if (now - lastSent >= KEEP_ALIVE_MS) {
                    sendRecord(PING_RECORD)
                }
            } catch (e: Exception) {
                // the socket is closing; onClose ends the keep-alive
            }
        }

        fun stopKeepAlive() {
            keepAlive?.cancel(false)
        }
    }

    companion object {
        private const val RS = '\u001e'
        private const val HANDSHAKE = "{\"protocol\":\"json\",\"version\":1}"
        private const val PING_RECORD = "{\"type\":6}"
        private const val INVOCATION = 1
        private const val PING = 6
        private const val CLOSE = 7
        private const val MAX_REDIRECTS = 10
        private const val CONNECT_TIMEOUT_MS = 20_000
        private const val TICK_SECONDS = 5L
        private const val KEEP_ALIVE_MS = 15_000L
        private const val SERVER_TIMEOUT_MS = 30_000L

        // The open (or opening) connection of each hub.
        private val hubs = ConcurrentHashMap<String, WebSocketHubConnectionP2>()

        private val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

        private val http: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
        }

        private val timer: ScheduledExecutorService by lazy {
            Executors.newSingleThreadScheduledExecutor { Thread(it, "hub-keep-alive").apply { isDaemon = true } }
        }

        private inline fun safely(block: () -> Unit) {
            try {
                block()
            } catch (e: Exception) {
                // one failing listener must not stop the others or the socket's thread
            }
        }

        private fun JsonObject.text(name: String): String? =
            get(name)?.takeUnless { it.isJsonNull }?.asString

        private fun authorization(token: String?): String? =
            token?.trim()?.takeIf { it.isNotEmpty() }?.let { if (' ' in it) it else "Bearer $it" }

        private fun negotiateUrl(url: String): String {
            val q = url.indexOf('?')
            val path = if (q < 0) url else url.substring(0, q)
            val query = if (q < 0) "" else url.substring(q)
            return path.trimEnd('/') + "/negotiate" + query
        }

        private fun webSocketUrl(url: String): String = when {
            url.startsWith("https://", true) -> "wss://" + url.substring(8)
            url.startsWith("http://", true) -> "ws://" + url.substring(7)
            else -> url
        }

        private fun withQuery(url: String, name: String, value: String): String =
            url + (if ('?' in url) "&" else "?") + name + "=" + URLEncoder.encode(value, "UTF-8")
    }
}
