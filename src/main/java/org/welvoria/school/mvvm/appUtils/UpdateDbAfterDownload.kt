/*
 * After a download, logs a debug note under the HomeLogs tag, then forwards all five arguments
 * unchanged to updateDbProcess.
 */
package org.welvoria.school.mvvm.appUtils

import android.util.Log

fun updateDbAfterDownload(detailsAddress: String,
                          extractPath: String,
                          fileName: String,
                          folder: String,
                          accessId: Int) {
    Log.d("HomeLogs", "فایل های تکست آماده و متد ثبت اطلاعات در دیتابیس فراخوانی میشود")
    updateDbProcess(detailsAddress, extractPath, fileName, folder, accessId)
}
