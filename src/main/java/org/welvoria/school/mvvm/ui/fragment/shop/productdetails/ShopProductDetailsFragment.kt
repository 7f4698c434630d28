/*
 * Shows the details screen for one product: an image slider, two detail tabs, a price and the cart
 * controls. onViewCreated wires every view before observeData subscribes, so the slider adapter,
 * tabs and listeners exist before the first product state arrives. Product states switch the
 * screen between shimmer placeholders, filled content and an error snackbar. Pull-to-refresh goes
 * back through the view model and comes out through the same observer. A separate cart-count
 * observer swaps the add button for the quantity controls, while onStart and onStop set the status
 * bar colour from the stored settings.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.productdetails

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.LayoutDirection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.AppDatabase
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.databinding.FragmentShopDetailsProductBinding
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.ui.customeview.CustomSwipeRefresh
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel
import org.welvoria.school.mvvm.util.Reformating
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.StatusBarUtil
import org.welvoria.school.mvvm.util.containsAnyOfIgnoreCase
import org.welvoria.school.mvvm.util.fadeView
import org.welvoria.school.mvvm.util.getLayoutDirection
import org.welvoria.school.v2.utils.hide
import org.welvoria.school.v2.utils.show
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShopProductDetailsFragment : Hilt_ShopProductDetailsFragment() {

    companion object {
        /**
         * The companion keeps the id of the latest newInstance call; each fragment reads its own
         * from the arguments bundle.
         */
        var idProduct: Int = 0
        /**
         * Writes the id both to the shared companion field and to the arguments bundle, which is
         * the copy the instance itself reads.
         */
        fun newInstance(id: Int): ShopProductDetailsFragment {
            idProduct = id
            val args = Bundle()
            args.putInt("idProduct", id)
            val shopProductDetailsFragment = ShopProductDetailsFragment()
            shopProductDetailsFragment.arguments = args
            return shopProductDetailsFragment
        }
    }

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Shadows the companion field, so each instance keeps its own id. requireArguments throws if
     * the fragment was created without a bundle, for example without going through newInstance.
     */
    private val idProduct by lazy { requireArguments().getInt("idProduct") }
    lateinit var binding: FragmentShopDetailsProductBinding
    private val viewModel: ShopProductDetailsViewModel by viewModels()

    @Inject
    lateinit var sliderAdapterShopDetailsProduct: SliderAdapterShopDetailsProduct
    lateinit var viewPagerAdapterShop: ViewPagerAdapterShopDetailsProduct

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentShopDetailsProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The product id reaches the view model before any observer is attached. The slider
        // adapter is set before observeData can submit images or bind the dots indicator.
        initSetup()
        setupActionBar()
        setupSwipeRefreshLayout()
        loadSlider()
        loadTabLayout()
        onClickView()
        observeData()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the attach-mode colour is reapplied each time the screen becomes
        // visible again.
        val mainCoroutineScope = MainScope()
        mainCoroutineScope.launch {
            initActionBar(appDatabase.appDao.getSettings(), "attach")
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the placeholders on every resume; a Loading state from the observer turns them
        // back on.
        showShimmer(false)
    }

    fun initSetup() {
        viewModel.setProductId(idProduct)
        // Pull-to-refresh stays off until the app bar listener sees the bar fully expanded.
        binding.swipeRefresh.isEnabled = false
    }

    private fun setupActionBar() {
        setHasOptionsMenu(true)
        binding.toolbar.back.visibility = View.GONE
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar.mainToolbarShop)
        (activity as AppCompatActivity).supportActionBar?.title = ""
        binding.toolbar.title.apply {
            val params = binding.toolbar.title.layoutParams as RelativeLayout.LayoutParams
            // In RelativeLayout rules, -1 stands for true, so this pins the title to the parent's
            // end edge.
            params.addRule(RelativeLayout.ALIGN_PARENT_END, -1)
            layoutParams = params
            text = ""
            setTextColor(
                ContextCompat.getColor(
                    this.context,
                    R.color.black_shop
                )
            )
        }
    }

    /**
     * Does nothing when barColor is null, empty or contains "trans". Otherwise "attach" mode
     * always uses white. Any other mode uses barColor only when it starts with "#" and falls back
     * to white. For example, barColor "#1E88E5" in "detach" mode colours the bar, while
     * "transparent" leaves it untouched.
     */
    fun initActionBar(settings: Settings, mode: String) {
        if (!settings.barColor.isNullOrEmpty() && !settings.barColor?.contains("trans")!!) {
            StatusBarUtil.setColor(
                activity ?: return,
                Color.parseColor(
                    if (mode == "attach") "#ffffff"
                    else if (!settings.barColor.isNullOrEmpty() && settings.barColor?.startsWith("#")!!) settings.barColor!!
                    else "#ffffff"
                ),
                20
            )
        }
    }

    private fun setupSwipeRefreshLayout() {
        // Refresh is enabled only at offset 0 (bar fully expanded). Any collapse disables it, so a
        // pull inside scrolled content does not trigger a reload.
        binding.appbarDetails.addOnOffsetChangedListener { _, verticalOffset ->
            binding.swipeRefresh.isEnabled = verticalOffset == 0
        }
        binding.swipeRefresh.apply {
            setCustomHeadview(CustomSwipeRefresh(context))
            this.enableTopProgressBar(false)
            setTriggerDistance(70)
            setScroolLeftOrRightHandler { _, _ ->
                false
            }
            // The result of this reload reaches the screen through the productFinallyData
            // observer, which also ends the refresh indicator.
            setOnRefreshListener {
                reloadProduct()
            }
        }
    }

    private fun loadSlider() {
        val compositePageTransformer = CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
            // Scales neighbours vertically by distance from centre: position 0 gives 1.0, position
            // ±0.5 gives 0.925 and position ±1 gives 0.85.
            addTransformer { page, position ->
                page.scaleY = 0.85f + (1 - abs(position)) * 0.15f
            }
        }
        binding.viewPagerSlider.apply {
            adapter = sliderAdapterShopDetailsProduct
            // Together with the margin transformer and offscreenPageLimit 3, disabling clipping
            // lets the side pages show next to the centred one.
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            // The inner RecyclerView is child 0 of a ViewPager2; the safe call skips this when it
            // is absent.
            getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
            setPageTransformer(compositePageTransformer)
        }
    }

    private fun loadTabLayout() {
        viewPagerAdapterShop = ViewPagerAdapterShopDetailsProduct(
            childFragmentManager,
            lifecycle
        )
        binding.viewPagerDetails.adapter = viewPagerAdapterShop
        // Only positions 0 and 1 get titles; any extra page from the adapter would get an untitled
        // tab.
        TabLayoutMediator(binding.tabLayoutDetails, binding.viewPagerDetails) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.specifications)
                1 -> tab.text = getString(R.string.introduction)
            }
        }.attach()

        binding.tabLayoutDetails.addOnTabSelectedListener(TabSelectedListener(binding))
        val tab = binding.tabLayoutDetails.getTabAt(0)
        // Selecting tab 0 after attach lets the listener added just above run its selection
        // handling for the first tab.
        tab?.select()
    }

    fun onClickView() {
        val viewCartSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Records a history tile with id -1 before pushing the cart screen, so the entry
                // exists when navigation happens.
                val fullTiles = createTileForHistory("ShopCartFragment", -1)
                MApp.getDataParser().pageHistory!!.add(fullTiles)
                mFragmentNavigation.pushFragmentSaveCurrent(ShopCartFragment())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Shows the link in green with no underline, replacing the default link styling.
                ds.color = ContextCompat.getColor(requireContext(), R.color.green_400)
                ds.isUnderlineText = false
            }
        }
        val spannable = SpannableString(getString(R.string.txt_view_cart))

        // The clickable part starts at a different offset in LTR and RTL texts
        if (getLayoutDirection(requireContext()) == LayoutDirection.LTR) {
            // SPAN_INCLUSIVE_EXCLUSIVE makes the span cover from the start offset to the end of
            // the string.
            spannable.setSpan(viewCartSpan, 12, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } else {
            spannable.setSpan(viewCartSpan, 17, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.txtViewCart.apply {
            text = spannable
            // Without LinkMovementMethod, the TextView does not deliver clicks to the
            // ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.addCart.setOnClickListener {
            addToCart(idProduct)
        }

        binding.countProduct.setOnClickListener {
            fadeView(binding.addMoreCart, show = true)
            // Shows the extra controls for 3000 ms, then fades them out; each click schedules
            // another hide.
            binding.addMoreCart.postDelayed({
                fadeView(binding.addMoreCart, show = false)
            }, 3000)
        }

        binding.add.setOnClickListener {
            // The "add" and "minus" modes change the quantity, while the single-argument call in
            // addToCart is used by the first add button.
            mainViewModel.addProductsToCart(idProduct, "add")
        }

        binding.minus.setOnClickListener {
            mainViewModel.addProductsToCart(idProduct, "minus")
        }
    }

    fun addToCart(id: Int): Job {
        return mainViewModel.addProductsToCart(id)
    }

    private fun observeData() {
        viewModel.productFinallyData.observe(viewLifecycleOwner) {
            // Shimmer is on exactly while the state is Loading; Success and Error both turn it
            // off.
            showShimmer(it is Resource.Loading)
            when (it) {
                is Resource.Loading -> {
                    binding.toolbar.title.text = ""
                    binding.txtFinalPrice.text = ""
                    binding.viewPagerSlider.visibility = View.INVISIBLE
                }
                is Resource.Success -> {
                    it.data?.let { data ->
                        binding.toolbar.title.text = data.title
                        // The base price is divided by 10 with integer division before formatting.
                        // For example, 125000 becomes 12500, and 125009 also becomes 12500.
                        binding.txtFinalPrice.text = Reformating.priceFormat(data.basePrice.toLong() / 10)
                        binding.viewPagerSlider.show()
                        sliderAdapterShopDetailsProduct.submitList(data.imagesGallery)
                        // Bound after submitList so the indicator is attached to the pager that
                        // now holds the new images.
                        binding.dotsIndicator.setViewPager2(binding.viewPagerSlider)
                        // Ends a pull-to-refresh. Success with null data leaves the indicator
                        // running.
                        binding.swipeRefresh.refreshComplete()
                    }
                }
                is Resource.Error -> {
                    binding.swipeRefresh.refreshComplete()
                    showSnackBar(requireContext(), binding.root, getString(R.string.receive_data_error))
                }
            }
        }
        // Subscribes to the cart count here, so it happens once per view together with the product
        // observer.
        getCountProductInCart()
    }

    private fun reloadProduct() {
        viewModel.reloadProduct()
    }

    fun showShimmer(visible: Boolean) {
        if (visible) {
            binding.imgToman.hide()
            binding.tabLayoutDetails.hide()
            productsShimmerVisibility(binding.shimmerSlider, true)
            productsShimmerVisibility(binding.shimmerLayoutToolbar, true)
            productsShimmerVisibility(binding.shimmerTabLayout, true)
            productsShimmerVisibility(binding.shimmerLayoutViewPager, true)
            productsShimmerVisibility(binding.shimmerPrice, true)
        } else {
            binding.imgToman.show()
            binding.tabLayoutDetails.show()
            productsShimmerVisibility(binding.shimmerSlider, false)
            productsShimmerVisibility(binding.shimmerLayoutToolbar, false)
            productsShimmerVisibility(binding.shimmerTabLayout, false)
            productsShimmerVisibility(binding.shimmerLayoutViewPager, false)
            productsShimmerVisibility(binding.shimmerPrice, false)
        }
    }

    fun productsShimmerVisibility(shimmerLayout: ShimmerFrameLayout, visible: Boolean) {
        if (visible) {
            shimmerLayout.show()
            shimmerLayout.startShimmer()
        } else {
            // Stopping the animation before hiding keeps a hidden layout from continuing to
            // animate.
            shimmerLayout.stopShimmer()
            shimmerLayout.hide()
        }
    }

    fun getCountProductInCart() {
        // A non-null count shows the quantity layout with that number in both labels. A null count
        // means the product is not in the cart, so the quantity views are hidden and the add
        // button fades in.
        viewModel.productCountInCart(idProduct).observe(viewLifecycleOwner) {
            it?.let {
                binding.addCart.hide()
                fadeView(binding.layoutNumber, show = true)
                binding.countProduct.text = it.toString()
                binding.number.text = it.toString()
            } ?: run {
                binding.layoutNumber.hide()
                binding.addMoreCart.hide()
                fadeView(binding.addCart, show = true)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The block runs only when the previous fragment name is non-null and does not contain the
        // shop tag. A null name gives null == false, which is false, so nothing is restored.
        if (mainViewModel.fragNavController?.findPrevFragmentName(1)
                ?.containsAnyOfIgnoreCase(mainViewModel.shopTagFragment) == false
        ) {
            EventBus.getDefault().post(PushEvent("SHOW_MAIN_ACTION_BAR"))
            val mainCoroutineScope = MainScope()
            mainCoroutineScope.launch {
                val appDao = appDatabase.appDao
                val settings = appDao.getSettings()
                // In "detach" mode, initActionBar uses the stored barColor when it starts with "#"
                // instead of the white applied on start.
                initActionBar(settings, "detach")
            }
            mainViewModel.networkConnection.checkInternet()
        }
    }
}
