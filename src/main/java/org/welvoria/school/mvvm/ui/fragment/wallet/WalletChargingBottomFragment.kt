/*
 * Shows a bottom sheet where the user types or picks a top-up amount and asks for a payment
 * invoice. The view model is built in onCreateView, so the observers set up in onViewCreated can
 * use it. A text watcher keeps the amount field formatted as a grouped number with a currency
 * suffix. The pay button strips that formatting and sends the amount to getInvoiceDetails. The
 * invoice observer then toggles the button and spinner, and on success it hands the returned code
 * to paymentPageRedirect and closes the sheet.
 */
package org.welvoria.school.mvvm.ui.fragment.wallet

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DecimalFormat
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.FragmentWalletChargingBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

class WalletChargingBottomFragment : BottomSheetDialogFragment() {
    private var exchangePer : Int = 0
    lateinit var walletViewModel: WalletViewModel
    lateinit var binding : FragmentWalletChargingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        dialog?.setCanceledOnTouchOutside(true)
        val db = MApp.database
        val walletRepository = WalletRepository(db!!)
        val application = MApp.applicationContext()
        // The view model is made directly by the factory rather than through a provider, so each
        // new sheet gets its own instance and its own invoice state.
        walletViewModel = BaseViewModelFactory(application, walletRepository).create(WalletViewModel::class.java)

        binding = FragmentWalletChargingBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Posts a soft-input mode event when the sheet becomes visible; the post in onStop sends
        // the other mode, so the two must stay paired.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL,R.style.MyBottomDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeBarColor()
        observeInvoiceRes()

        // Only onTextChanged does work; the other two callbacks are left empty.
        binding.etChargeCost.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                // setText and clear below would fire this watcher again and recurse, so it is
                // detached first and reattached on both branches.
                binding.etChargeCost.removeTextChangedListener(this)
                val df = DecimalFormat("#,###,###,###")
                var str = charSequence.toString()
                str = str.replace(",","")
                str = str.replace("تومان","")
                str = str.replace(" ","")
                // Nine digits or fewer always fits in an Int; zero or empty input clears the field
                // instead. For example, "1500000" becomes "1,500,000 تومان ".
                if (str.isNotBlank() && str.length<10 && str.toInt() != 0){
                    val cash = df.format(str.toInt())
                    val newFormat = "$cash تومان "
                    binding.etChargeCost.setText(newFormat)
                    // The cursor is put right after the digits, before the suffix, so further
                    // typing lands in the number.
                    binding.etChargeCost.setSelection(cash.length)
                    binding.etChargeCost.addTextChangedListener(this)
                }else{
                    binding.etChargeCost.text?.clear()
                    binding.etChargeCost.addTextChangedListener(this)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        binding.btnSendPayReq.setOnClickListener {
            // The field is only ever empty or fully formatted, so non-empty means a positive
            // amount is present.
            if (binding.etChargeCost.text?.isNotEmpty()!!){
                val cashWithoutFormatting = binding.etChargeCost.text?.toString()
                    ?.replace(",", "")
                    ?.replace("تومان", "")
                    ?.replace(" ", "")

                if (cashWithoutFormatting != null) {
                    // Sends ten times the entered amount; WalletFragment divides the fee it shows
                    // by ten.
                    walletViewModel.getInvoiceDetails(cashWithoutFormatting.toLong() * 10)
                }
            }
        }

        binding.mcv50QuickCash.setOnClickListener {
            // The card's label goes through the text watcher, which strips any commas or suffix
            // and reformats it.
            binding.etChargeCost.setText(binding.tv50QuickCash.text)
        }
        binding.mcv100QuickCash.setOnClickListener {
            binding.etChargeCost.setText(binding.tv100QuickCash.text)
        }
        binding.mcv150QuickCash.setOnClickListener {
            binding.etChargeCost.setText(binding.tv150QuickCash.text)
        }

    }
    private fun observeBarColor() {
        walletViewModel.barColor.observe(viewLifecycleOwner) {
            if (it != null)
                // Only strings that start with "#" and do not contain "trans" are applied;
                // anything else keeps the button's default background.
                if (it.isNotEmpty() && !it.contains("trans") && it.startsWith("#")) {
                    val drawable = GradientDrawable()
                    drawable.shape = GradientDrawable.RECTANGLE
                    // Rebuilding the background as a drawable keeps 10dp rounded corners along
                    // with the new colour.
                    drawable.cornerRadius = requireContext().dip2px(10f)
                    drawable.setColor(Color.parseColor(it))
                    binding.btnSendPayReq.background = drawable
                }
        }
    }

    private fun observeInvoiceRes() {
        walletViewModel.invoiceDetailResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.btnSendPayReq.visibility = View.VISIBLE
                    binding.btnSendPayReq.isClickable = true
                    // If the response has no invoice details, the sheet stays open with the button
                    // usable again.
                    response.data?.invoiceResDetails?.let {
                        walletViewModel.paymentPageRedirect(it.authenticateCode)
                        dismiss()
                    }
                    binding.waitingForPay.visibility = View.GONE
                }

                is Resource.Error -> {
                    binding.btnSendPayReq.visibility = View.VISIBLE
                    binding.btnSendPayReq.isClickable = true
                    Toast.makeText(requireContext(),getString(R.string.operation_failed),Toast.LENGTH_LONG).show()
                    binding.waitingForPay.visibility = View.GONE
                }

                is Resource.Loading -> {
                    // INVISIBLE rather than GONE keeps the button's layout space while the spinner
                    // shows, and clicks are blocked until a result arrives.
                    binding.btnSendPayReq.visibility = View.INVISIBLE
                    binding.btnSendPayReq.isClickable = false
                    binding.waitingForPay.visibility = View.VISIBLE
                }
            }
        }
    }

}
