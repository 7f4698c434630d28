package org.welvoria.school.model

/**
 * Whether a tile can be opened. perReqId and msg are only set for NeedReq.
 */
data class TileChecker(
    var type: TileCheckerType = TileCheckerType.Free,
    var perReqId: Int = 0,
    var msg: String = ""
)
