/*
 * Loads the stored pain profile into a shared reference and, when one exists, sets the gender
 * reference to one of two fixed labels.
 */
package org.welvoria.school.mvvm.ui.activity.main

import kotlin.jvm.internal.Ref
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.enums.painandgain.Gender
import org.welvoria.school.model.painandgain.PainProfile

 internal suspend fun insertProfileFormGender(
    painProfile: Ref.ObjectRef<PainProfile?>,
    gender: Ref.ObjectRef<String>) {

    val painProfileDao = MApp.pgDatabase!!.painProfileDao
    painProfile.element =  painProfileDao.getPainProfile()
    // With no profile, gender keeps its incoming value.
    if (painProfile.element != null) {
        gender.element = if (painProfile.element!!.gender == Gender.MALE.value)
            "مرد"
        else
            "خانم"
    }
}
