/*
 * Wraps the factors DAO of ShopDatabase so that Factors are upserted and deleted through suspend
 * functions, which must be called from a coroutine. The view model does this from its own scope.
 * getAllFactors does not suspend and never queries the database: it builds a list of six identical
 * Factors in memory.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.factors

import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.local.shop.Factors

class ShoppingFactorsRepository(val db: ShopDatabase) {

    suspend fun upsertFactor(factors: Factors) { db.factorsDao().upsertFactor(factors) }
    suspend fun upsertFactors(factors: List<Factors>) { db.factorsDao().upsertFactors(factors) }

    suspend fun deleteFactor(factors: Factors) { db.factorsDao().deleteFactor(factors) }
    suspend fun deleteFactors(factors: Factors) { db.factorsDao().deleteFactors(factors) }

    fun getAllFactors(): List<Factors> =
        listOf(
            Factors("sadasddasd", "5514545454", "25", true),
            Factors("sadasddasd", "5514545454", "25", true),
            Factors("sadasddasd", "5514545454", "25", true),
            Factors("sadasddasd", "5514545454", "25", true),
            Factors("sadasddasd", "5514545454", "25", true),
            Factors("sadasddasd", "5514545454", "25", true)
        )

}
