package org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.room.withTransaction

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository
import org.welvoria.school.mvvm.util.forceRefresh

@HiltViewModel
class ShopCategoryViewModel @Inject constructor(
    application: Application,
    val repository: ShopCategoryRepository,
    internal val db: ShopDatabase,
    internal val dao: ShopCategoryDao,
    state: SavedStateHandle
) : BaseShopViewModel(application) {


    /**
     * The category id comes from saved state, so it survives process death. It is 0 if never set.
     */
    private val categoryData: MutableLiveData<Int> by lazy {
        state.getLiveData("categoryId", 0)
    }

    // Clears cached categories and their remote keys when online, so the pager reloads them from the network
    @ExperimentalPagingApi
    val categoryFinallyData: LiveData<PagingData<ShopCategory>> = categoryData.switchMap {
        // The deletion finishes, off the main thread, before the new pager starts, so it starts
        // from an empty table and its first load goes through the mediator. Offline, cached rows
        // are kept and shown.
        liveData {
            if (networkConnection.hasInternet()) {
                // Rows and remote keys are cleared together so neither is left without the other.
                db.withTransaction {
                    dao.deleteAllCategories(categoryId = it)
                    dao.deleteAllRemoteKeys(categoryId = it)
                }
            }
            // Each new id builds a fresh pager. `cachedIn` keeps its data across configuration
            // changes.
            emitSource(repository.getCategories(it).cachedIn(viewModelScope))
        }
    }

    fun reloadCategory() {
        categoryData.forceRefresh()
    }

}
