/*
 * Holds the shop address screen's state and connects it to ShopAddressRepository. Province, city
 * and address triggers live in SavedStateHandle, so they survive process recreation. Changing a
 * trigger reruns its repository query through switchMap. Each write call is launched in
 * viewModelScope and returns the coroutine's Job.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.address.repository.ShopAddressRepository
import org.welvoria.school.mvvm.util.Resource

@HiltViewModel
class ShopAddressViewModel @Inject constructor (
    app: Application,
    var repository: ShopAddressRepository,
    val db: ShopDatabase,
    val dao: ShopAddressDao,
    state: SavedStateHandle
): BaseShopViewModel(app, repository) {

    /**
     * Starts at 0 under the saved-state key "province"; each new value reruns the provinceData
     * block, so setting it refreshes the province list.
     */
    val province: MutableLiveData<Int> by lazy { state.getLiveData("province", 0) }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun setCityId(id: Int) {
        city.value = id
    }

    val city: MutableLiveData<Int> by lazy { state.getLiveData("city", 0) }

    val provinceData: LiveData<Resource<List<ShopAddressProvince>>> = province.switchMap {
        // When online, drop the cached provinces and cities so they are fetched again
        liveData {
            // Clearing only when online keeps the cached provinces and cities usable offline; the
            // transaction applies the delete as one unit, off the main thread.
            if (networkConnection.hasInternet()) {
                db.withTransaction {
                    dao.deleteProvinceAndCity()
                }
            }
            emitSource(repository.getProvince().asLiveData())
        }
    }

    /**
     * Each city id goes straight to the repository; for example, setCityId(5) makes this call
     * getCity(5).
     */
    val cityData: LiveData<Resource<ShopAddressProvince>> = city.switchMap {
        return@switchMap repository.getCity(it).asLiveData()
    }

    val addresses: MutableLiveData<List<ShopAddress>> by lazy { state.getLiveData("shopAddress") }

    /**
     * The null is never read: addressData ignores the emitted value and calls getAllAddress again,
     * and postValue may be called from any thread.
     */
    fun reloadAddress() {
        addresses.postValue(null)
    }

    /**
     * The lambda ignores the emitted list, so any value posted to addresses just re-queries the
     * repository.
     */
    val addressData: LiveData<List<ShopAddress>> = addresses.switchMap {
        return@switchMap repository.getAllAddress()
    }

    /**
     * Runs in viewModelScope, so the insert is cancelled if the ViewModel is cleared first.
     */
    fun insertAddress(address: ShopAddress) =
        viewModelScope.launch {
            repository.insertAddress(address)
        }

    fun updateSelectedAddress(id: Int) =
        viewModelScope.launch {
            repository.updateSelectedAddress(id)
        }

    fun deleteAddress(id: Int) =
        viewModelScope.launch {
            repository.deleteAddress(id)
        }

}
