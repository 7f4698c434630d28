/*
 * Writes this discussion's last submitted id into the caller's IntRef.
 */
package org.welvoria.school.mvvm.ui.fragment.discuss

import kotlin.jvm.internal.Ref

fun DiscussFragment.fetchLastSubmittedId(lastSubmittedId: Ref.IntRef) {
    lastSubmittedId.element = discussViewModel.getLastSubmittedId(data!!)
}
