package org.welvoria.school.mvvm.other.enums

enum class MyConstantsUserStates(val value: Int) {
    STATE_LOGGED(1);
}
