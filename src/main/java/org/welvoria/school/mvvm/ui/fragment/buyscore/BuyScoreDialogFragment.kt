/*
 * A bottom-sheet dialog lets the user choose how many score units to buy for one product, and
 * keeps that choice on the product passed to its view model. When the view is created, it builds
 * the view model over the shop and app databases, deletes earlier score products and adds this
 * one. It then loads settings and profile on the IO dispatcher and only after that lets input
 * through. The two buttons and the count field update the bound count and price, write both onto
 * the product and hand it to the view model. The cart button posts a header event, pushes the cart
 * screen and dismisses the dialog.
 */
package org.welvoria.school.mvvm.ui.fragment.buyscore

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.FrgBtmDlgBuyScoreBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.welvoria.school.mvvm.data.repository.buyscore.BuyScoreRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartFragment
import org.greenrobot.eventbus.EventBus

/**
 * Hilt injects shopDb before onViewCreated reads it. Every input handler does nothing until the
 * settings coroutine has finished.
 */
@AndroidEntryPoint
class BuyScoreDialogFragment @Inject constructor() : Hilt_BuyScoreDialogFragment() {
    lateinit var mBinding: FrgBtmDlgBuyScoreBinding
    lateinit var buyScoreViewModel: BuyScoreViewModel

    @Inject
    lateinit var shopDb: ShopDatabase

    /**
     * Amount each button click adds or removes. It stays 1 until the settings load computes it.
     */
    var scorePlusCount = 1

    /**
     * Set only as the last step of the settings coroutine. Each handler checks it first, so the
     * lateinit settings is never read before it is assigned.
     */
    private var settingsLoaded = false
    /**
     * Kept so onDestroyView can cancel the load, which stops it from writing to a binding whose
     * view is gone.
     */
    private var settingsJob: Job? = null

    // Each dialog's own product, from its arguments, so a restored dialog has it too.
    private val product by lazy { requireArguments().getSerializable("product") as Product }

