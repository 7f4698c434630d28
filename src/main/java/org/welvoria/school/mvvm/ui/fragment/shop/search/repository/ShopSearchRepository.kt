/*
 * Passes a search query straight to ShopApi and returns the raw Retrofit Response, leaving status
 * and body checks to the caller; database access is inherited from BaseShopRepository.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.search.repository

import javax.inject.Inject

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.ShopApi
import org.welvoria.school.mvvm.data.models.remote.response.shop.search.ShopSearchResponse
import org.welvoria.school.mvvm.ui.base.BaseShopRepository

import retrofit2.Response

class ShopSearchRepository @Inject constructor(val api: ShopApi, db: AppDatabase): BaseShopRepository(db) {

    suspend fun getSearchResult(search: String): Response<ShopSearchResponse> = api.getSearchResult(search)
}
