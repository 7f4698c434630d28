/*
 * Picks the best source for a file reference: a local copy under obbDir/LCIData, else the
 * reference as given if it already looks like a URL or path, else ApiService.file plus the name.
 */
package org.welvoria.school.mvvm.util

import java.io.File

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService

fun String.checkLocalAndFullUrl(url:String): String{
    val localPath =
        MApp.applicationContext().obbDir.toString() + "/LCIData/" + url
    val file = File(localPath)
    return if(file.exists()){
        localPath
    }else{
        // Example: "a.jpg" with no local copy becomes ApiService.file + "a.jpg".
        if(url.contains('/') || url.startsWith("http") || url.startsWith("www")){
            url
        }else{
            ApiService.file + url
        }
    }
}
