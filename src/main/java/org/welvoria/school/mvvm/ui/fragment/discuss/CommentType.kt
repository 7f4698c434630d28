package org.welvoria.school.mvvm.ui.fragment.discuss

/**
 * Kind of a discussion or tile comment. SYSTEM rows are made locally from server notices.
 */
enum class CommentType(val value: Int) {
    TEXT(0),
    PHOTO(1),
    AUDIO(2),
    FILE(3),
    VIDEO(4),
    SYSTEM(5);
}
