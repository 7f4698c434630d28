/*
 * Backs the receipt cart screen. getShoppingList loads products from the repository off the main
 * thread and publishes them through receiptCartList, and paymentPageRedirect forwards an
 * authenticate code to the repository. handleInvoiceDetailResponse turns a Retrofit response into
 * the Resource type that the fragment's invoiceResDetail observer handles.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.repository.shop.ReceiptCartRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

import retrofit2.Response

class ReceiptCartViewModel(
       app: Application,
       val receiptCartRepository: ReceiptCartRepository,
) : BaseViewModel(app) {

    val receiptCartList: MutableLiveData<List<Product>> = MutableLiveData()

    val invoiceResDetail: MutableLiveData<Resource<InvoiceResDetailResponse>> = MutableLiveData()

    fun getShoppingList(productType: String) {
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, so the result is published with
            // postValue, which is safe off the main thread.
            withContext(Dispatchers.IO) {
                val cartList: List<Product> = receiptCartRepository.getShoppingList(productType)
                receiptCartList.postValue(cartList)
            }
        }
    }

    fun getInvoiceDetails(productType: String) = viewModelScope.launch {
    }

    // request of redirect to payment page
    fun paymentPageRedirect(authenticateCode: String) = viewModelScope.launch {
        receiptCartRepository.paymentPageRedirect(authenticateCode)
    }

    /**
     * This returns Success only for an HTTP success whose body has result "1". For example, a 200
     * response with result "0" or a null body falls through to an Error built by getMessage.
     */
    fun handleInvoiceDetailResponse(response: Response<InvoiceResDetailResponse>): Resource<InvoiceResDetailResponse> {
        return if (response.isSuccessful) {
            response.body()?.let { res ->
                if (res.result == "1") {
                    return Resource.Success(response.body()!!)
                }
            }
            Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
        } else {
            Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
        }
    }


}
