/*
 * Shows the shop cart screen and lets the user open a product, change quantities, delete the cart,
 * pick an address or go on to pay. init asks ShopCartViewModel for cart data, and observeCart then
 * turns its LiveData into shimmer, list, empty-cart, price, item-count and address views. Clicks
 * either call the view models to change the cart, or add a tile to MApp.dataParser.pageHistory and
 * push a fragment through mFragmentNavigation. onStart hides the main action bar and paints the
 * status bar white, and onStop restores both only when the previous fragment is outside the shop
 * flow. Every setup step reads binding, so it has to run after onCreateView has inflated it.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.newCart

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.databinding.FragmentShopCartBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.customeview.CustomSwipeRefresh
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddressFragment
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.adapter.ShopCartProductsAdapter
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.StatusBarUtil
import org.welvoria.school.mvvm.util.containsAnyOfIgnoreCase
import org.welvoria.school.mvvm.util.fadeView
import org.welvoria.school.v2.utils.hide
import org.welvoria.school.v2.utils.show
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint(BaseFragment::class)
class ShopCartFragment : Hilt_ShopCartFragment() {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShopCartBinding

    @Inject
    lateinit var cartProductsAdapter: ShopCartProductsAdapter

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Scoped to this fragment, so its cart state survives configuration changes but is separate
     * from mainViewModel.
     */
    private val viewModel: ShopCartViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopCartBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init starts loading before observeCart subscribes; LiveData hands the latest value to a
        // new observer, so a result that arrives in between is still shown.
        init()
        setupActionBar()
        setupRecyclerview()
        setupSwipeRefreshLayout()
        onCLickView()
        onClickAdapter()
        observeCart()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().post(PushEvent("HIDE_MAIN_ACTION_BAR"))
        // Runs in lifecycleScope, so the settings read and the status-bar change are cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch {
            val settings = appDatabase.appDao.getSettings()
            initActionBar(settings, "attach")
        }
    }

    override fun onResume() {
        super.onResume()
        // The shimmer is stopped on every resume, even while a Loading state may still be pending.
        cartShimmerVisibility(false)
    }

    fun init() {
        // Pull-to-refresh stays off until the app bar listener reports a vertical offset of 0.
        binding.swipeRefresh.isEnabled = false
        binding.progressbar.playAnimation()
        viewModel.setCartData()
    }

    private fun setupActionBar() {
        binding.toolbar.apply {
            (activity as AppCompatActivity).apply {
                setSupportActionBar(mainToolbarShop)
                supportActionBar?.title = ""
            }
            title.apply {
                val layoutParams = this.layoutParams as RelativeLayout.LayoutParams
                // -1 is RelativeLayout.TRUE, which switches the rule on so the title sits at the
                // parent's end edge.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
                text = context.getString(R.string.shop_cart_title)
                setTextColor(ContextCompat.getColor(context, R.color.black_shop))
                this.layoutParams = layoutParams
            }
            back.setOnClickListener { activity?.onBackPressed() }
        }
    }

    fun initActionBar(settings: Settings, mode: String) {
        val hostActivity = activity ?: return
        // The status bar is recoloured only for a non-empty barColor without "trans". In "attach"
        // mode the colour is always white. Otherwise a value starting with '#', such as "#123456",
        // is used, and anything else falls back to white. A barColor like "transparent" leaves the
        // bar unchanged.
        if (!settings.barColor.isNullOrEmpty() && !settings.barColor!!.contains("trans")) {
            StatusBarUtil.setColor(
                hostActivity,
                Color.parseColor(
                    if (mode == "attach") "#ffffff"
                    else if (!settings.barColor.isNullOrEmpty() && settings.barColor!!.startsWith(
                            "#"
                        )
                    ) settings.barColor
                    else "#ffffff"
                ), 20
            )

        }
    }

    private fun setupRecyclerview() {
        binding.recycler.apply {
            adapter = cartProductsAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
    }

    fun setupSwipeRefreshLayout() {
        // verticalOffset is 0 only when the app bar is fully expanded. Refresh is therefore
        // allowed only at that point, so a pull while the bar is collapsed scrolls instead of
        // reloading.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        })

        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(this.context))
            enableTopProgressBar(false)
            setTriggerDistance(70)
            setOnRefreshListener { reloadCart() }
        }
    }

    fun onCLickView() {
        binding.location.setOnClickListener {
            // The !! throws a NullPointerException if pageHistory has not been set.
            MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopAddressFragment", -1))
            mFragmentNavigation.pushFragmentSaveCurrent(ShopAddressFragment())

        }
        binding.deleteCart.setOnClickListener {
            // Only the positive button passes an action, deleteCart; no callback is given for the
            // negative one.
            showMessage(
                requireActivity(),
                null,
                content = getString(R.string.question_remove_cart),
                positiveTxt = getString(R.string.ok),
                negativeTxt = getString(R.string.diconfirm), positiveCallBack = {
                    viewModel.deleteCart()
                }, negativeCallBack = null
            )

        }

        binding.pay.setOnClickListener {
            // A null or empty address blocks payment. The address box gets a red stroke, then the
            // view scrolls to the top over 1000 ms and the app bar expands so the box is in view.
            if (viewModel.address.value.isNullOrEmpty()) {
                binding.parentAddress.background =
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.shape_stroke_red_1dp_8r
                    )
                binding.scrollview.smoothScrollTo(0, 0, 1000)
                binding.appbar.setExpanded(true, true)

            } else {
                // With an address set, the stroke goes back to grey before moving on to the
                // receipt screen.
                binding.parentAddress.background =
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.shape_stroke_grey_1dp_8r
                    )
                MApp.dataParser.pageHistory!!.add(
                    createTileForHistory(
                        "ShopNewReceiptFragment", -1
                    )
                )
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ReceiptNewCartFragment()
                )
            }
        }
    }

    fun onClickAdapter() {
        cartProductsAdapter.apply {
            // The second listener argument is ignored; only the product is handed to the details
            // fragment.
            setOnProductItemClickListener { product, _ ->
                MApp.dataParser.pageHistory!!.add(createTileForHistory("ShopSubCategoryFragment", -1))
                mFragmentNavigation.pushFragmentSaveCurrent(
                    ShopProductDetailsFragment.newInstance(
                        product
                    )
                )
            }

            // Any state other than "delete", "add" or "minus" is ignored.
            addToCartClickListener { product, productState ->
                when (productState) {
                    "delete" -> {
                        // Removing a row uses the default animator so it animates out.
                        binding.recycler.itemAnimator = DefaultItemAnimator()
                        viewModel.deleteItemCart(product)
                    }
                    "add" -> {
                        // Quantity changes run with no item animator, so updated rows redraw
                        // without animation.
                        binding.recycler.itemAnimator = null
                        mainViewModel.addProductsToCart(product, "add")
                    }
                    "minus" -> {
                        binding.recycler.itemAnimator = null
                        mainViewModel.addProductsToCart(product, "minus")
                    }
                }
            }
        }
    }

    private fun observeCart() {
        viewModel.cartFinallyData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    cartShimmerVisibility(false)
                    binding.frameProgressbar.hide()
                    binding.progressbar.cancelAnimation()
                    binding.swipeRefresh.refreshComplete()
                    // A null or empty list hides the pay layout and the app bar and fades in the
                    // empty-cart layout. The adapter is not resubmitted in this branch.
                    if (it.data.isNullOrEmpty()) {
                        binding.payLayout.hide()
                        binding.appbar.hide()
                        binding.emptyCartLayout.fadeView(true)
                    } else {
                        // A non-empty list replaces the adapter contents and brings back the pay
                        // layout and the app bar.
                        cartProductsAdapter.submitList(it.data)
                        binding.emptyCartLayout.hide()
                        binding.payLayout.show()
                        binding.appbar.show()
                    }
                }
                is Resource.Loading -> {
                    cartShimmerVisibility(true)
                }
                is Resource.Error -> {
                    binding.frameProgressbar.hide()
                    binding.progressbar.cancelAnimation()
                    binding.swipeRefresh.refreshComplete()
                    binding.emptyCartLayout.fadeView(true)
                    cartShimmerVisibility(false)
                }
            }
        }

        viewModel.cartPrice.observe(viewLifecycleOwner) {
            if (it != null) {
                // The value is divided by 10 with Long division before formatting, so 125005
                // becomes 12500.
                binding.finalPrice.text = Reformating.priceFormat(it.toLong() / 10)
            }
        }

        mainViewModel.getCartSize.observe(viewLifecycleOwner) {
            if (it != null) {
                // A size of 3 shows "3 " followed by the R.string.item text.
                binding.numberProducts.text = "$it ${getString(R.string.item)}"
            }
        }

        viewModel.address.observe(viewLifecycleOwner) {
            // Only null falls back to the define_address prompt; an empty string is shown as empty
            // text.
            if (it != null) {
                binding.address.text = it
            } else {
                binding.address.text = getString(R.string.define_address)
            }
        }
    }

    fun reloadCart() {
        // The list is cleared first so old rows disappear while the reload runs.
        cartProductsAdapter.submitList(arrayListOf())
        viewModel.reloadCart()
    }

    fun cartShimmerVisibility(status: Boolean) {
        if (status) {
            binding.shimmerLayout.show()
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.hide()
        }
    }

    override fun onStop() {
        super.onStop()
        // Nothing is restored unless fragNavController exists and returns a name for
        // findPrevFragmentName(1).
        if (mainViewModel.fragNavController != null) {
            val prevFragmentName =
                mainViewModel.fragNavController?.findPrevFragmentName(
                    1
                )
            if (prevFragmentName != null) {
                // Leaving the shop flow: bring back the main action bar and its status bar colour
                if (!prevFragmentName.containsAnyOfIgnoreCase(
                        mainViewModel.shopTagFragment
                    )
                ) {
                    EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
                    // Launched in a new MainScope rather than lifecycleScope, so the colour
                    // restore is not cancelled by this fragment's lifecycle.
                    MainScope().launch {
                        val settings = appDatabase.appDao.getSettings()
                        initActionBar(settings, "detach")
                    }
                    // Internet connectivity is checked again only on this exit path.
                    mainViewModel.networkConnection.checkInternet()
                }
            }
        }

    }
}
