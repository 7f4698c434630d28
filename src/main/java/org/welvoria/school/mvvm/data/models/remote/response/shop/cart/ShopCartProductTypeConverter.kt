/*
 * Converts a ProductType to Gson JSON text and back. Each call creates a new Gson, and
 * fromDataBase uses a TypeToken to name the target type.
 */
package org.welvoria.school.mvvm.data.models.remote.response.shop.cart

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.welvoria.school.mvvm.data.models.local.shop.ProductType

class ShopCartProductTypeConverter {

    fun toDataBase(data: ProductType): String {
        return Gson().toJson(data)
    }

    fun fromDataBase(data: String): ProductType {
        val type = object: TypeToken<ProductType>(){}.type
        return Gson().fromJson(data, type)
    }
}
