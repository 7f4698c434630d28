/*
 * Shows the receipt for a cart. The fragment reads a product type, an invoice and a score flag,
 * builds a ReceiptCartRepository from the injected ShopDatabase and wraps it in a
 * ReceiptCartViewModel. It asks that ViewModel for the cart's products of that type and passes the
 * posted list to the ReceiptCartAdapter's differ. The three price lines are computed directly from
 * the invoice fields. Both the pay button and a successful invoice response make the ViewModel
 * request a payment-page redirect with an authenticate code.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentReceiptCartBinding
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetails
import org.welvoria.school.mvvm.data.repository.shop.ReceiptCartRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.Resource

@AndroidEntryPoint
class ReceiptCartFragment @Inject constructor() : Hilt_ReceiptCartFragment() {

    /**
     * Hilt fills this when the fragment attaches, so it is already set when onViewCreated builds
     * the repository from it.
     */
    @Inject
    lateinit var shopDb: ShopDatabase

    /**
     * These fields are shared by every instance. newInstance writes them and the arguments Bundle;
     * a fragment made without newInstance reads whatever was last set, and lateinit fields throw
     * if nothing was set.
     */
    companion object {
        var useScore = false
        lateinit var productType: String
        lateinit var invoiceResDetails: InvoiceResDetails

        fun newInstance(
            type: String = "",
            invoiceResDetailsObj: InvoiceResDetails,
            useScoreState: Boolean = false
        ): ReceiptCartFragment {
            val fragment = ReceiptCartFragment()
            val args = Bundle()
            productType = type
            invoiceResDetails = invoiceResDetailsObj
            useScore = useScoreState
            args.putString("productType", type)
            args.putSerializable("invoiceResDetails", invoiceResDetailsObj)
            args.putBoolean("useScore", useScoreState)
            fragment.arguments = args
            return fragment
        }
    }

    // A fragment restored by the system reads its own values from the arguments.
    private val productType by lazy { arguments?.getString("productType") ?: Companion.productType }
    private val invoiceResDetails by lazy {
        // The nullable cast lets a missing key give null, which falls back to the companion value;
        // a Bundle value of another type would fail the cast instead.
        arguments?.getSerializable("invoiceResDetails") as InvoiceResDetails? ?: Companion.invoiceResDetails
    }
    /**
     * getBoolean returns false for a missing key, so the companion value is used only when the
     * fragment has no arguments at all.
     */
    private val useScore by lazy { arguments?.getBoolean("useScore") ?: Companion.useScore }
    lateinit var mBinding: FragmentReceiptCartBinding
    lateinit var receiptCartViewModel: ReceiptCartViewModel
    lateinit var receiptCartRepository: ReceiptCartRepository
    lateinit var receiptCartAdapter: ReceiptCartAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentReceiptCartBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The repository and ViewModel are rebuilt each time the view is created, so list and
        // invoice state do not outlive the view.
        receiptCartRepository = ReceiptCartRepository(shopDb)
        receiptCartViewModel = BaseViewModelFactory(
                MApp.applicationContext(),
                repository = receiptCartRepository
        ).create(ReceiptCartViewModel::class.java)

        // The adapter must exist before the receiptCartList observer below runs, because that
        // observer reads the lateinit receiptCartAdapter.
        setupReceiptList()
        receiptCartViewModel.getShoppingList(productType)

        // Only a Success that carries data triggers a redirect, using the authenticate code from
        // the response rather than the one passed in; Loading is ignored and Error is only logged.
        receiptCartViewModel.invoiceResDetail.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { invoiceResponse ->
                        receiptCartViewModel.paymentPageRedirect(invoiceResponse.invoiceResDetails.authenticateCode)
                    }
                }
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    Log.d("InvoiceRes", it.errorType!!.name)
                    Log.d("InvoiceRes", it.message.toString())
                }
            }
        })

        receiptCartViewModel.receiptCartList.observe(viewLifecycleOwner, {
            receiptCartAdapter.differ.submitList(it)
        })

        mBinding.loading = false

        // All figures use integer division by 10, each truncated on its own. For example,
        // invoiceCost 9000 and scoreToPayMoney 1000 show total 1000, from score 100 and payable
        // 900. With useScore off, total and payable both show invoiceCost / 10, and from score
        // shows 0.
        if (useScore) {
            mBinding.tvReceiptTotalPrice.text =
                    (((invoiceResDetails.invoiceCost.toInt()) + (invoiceResDetails.scoreToPayMoney.toInt())) / 10).toString() + " " + getString(
                            R.string.money_unit
                    )
            mBinding.tvReceiptPriceFromScore.text =
                    "${invoiceResDetails.scoreToPayMoney.toInt() / 10} " + getString(R.string.money_unit)
            mBinding.tvReceiptPayablePrice.text =
                    ((invoiceResDetails.invoiceCost.toInt()) / 10).toString() + " " + getString(
                            R.string.money_unit
                    )
        } else {
            mBinding.tvReceiptTotalPrice.text =
                    ((invoiceResDetails.invoiceCost.toInt()) / 10).toString() + " " + getString(
                            R.string.money_unit
                    )
            mBinding.tvReceiptPriceFromScore.text = "0 " + getString(R.string.money_unit)
            mBinding.tvReceiptPayablePrice.text =
                    ((invoiceResDetails.invoiceCost.toInt()) / 10).toString() + " " + getString(
                            R.string.money_unit
                    )
        }

        // This applies the loading and adapter binding variables now rather than on the next
        // frame.
        mBinding.executePendingBindings()

        // This redirects with the authenticate code of the invoice given to the fragment, not one
        // from a server response.
        mBinding.btnShopGoPay.setOnClickListener {
            receiptCartViewModel.paymentPageRedirect(invoiceResDetails.authenticateCode)
        }

    }

    private fun setupReceiptList() {
        receiptCartAdapter = ReceiptCartAdapter()
        // The layout receives the adapter through a binding variable; the fragment keeps its own
        // reference for submitting lists.
        mBinding.receiptCartAdapter = this@ReceiptCartFragment.receiptCartAdapter
    }
}
