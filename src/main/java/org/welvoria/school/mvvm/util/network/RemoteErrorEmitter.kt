/*
 * Declares two error callbacks, one for a message and one for an ErrorType.
 */
package org.welvoria.school.mvvm.util.network

import org.welvoria.school.mvvm.util.ErrorType

interface RemoteErrorEmitter {
    fun onError(msg: String)
    fun onError(errorType: ErrorType)
}
