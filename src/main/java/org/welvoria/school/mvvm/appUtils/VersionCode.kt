package org.welvoria.school.mvvm.appUtils

/**
 * The installed version code, read as a property.
 */
val versionCode: Int
    get() = getVersionCode()
