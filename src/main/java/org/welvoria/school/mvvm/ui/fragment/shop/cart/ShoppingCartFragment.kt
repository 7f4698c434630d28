/*
 * Shows the shopping cart for one product type. It lets the user change quantities, swipe items
 * out and choose whether to pay part of the total with score before asking for an invoice. The
 * fragment builds its view model from a repository over the injected shop database, asks it for
 * the cart list, and reacts to two LiveData streams. The cart stream refills the adapter, loads
 * settings and profile from the app database off the main thread, and then fills the score-payment
 * bindings. The invoice stream drives the loading flag and, on success, posts a header entry and
 * opens the receipt screen with the chosen score option.
 */
package org.welvoria.school.mvvm.ui.fragment.shop.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentShoppingCartBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.welvoria.school.mvvm.data.repository.shop.ShoppingCartRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment
import org.welvoria.school.mvvm.util.Resource
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class ShoppingCartFragment @Inject constructor() : Hilt_ShoppingCartFragment() {

    lateinit var mBinding: FragmentShoppingCartBinding
    lateinit var shoppingAdapter: ShoppingCartAdapter
    lateinit var shoppingCartViewModel: ShoppingCartViewModel

    @Inject
    lateinit var shopDb: ShopDatabase

    private var myScores = 0
    /**
     * Inside the class this instance property shadows the companion field of the same name, so
     * every unqualified productType below reads the arguments bundle, which falls back to an empty
     * string when the key is absent.
     */
    private val productType by lazy { requireArguments().getString("productType", "") }
    companion object {
        lateinit var productType: String
        /**
         * Shared by every instance; the list observer assigns it after its database read, and the
         * checkbox click handlers read its coin name.
         */
        lateinit var settings: Settings
        lateinit var profile: Profile

        fun newInstance( type: String = ""): ShoppingCartFragment {
            // The companion keeps the last type passed here; each fragment reads its own from the
            // arguments bundle.
            productType = type
            val args = Bundle()
            args.putString("productType", type)
            val fragment = ShoppingCartFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentShoppingCartBinding.inflate(inflater, container, false)
        return mBinding.root;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val shoppingCartRepository = ShoppingCartRepository(shopDb)
        val viewModelFactory =
            BaseViewModelFactory(
                MApp.applicationContext(),
                shoppingCartRepository
            )
        shoppingCartViewModel = viewModelFactory.create(ShoppingCartViewModel::class.java)

        setupShoppingRecycler()

        // Requests the cart rows for this type; the shoppingList observer below consumes the
        // result.
        shoppingCartViewModel.getShoppingList(productType)


        // Swiping right removes an item after the user confirms it.
        val itemTouchHelperCallBack = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            ItemTouchHelper.RIGHT
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // The position is taken when the swipe ends. It is used both to pick the product
                // from the adapter's current list and to restore the row if the user declines.
                val position = viewHolder.adapterPosition
                val product = shoppingAdapter.differ.currentList[position]
                showMessage(
                    requireContext(),
                    null,
                    "آیا از حذف " + product.productName + " از سبد خرید مطمئن هستید؟",
                    getString(R.string.ok),
                    getString(R.string.no),
                    {
                        // Deletion goes through the view model; the adapter is only refilled when
                        // shoppingList emits again.
                        shoppingCartViewModel.deleteFormShoppingList(product)
                    },
                    {
                        // On refusal the swiped row is redrawn, so it returns to its place instead
                        // of staying off screen.
                        shoppingAdapter.notifyItemChanged(position)
                    })
            }

        }

        ItemTouchHelper(itemTouchHelperCallBack).apply {
            attachToRecyclerView(mBinding.rvShoppingList)
        }


        // Runs on every cart emission: a non-null list goes to the adapter's differ, then the
        // score totals are recomputed from zero.
        shoppingCartViewModel.shoppingList.observe(viewLifecycleOwner, { products ->
            products?.let {
                shoppingAdapter.differ.submitList(it)
            }

            var totalPay = 0
            var totalScoreToMoney = 0


            // The settings and profile reads run on IO; the binding writes after them run back on
            // the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                val appDao = MApp.database!!.appDao
                val profileDao = MApp.database!!.profileDao
                withContext(Dispatchers.IO) {
                    settings = appDao.getSettings()
                    profile = profileDao.getProfile()
                }
                mBinding.coinName = settings.coinName

                // Portion of the cart payable by score, capped by the value of the user's score
                products!!.forEach {
                    // Score-payable part of each line, in integer arithmetic: 20 percent of price
                    // 5000 with count 2 gives 20 * 5000 / 100 * 2 = 2000.
                    totalPay += it.percentOfPointsAllowed * it.productPrice.toInt() / 100 * it.productCount
                    // Money value of the whole score, the same for every product. For example,
                    // score 30 with scoreEquivalent 100 gives 3000.
                    totalScoreToMoney = (profile.score!! * settings.scoreEquivalent!!).toInt()
                    if (settings.scoreEquivalent!! > 0){
                        // Integer division means this holds only once the score is worth at least
                        // 10; below that the checkbox is disabled but the totals are still shown.
                        if ((totalScoreToMoney / 10) > 0) {

                            // With 3000 available and totalPay 2000 nothing changes, and
                            // scoreToPay becomes 2000 / 100 = 20.
                            if (totalScoreToMoney < totalPay)
                                totalPay = totalScoreToMoney

                            // The bindings are rewritten on each pass of the loop, so the values
                            // left on screen are those of the last product's pass.
                            mBinding.setScorePayEnable(true)
                            mBinding.totalScoreToMoney = totalPay
                            mBinding.scoreName = settings.coinName
                            mBinding.scoreToPay = totalPay / settings.scoreEquivalent!!
                            mBinding.executePendingBindings()
                        } else {
                            mBinding.setScorePayEnable(false)
                            mBinding.totalScoreToMoney = totalPay
                            mBinding.scoreName = settings.coinName
                            mBinding.scoreToPay = totalPay / settings.scoreEquivalent!!
                            mBinding.executePendingBindings()
                        }
                    }
                    else{
                        // A scoreEquivalent of zero or less hides the score section entirely.
                        mBinding.rlScoreToPayContainer.visibility = View.GONE
                    }

                }
            }


        })

        // Maps the invoice request state onto the loading flag, the receipt navigation or an error
        // snackbar.
        shoppingCartViewModel.invoiceDetailResponse.observe(viewLifecycleOwner, {
            when (it) {
                is Resource.Loading -> {
                    mBinding.loading = true
                    mBinding.executePendingBindings()
                }
                is Resource.Success -> {
                    mBinding.loading = false
                    it.data?.let { invoiceResponse ->
                        shoppingCartViewModel.updateProducts(invoiceResponse.invoiceResDetails.invoiceResDetailsProducts,invoiceResponse.invoiceResDetails.invoiceCode)
                        // Only fields annotated with Expose are serialized into the event payload.
                        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                        var tileAdapterModel = TileAdapterModel()
                        tileAdapterModel.title="ثبت نهایی و پرداخت"
                        // The new header reuses the serverId of the most recent page-history
                        // entry.
                        tileAdapterModel.serverId= MApp.dataParser.pageHistory!![MApp.dataParser.pageHistory!!.size - 1].serverId

                        // Posted on the default EventBus for whichever subscriber handles
                        // LoadAppEvent.
                        EventBus.getDefault().post(LoadAppEvent("SET_HEADER_ADD_HISTORY",
                            gson.toJson(tileAdapterModel)))

                        // Keeps the current fragment on the stack; the receipt gets the checkbox
                        // state as read at this moment.
                        mFragmentNavigation.pushFragmentSaveCurrent(
                            ReceiptCartFragment.newInstance(
                                productType,
                                invoiceResponse.invoiceResDetails,
                                useScoreState = mBinding.chScoreToPay.isChecked
                            )
                        )
                    }


                    mBinding.executePendingBindings()
                }
                is Resource.Error -> {
                    showSnackBar(
                        requireContext(),
                        mBinding.clRootLayout,
                        getString(R.string.send_error),
                        0
                    )
                    mBinding.loading = false
                    mBinding.executePendingBindings()
                }
            }
        })


        // The loading indicator starts hidden until the invoice request emits Loading.
        mBinding.loading = false
        // Carts of the SCORE type hide the score-payment option.
        if (productType == ProductType.SCORE.eName) {
            mBinding.rlScoreToPayContainer.visibility = View.GONE
        }

        mBinding.btnShopGoProfile.setOnClickListener {
            // The checkbox state goes with the request; the result comes back through
            // invoiceDetailResponse.
            shoppingCartViewModel.getInvoiceDetails(
                productType = productType,
                isScorePayEnable = mBinding.chScoreToPay.isChecked
            )


        }

        mBinding.chScoreToPay.setOnClickListener {
            // scorePayEnable stays null until the list observer sets it. The checkbox has toggled
            // itself already, so a click is undone unless score payment is enabled.
            if (mBinding.scorePayEnable != true)
                mBinding.chScoreToPay.isChecked = !mBinding.chScoreToPay.isChecked
            // Only an explicit false shows the not-enough message; while the flag is still null
            // the click is undone silently.
            if (mBinding.scorePayEnable == false)
                showSnackBar(
                    requireContext(),
                    mBinding.clRootLayout,
                    settings.coinName + " " + getString(R.string.not_enough_score),
                    0
                )
        }

        mBinding.llScoreToPayCtn.setOnClickListener {
            // The surrounding row follows the checkbox rules: nothing while the flag is null, a
            // toggle when it is true, a message when it is false.
            if (mBinding.scorePayEnable != null) {
                if (mBinding.scorePayEnable!!)
                    mBinding.chScoreToPay.isChecked = !mBinding.chScoreToPay.isChecked
                else
                    showSnackBar(
                        requireContext(),
                        mBinding.clRootLayout,
                        settings.coinName + " " + getString(R.string.not_enough_score),
                        0
                    )
            }
        }


        mBinding.executePendingBindings()
    }

    /**
     * Handed to the adapter as a callback; the new count reaches the screen only through the next
     * shoppingList emission.
     */
    private fun increaseProductCount(product: Product) {
        shoppingCartViewModel.increaseProductCount(product)
    }

    private fun decreaseProductCount(product: Product) {
        shoppingCartViewModel.decreaseProductCount(product)
    }

    private fun setupShoppingRecycler() {
        // The adapter receives both count handlers and is handed to the layout's binding variable.
        shoppingAdapter = ShoppingCartAdapter(::increaseProductCount, ::decreaseProductCount)
        mBinding.shoppingAdapter = shoppingAdapter
    }
}
