package org.welvoria.school.mvvm.ui.fragment.buyscore

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.repository.buyscore.BuyScoreRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel

/**
 * Built through BaseViewModelFactory. Keeps the single score row of the old cart.
 */
class BuyScoreViewModel(
    app: Application,
    val repository: BuyScoreRepository
) : BaseViewModel(app) {

    private val barColor: MutableLiveData<String?> = MutableLiveData()

    /**
     * Reading it loads the settings' bar color into getBarColor().
     */
    val loadBarColor: Job
        get() = viewModelScope.launch {
            barColor.postValue(repository.getSetting().barColor)
        }

    fun getBarColor(): LiveData<String?> = barColor

    fun deleteScoreProducts() = viewModelScope.launch { repository.deleteScoreProducts() }

    fun addScoreToProduct(scoreProduct: Product) =
        viewModelScope.launch { repository.addScoreToProduct(scoreProduct) }

    fun updateScoreProductCount(scoreProduct: Product) =
        viewModelScope.launch { repository.updateScoreProductCount(scoreProduct) }
}
