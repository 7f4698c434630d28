package org.welvoria.school.mvvm.ui.fragment.onlinegallery

import org.welvoria.school.controller.MApp
import org.welvoria.school.mvvm.util.permission.checkWriteStoragePermission

/**
 * Checks against the application context, so callers need not hold an Activity.
 */
fun checkStoragePermission(callBack: () -> Unit) {
    checkWriteStoragePermission(MApp.applicationContext(), callBack)
}
