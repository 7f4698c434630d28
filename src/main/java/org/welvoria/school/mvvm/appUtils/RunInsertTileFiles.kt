/*
 * Suspending entry point that only delegates to insertTileFilesToDB, adding no work of its own.
 */
package org.welvoria.school.mvvm.appUtils

suspend fun runInsertTileFiles() {
    insertTileFilesToDB()
}
