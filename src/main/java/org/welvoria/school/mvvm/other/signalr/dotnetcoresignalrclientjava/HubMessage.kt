package org.welvoria.school.mvvm.other.signalr.dotnetcoresignalrclientjava

import com.google.gson.JsonElement

/**
 * One invocation sent by the hub: the client method it names and its arguments, still as JSON.
 */
class HubMessage(
    val target: String,
    val arguments: Array<JsonElement>,
    val invocationId: String? = null
) {
    override fun toString(): String =
        "HubMessage(target=$target, arguments=${arguments.contentToString()}, invocationId=$invocationId)"
}
