/*
 * Turns a tapped tile's fragment event into an on-screen action: the constructor parses the tile's
 * eventData JSON, takes the first entry and switches on its frgName. Most branches share one
 * sequence: set the header title, set mainViewModel.pageId to the tile's serverId, append a
 * history entry to MApp.dataParser.pageHistory, then push a new fragment while keeping the current
 * one. "Invitation" only shows a bottom sheet. "AddToShopping" saves products through a ProductDao
 * obtained from a Hilt entry point, then picks a screen per product type. Exceptions thrown
 * synchronously are logged by one outer catch, while coroutine failures go to their own handler.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.google.gson.Gson
import com.google.gson.JsonParser

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.model.eventDataModels.FragmentEventData
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao
import org.welvoria.school.mvvm.data.models.local.shop.Product
import org.welvoria.school.mvvm.data.models.local.shop.ProductType
import org.welvoria.school.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment
import org.welvoria.school.mvvm.ui.fragment.invitation.InvitationBottomSheetFragment
import org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartFragment
import org.welvoria.school.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment
import org.welvoria.school.mvvm.ui.fragment.wallet.WalletFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.v2.ui.bmi.BmiFragment
import org.welvoria.school.v2.ui.bmr.BmrFragment
import org.welvoria.school.v2.ui.consultation.ConsultationFragment
import org.welvoria.school.v2.ui.management.ManagementFragment
import org.welvoria.school.v2.ui.program.ProgramFragment
import org.welvoria.school.view.fragment.painandgain.student.studentprofile.StudentProfileFragment

/**
 * All work happens in init, so constructing an instance performs the navigation or cart action at
 * once; there is no separate method to call.
 */
class FragmentEventClick(clickEventInterFace: ClickEventInterFace) : BaseClickEvents(clickEventInterFace) {

    init {

        try {
            // Malformed JSON throws here and goes to the catch at the end, so nothing is shown; a
            // null result from Gson also fails at toList and is caught the same way.
            val fragmentEvents: List<FragmentEventData> = Gson().fromJson(
                tile.eventData,
                Array<FragmentEventData>::class.java
            ).toList()

            // Only the first event is used and any further entries are ignored; an empty array
            // gives null from getOrNull, so nothing happens.
            fragmentEvents.getOrNull(0)?.also {
                // The when has no else branch, so an unrecognised frgName does nothing and logs
                // nothing.
                when (it.frgName) {
                    "Wallet" -> {

                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = tile.serverId.toString()
                        // The !! throws if pageHistory is null; the outer catch logs it, but the
                        // header title and pageId set just above stay changed and no fragment is
                        // pushed.
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = tile.title,
                                serverId = tile.serverId
                            )
                        )
                        // With a null fragNavController the push is silently skipped, even though
                        // the history entry was already added.
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(WalletFragment())
                    }
                    "ShoppingFactors" -> {

                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = tile.title,
                                serverId = tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ShoppingFactorsFragment())
                    }
                    "Invitation" -> {
                        // Unlike the other branches, this one leaves the header, pageId and
                        // pageHistory untouched and passes the whole tile to the sheet.
                        InvitationBottomSheetFragment(tile).show(fragmentManager, "")
                    }

                    "ProgramFragment" -> {

                       // A fixed literal replaces tile.title here, and the same literal is used
                       // for the history entry so the header and history agree.
                       setHeaderTitle("برنامه")
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = "برنامه",
                                serverId = tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ProgramFragment.newInstance())

                    }

