/*
 * Keeps shop delivery addresses and the province and city lists in a local database, using the
 * shop API only to refresh those lists. Address reads and writes go straight to the DAO, and the
 * address list is exposed as LiveData. Province and city reads return flows that follow a fixed
 * order: a plain Loading, a Loading with a one-time cache snapshot, a network refresh written into
 * the database, then the DAO's own flow mapped to Success, or to Error if the refresh failed.
 * Server data reaches callers only through the database.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.mvvm.data.api.ShopApi
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import org.welvoria.school.mvvm.ui.base.BaseShopRepository
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Resource

class ShopAddressRepository @Inject constructor(
    val api: ShopApi,
    db: AppDatabase,
    val addressDao: ShopAddressDao
) : BaseShopRepository(db) {

    /**
     * asLiveData collects the DAO flow only while the LiveData has active observers.
     */
    fun getAllAddress(): LiveData<List<ShopAddress>> = addressDao.getAllAddress().asLiveData()

    suspend fun insertAddress(address: ShopAddress) {
        addressDao.insertAddress(address)
    }

    suspend fun updateSelectedAddress(id: Int) {
        addressDao.updateSelectedAddress(id)
    }

    suspend fun deleteAddress(id: Int) {
        addressDao.deleteAddress(id)
    }

    // Emits the cached provinces, refreshes them from the server, then keeps emitting the database state
    fun getProvince(
    ): Flow<Resource<List<ShopAddressProvince>>> {
        return flow {
            emit(Resource.Loading(null))

            // first() reads a single snapshot so the second Loading can carry cached data before
            // the network call; ongoing observation starts later through emitAll.
            val cache = addressDao.getProvince().first()
            emit(Resource.Loading("", cache))

            try {
                // Provinces use id 0 on the same endpoint that getCity calls with a province id.
                val apiData = api.getProvinceOrCity(0)

                // A failed response or a null body is treated as an error and handled below.
                val model = apiData.body()
                if (apiData.isSuccessful && model != null) {
                    addressDao.insertProvince(model)
                } else {
                    // error throws IllegalStateException, which the catch below handles, so a bad
                    // response and a thrown exception end in the same Error stream.
                    error("Province request failed")
                }

            } catch (exception: Throwable) {
                // Each later database change is re-emitted as Error with the current data, so the
                // screen can still show the cached provinces.
                emitAll(
                    addressDao.getProvince().map {
                        Resource.Error(
                            message = "error", data = it, errorType = ErrorType.SERVER_ERROR
                        )
                    }
                )

                // Without this return, the Success stream below would also be collected after the
                // Error stream.
                return@flow
            }

            emitAll(
                addressDao.getProvince().map {
                    Resource.Success(data = it)
                }
            )
        }
    }

    // Emits the cached province with its cities, refreshes the cities from the server, then keeps emitting the database state
    fun getCity(
        id: Int
    ): Flow<Resource<ShopAddressProvince>> {
        return flow {
            emit(Resource.Loading(null))

            val cache = addressDao.getCity(id).first()
            emit(Resource.Loading("", cache))

            try {
                val apiData = api.getProvinceOrCity(id)

                val model = apiData.body()
                if (apiData.isSuccessful && model != null) {
                    // The cities are stored under the requested province id, which is the key
                    // getCity reads back below.
                    addressDao.updateProvince(id, model)
                } else {
                    error("City request failed")
                }

            } catch (exception: Throwable) {
                emitAll(
                    addressDao.getCity(id).map {
                        Resource.Error(
                            message = "error", data = it, errorType = ErrorType.SERVER_ERROR
                        )
                    }
                )

                return@flow
            }

            // Success values come from the database rather than the response, so they match what
            // the cache holds.
            emitAll(
                addressDao.getCity(id).map {
                    Resource.Success(data = it)
                }
            )
        }
    }
}
