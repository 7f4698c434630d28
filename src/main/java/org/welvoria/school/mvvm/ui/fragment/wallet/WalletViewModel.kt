/*
 * Holds the wallet screen's state, passing local wallet-history writes and remote lookups to the
 * repository inside viewModelScope coroutines. Results come back through LiveData fields: wallet
 * cash, invoice details, the current fee and the bar color. A caller starts the matching method
 * and then observes its field. The invoice flow posts Loading, checks connectivity, calls the
 * repository and maps the Retrofit response to Success or Error.
 */
package org.welvoria.school.mvvm.ui.fragment.wallet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.ui.base.BaseViewModel
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource
import retrofit2.Response
import java.io.IOException

class WalletViewModel(
    app: Application,
    val repos: WalletRepository
) : BaseViewModel(app) {

    val walletCash = MutableLiveData<String>()
    /**
     * Returns whatever the repository returns, without launching a coroutine.
     */
    fun invokeWalletHistory() = repos.invokeWalletHistory()
    /**
     * The returned Job can be joined or cancelled. viewModelScope cancels it when the ViewModel is
     * cleared.
     */
    fun upsertWalletTransaction(walletHistory: WalletHistory) =
        viewModelScope.launch { repos.upsertWalletTransaction(walletHistory) }

    fun upsertListOfWalletTransaction(walletHistory: List<WalletHistory>) =
        viewModelScope.launch { repos.upsertListOfWalletTransaction(walletHistory) }

    fun deleteWalletTransaction(walletHistory: WalletHistory) =
        viewModelScope.launch { repos.deleteWalletTransaction(walletHistory) }

    fun deleteListOfWalletTransaction(walletHistory: List<WalletHistory>) =
        viewModelScope.launch { repos.deleteListOfWalletTransaction(walletHistory) }

    fun getAllWalletTransaction() = repos.getAllWalletTransaction()

    // Returns Job, so it does not clash on the JVM with the walletCash property getter
    fun getWalletCash(): Job = viewModelScope.launch {
        val profile = repos.getWalletCash()
        walletCash.postValue(profile.walletCash)
    }

    /**
     * Written only by getInvoiceDetails, so it stays empty until that method runs.
     */
    val invoiceDetailResponse: MutableLiveData<Resource<InvoiceResDetailResponse>> =
        MutableLiveData()

    fun getInvoiceDetails(price: Long) = viewModelScope.launch {
        // postValue keeps only the last value if several are posted before the main thread runs.
        // When offline, the Error can therefore replace Loading before observers see it.
        invoiceDetailResponse.postValue(Resource.Loading())
        if (hasInternetConnection()) {
            try {
                val response = repos.getInvoice(price)
                invoiceDetailResponse.postValue(handleInvoiceDetailResponse(response))
            } catch (e: IOException) {
                invoiceDetailResponse.postValue(
                    Resource.Error(
                        app.getString(R.string.network_error),
                        errorType = ErrorType.NETWORK_ERROR
                    )
                )
            }
        } else {
            invoiceDetailResponse.postValue(
                Resource.Error(
                    app.getString(R.string.network_error),
                    errorType = ErrorType.NETWORK_ERROR
                )
            )
        }
    }


    /**
     * An HTTP failure and a successful reply with a failing result both become SERVER_ERROR, with
     * text from getMessage.
     */
    fun handleInvoiceDetailResponse(response: Response<InvoiceResDetailResponse>): Resource<InvoiceResDetailResponse> {
        return if (response.isSuccessful) {
            // The comparison is between strings, so it is lexicographic: "2" and "10" pass, "0"
            // and "-1" fail. A missing body or result fails too.
            if ((response.body()?.result ?: "") >= "1") {
                // The body cannot be null here, because a null body falls back to "", and "" >=
                // "1" is false.
                Resource.Success(response.body()!!)
            } else {
                Resource.Error(
                    getMessage(response = response),
                    errorType = ErrorType.SERVER_ERROR
                )
            }
        } else Resource.Error(
            getMessage(response = response),
            errorType = ErrorType.SERVER_ERROR
        )
    }

    /**
     * Nothing is posted, so callers get no result or failure through LiveData.
     */
    fun paymentPageRedirect(authenticateCode: String) = viewModelScope.launch {
        repos.paymentPageRedirect(authenticateCode)
    }

    val currentFee: MutableLiveData<Long> = MutableLiveData()
    fun getCurrentFee(): Job = viewModelScope.launch {
        currentFee.postValue(repos.getCurrentFee())
    }

    val barColor: MutableLiveData<String> = MutableLiveData()
    /**
     * Only the barColor field of the settings response is kept.
     */
    fun getBarColor(): Job = viewModelScope.launch {
        val settingResponse = repos.getSetting()
        barColor.postValue(settingResponse.barColor)
    }

}
