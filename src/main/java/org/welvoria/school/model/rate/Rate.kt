/*
 * Plain mutable holder pairing a rate string with its title string.
 */
package org.welvoria.school.model.rate

data class Rate(
    var rate: String = "",
    var title: String = ""
)
