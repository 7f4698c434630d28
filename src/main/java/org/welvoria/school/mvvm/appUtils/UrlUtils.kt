package org.welvoria.school.mvvm.appUtils

import android.content.Context
import android.net.Uri
import java.io.File
import java.net.URL
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService

fun checkImgUrl(url: String): String {
    if (url.startsWith("http"))
        return url
    else
        return ApiService.file + url
}

/**
 * Prefers a locally stored copy under the OBB directory, otherwise builds the full url.
 */
fun checkLocalAndFullUrl(url: String): String {
    // A local copy wins even when url is already a full address.
    val path = MApp.applicationContext().obbDir.toString() + "/LCIData/" + url
    val file = File(path)
    if (file.exists())
        return path
    // Only a bare name gets the file prefix, so "a.png" becomes ApiService.file + "a.png", while
    // "img/a.png" is returned unchanged.
    if (!url.contains("/") && !url.startsWith("http") && !url.startsWith("www")) {
        return ApiService.file + url
    }
    return url
}

// Callers use both checkLocalAndFullUrl(url) and url.checkLocalAndFullUrl(). The JvmName stops the
// two clashing on the JVM.
@JvmName("checkLocalAndFullUrlExt") fun String.checkLocalAndFullUrl() = checkLocalAndFullUrl(this)

fun checkLocalAssetAndFullUrl(url: String, context: Context): Uri? {
    var uri: Uri? = null
    val assetNames = context.resources.assets.list("")
    if (assetNames != null) {
        for (asset in assetNames) {
            if (asset == url) {
                uri = Uri.parse("file:///android_asset/$asset")
            }
        }
    }

    return uri
}

fun getFullUrl(url: String): String {
    if (!url.contains("/") && !url.startsWith("http") && !url.startsWith("www")) {
        return ApiService.file + url
    }
    return url

}

// Callers use both getFullUrl(url) and url.getFullUrl(). The JvmName stops the two clashing on the
// JVM.
@JvmName("getFullUrlExt") fun String.getFullUrl() = getFullUrl(this)

fun getBaseUrlFormFullUrl(fullUrl: String): String? {
    return try {
        val url = URL(fullUrl)
        url.protocol + "://" + url.host + (if (url.port != -1) ":" + url.port else "")
    } catch (ex: Exception) {
        null
    }
}

fun isBaseUrl(url: String): Boolean {
    // The scheme is stripped so both the http and https forms match.
    val base = ApiService.baseUrl.replace("http://", "").replace("https://", "")
    if (url.contains(base) || url.startsWith("http://192.") || url.startsWith("https://192."))
        return true
    return false

}
