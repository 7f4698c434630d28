/*
 * Routes a shop tile to one of three shop screens. The init block first records the tile as the
 * current page and in the shared page history. It then reads categoryId and showSubCtg from
 * eventData to pick which fragment to push on top of the current one.
 */
package org.welvoria.school.mvvm.util.eventClickUtils.clickEvents

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.createTileForHistory
import org.welvoria.school.mvvm.data.models.local.shop.ShopEventData
import org.welvoria.school.mvvm.ui.fragment.shop.category.ShopCategoryFragment
import org.welvoria.school.mvvm.ui.fragment.shop.products.ShopProductsFragment
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment
import org.welvoria.school.mvvm.util.eventClickUtils.ClickEventInterFace

class ShopEventClick(interFace : ClickEventInterFace): BaseClickEvents(interFace){

    init {


        //Change Text Heading of Screen
        setHeaderTitle(tile.title)

        //Set Current PageID
        mainViewModel.pageId = tile.serverId.toString()

        //Set GlobalData
        val pageIds = MApp.dataParser.pageHistory!!
        val fullTiles = createTileForHistory(tile.title, tile.serverId)
        pageIds.add(fullTiles)



        val mShopEventData = mainViewModel.validateJson(tile.eventData, ShopEventData::class.java)
        // Missing or unparseable eventData falls back to categoryId 0 and showSubCtg false, which
        // opens the full category list.
        val categoryId = mShopEventData?.categoryId?:0
        val showSubCtg = mShopEventData?.showSubCtg?:false

        // With categoryId 5, showSubCtg true pushes the product list for category 5 with an empty
        // list argument, while false pushes its subcategory screen instead.
        if (categoryId!=0){
            if (showSubCtg){
                //Push Fragment
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(ShopProductsFragment.newInstance(categoryId, tile.title, ArrayList()))
            }else{
                mainViewModel.fragNavController?.pushFragmentSaveCurrent(ShopSubCategoryFragment.newInstance(categoryId, tile.title))
            }
        }else{
            mainViewModel.fragNavController?.pushFragmentSaveCurrent(ShopCategoryFragment())
        }


    }

}
