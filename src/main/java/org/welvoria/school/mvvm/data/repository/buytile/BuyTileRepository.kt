/*
 * Gives buy-tile screens three operations: a discount-code check and an invoice request, each sent
 * through the shared Retrofit api and returned as a raw Response, and a save of a BuyTileModel
 * into the local database. No state is kept between calls.
 */
package org.welvoria.school.mvvm.data.repository.buytile

import javax.inject.Inject

import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel
import org.welvoria.school.mvvm.data.models.local.receipt.RequestInvoiceDetail
import org.welvoria.school.mvvm.data.models.remote.response.buytile.CheckDiscountRes
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.data.models.requests.buytile.CheckDiscountRequest
import org.welvoria.school.mvvm.data.repository.BaseRepository

import retrofit2.Response

class BuyTileRepository @Inject constructor(db: AppDatabase) : BaseRepository(db) {
    suspend fun checkDiscountCode(checkDiscountRequest: CheckDiscountRequest): Response<CheckDiscountRes> {
        return RetrofitInstance.api.checkDiscountCode(checkDiscountRequest)
    }

    /**
     * Sends the request to the api's createInvoice call; checking isSuccessful and reading the
     * body is left to the caller.
     */
    suspend fun getInvoiceDetails(requestInvoiceDetail: RequestInvoiceDetail): Response<InvoiceResDetailResponse> {
        return RetrofitInstance.api.createInvoice(requestInvoiceDetail)
    }

    suspend fun insertBuyTileToDB(data: BuyTileModel) = db.getBuyTileDao().insertData(data)
}
