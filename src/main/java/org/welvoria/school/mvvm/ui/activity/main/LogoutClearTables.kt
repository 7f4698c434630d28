/*
 * Empties every table in both app databases, the main one first.
 */
package org.welvoria.school.mvvm.ui.activity.main

import org.welvoria.school.controller.MApp

internal fun logoutClearTables() {
    MApp.database!!.clearAllTables()
    MApp.pgDatabase!!.clearAllTables()
}
