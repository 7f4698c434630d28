package org.welvoria.school.model

enum class TileCheckerType {
    NeedReq, Free, Clicked, NeedPayment
}
