/*
 * Reads the profile and gender label on the IO dispatcher, builds the form fields, then sends them
 * asynchronously, with InsertProfileFormCallback handling the reply.
 */
package org.welvoria.school.mvvm.ui.activity.main

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.painandgain.PainProfile
import org.welvoria.school.mvvm.data.api.RetrofitInstance

internal suspend fun insertProfileFormSend(
    gender: Ref.ObjectRef<String>,
    painProfile: Ref.ObjectRef<PainProfile?>,
    activity: MainActivity) {

    // This must finish first, because the map below reads both references it fills.
    withContext(Dispatchers.IO) {
        insertProfileFormGender(painProfile, gender)
    }
    val hMap = HashMap<String, String?>()
    hMap["Gender"] = gender.element
    // Throws if no stored profile was found, since the element is then still null.
    hMap["BirthDate"] = painProfile.element!!.birthDate
    hMap["MobileNumber"] = MApp.appUtils().getMobile(activity)
    hMap["FullName"] = activity.profileDetails.fname + " " + activity.profileDetails.lname
    RetrofitInstance.apiInterface.saveFormData(1287, hMap)
        .enqueue(InsertProfileFormCallback())
}
