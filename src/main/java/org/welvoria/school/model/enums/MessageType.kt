package org.welvoria.school.model.enums

/**
 * Colour of a message dialog or snack. Callers switch over all three without an else branch.
 */
enum class MessageType {
    SUCCESS, WARNING, DANGER
}
