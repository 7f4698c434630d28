/*
 * Lets the UI write and delete Factors by launching each repository call in viewModelScope. The
 * calls return at once, and any still running are cancelled when the view model is cleared.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.factors

import android.app.Application

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.welvoria.school.mvvm.data.models.local.shop.Factors
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class ShoppingFactorsViewModel(
    app: Application,
    val repo: ShoppingFactorsRepository
) : BaseViewModel(app) {

    /**
     * Each launcher returns the launched Job, which the caller can join or cancel.
     */
    fun upsertFactor(factors: Factors) = viewModelScope.launch { repo.upsertFactor(factors) }
    fun upsertFactors(factors: List<Factors>) = viewModelScope.launch { repo.upsertFactors(factors) }

    fun deleteFactor(factors: Factors) = viewModelScope.launch { repo.deleteFactor(factors) }
    fun deleteFactors(factors: Factors) = viewModelScope.launch { repo.deleteFactors(factors) }

    /**
     * The fragment reads its list here, not from repo. The list is six Factors built in memory:
     * three flagged true and three false.
     */
    fun getAllFactors(): List<Factors> =
        listOf(
            Factors("sadasddasd", "5514545454", "25", true),
            Factors("sadasddasd", "5514545454", "25", true),
            Factors("sadasddasd", "5514545454", "25", false),
            Factors("sadasddasd", "5514545454", "25", true),
            Factors("sadasddasd", "5514545454", "25", false),
            Factors("sadasddasd", "5514545454", "25", false)
        )

}
