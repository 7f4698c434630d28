/*
 * Adds nothing to its base and only hands the database to BaseRepository.
 */
package org.welvoria.school.mvvm.data.repository.webview

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.repository.BaseRepository

class WebViewRepository(
    db: AppDatabase
) : BaseRepository(db)
