package org.welvoria.school.mvvm.data.models.db.shop.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.TypeConverters
import kotlinx.coroutines.flow.Flow
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvinceConverter

/**
 * Delivery addresses, and the province list with each province's cities.
 */
@Dao
interface ShopAddressDao {

    @Query("SELECT * FROM shopAddress")
    fun getAllAddress(): Flow<List<ShopAddress>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(address: ShopAddress)

    // The address id becomes the only selected one.
    @Query("UPDATE shopAddress SET isSelected = CASE WHEN id = :id THEN 1 ELSE 0 END")
    suspend fun updateSelectedAddress(id: Int)

    @Query("DELETE FROM shopAddress WHERE id = :id")
    suspend fun deleteAddress(id: Int)

    // The address text of the selected address, empty when none is selected.
    @Query("SELECT COALESCE((SELECT address FROM shopAddress WHERE isSelected = 1 LIMIT 1), '')")
    fun getIsSelectedAddress(): Flow<String>

    @Query("SELECT * FROM shopAddress WHERE isSelected = 1 LIMIT 1")
    suspend fun getSelectedAddress(): ShopAddress?

    @Query("SELECT * FROM shopAddressProvince")
    fun getProvince(): Flow<List<ShopAddressProvince>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProvince(provinces: List<ShopAddressProvince>)

    @Query("SELECT * FROM shopAddressProvince WHERE id = :id")
    fun getCity(id: Int): Flow<ShopAddressProvince>

    // Stores the cities of province id.
    @TypeConverters(ShopAddressProvinceConverter::class)
    @Query("UPDATE shopAddressProvince SET city = :cities WHERE id = :id")
    suspend fun updateProvince(id: Int, cities: List<ShopAddressProvince>)

    @Query("DELETE FROM shopAddressProvince")
    suspend fun deleteProvinceAndCity()
}
