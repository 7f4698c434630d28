/*
 * Shows the shop's list of Factors and opens a FactorInfoFragment when a row is clicked.
 * onCreateView inflates the layout, and onViewCreated builds the view model, gets its list and
 * hands it to the adapter. The ShopDatabase injected by Hilt is wrapped in a
 * ShoppingFactorsRepository and passed with the application context to BaseViewModelFactory.
 * mBinding is lateinit, so onCreateView must run before anything touches it.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.factors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgFactorsListBinding
import org.welvoria.school.databinding.RowFactorListBinding
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory

@AndroidEntryPoint
class ShoppingFactorsFragment @Inject constructor() : Hilt_ShoppingFactorsFragment() {

    @Inject
    lateinit var shopDb: ShopDatabase
    /**
     * Built when the fragment object is constructed. Each row click passes that row's binding to
     * getFactorInfo.
     */
    var adapter: ShoppingFactorsAdapter = ShoppingFactorsAdapter { bin ->
        getFactorInfo(bin)
    }

    private fun getFactorInfo(view: RowFactorListBinding) {
        // Each click pushes a new FactorInfoFragment onto the fragment navigation stack.
        mFragmentNavigation.pushFragment(FactorInfoFragment())
    }

    lateinit var mBinding: FrgFactorsListBinding
    lateinit var factorsViewModel: ShoppingFactorsViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FrgFactorsListBinding.inflate(inflater, container, false);
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hilt injects shopDb when the fragment attaches, so it is already set by the time
        // onViewCreated runs.
        val repository = ShoppingFactorsRepository(shopDb)
        val viewModelProviderFactory = BaseViewModelFactory(
            MApp.applicationContext(),
            repository
        )
        // The provider is scoped to this fragment, so the same view model comes back across
        // configuration changes. The factory only runs when no view model exists yet.
        factorsViewModel =
            ViewModelProvider(this, viewModelProviderFactory).get(ShoppingFactorsViewModel::class.java)

        val list = factorsViewModel.getAllFactors()

        // The list goes to the adapter's differ first, and then the adapter is set as the layout's
        // binding variable.
        adapter.differ.submitList(list)
        mBinding.factorsAdapter = adapter

    }


}
