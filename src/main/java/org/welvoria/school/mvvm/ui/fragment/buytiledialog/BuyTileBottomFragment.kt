/*
 * Shows a bottom sheet for buying one tile: it displays the tile's price, lets the user check a
 * discount code, and creates an invoice that either activates the content at once or leads to
 * payment. The tile comes from the fragment arguments, and both server calls go through
 * BuyTileViewModel, whose LiveData results are observed from onViewCreated. A successful discount
 * check stores CheckDiscountDetails, and createInvoice reads its id as the discount to apply. A
 * free discount creates the invoice right away. When the invoice comes back, a zero cost records a
 * SUCCESS purchase and runs the tile's event, while any other cost records a PENDING purchase and
 * redirects to payment with the invoice's authenticate code.
 */
package org.welvoria.school.mvvm.ui.fragment.buytiledialog

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgBuyTileBottomBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.welvoria.school.mvvm.data.models.remote.response.buytile.CheckDiscountDetails
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.data.models.requests.buytile.CheckDiscountRequest
import org.welvoria.school.mvvm.other.enums.BuyTileStatus
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.util.CustomToastBuilder
import org.welvoria.school.mvvm.util.ErrorType
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.Utils
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet for one tile purchase. It must be created through newInstance or given a "tileData"
 * argument, because the lazy tile getter reads that key with requireArguments.
 */
@AndroidEntryPoint
class BuyTileBottomFragment : Hilt_BuyTileBottomFragment() {


    /**
     * Assigned in onCreateView. Since it is lateinit, touching it before the view is inflated
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FrgBuyTileBottomBinding
    /**
     * Zero means no discount. createInvoice recomputes it on every call from checkDiscountDetails.
     */
    private var discountId: Int = 0
    private val viewModel: BuyTileViewModel by viewModels()
    // The tile comes from the arguments and the view model from the activity, so the system can
    // restore the sheet without newInstance.
    private val tile by lazy { requireArguments().getSerializable("tileData") as TileAdapterModel }
    /**
     * Re-evaluated on every access. The cast throws ClassCastException if the sheet is hosted by
     * an activity other than MainActivity.
     */
    private val mainViewModel: MainViewModel get() = (requireActivity() as MainActivity).mainViewModel

    /**
     * Null until a discount check succeeds with a result other than "-1" or "0". It is cleared
     * again whenever a new check starts loading.
     */
    private var checkDiscountDetails: CheckDiscountDetails? = null

