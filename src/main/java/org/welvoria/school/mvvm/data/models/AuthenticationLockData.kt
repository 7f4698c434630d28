/*
 * Serializable lock settings whose defaults are unlocked, instant timing, PIN type and an empty
 * key.
 */
package org.welvoria.school.mvvm.data.models

import java.io.Serializable

data class AuthenticationLockData(
    var isLocked: Boolean = false,
    var lockedTimeType: LockedTimeType = LockedTimeType.Instant,
    var lockType: LockedType = LockedType.PIN,
    var lockKeyValue: String = ""
) : Serializable
