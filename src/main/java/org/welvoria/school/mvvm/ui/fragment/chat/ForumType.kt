package org.welvoria.school.mvvm.ui.fragment.chat

/**
 * Forum type of a discussion, the code the server sends as param_1 (0 to 5). Not the same enum as
 * mvvm.other.enums.ForumType, which the private chats use.
 */
enum class ForumType(val value: Int) {
    PUBLIC(0),
    PRIVATE(1),
    GROUP(2),
    CHANNEL(3),
    SUPPORT(4),
    LIVE(5);
}
