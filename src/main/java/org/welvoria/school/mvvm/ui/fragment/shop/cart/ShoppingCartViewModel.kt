package org.welvoria.school.mvvm.ui.fragment.shop.cart

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailProduct
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.data.repository.shop.ShoppingCartRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

import retrofit2.Response
import java.io.IOException

/**
 * Built through BaseViewModelFactory. Every change to a cart row reads the rows of the same type
 * again, so shoppingList observers recompute their totals.
 */
class ShoppingCartViewModel(
    app: Application,
    val shoppingCartRepository: ShoppingCartRepository
) : BaseViewModel(app) {

    val shoppingList: MutableLiveData<List<Product>> = MutableLiveData()

    val invoiceDetailResponse: MutableLiveData<Resource<InvoiceResDetailResponse>> = MutableLiveData()

    // The type last asked for, read again after a row changes
    private var productType = ""

    fun getShoppingList(productType: String) = viewModelScope.launch {
        this@ShoppingCartViewModel.productType = productType
        shoppingList.postValue(shoppingCartRepository.getShoppingList(productType))
    }

    fun deleteFormShoppingList(product: Product) = viewModelScope.launch {
        shoppingCartRepository.deleteFromShoppingList(product)
        getShoppingList(productType)
    }

    fun increaseProductCount(product: Product) = viewModelScope.launch {
        shoppingCartRepository.increaseProductCount(product)
        getShoppingList(productType)
    }

    fun decreaseProductCount(product: Product) = viewModelScope.launch {
        shoppingCartRepository.decreaseProductCount(product)
        getShoppingList(productType)
    }

    fun updateProducts(invoiceResDetailsProducts: List<InvoiceResDetailProduct>, invoiceCode: Int) =
        viewModelScope.launch {
            shoppingCartRepository.updateProducts(invoiceResDetailsProducts, invoiceCode)
        }

    /**
     * Sends the rows of productType as an invoice; isScorePayEnable asks the server to pay part of
     * it with the user's score.
     */
    fun getInvoiceDetails(productType: String, isScorePayEnable: Boolean) = viewModelScope.launch {
        invoiceDetailResponse.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            try {
                val response = shoppingCartRepository.getInvoiceDetails(productType, isScorePayEnable)
                invoiceDetailResponse.postValue(handleInvoiceDetailResponse(response))
            } catch (e: IOException) {
                invoiceDetailResponse.postValue(
                    Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
                )
            }
        } else {
            invoiceDetailResponse.postValue(
                Resource.Error(app.getString(R.string.network_error), errorType = ErrorType.NETWORK_ERROR)
            )
        }
    }

    /**
     * Success needs an HTTP success, a body and result == "1"; anything else is SERVER_ERROR.
     */
    fun handleInvoiceDetailResponse(response: Response<InvoiceResDetailResponse>): Resource<InvoiceResDetailResponse> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                if (res.result == "1") return Resource.Success(res)
            }
        }
        return Resource.Error(getMessage(response), errorType = ErrorType.SERVER_ERROR)
    }
}
