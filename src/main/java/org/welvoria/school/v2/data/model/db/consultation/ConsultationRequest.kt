package org.welvoria.school.v2.data.model.db.consultation

/**
 * One consultation request row of the in-person, phone and online lists, parsed from the flow
 * api's JSON array.
 */
data class ConsultationRequest(
    var id: Int = 0,
    var mobile: String = ""
)
