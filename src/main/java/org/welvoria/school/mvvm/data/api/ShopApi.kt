/*
 * Declares the shop endpoints as suspending Retrofit calls: form fields, query parameters or a
 * JSON body go in, and typed bodies come back. Each call returns a Response wrapper. A non-2xx
 * status therefore does not throw, and callers must check isSuccessful before reading body().
 */
package org.welvoria.school.mvvm.data.api

import org.welvoria.school.mvvm.data.models.local.receipt.RequestInvoiceDetail
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddressProvince
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopCart
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopProductsJoinCart
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.AttributesShopCategory
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategoryResponse
import org.welvoria.school.mvvm.data.models.remote.response.shop.productdetails.ShopProductDetailsResponse
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsRequest
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProductsResponse
import org.welvoria.school.mvvm.data.models.remote.response.shop.search.ShopSearchResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ShopApi {
    /**
     * FormUrlEncoded sends each Field as a form pair in the POST body, so productId becomes
     * productId=<value>.
     */
    @FormUrlEncoded
    @POST("api/GetStoreProductDetails")
    suspend fun getProductDetails(
        @Field("productId") productId: Int
    ): Response<ShopProductDetailsResponse>

    /**
     * The only GET here: the id goes into the URL query string, and the reply is parsed as a JSON
     * array.
     */
    @GET("api/Province/GetCitiesList")
    suspend fun getProvinceOrCity(
        @Query("id") id: Int
    ): Response<List<ShopAddressProvince>>

    /**
     * The whole request object is serialized by the Retrofit converter as the JSON body, not as
     * form fields.
     */
    @POST("api/CreateInvoice")
    suspend fun createInvoice(
        @Body requestInvoiceDetail: RequestInvoiceDetail
    ): Response<InvoiceResDetailResponse>

    @FormUrlEncoded
    @POST("api/SearchProduct")
    suspend fun getSearchResult(
        @Field("data") searchData: String
    ): Response<ShopSearchResponse>

    /**
     * Shares its path with getShopAttribute. Sending pagenum and pagesize, this call expects an
     * object response rather than the list that the id-only call parses.
     */
    @FormUrlEncoded
    @POST("api/GetStoreCategory")
    suspend fun getShopCategories(
        @Field("id") id: Int,
        @Field("pagenum") pagenum: Int,
        @Field("pagesize") pagesize: Int
    ): Response<ShopCategoryResponse>

    /**
     * Same endpoint as getShopCategories but with only an id, parsed as a list. A reply in the
     * other shape fails conversion.
     */
    @FormUrlEncoded
    @POST("api/GetStoreCategory")
    suspend fun getShopAttribute(
        @Field("id") id: Int
    ): Response<List<AttributesShopCategory>>

    @POST("api/GetStoreProductWithFilter")
    suspend fun getShopProductsWithFilter(
        @Body shopProductsRequest: ShopProductsRequest
    ): Response<ShopProductsResponse>


    /**
     * Posts the whole cart list as a JSON array; an empty list is still sent.
     */
    @POST("api/cart")
    suspend fun getCart(
        @Body data: List<ShopCart>
    ): Response<ShopProductsJoinCart>

}
