package org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import org.welvoria.school.databinding.FragmentProductDetailsPropertiesBinding
import org.welvoria.school.databinding.ViewPropertiesShopProductDetailsBinding
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel
import org.welvoria.school.mvvm.util.Resource

/**
 * The specifications tab of the product details page: one title/value row for each entry of the
 * product's details.
 */
@AndroidEntryPoint(Fragment::class)
class FragmentShopProductDetailsProperties : Hilt_FragmentShopProductDetailsProperties() {
    lateinit var binding: FragmentProductDetailsPropertiesBinding

    /**
     * Owned by the details page that hosts the tabs, so the tabs show the product the page loaded.
     */
    private val viewModel: ShopProductDetailsViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentProductDetailsPropertiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.productFinallyData.observe(viewLifecycleOwner) {
            if (it is Resource.Success) {
                it.data?.let { data ->
                    // The rows are rebuilt on each load, so a reload doesn't add them twice.
                    binding.layoutProperties.removeAllViews()
                    data.details.forEach { detail ->
                        val row = ViewPropertiesShopProductDetailsBinding.inflate(
                            layoutInflater, binding.layoutProperties, true
                        )
                        row.txtTitle.text = detail.title
                        row.txtValue.text = detail.value
                    }
                }
            }
        }
    }
}
