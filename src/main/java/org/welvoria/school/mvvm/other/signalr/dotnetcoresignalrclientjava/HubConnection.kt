package org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava

interface HubConnection {

    /**
     * True once the hub has accepted the handshake, until the connection closes.
     */
    val isConnected: Boolean

    /**
     * Starts connecting in the background and returns at once. Does nothing while a connection
     * is open or being opened. The outcome arrives through HubConnectionListener.
     */
    fun connect()

    fun disconnect()

    /**
     * Calls a hub method without waiting for a result. Each argument is serialized to JSON.
     * Throws IllegalStateException when not connected.
     */
    fun invoke(method: String, vararg args: Any?)

    fun addListener(listener: HubConnectionListener)

    fun removeListener(listener: HubConnectionListener)

    fun subscribeToEvent(eventName: String, listener: HubEventListener)

    fun unSubscribeFromEvent(eventName: String, listener: HubEventListener)
}
