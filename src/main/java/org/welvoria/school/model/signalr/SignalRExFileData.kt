/*
 * Mutable holder for an id with its link and title text.
 */
package org.welvoria.school.model.signalr

data class SignalRExFileData(var id: Int = 0, var link: String = "", var title: String = "")
