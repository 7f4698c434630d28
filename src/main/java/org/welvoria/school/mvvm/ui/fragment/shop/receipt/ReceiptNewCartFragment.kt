/*
 * Shows an invoice's payment details by starting the invoice and address loads in
 * ReceiptNewCartViewModel, then filling the toolbar, a horizontal product list and price rows as
 * its LiveData results arrive. onViewCreated wires the parts in a fixed order, and observeData is
 * the only place that fills the screen. A successful invoice load stores the authenticateCode in
 * atu, and the pay button needs that value before it asks the view model for the payment page.
 * Loading ends by hiding the progress frame, either on Error or on a Success that carries invoice
 * details.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.receipt

import android.os.Bundle
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.databinding.FragmentReceiptNewCartBinding
import org.welvoria.school.databinding.ViewTextTypeOneBinding
import org.welvoria.school.databinding.ViewTextTypeTwoBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.ui.customeview.CustomSwipeRefresh
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddressFragment
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.adapter.ReceiptNewCartAdapter
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.getLayoutDirection
import org.welvoria.school.v2.utils.hide
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ReceiptNewCartFragment : Hilt_ReceiptNewCartFragment() {


    /**
     * Shared with the recycler in setupRecyclerview; observeData hands it each loaded product
     * list.
     */
    @Inject
    lateinit var receiptCartAdapter: ReceiptNewCartAdapter

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentReceiptNewCartBinding

    private val viewModel: ReceiptNewCartViewModel by viewModels()

    /**
     * Stays empty until a successful invoice load copies authenticateCode into it, so btnPay does
     * nothing before then.
     */
    var atu : String = "";

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentReceiptNewCartBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)

        // init fires both loads before observeData registers observers; LiveData hands its latest
        // value to a new active observer, so no early result is lost.
        init()
        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onClickView()
        observeData()

    }

    override fun onStart() {
        super.onStart()
        // Posted on every start, so the request repeats when returning from another screen; what
        // hiding means is left to EventBus subscribers.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }


    fun init() {

        binding.apply {
            // Pull-to-refresh starts disabled, and the progress animation keeps running until
            // observeData cancels it.
            swipeRefresh.isEnabled = false
            progressbar.playAnimation()
        }

        // Both requests run without waiting on each other; results come back through
        // invoiceResDetails and address.
        viewModel.getInvoiceDetails()
        viewModel.loadAddress()

    }

    private fun setupActionBar() {
        // The activity casts throw if the host is not an AppCompatActivity; the support title is
        // blanked so only the custom title view shows text.
        binding.toolbar.apply {
            (activity as AppCompatActivity).setSupportActionBar(this.mainToolbarShop)
            (activity as AppCompatActivity).supportActionBar?.title = ""
            title.let {
                val params = title.layoutParams as RelativeLayout.LayoutParams
                // -1 is RelativeLayout.TRUE, pinning the title to the end edge, which flips with
                // layout direction.
                params.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
                title.text = getString(R.string.payment_details)
                title.setTextColor(
                    ContextCompat.getColor(
                        title.context,
                        R.color.black_shop
                    )
                )
                title.layoutParams = params
                back.setOnClickListener {
                    activity?.onBackPressed()
                }
            }
        }

    }

    private fun setupRecyclerview() {
        binding.recycler.apply {
            adapter = receiptCartAdapter

            // In right-to-left layouts reverseLayout is true, so the first product sits at the
            // right edge.
            layoutManager = if (getLayoutDirection(requireContext()) == LayoutDirection.LTR) {
                LinearLayoutManager(binding.recycler.context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                LinearLayoutManager(binding.recycler.context, LinearLayoutManager.HORIZONTAL, true)
            }
            setHasFixedSize(true)
        }
    }

    fun setupSwipeRefreshLayout() {
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(binding.swipeRefresh.context))
            enableTopProgressBar(false)
            // A refresh reloads only the invoice details, not the address.
            setTriggerDistance(70)
            setOnRefreshListener {
                viewModel.getInvoiceDetails()
            }
        }
    }

    fun onClickView() {

        binding.btnPay.setOnClickListener {

            // An empty atu means no invoice has loaded yet, so the tap is ignored.
            if (atu.length > 0 )
                viewModel.paymentPageRedirect(atu)
        }

        binding.changeAddress.setOnClickListener {
            // The !! throws if pageHistory is null; the tile is recorded before navigation
            // happens.
            MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopAddressFragment", -1))

            mFragmentNavigation.popFragment()
            mFragmentNavigation.pushFragmentSaveCurrent(ShopAddressFragment())
        }

    }

    fun observeData() {

        viewModel.address.observe(viewLifecycleOwner,{ address ->
            address?.let {

                // A null address is skipped; name and family are joined with one space.
                binding.transferee.text = address.recipientName + " " + address.recipientFamily
                binding.phoneNumber.text = address.recipientPhone
                binding.address.text = address.address
            }
        }
        )

        viewModel.invoiceResDetails.observe(viewLifecycleOwner){

            when (it) {
                is Resource.Loading -> {
                }

                is Resource.Success -> {

                    val invDetailsRes = it.data

                    invDetailsRes?.let {

                        // If data or invoiceResDetails is null, the progress frame stays visible
                        // and no field changes.
                        it.invoiceResDetails?.let {

                            binding.frameProgressbar.hide()
                            binding.progressbar.cancelAnimation()

                            binding.factorCode.text = it.invoiceCode.toString()
                            binding.factorDate.text = "1400/02/07"
                            // Integer division after toLong: an invoiceCost of 125005 becomes
                            // 12500 before formatting, and the same value fills all three price
                            // fields.
                            binding.price.text = Reformating.priceFormat(it.invoiceCost.toLong() / 10)
                            binding.finalPriceCart.text = Reformating.priceFormat(it.invoiceCost.toLong() / 10)
                            binding.finalPrice.text = Reformating.priceFormat(it.invoiceCost.toLong() / 10)
                            binding.numberDetailsPrice.text = "${it.totalCount} " + getString(R.string.item)
                            binding.numberProducts.text = "${it.totalCount} " + getString(R.string.item)

                            // Kept for the btnPay listener in onClickView.
                            atu = it.authenticateCode

                            receiptCartAdapter.submitList(it.invoiceResDetailsProducts)

                            // Each pair becomes one row through addViewDetailsPrice; the Int is
                            // widened to Long there and divided by 10, so 3500200 is shown as
                            // 350020.
                            for ((title , data ) in listOf(
                                Pair("تخفیف کالاها",3500200),
                                Pair("امتیاز نمونه",150)
                            )) {
                                addViewDetailsPrice(title,data.toLong())
                            }

                            // One inflated text row per string, added to parentLayoutTips in list
                            // order.
                            for (tips in listOf(
                                "نکته اول: نکته خیلی مهمی بود",
                                "نکته دوم: نکته خیلی مهمی بود",
                                "نکته سوم: نکته خیلی مهمی بود. نکته خیلی مهمی بود. نکته خیلی مهمی بود"
                            )) {
                                addViewTips(tips)
                            }

                        }
                    }

                }

                is Resource.Error -> {
                    // On Error only the loading indicator goes away; text fields keep whatever
                    // they held.
                    binding.frameProgressbar.hide()
                    binding.progressbar.cancelAnimation()

                }
                else -> {
                }
            }

        }

    }

    /**
     * The row is inflated without a parent, so addView gives it parentLayoutTips' default layout
     * params.
     */
    private fun addViewTips( tips : String){

        val viewBinding = ViewTextTypeOneBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null,
            false
        )

        viewBinding.txt.text = tips

        binding.parentLayoutTips.addView(viewBinding.root)

    }
    /**
     * The title goes in txtRight and the amount in txtLeft, scaled by 10 like the invoice totals.
     */
    private fun addViewDetailsPrice( title : String , data : Long ){

        val viewBinding = ViewTextTypeTwoBinding.inflate(
            LayoutInflater.from(binding.root.context),
            null,
            false
        )

        viewBinding.txtRight.text = title
        // For example, a data value of 150 is formatted as 15.
        viewBinding.txtLeft.text = Reformating.priceFormat(data / 10)


        binding.parentLayoutPaymentDetails.addView(viewBinding.root)

    }

}
