/*
 * Pairs a position number with an integer value; both are required at construction.
 */
package org.welvoria.school.model.signalr

data class SignalRSetPosition(var position: Int, var value: Int)
