package org.welvoria.school.mvvm.data.models.local.shop

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A purchase invoice as listed on the invoices screen. Column names and the constructor order are
 * the ones FactorsDao_Impl uses.
 */
@Entity(tableName = "Factors")
data class Factors(
    @PrimaryKey
    var factorSerial: String,
    var factorFee: String?,
    var factorDate: String?,
    var factorPaymentState: Boolean = false
)
