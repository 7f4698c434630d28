package org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava

/**
 * Receives the invocations of one target, registered with HubConnection.subscribeToEvent.
 */
interface HubEventListener {

    fun onEventMessage(message: HubMessage?)
}
