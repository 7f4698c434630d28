package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.welvoria.school.databinding.FragmentProductDetailsDescriptionBinding
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel
import org.welvoria.school.mvvm.util.Resource

/**
 * The introduction tab of the product details page: the product's description text.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentShopProductDetailsDescription : Hilt_FragmentShopProductDetailsDescription() {
    lateinit var binding: FragmentProductDetailsDescriptionBinding

    /**
     * Owned by the details page that hosts the tabs, so the tabs show the product the page loaded.
     */
    private val viewModel: ShopProductDetailsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailsDescriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.productFinallyData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                it.data?.let { data -> binding.txtDescription.text = data.descriptions }
            }
        }
    }
}
