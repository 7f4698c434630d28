/*
 * Wipes every table of the app's shared database held by MApp.
 */
package org.welvoria.school.mvvm.appUtils

import org.welvoria.school.controller.MApp

fun clearAppDatabase(){
    MApp.database!!.clearAllTables()
}
