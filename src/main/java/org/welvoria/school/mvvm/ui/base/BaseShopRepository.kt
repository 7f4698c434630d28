/*
 * Shop repository base that adds nothing and passes the injected AppDatabase to BaseRepository.
 */
package org.welvoria.school.mvvm.ui.base

import javax.inject.Inject
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.repository.BaseRepository

open class BaseShopRepository @Inject constructor(
    db: AppDatabase
): BaseRepository(db) {

}
