package org.welvoria.school.model

enum class LogType {
    Action, Open, Close
}
