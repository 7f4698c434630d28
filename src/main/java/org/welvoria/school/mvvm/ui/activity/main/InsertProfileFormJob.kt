package org.welvoria.school.mvvm.ui.activity.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.welvoria.school.model.painandgain.PainProfile

/**
 * The coroutine block that sends a new profile form: gender and painProfile are the defaults that
 * insertProfileFormSend replaces with the stored profile's values when there is one.
 */
internal fun insertProfileFormJob(
    gender: String,
    painProfile: PainProfile?,
    activity: MainActivity
): suspend CoroutineScope.() -> Unit = {
    insertProfileFormSend(
        Ref.ObjectRef<String>().also { it.element = gender },
        Ref.ObjectRef<PainProfile?>().also { it.element = painProfile },
        activity
    )
}
