/*
 * Backs a tile-purchase dialog by checking a discount code, building a one-item online invoice for
 * a tile, opening the bank payment page and recording the purchase locally. Each network call
 * publishes to its own LiveData as Resource states: Loading, then Success or Error. With no
 * connection, NETWORK_ERROR is posted instead of Loading. The tile's tags, or "buyTile" when tags
 * are null or empty, key both the invoice data and the local record.
 */
package org.welvoria.school.mvvm.ui.fragment.buytiledialog

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel
import org.welvoria.school.mvvm.data.models.local.receipt.DtlType
import org.welvoria.school.mvvm.data.models.local.receipt.InvoiceData
import org.welvoria.school.mvvm.data.models.local.receipt.InvoiceDetail
import org.welvoria.school.mvvm.data.models.local.receipt.PaymentType
import org.welvoria.school.mvvm.data.models.local.receipt.RequestInvoiceDetail
import org.welvoria.school.mvvm.data.models.remote.response.buytile.CheckDiscountRes
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.data.models.requests.buytile.CheckDiscountRequest
import org.welvoria.school.mvvm.data.repository.buytile.BuyTileRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

import retrofit2.Response

@HiltViewModel
class BuyTileViewModel @Inject constructor(
    app: Application,
    val buyTileRepository: BuyTileRepository
) : BaseViewModel(app, buyTileRepository) {

    /**
     * postValue may coalesce quick successive posts, so an observer can miss the Loading state and
     * see only the final result.
     */
    var checkDiscountResponse: MutableLiveData<Resource<CheckDiscountRes>> = MutableLiveData()
    val invoiceDetailResponse: MutableLiveData<Resource<InvoiceResDetailResponse>> =
        MutableLiveData()

    /**
     * Each call launches a new coroutine without cancelling earlier ones, so overlapping checks
     * post to the same LiveData in whatever order they finish.
     */
    fun checkDiscountCode(checkDiscountRequest: CheckDiscountRequest): Job = viewModelScope.launch {
        if (!hasInternetConnection()) {
            checkDiscountResponse.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
        } else {
            checkDiscountResponse.postValue(Resource.Loading())
            val response = buyTileRepository.checkDiscountCode(checkDiscountRequest)
            checkDiscountResponse.postValue(handleCheckDiscountResponse(response))
        }
    }

    /**
     * Only the HTTP status decides success here; any non-2xx response becomes SERVER_ERROR with
     * its text from getMessage.
     */
    private fun handleCheckDiscountResponse(checkDiscountResponse: Response<CheckDiscountRes>): Resource<CheckDiscountRes> {
        if (checkDiscountResponse.isSuccessful) {
            return Resource.Success(checkDiscountResponse.body()!!)
        }
        return Resource.Error(
            getMessage(checkDiscountResponse),
            null,
            ErrorType.SERVER_ERROR
        )
    }


    /**
     * discountId and invoiceType default to 0 and the TILE value; requestData and formData travel
     * inside the JSON data string.
     */
    fun createInvoiceDetails(
        tile: TileAdapterModel,
        discountId: Int = 0,
        invoiceType: Int = DtlType.TILE.value,
        requestData: String = "",
        formData: String = ""
    ): Job = viewModelScope.launch {

        if (!hasInternetConnection()) {
            invoiceDetailResponse.postValue(Resource.Error("", null, ErrorType.NETWORK_ERROR))
            return@launch
        }
        // The request carries one detail: a single unit of the tile at tile.price, paid online.
        val invoiceDetails: MutableList<InvoiceDetail> = mutableListOf()
        val invoiceDetail = InvoiceDetail()
        invoiceDetail.count = 1
        invoiceDetail.id = tile.serverId
        // identity repeats the server id as text, so serverId 42 gives "42".
        invoiceDetail.identity = tile.serverId.toString()
        invoiceDetail.paymentType = PaymentType.ONLINE.value
        invoiceDetail.addType = DtlType.TILE.value
        // addType is fixed to TILE while invoiceDtlType follows the caller, so the two can differ.
        invoiceDetail.invoiceDtlType = invoiceType
        invoiceDetail.price = tile.price
        invoiceDetail.data = Gson().toJson(
            InvoiceData(
                discountId,
                tile.serverId,
                requestData = requestData,
                formData = formData,
                buyTileKey = if (tile.tags.isNullOrEmpty()) "buyTile" else tile.tags!!
            )
        )
        invoiceDetails.add(invoiceDetail)

        val requestInvoiceDetail = RequestInvoiceDetail(
            false,
            invoiceDetails
        )
        invoiceDetailResponse.postValue(Resource.Loading())
        val response = buyTileRepository.getInvoiceDetails(requestInvoiceDetail)
        // A result of "-1" marks a failed invoice even on a successful HTTP response
        if (response.isSuccessful && response.body() != null && response.body()!!.result != "-1") {
            invoiceDetailResponse.postValue(Resource.Success(response.body()!!))
        } else {
            invoiceDetailResponse.postValue(
                Resource.Error(
                    getMessage(response),
                    null,
                    ErrorType.SERVER_ERROR
                )
            )
        }

    }


    /**
     * With code abc this yields baseUrl + "api/payment/request?atu=abc", inserted unencoded, and
     * posts it for whichever EventBus subscriber handles OPEN_BANK_PAYMENT.
     */
    fun paymentPageRedirect(authenticateCode: String) {
        val url = ApiService.baseUrl + "api/payment/request?atu=$authenticateCode"
        EventBus.getDefault().post(LoadAppEvent("OPEN_BANK_PAYMENT", url))
    }

    /**
     * Uses the same key rule as the invoice data, so a tile's invoice and local record share one
     * key. Unlike the network methods, it checks no connectivity and posts no result.
     */
    fun insertBuyTileToDB(
        tile: TileAdapterModel,
        buyTileStatus: Int,
        atu: String = "",
    ): Job =
        viewModelScope.launch {
            val buyTileModel = BuyTileModel(
                keyData = if (tile.tags.isNullOrEmpty()) "buyTile" else tile.tags!!,
                valueData = tile.serverId.toString(),
                status = buyTileStatus,
                atu = atu
            )
            buyTileRepository.insertBuyTileToDB(buyTileModel)
        }


}
