/*
 * Drives the receipt screen. getInvoiceDetails first posts Loading into invoiceResDetails and then
 * posts either Success or Error. That LiveData is backed by SavedStateHandle, so the last result
 * is kept under a saved-state key. Before the result is posted, each returned product gets its
 * cover name filled in from the local cart. loadAddress and paymentPageRedirect just forward to
 * the repository on viewModelScope.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.receipt.InvoiceDetail
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

import retrofit2.Response
import java.io.IOException

@HiltViewModel
class ReceiptNewCartViewModel @Inject constructor(
    app: Application,
    val repository: ReceiptNewCartRepository,
    state: SavedStateHandle,
) : BaseShopViewModel(app, repository) {



    val invoiceResDetails: MutableLiveData<Resource<InvoiceResDetailResponse>> by lazy {
        state.getLiveData("invoice_res_details_response")
    }
    /**
     * Replaced on each online getInvoiceDetails call with the list that was actually sent, and
     * stays empty until the first such call.
     */
    var listProduct: List<InvoiceDetail> = arrayListOf()
    val address = MutableLiveData<ShopAddress>()

    fun getInvoiceDetails() {
        viewModelScope.launch {
            invoiceResDetails.postValue(Resource.Loading())
            // When offline, the cart read and API call are skipped: networkConnection is asked to
            // recheck and a network error is posted.
            if (networkConnection.hasInternet()) {
                listProduct = repository.getInvoiceProductList()
                val response = try {
                    handleResponse(repository.getInvoiceDetails(listProduct))
                } catch (e: IOException) {
                    invoiceResDetails.postValue(Resource.Error(
                        app.getString(R.string.network_error),
                        null,
                        ErrorType.NETWORK_ERROR)
                    )
                    return@launch
                }
                // Cover names are written into the response objects in place before posting, so
                // observers see them on first delivery. This costs one database read per product.
                if (response.data?.invoiceResDetails?.invoiceResDetailsProducts != null) {
                    for (product in response.data.invoiceResDetails.invoiceResDetailsProducts) {
                        product.coverName = repository.getCoverNameOfReceipt(
                            product.identity,
                            product.productType
                        )
                    }
                }
                invoiceResDetails.postValue(response)
            } else {
                networkConnection.checkInternet()
                invoiceResDetails.postValue(Resource.Error(
                    app.getString(R.string.network_error),
                    null,
                    ErrorType.NETWORK_ERROR)
                )
            }
        }
    }

    fun loadAddress() =
        viewModelScope.launch {
            address.postValue(repository.getAddress())
        }

    fun paymentPageRedirect(authenticateCode: String) =
        viewModelScope.launch {
            repository.paymentPageRedirect(authenticateCode)
        }

    /**
     * Success requires both an HTTP success code and a body result that sorts at or above "1" as a
     * string. For example "1" and "2" pass and "0" fails, and a missing body or result also fails.
     * Every failure becomes a server error with the text from getMessage.
     */
    private fun handleResponse(response: Response<InvoiceResDetailResponse>): Resource<InvoiceResDetailResponse> {
        return if (response.isSuccessful)
            if ((response.body()?.result ?: "") >= "1")
                Resource.Success(response.body()!!)
            else
                Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
        else
            Resource.Error(getMessage(response), null, ErrorType.SERVER_ERROR)
    }

}
