/*
 * Hilt view model base for shop screens that passes the application and the optional shop
 * repository on to BaseViewModel.
 */
package org.welvoria.school.mvvm.ui.base

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class BaseShopViewModel @Inject constructor(
    app : Application,
    baseShopRepo: BaseShopRepository? = null
) : BaseViewModel(app, baseShopRepo) {
}
