/*
 * Shows the shop's saved addresses in a list backed by ShopAddressViewModel, with pull-to-refresh,
 * an add button that opens a bottom sheet, and per-row select and delete actions. onViewCreated
 * wires the views in a fixed order, and observeAddress then reacts to addressData by giving a
 * non-empty list to the injected adapter or else showing the empty layout. Every reload clears the
 * adapter first, and both observer branches end the refresh spinner. The toolbar is installed as
 * the activity's action bar, and an EventBus event asks the host to hide its own bar.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.address

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.welvoria.school.R
import org.welvoria.school.databinding.FragmentShopAddressBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.ui.customeview.CustomSwipeRefresh
import org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel
import org.welvoria.school.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressAdapter
import org.welvoria.school.v2.utils.hide
import org.welvoria.school.v2.utils.show
import org.greenrobot.eventbus.EventBus
import androidx.appcompat.app.AppCompatActivity

@AndroidEntryPoint
class ShopAddressFragment : Hilt_ShopAddressFragment() {

    @Inject
    lateinit var addressAdapter: ShopAddressAdapter

    private val viewModel by viewModels<ShopAddressViewModel>()
    lateinit var binding: FragmentShopAddressBinding

    companion object {
        fun newInstance(): ShopAddressFragment {
            val args = Bundle()
            val fragment = ShopAddressFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentShopAddressBinding.inflate(inflater, container, false)
        // The resize mode is set on the host activity's window, so it outlives this fragment;
        // nothing here restores the previous mode.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // init starts a reload before observeAddress registers its observer; a value that arrives
        // first is still delivered, since observing LiveData hands over its latest value.
        init()
        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onClickView()
        onClickAdapter()
        observeAddress()
    }

    override fun onStart() {
        super.onStart()
        // Posted on every start, so the host's bar is hidden again whenever this fragment comes
        // back into view.
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
    }

    fun init() {
        // Stays disabled until the app bar listener in setupSwipeRefreshLayout sees a vertical
        // offset of 0.
        binding.swipeRefresh.isEnabled = false
        reloadAddress()
    }

    private fun setupActionBar() {
        val toolbar = binding.toolbar
        (activity as AppCompatActivity).setSupportActionBar(toolbar.mainToolbarShop)
        (activity as AppCompatActivity).supportActionBar?.run {
            title = ""
        }
        toolbar.title.run {
            val param = layoutParams as RelativeLayout.LayoutParams
            // -1 is RelativeLayout.TRUE, so the title is pinned to the toolbar's end edge.
            param.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
            this.text = context.getString(R.string.shop_address_title)
            setTextColor(ContextCompat.getColor(context, R.color.black_shop))
            layoutParams = param
        }
        toolbar.back.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupRecyclerview() {
        binding.recycler.apply {
            adapter = addressAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
    }

    fun setupSwipeRefreshLayout() = with(binding) {
        // Pull-to-refresh only works while the app bar is fully expanded
        appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> swipeRefresh.setEnabled(verticalOffset == 0) })
        swipeRefresh.setCustomHeadview(CustomSwipeRefresh(swipeRefresh.context))
        swipeRefresh.enableTopProgressBar(false)
        swipeRefresh.setTriggerDistance(70)
        swipeRefresh.setOnRefreshListener {
            reloadAddress()
        }
    }

    fun onClickAdapter() {
        addressAdapter.setOnAddressClickListener {
            // Selecting a row removes the item animator, so the selection change redraws without
            // animation; the delete and add paths put a DefaultItemAnimator back.
            binding.recycler.itemAnimator = null
            viewModel.updateSelectedAddress(it)
        }
        addressAdapter.setOnAddressEditListener { id, mode ->
            binding.recycler.itemAnimator = DefaultItemAnimator()
            // Only the "delete" mode is acted on; any other mode string is ignored.
            when (mode) {
                "delete" -> viewModel.deleteAddress(id)
            }
        }
    }

    fun onClickView() {
        binding.addAddress.setOnClickListener {
            binding.recycler.itemAnimator = DefaultItemAnimator()
            ShopAddAddressBottomSheetFragment.newInstance().show(childFragmentManager, "")
        }
    }

    private fun observeAddress() {
        viewModel.addressData.observe(viewLifecycleOwner) { addresses ->
            Log.i("dsfsd", "observeAddress: ${(addresses.isNullOrEmpty()).toString()}")
            // A null list and an empty list both take the empty branch, which hides the recycler.
            if (!addresses.isNullOrEmpty()) {
                binding.emptyAddressLayout.hide()
                binding.recycler.show()
                addressAdapter.submitList(addresses)
                // Both branches end the refresh, so the spinner stops whether or not any addresses
                // came back.
                binding.swipeRefresh.refreshComplete()
            } else {
                binding.recycler.hide()
                binding.emptyAddressLayout.show()
                binding.swipeRefresh.refreshComplete()
            }
        }
    }

    fun reloadAddress() {
        // Clearing the list first keeps old rows from showing while the view model reloads.
        addressAdapter.submitList(null)
        viewModel.reloadAddress()
    }
}