                    "BmiFragment" -> {

                        setHeaderTitle("bmi")
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = "bmi",
                                serverId = tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            BmiFragment.newInstance()
                        )

                    }
                    "ReceiptCart" -> {

                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = tile.title,
                                serverId = tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(ReceiptCartFragment())
                    }
                    "Shopping" -> {

                        setHeaderTitle(tile.title)
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = tile.title,
                                serverId = tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            ShoppingCartFragment.newInstance("")
                        )


                    }
                    "ConsultationFragment" -> {

                        setHeaderTitle("مشاور")
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = "مشاور",
                                serverId = tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            ConsultationFragment.newInstance()
                        )
                    }

                    "BmrFragment" -> {

                        setHeaderTitle("کالری شمار")
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = "کالری شمار",
                                serverId = tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            BmrFragment.newInstance()
                        )
                    }

                    "AddToShopping"->{

                        // The first event's eventData is serialized back to text, re-parsed and
                        // mapped to Product objects; a payload that does not fit a Product array
                        // throws here and is caught by the outer catch.
                        val products = Gson().fromJson(
                            JsonParser().parse(fragmentEvents[0].eventData.toString()),
                            Array<Product>::class.java
                        ).toList()

                        // Each product is saved to the cart first, then the screen for its type is shown
                        GlobalScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e -> Log.e("FragmentEventClick", "Add to shopping failed", e) }) {

                            // Products are handled one at a time in a single Main coroutine.
                            // Because launch returns immediately, init and its catch finish first,
                            // so a failure here is logged only by the CoroutineExceptionHandler,
                            // and the products after the failing one are skipped.
                            products.forEach { product ->

                                product.productCount=1
                                // The database write runs on the IO dispatcher, and the coroutine
                                // waits for it before the screen logic below, so a product is
                                // stored before its screen or dialog appears.
                                withContext(Dispatchers.IO) {

                                    // A product without an id takes the tile's id. For example,
                                    // with serverId 57 and productId null, productId becomes "57",
                                    // while an existing "p1" is kept.
                                    product.productId = if (product.productId.isNullOrEmpty()) tile.serverId.toString() else product.productId

                                    // tileId is always overwritten with the tile's serverId,
                                    // whatever the payload contained.
                                    product.tileId=tile.serverId
                                    // The DAO is looked up again through the Hilt entry point for
                                    // every product.
                                    getProductDao(context).addProductToShoppingList(product)
                                }

                                // TILE and ACCESS_GROUP products open the cart screen filtered by
                                // that type, SCORE opens the buy-score dialog, and any other type
                                // only shows a toast. With several TILE products, one cart screen
                                // is pushed per product.
                                if (product.productType.equals(ProductType.TILE.eName) || product.productType.equals(
                                        ProductType.ACCESS_GROUP.eName)) {

                                    setHeaderTitle(tile.title)
                                    mainViewModel.pageId = tile.serverId.toString()
                                    MApp.dataParser.pageHistory!!.add(
                                        createTileForHistory(
                                            title = tile.title,
                                            serverId = tile.serverId
                                        )
                                    )
                                    mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                                        ShoppingCartFragment.newInstance(product.productType)
                                    )

                                } else if (product.productType.equals(ProductType.SCORE.eName)) {

                                    product.productCount=1
                                    // Here the !! throws if fragNavController is null; inside the
                                    // coroutine that exception goes to the handler and stops the
                                    // loop.
                                    BuyScoreDialogFragment.newInstance(product)
                                        .show(mainViewModel.fragNavController!!.fragmentManagerForDialog,
                                            "BuyScoreDialogFragment"
                                        )
                                }else{

                                    // The product is already saved at this point, so the toast is
                                    // the only visible result for these types.
                                    Toast.makeText(context, context.getString(R.string.added_to_cart),Toast.LENGTH_SHORT).show()
                                }
                            }

                        }

                    }

                    "StudentProfileFragment" -> {


                        setHeaderTitle("برنامه شاگرد")
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = "برنامه شاگرد",
                                serverId = tile.serverId
                            )
                        )
                        val studentProfile = StudentProfileFragment()
                        val bundle = Bundle()
                        // If profileData has no value, the string template yields "null null" as
                        // the name.
                        bundle.putString(
                            "studentFullName",
                            "${mainViewModel.profileData.value?.fname} ${mainViewModel.profileData.value?.lname}"
                        )
                        var mobile = ""
                        try {
                            // The mobile number is read from the "mobile" field of the first
                            // element in the first event's eventData; a missing array, element or
                            // field throws and is swallowed, leaving mobile at its initial value.
                            mobile = fragmentEvents[0].eventData!![0].get("mobile").asString
                        } catch (e: Exception) {

                        }
                        bundle.putString("Mobile", mobile)
                        bundle.putString("Major","coach")
                        studentProfile.arguments = bundle
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(studentProfile)
                    }

                    "ManagementFragment" -> {


                        setHeaderTitle("مدیریت شاگردان")
                        mainViewModel.pageId = tile.serverId.toString()
                        MApp.dataParser.pageHistory!!.add(
                            createTileForHistory(
                                title = "مدیریت شاگردان",
                                serverId = tile.serverId
                            )
                        )
                        mainViewModel.fragNavController?.pushFragmentSaveCurrent(
                            ManagementFragment.newInstance()
                        )
                    }
                }
            }
        } catch (e:Exception) {
            // Catches only failures raised while init runs; steps completed before the failure,
            // such as a changed header, are not undone.
            Log.e("FragmentEventClick", "Fragment event could not be handled", e)
        }

    }

}

/**
 * Resolves ProductDao through a Hilt entry point on the application component, so it can be called
 * with any Context without field injection; the Context's application must be the Hilt
 * application.
 */
fun getProductDao(appContext: Context): ProductDao {
    val hiltEntryPoint =
        EntryPointAccessors.fromApplication(appContext, EventClickClass.LogsContentProviderEntryPoint::class.java)
    return hiltEntryPoint.productDao()
}
