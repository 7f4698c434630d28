package org.welvoria.school.mvvm.ui.fragment.shop.factors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.welvoria.school.databinding.RowFactorInfoItemBinding
import org.welvoria.school.mvvm.ui.base.BaseFragment

/**
 * The page an invoice row opens. The invoices list passes no invoice to it, so it shows the
 * details row empty.
 */
class FactorInfoFragment : BaseFragment() {

    lateinit var mBinding: RowFactorInfoItemBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = RowFactorInfoItemBinding.inflate(inflater, container, false)
        return mBinding.root
    }
}