    companion object {
        /**
         * Holds an empty TileAdapterModel until newInstance is first called.
         */
        var tile: TileAdapterModel = TileAdapterModel()
         /**
          * Reading this before newInstance has run throws, because it is lateinit.
          */
         lateinit var mainViewModel : MainViewModel

        fun newInstance(
            tile: TileAdapterModel,
            mainViewModel: MainViewModel
        ): BuyTileBottomFragment {
            // The companion fields keep the latest tile and view model for other callers; the
            // sheet itself reads the tile from its arguments.
            this.tile = tile
            this.mainViewModel = mainViewModel
            val args = Bundle()
            val fragment = BuyTileBottomFragment()
            // The key must match the one read by the lazy tile property. Putting the tile into the
            // Bundle requires TileAdapterModel to be Serializable.
            args.putSerializable("tileData", tile)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the style applies to the dialog window.
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mBinding = FrgBuyTileBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts with no spinner and no discount row, so the final price shows the undiscounted
        // tile price.
        mBinding.checkingDiscountCode = false
        mBinding.showDiscount = false
        mBinding.tvFinalPrice.text = tile.price.toString()

        mBinding.eTvDiscountCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Any non-empty text resets the frame to the neutral background and default hint and
            // enables the check button. Empty text, including text cleared by code, disables it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    // Reset previous error state when text is entered
                    changeStatusDiscountDrawable(frameStatus = true, buttonStatus = false)
                    mBinding.btnCheckDiscount.isEnabled = true
                    mBinding.btnCheckDiscount.isClickable = true
                } else {
                    mBinding.btnCheckDiscount.isEnabled = false
                    mBinding.btnCheckDiscount.isClickable = false
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        mBinding.btnCheckDiscount.setOnClickListener {
            // The else branch below puts the field into the error state when the button is tapped
            // with an empty code.
            if (mBinding.eTvDiscountCode.text.toString().isNotEmpty()) {
                // Resets the field to the neutral look before the request is sent.
                changeStatusDiscountDrawable(frameStatus = true, buttonStatus = true)

                val checkDiscountRequest = CheckDiscountRequest()
                checkDiscountRequest.price = tile.price
                // Fallback payload that carries only the server id. It is kept if serializing the
                // tile below throws.
                checkDiscountRequest.exData = """{"serverId":"${tile.serverId}"}"""
                try {
                    val gson = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .create()
                    // Only fields marked with @Expose are serialized. Any exception is swallowed,
                    // leaving the serverId-only JSON in place.
                    checkDiscountRequest.exData = gson.toJson(tile)
                } catch (ex: Exception) {
                }

                // The code is lowercased with Locale.ROOT, so the result does not depend on the
                // device language (for example, the Turkish dotted i). The result is then
                // encrypted with the app key before it is sent.
                checkDiscountRequest.code = Utils.getInstance().encryptCode(
                    MApp.getDataParser().appKey,
                    mBinding.eTvDiscountCode.text.toString().lowercase(Locale.ROOT)
                )
                // The outcome is delivered to the observer registered in
                // observeCheckDiscountRequest.
                viewModel.checkDiscountCode(checkDiscountRequest)
            } else {
                val errorMessage = getString(R.string.wrong_discount_code)
                // With frameStatus false, the field is cleared and the error hint is shown in red.
                changeStatusDiscountDrawable(buttonStatus = false, frameStatus = false, hintText = errorMessage)
            }
        }

        mBinding.cvBankPaymentCnt.setOnClickListener {
            createInvoice()
        }

        mBinding.imvCloseBuyDialog.setOnClickListener {
            dismiss()
        }

        // Hide payment options based on settings from mainViewModel
        mBinding.cvBankPaymentCnt.visibility =
            if (mainViewModel.settingsExtraData?.payBank == true) View.VISIBLE else View.GONE
        mBinding.cvWalletPaymentCnt.visibility =
            if (mainViewModel.settingsExtraData?.payWallet == true) View.VISIBLE else View.GONE
        mBinding.cvQrCodePaymentCnt.visibility =
            if (mainViewModel.settingsExtraData?.payQrCode == true) View.VISIBLE else View.GONE

        // Both observers use viewLifecycleOwner, so they are dropped when the sheet's view is
        // destroyed and re-added with a new view.
        setFullScreenDialog()
        observeCheckDiscountRequest()
        observeInvoiceDetailResponse()
    }

    private fun createInvoice() {
        // Reset first so a discount from an earlier check is not reused once checkDiscountDetails
        // has been cleared.
        discountId = 0
        if (checkDiscountDetails != null) discountId = checkDiscountDetails!!.id

        // Handle specific event types which might need different payload
        when (tile.event) {
            "Request" ->
                viewModel.createInvoiceDetails(
                    requestData = tile.eventData, // Specific data for this event type
                    tile = tile,
                    discountId = discountId,
                    invoiceType = ProductType.REQUEST.value
                )
            "NativeForm" ->
                viewModel.createInvoiceDetails(
                    formData = tile.eventData, // Specific data for this event type
                    tile = tile,
                    discountId = discountId,
                    invoiceType = ProductType.FORM_RECORD.value
                )
            else ->
                viewModel.createInvoiceDetails(
                    tile = tile,
                    discountId = discountId
                )
        }
    }


    private fun setFullScreenDialog() {
        val rootView = mBinding.root // Use the binding's root

        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on the first callback so later layout passes do not force the sheet back
                // to expanded or add another callback.
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this) // Remove listener after first call

                // The cast throws if the fragment's dialog is not a BottomSheetDialog.
                val bottomSheetDialog = dialog as BottomSheetDialog
                // design_bottom_sheet is the container id that the Material bottom sheet dialog
                // uses for its content.
                val bottomSheetView: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
                bottomSheetView?.let {
                    if (it is FrameLayout) {
                        val behavior = BottomSheetBehavior.from(it)
                        // Opens fully expanded instead of at a peek height.
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED
                        behavior.peekHeight = 0
                        // With no peek height, collapsing the sheet closes the dialog
                        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                            override fun onStateChanged(bottomSheet: View, newState: Int) {
                                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                    dismiss()
                                }
                            }
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                        })
                    }
                }
            }
        })
    }


    private fun observeCheckDiscountRequest() {
        // Each emission replaces the screen state: Loading shows the spinner, Success applies or
        // rejects the discount, and Error shows a toast.
        viewModel.checkDiscountResponse.observe(viewLifecycleOwner) { resource ->
            resource?.let { // Use let to avoid nullability issues
                when (it) {
                    is Resource.Loading -> {
                        // Clearing the stored details while the check runs keeps createInvoice
                        // from sending the previous discount id.
                        mBinding.checkingDiscountCode = true
                        mBinding.showDiscount = false
                        mBinding.tvFinalPrice.text = tile.price.toString() // Reset final price
                        checkDiscountDetails = null // Reset discount details
                    }
                    is Resource.Success -> {
                        mBinding.checkingDiscountCode = false
                        // A Success with null data only hides the spinner.
                        val data = it.data
                        data?.let { discountRes -> // discountRes is now CheckDiscountRes (non-null)

                            mBinding.eTvDiscountCode.text.clear()
                            mBinding.eTvDiscountCode.hint = getString(R.string.add_discount_code)

                            // A result of "-1" or "0" means the server rejected the code. The
                            // server message is shown if present, otherwise a default wrong-code
                            // text.
                            if (discountRes.result == "-1" || discountRes.result == "0") {
                                val message = if (discountRes.message.isNullOrEmpty()) getString(R.string.wrong_discount_code) else discountRes.message!!
                                CustomToastBuilder.Builder()
                                    .setParentView(mBinding.rlBuyTileParent)
                                    .setToastState(CustomToastBuilder.ToastState.FAILURE)
                                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                    .setIconCustomTint(R.color.white)
                                    .setText(message)
                                    .show(requireContext())
                            } else {
                                // Stored before the branch below, so createInvoice later sends
                                // details.id in every case, including the warning case.
                                checkDiscountDetails = discountRes.checkDiscountDetail
                                checkDiscountDetails?.also { details ->
                                    when {
                                        // Example: price 0 with id 7 immediately creates an
                                        // invoice with discountId 7, without waiting for a payment
                                        // tap.
                                        details.price == 0L && details.id > 0 -> {
                                            // Nothing left to pay: create the invoice right away
                                            createInvoice()
                                        }
                                        // The discounted price is the server's value, not computed
                                        // here. For example, percent 20 shows "20%", the server's
                                        // price as the final price, and the tile price struck
                                        // through.
                                        details.percent > 0 -> {
                                            mBinding.showDiscount = true
                                            mBinding.tvDiscount.text = "${details.percent}%"
                                            mBinding.tvFinalPrice.text = details.price.toString() // Price after discount
                                            mBinding.tvRealPrice.text = tile.price.toString() // Original price
                                            mBinding.tvRealPrice.paintFlags = mBinding.tvRealPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                                            changeStatusDiscountDrawable(frameStatus = true, buttonStatus = false)

                                            // remainValue must be non-null whenever percent is
                                            // above zero, because the !! throws otherwise. The
                                            // remaining-value row is only shown for positive
                                            // values.
                                            if (details.remainValue!! > 0) {
                                                mBinding.mlDiscountRemain.visibility = View.VISIBLE
                                                // The formatted amount is followed by the currency
                                                // string resource.
                                                mBinding.tvRemainValue.text = Reformating.priceFormat(details.remainValue!!) + getString(R.string.toman)
                                            }
                                            // Show success toast if there's a specific message from API
                                            if (!discountRes.message.isNullOrEmpty()) {
                                                CustomToastBuilder.Builder()
                                                    .setParentView(mBinding.rlBuyTileParent)
                                                    .setToastState(CustomToastBuilder.ToastState.SUCCESS)
                                                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                                    .setIconCustomTint(R.color.white)
                                                    .setText(discountRes.message ?: "")
                                                    .show(requireContext())
                                            }
                                        }
                                        else -> {
                                            // Discount does not apply
                                            CustomToastBuilder.Builder()
                                                .setParentView(mBinding.rlBuyTileParent)
                                                .setToastState(CustomToastBuilder.ToastState.WARNING)
                                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                                .setIconCustomTint(R.color.white)
                                                .setText(discountRes.message ?: getString(R.string.network_error))
                                                .show(requireContext())
                                        }
                                    }
                                }
                            }
                        }
                    }
                    is Resource.Error -> {
                        mBinding.checkingDiscountCode = false
                        // Network failures show a warning with a generic text. Other errors show a
                        // failure toast with the server message, falling back to the same generic
                        // text.
                        if (it.errorType == ErrorType.NETWORK_ERROR) {
                            CustomToastBuilder.Builder()
                                .setParentView(mBinding.rlBuyTileParent)
                                .setToastState(CustomToastBuilder.ToastState.WARNING)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                .setIconCustomTint(R.color.white)
                                .setText(getString(R.string.network_error))
                                .show(requireContext())
                        } else {
                            CustomToastBuilder.Builder()
                                .setParentView(mBinding.rlBuyTileParent)
                                .setToastState(CustomToastBuilder.ToastState.FAILURE)
                                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                                .setIconCustomTint(R.color.white)
                                .setText(it.message ?: getString(R.string.network_error))
                                .show(requireContext())
                        }
                    }
                }
            }
        }
    }


    private fun observeInvoiceDetailResponse() {
        // Loading and Error only toggle the redirecting flag. Success decides between free
        // activation and payment.
        viewModel.invoiceDetailResponse.observe(viewLifecycleOwner) { it: Resource<InvoiceResDetailResponse>? ->
            when (it) {
                is Resource.Loading -> mBinding.redirectingToPayment = true
                is Resource.Success -> {
                    mBinding.redirectingToPayment = false
                    val data = it.data
                    if (data != null) {
                        // invoiceCost is a string. For example, "0" takes the free path, while
                        // "12000", a non-numeric value or a number too large for Int gives a
                        // non-zero or null result and goes to payment.
                        if (data.invoiceResDetails.invoiceCost.toIntOrNull() == 0) {
                            dismiss()
                            // A free purchase is recorded as SUCCESS with an empty authenticate
                            // code. The tile's event then runs through EventClickClass.
                            viewModel.insertBuyTileToDB(tile, BuyTileStatus.SUCCESS.value, "")
                            EventClickClass.create(tile, mainViewModel )
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.content_activated),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // The PENDING record stores the same authenticateCode that is passed
                            // to paymentPageRedirect below.
                            viewModel.insertBuyTileToDB(
                                tile,
                                BuyTileStatus.PENDING.value,
                                data.invoiceResDetails.authenticateCode
                            )
                            dismiss()
                            viewModel.paymentPageRedirect(data.invoiceResDetails.authenticateCode)
                        }
                    }
                }

                is Resource.Error -> {
                    mBinding.redirectingToPayment = false
                }

                // A null emission is ignored.
                null -> {}
            }
        }
    }



    /**
     * Switches the discount field between a neutral look (frameStatus true) and an error look
     * (frameStatus false). In both cases hintText replaces the hint.
     */
    fun changeStatusDiscountDrawable(
        buttonStatus: Boolean = false,
        frameStatus: Boolean, // true for success/neutral, false for error
        hintText: String = "افزودن کد تخفیف"
    ) {
        if (frameStatus) {
            mBinding.flEditDiscountCode.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext)
            mBinding.eTvDiscountCode.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.grey_400))
            mBinding.eTvDiscountCode.hint = hintText
        } else {
            mBinding.flEditDiscountCode.background = ContextCompat.getDrawable(requireContext(), R.drawable.shape_error_edittext)
            // Clearing the text fires the TextWatcher with empty text, which disables the check
            // button until the user types again.
            mBinding.eTvDiscountCode.text.clear() // Clear input on error
            mBinding.eTvDiscountCode.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.red_500))
            mBinding.eTvDiscountCode.hint = hintText
        }
    }


    override fun onStart() {
        super.onStart()
        // Posted on every start. onStop posts the matching restore event, so the two always come
        // in pairs while the sheet is visible.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        // Posted before super.onStop, so the restore event goes out while the fragment is still in
        // its started state.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }
}
