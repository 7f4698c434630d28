package org.welvoria.school.mvvm.data.models.db.wallet

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory

@Dao
interface WalletDao {

    @Upsert
    suspend fun upsertWalletTransaction(walletHistory: WalletHistory)

    @Upsert
    suspend fun upsertListOfWalletTransaction(walletHistory: List<WalletHistory>)

    @Delete
    suspend fun deleteWalletTransaction(walletHistory: WalletHistory)

    @Delete
    suspend fun deleteListOfWalletTransaction(walletHistory: List<WalletHistory>)

    @Query("SELECT * FROM WalletHistory ORDER BY id DESC")
    fun getAllWalletTransaction(): LiveData<List<WalletHistory>>

    /**
     * The wallet balance: the sum of the stored amounts, null when there is no transaction.
     */
    @Query("SELECT SUM(CAST(amount AS INTEGER)) FROM WalletHistory")
    suspend fun getCurrentFee(): Long?
}
