package org.welvoria.school.mvvm.data.models.remote.response.chat

/**
 * The chat created by api/CreatePrivateChat: Key is the new chat id.
 */
data class PrivateChatCreationData(
    var Key: String = "",
    var Value: String? = ""
)
