package org.welvoria.school.v2.data.model.db.discussion

/**
 * A discussion message as the reply bar shows it: the sender's name and the message text.
 */
data class Message(
    var name: String? = null,
    var comment: String? = null
)