    companion object {
        /**
         * The product of the last newInstance call; the arguments bundle carries each dialog's
         * own.
         */
        lateinit var product: Product
        /**
         * These live in the companion object, so every instance shares them, and each dialog's
         * load overwrites them.
         */
        lateinit var profile: Profile
        lateinit var settings: Settings
        /**
         * Writes the product to the companion field and to the arguments bundle. The instance
         * itself reads only the arguments copy, through the lazy property.
         */
        fun newInstance(productObj: Product): BuyScoreDialogFragment {
            product = productObj
            return BuyScoreDialogFragment().apply {
                arguments = Bundle().apply { putSerializable("product", productObj) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the bottom-dialog style is applied to
        // it.
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding = FrgBtmDlgBuyScoreBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the app database has not been set on MApp.
        val repository = BuyScoreRepository(shopDb, MApp.database!!)
        val factory = BaseViewModelFactory(MApp.applicationContext(), repository)
        buyScoreViewModel = factory.create(BuyScoreViewModel::class.java)

        buyScoreViewModel.loadBarColor
        observeBarColor()

        // The existing score products are deleted before this product is added, and the two calls
        // are made in that order.
        buyScoreViewModel.deleteScoreProducts()
        buyScoreViewModel.addScoreToProduct(product)

        // Runs on Main, so the binding writes after withContext happen on the UI thread while the
        // database reads run on IO.
        settingsJob = GlobalScope.launch(Dispatchers.Main) {
            val appDao = MApp.database!!.getAppDao()
            val profileDao = MApp.database!!.profileDao
            withContext(Dispatchers.IO) {
                settings = appDao.getSettings()
                profile = profileDao.getProfile()
            }
            mBinding.coinName = settings.coinName
            // Step per click: scoreEquivalent / scorePlusValue in integer division when
            // scorePlusValue is below scoreEquivalent, otherwise 1. For example, 1000 / 100 gives
            // 10. A non-positive scorePlusValue divides by scoreEquivalent instead, giving 1.
            scorePlusCount = if (settings.scorePlusValue!! < settings.scoreEquivalent!!) {
                settings.scoreEquivalent!! / (if (settings.scorePlusValue!! > 0) settings.scorePlusValue else settings.scoreEquivalent)!!
            } else 1
            settingsLoaded = true
        }
        mBinding.btnIncreaseScore.setOnClickListener {
            if (!settingsLoaded) return@setOnClickListener
            // Example with step 10 and scoreEquivalent 1000: a count of 1 becomes 11, and the
            // price becomes 11 * 1000 / 10 = 1100.
            mBinding.coinCount = mBinding.coinCount + scorePlusCount
            // Integer division, so any remainder is dropped.
            mBinding.price = mBinding.coinCount * settings.scoreEquivalent!! / 10
            mBinding.executePendingBindings()

            // The product is changed in place and then passed to the view model. The stored price
            // is the unit scoreEquivalent as text, not the total.
            product.productCount = mBinding.coinCount
            product.productPrice = settings.scoreEquivalent.toString()
            buyScoreViewModel.updateScoreProductCount(product)
        }
        mBinding.btnDecreaseScore.setOnClickListener {
            if (!settingsLoaded) return@setOnClickListener
            // Clamped to at least 1. For example, count 5 with step 10 gives -5, which is shown as
            // 1.
            mBinding.coinCount = (mBinding.coinCount - scorePlusCount).let {
                if (it <= 1) 1 else it
            }
            mBinding.price = mBinding.coinCount * settings.scoreEquivalent!! / 10
            mBinding.executePendingBindings()

            product.productCount = mBinding.coinCount
            product.productPrice = settings.scoreEquivalent.toString()
            buyScoreViewModel.updateScoreProductCount(product)
        }
        mBinding.tvScoreCount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!settingsLoaded) return
                var entered = s.toString()
                // Leading zeros are removed, so "007" parses as 7. Empty
                // input falls back to 1.
                entered = entered.trimStart('0')
                entered = if (entered == "1") "1" else if (entered.isEmpty()) "1" else entered
                // Input that is not a number, or is out of Int range such as "99999999999",
                // returns without changing the count, price or product.
                val count = entered.toIntOrNull() ?: return
                mBinding.coinCount = count
                mBinding.price = count * settings.scoreEquivalent!! / 10
                product.productCount = count
                product.productPrice = settings.scoreEquivalent.toString()

                mBinding.executePendingBindings()
                buyScoreViewModel.updateScoreProductCount(product)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        mBinding.btnGoToCart.setOnClickListener {
            // The header event is posted before the cart is pushed. serverId comes from the last
            // pageHistory entry when the history has more than one entry, so a size of 3 uses
            // index 2; otherwise it is 0.
            EventBus.getDefault().post(LoadAppEvent("SET_HEADER_ADD_HISTORY", Gson().toJson(TileAdapterModel().apply {
                title = "ثبت نهایی و پرداخت"
                serverId = if (MApp.dataParser.pageHistory!!.size > 1) MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.size - 1].serverId else 0
            })))
            mFragmentNavigation.dialogPushFragmentSaveCurrent(ShoppingCartFragment.newInstance(ProductType.SCORE.eName))
            // Dismissed only after the cart fragment has been pushed, saving the current screen.
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Changes the soft input mode while the dialog is visible, and onStop switches it to pan.
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_NOTHING"))
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().post(PushEvent("SET_SOFT_INPUT_ADJUST_PAN"))
    }

    override fun onDestroyView() {
        // Cancelled before super so the coroutine cannot touch mBinding once the view is torn
        // down.
        settingsJob?.cancel()
        super.onDestroyView()
    }

    fun observeBarColor() {
        // Tied to viewLifecycleOwner, so it must be called after the view exists, and it stops
        // when the view is destroyed.
        buyScoreViewModel.getBarColor().observe(viewLifecycleOwner) { color: String? ->
            if (color.isNullOrEmpty()) return@observe
            //set background
            if (!color.contains("trans") && color.startsWith("#"))
                // One drawable with a 10dp corner radius is shared by all three buttons.
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = dip2px(requireContext(), 10f).toFloat()
                    setColor(Color.parseColor(color))
                    mBinding.btnGoToCart.background = this
                    mBinding.btnDecreaseScore.background = this
                    mBinding.btnIncreaseScore.background = this
                }
        }
    }
}
