package org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava

/**
 * Called on the connection's own threads, never on the main thread.
 */
interface HubConnectionListener {

    fun onConnected()

    fun onDisconnected()

    /**
     * Every invocation the hub sends, whatever its target.
     */
    fun onMessage(message: HubMessage)

    fun onError(exception: Exception)
}
