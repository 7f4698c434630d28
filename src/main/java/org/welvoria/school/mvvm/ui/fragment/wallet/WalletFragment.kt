/*
 * Shows the wallet balance and transaction history, and opens the charging sheet. onViewCreated
 * attaches the adapter and observers, then asks the view model for the fee, cash and history.
 * History that arrives as a GET_WALLET_HISTORY event is passed to upsertListOfWalletTransaction,
 * while the list shown comes from the getAllWalletTransaction LiveData. The EventBus subscription
 * lives only between onStart and onStop.
 */
package org.welvoria.school.mvvm.ui.fragment.wallet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.DecimalFormat
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentWalletBinding
import org.welvoria.school.model.eventBus.GenericEvent
import org.welvoria.school.model.signalr.SignalMethods
import org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WalletFragment : BaseFragment() {
    var walletAdapter : WalletHistoryAdapter = WalletHistoryAdapter()
    lateinit var walletViewModel: WalletViewModel
    lateinit var binding: FragmentWalletBinding
    lateinit var bottomSheet : BottomSheetBehavior<View>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val db = MApp.database
        val walletRepository = WalletRepository(db!!)
        val application = MApp.applicationContext()
        walletViewModel = BaseViewModelFactory(application, walletRepository).create(WalletViewModel::class.java)

        binding = FragmentWalletBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The subscriber is sticky, so a history event posted while the fragment was stopped is
        // still delivered on registering.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcWalletHistory.layoutManager = LinearLayoutManager(requireContext())
        binding.rcWalletHistory.adapter = walletAdapter
        // getCurrentFee feeds the balance label; the history observer is attached before the
        // history is requested.
        walletViewModel.getCurrentFee()
        observeWalletHistory()
        observeWalletCash()
        walletViewModel.getWalletCash()
        walletViewModel.invokeWalletHistory()



        binding.btnChargeWallet.setOnClickListener {
            // A new sheet instance is made on each click, and it builds its own view model.
            val bottomSheet = WalletChargingBottomFragment()
            bottomSheet.show(childFragmentManager, "walletChargingFragment")
        }


    }

    private fun observeWalletCash() {
        walletViewModel.currentFee.observe(viewLifecycleOwner){
            val df = DecimalFormat("#,###,###,###")
            // With no transaction stored yet the fee is null and counts as empty.
            var str = it?.toString() ?: ""
            str = str.replace(",","")
            str = str.replace("تومان","")
            str = str.replace(" ","")
            if (str.isNotBlank() && str.toLong() != 0L){
                // The stored fee is divided by ten before display, so 125000 shows as "12,500
                // تومان".
                val cash = df.format(str.toLong()/10)
                binding.tvWalletBalance.text = "$cash  تومان"
            }else
                binding.tvWalletBalance.text = "0  تومان"
        }
    }

    private fun observeWalletHistory() {
        walletViewModel.getAllWalletTransaction().observe(viewLifecycleOwner){
            // An empty list is ignored, so rows already shown stay on screen.
            if (it.isNotEmpty()){
                walletAdapter.differ.submitList(it)
                // A full refresh follows submitList, so every row is rebound even when the diff
                // finds no change.
                walletAdapter.notifyDataSetChanged()
            }
        }
    }

    // EventBus zone
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getSubMessage(genericEvent: GenericEvent) {
        // Only the GET_WALLET_HISTORY message is handled; other messages are ignored.
        when (genericEvent.message) {
            SignalMethods.GET_WALLET_HISTORY.value ->{
                // The payload is cast to a list of WalletHistory without checking its element
                // type.
                val history = genericEvent.dataModel as List<WalletHistory>
                walletViewModel.upsertListOfWalletTransaction(history)
            }
        }
    }
}
