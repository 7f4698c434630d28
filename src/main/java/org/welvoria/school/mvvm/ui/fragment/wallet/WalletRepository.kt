/*
 * Holds the wallet screen's data operations: the history request goes out over the shared SignalR
 * socket, while transactions, the profile, the fee and settings are read from or written to DAOs
 * of the injected database. A top-up uses two calls: getInvoice posts a one-line online invoice
 * for the amount through Retrofit, and paymentPageRedirect opens the payment page in Chrome with
 * an authentication code appended to the URL.
 */
package org.welvoria.school.mvvm.ui.fragment.wallet

import androidx.lifecycle.LiveData

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.service.SignalRWebSocket
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.receipt.DtlType
import org.welvoria.school.mvvm.data.models.local.receipt.InvoiceDetail
import org.welvoria.school.mvvm.data.models.local.receipt.PaymentType
import org.welvoria.school.mvvm.data.models.local.receipt.RequestInvoiceDetail
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse

import retrofit2.Response

@Suppress("RedundantSuspendModifier", "CascadeIf", "LocalVariableName", "IntroduceWhenSubject")
class WalletRepository(val db: AppDatabase) {

    /**
     * Query prefix; the authentication code is appended directly after "atu=" with no encoding
     * applied here.
     */
    val paymentUrl = "api/payment/request?atu="

    //region history
    fun invokeWalletHistory() {

        val signalRWebSocket = SignalRWebSocket.instance(MApp.applicationContext())

        // Only sends the request with argument 0; no history is returned from this method.
        signalRWebSocket.invokeMethod(
            SignalMethods.GET_WALLET_HISTORY.value, 0
        )
    }

    suspend fun upsertWalletTransaction(walletHistory: WalletHistory) {
        db.walletDao.upsertWalletTransaction(walletHistory)
    }

    suspend fun upsertListOfWalletTransaction(walletHistory: List<WalletHistory>) {
        db.walletDao.upsertListOfWalletTransaction(walletHistory)
    }

    suspend fun deleteWalletTransaction(walletHistory: WalletHistory) {
        db.walletDao.deleteWalletTransaction(walletHistory)
    }

    suspend fun deleteListOfWalletTransaction(walletHistory: List<WalletHistory>) {
        db.walletDao.deleteListOfWalletTransaction(walletHistory)
    }

    /**
     * Not suspend: the DAO hands back LiveData, which callers observe instead of awaiting.
     */
    fun getAllWalletTransaction(): LiveData<List<WalletHistory>> {
        return db.walletDao.getAllWalletTransaction()
    }

    /**
     * The wallet cash is read from the stored profile row, not from a separate wallet table.
     */
    suspend fun getWalletCash(): Profile = db.profileDao.getProfile()
    //endregion

    //region invoice
    suspend fun getInvoice(price: Long): Response<InvoiceResDetailResponse> {

        // The invoice body takes a list, even though only one line is ever added here.
        val invoiceDetail: MutableList<InvoiceDetail> = mutableListOf()

        // One wallet line with quantity 1 at the requested amount, fee "0" and zero dates; for
        // example, price 50000 gives one line of price 50000.
        invoiceDetail.add(
            InvoiceDetail(
                invoiceId = 0,
                dtlType = DtlType.TILE.value,
                number = 1,
                payType = PaymentType.ONLINE.value,
                price = price,
                fee = "0",
                type = ProductType.WALLET.value,
                startDate = 0,
                endDate = 0
            )
        )

        // Returns the raw Retrofit Response, so the caller must check success and the body itself.
        return RetrofitInstance.api.createInvoice(
            RequestInvoiceDetail(isOnline = false, invoiceDetailModels = invoiceDetail.toList())
        )
    }
    //endregion

    //region web payment
    suspend fun paymentPageRedirect(authenticateCode: String) {
        // For the code abc, the URL ends in api/payment/request?atu=abc.
        val url = "${ApiService.baseUrl}$paymentUrl$authenticateCode"
        MApp.appUtils().openUrlInChrome(MApp.applicationContext(), url)
    }
    //endregion

    //region fee
    suspend fun getCurrentFee(): Long? {
        // Nullable: null is passed through when the DAO has no fee.
        return db.walletDao.getCurrentFee()
    }
    //endregion

    suspend fun getSetting(): Settings = db.appDao.getSettings()

}
