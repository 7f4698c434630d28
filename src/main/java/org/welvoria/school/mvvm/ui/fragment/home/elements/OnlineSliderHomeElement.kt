/*
 * Builds a home-screen banner slider whose images come from an API described in the row's JSON
 * eventData. The init block parses that JSON, fills in the API template and, only if an API
 * remains, requests the data through viewModel. It first shows the row's cover image, then
 * observes the slider live data for that API. Each result replaces the banner images and rebuilds
 * tileList, which the item click listener uses to dispatch events. The banner's position is kept
 * in AppSchema.instance.onlineSliderPositionHistory, keyed by API. A banner that is rebuilt
 * resumes from the saved position.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.RowHomeOnlinesliderViewitemBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.appUtils.checkLocalAndFullUrl
import org.welvoria.school.mvvm.data.models.local.OnlineSliderEventData
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.banner.BannerCallBacks
import org.welvoria.school.mvvm.util.banner.BannerView
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

class OnlineSliderHomeElement(homeElementInterface: HomeElementInterface) :
    HomeElementsBase(homeElementInterface) {
    /**
     * Row description holding eventData, serverId, the cover URL and the tile sizes.
     */
    private val data: TileAdapterModel = homeElementInterface.rowData
    /**
     * Click targets, one per banner image in the same order, rebuilt from each API result. It
     * stays empty until the first usable result arrives.
     */
    private var tileList = mutableListOf<TileAdapterModel>()

    init {
        val binding: RowHomeOnlinesliderViewitemBinding = RowHomeOnlinesliderViewitemBinding.inflate(
            LayoutInflater.from(context), parentView, false
        )
        val bannerView: BannerView =
            binding.root.findViewById<BannerView>(R.id.img_slider_home)!!;
        val onlineSliderData: OnlineSliderEventData =
            Gson().fromJson(data.eventData, OnlineSliderEventData::class.java)
        // The API is replaced by its templated form before anything else reads it. The emptiness
        // check, the request, the live-data key and the position-history key all use this resolved
        // value.
        onlineSliderData.api =
            MApp.appUtils().createTemplateApi(
                onlineSliderData.api,
                data.serverId,
                "",
                viewModel.baseProfile.value
            )
        // With no API nothing is requested, observed or attached, so the tile never appears.
        if (!onlineSliderData.api.isNullOrEmpty()) {
            // Starts the request that later feeds the live data observed below, passing the image
            // field name, the API and the HTTP method from the event data.
            viewModel.getDynamicFormData(
                onlineSliderData.imgEl.toString(),
                onlineSliderData.api,
                onlineSliderData.method
            )
            bannerView.layoutParams = RelativeLayout.LayoutParams(
                data.tileImageWidth,
                data.tileImageHeight
            )
            val shimmerContentLayoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The shimmer is 85% of the tile, so a 400x200 tile gets a 340x170 placeholder.
            shimmerContentLayoutParams.width = (data.tileImageWidth * 0.85).toInt()
            shimmerContentLayoutParams.height = (data.tileImageHeight * 0.85).toInt()
            binding.shimmerSliderContent.layoutParams =
                shimmerContentLayoutParams
            binding.shimmerSliderHolder.setVisibility(View.VISIBLE);
            bannerView.setVisibility(View.VISIBLE);
            // Until the API answers, the banner shows one image: the row's cover, resolved by
            // checkLocalAndFullUrl.
            val imageUrlList: MutableList<String> = ArrayList()
            imageUrlList.add(checkLocalAndFullUrl(data.coverUrl))
            // If this API already has a saved position, the banner starts there rather than at the
            // first image.
            if (AppSchema.instance.onlineSliderPositionHistory.containsKey(onlineSliderData.api))
                bannerView.setImagesUrlByPosition(
                    imageUrlList, binding.shimmerSliderHolder,
                    data.tileImageWidth, data.tileImageHeight, AppSchema.instance.onlineSliderPositionHistory.get(
                        onlineSliderData.api
                    )!!, object : BannerCallBacks {
                        override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                        }

                        override fun positionChangeCallBack(position: Int) {
                            // Positions are only recorded when the main page id is "0". Banners on
                            // other pages scroll without changing the shared history.
                            if (mainViewModel.pageId == "0") {
                                AppSchema.instance.onlineSliderPositionHistory[onlineSliderData.api!!] =
                                    position
                            }
                        }
                    }) else bannerView.setImagesUrl(
                imageUrlList,
                binding.shimmerSliderHolder,
                data.tileImageWidth,
                data.tileImageHeight,
                object : BannerCallBacks {
                    override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                    }

                    override fun positionChangeCallBack(position: Int) {
                        if (mainViewModel.pageId == "0") {
                            AppSchema.instance.onlineSliderPositionHistory[onlineSliderData.api!!] =
                                position
                        }
                    }
                }
            )
            // Observed with the fragment's lifecycle owner, so it fires on each new result for
            // this API string while the view is active.
            viewModel.getSliderLiveData(onlineSliderData.api.toString()).observe(
                lifecycleOwner
            ) { apiResult ->
                if (apiResult != null) {
                    val resultUrlList: MutableList<String> = ArrayList()
                    var listBanner = listOf<JsonObject>()
                    try {
                        // The result must be a JSON array of objects; any other result leaves
                        // listBanner empty.
                        listBanner = Gson().fromJson(
                            apiResult.result,
                            Array<JsonObject>::class.java
                        ).toList()
                    } catch (e: Exception) {
                        listBanner = listOf()
                    }
                    // An empty or unparsable result leaves the cover image and the current
                    // tileList in place.
                    if (listBanner.isNotEmpty()) {
                        // Clearing first keeps tileList aligned with the image list built in this
                        // same loop.
                        tileList.clear()
                        for (jsonObject in listBanner) {
                            // Each object gives its image URL from the field named by imgEl.
                            val imgUrl: String =
                                jsonObject.get(onlineSliderData.imgEl.toString()).asString
                            resultUrlList.add(imgUrl)
                            val tileAdapterModel = TileAdapterModel()
                            // In Link mode, an object with a title field and a link field becomes
                            // event "Link" with that title and the link as eventData. A missing
                            // title becomes "". In any other mode every slide gets event
                            // "Disabled" with empty eventData.
                            if (onlineSliderData.clickEvent == "Link") {
                                tileAdapterModel.event = "Link"
                                tileAdapterModel.title =
                                    if (jsonObject.has(onlineSliderData.imageTitleEl.toString())) jsonObject[onlineSliderData.imageTitleEl.toString()].asString else ""
                                if (jsonObject.has(onlineSliderData.linkElement)) {
                                    val link: String =
                                        jsonObject.get(onlineSliderData.linkElement).asString
                                    tileAdapterModel.eventData = link
                                }
                            } else {
                                tileAdapterModel.event = "Disabled"
                                tileAdapterModel.eventData = ""
                            }
                            tileList.add(tileAdapterModel)
                        }
                        if (resultUrlList.isNotEmpty()) {

                            // Reapplies the shimmer size and shows the holder and banner again
                            // before the images are swapped.
                            binding.shimmerSliderContent.layoutParams =
                                shimmerContentLayoutParams
                            binding.shimmerSliderHolder.setVisibility(View.VISIBLE);
                            bannerView.setVisibility(View.VISIBLE);
                            val newImageUrlList: MutableList<String> = ArrayList()
                            for (item in resultUrlList) {
                                // Each API URL goes through the same local-or-full URL resolution
                                // as the cover image.
                                newImageUrlList.add(checkLocalAndFullUrl(item))
                            }
                            // Same choice as before: resume at the saved position for this API if
                            // one exists.
                            if (AppSchema.instance.onlineSliderPositionHistory.containsKey(onlineSliderData.api))
                                bannerView.setImagesUrlByPosition(
                                    newImageUrlList, binding.shimmerSliderHolder,
                                    data.tileImageWidth, data.tileImageHeight, AppSchema.instance.onlineSliderPositionHistory.get(
                                        onlineSliderData.api
                                    )!!, object : BannerCallBacks {
                                        override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                                        }

                                        override fun positionChangeCallBack(position: Int) {
                                            if (mainViewModel.pageId == "0") {
                                                AppSchema.instance.onlineSliderPositionHistory[onlineSliderData.api!!] =
                                                    position
                                            }
                                        }
                                    }) else bannerView.setImagesUrl(
                                newImageUrlList,
                                binding.shimmerSliderHolder,
                                data.tileImageWidth,
                                data.tileImageHeight,
                                object : BannerCallBacks {
                                    override fun saveImageViewAtViewModel(imgView: ImageView, imgUrl: String) {
                                    }

                                    override fun positionChangeCallBack(position: Int) {
                                        if (mainViewModel.pageId == "0") {
                                            AppSchema.instance.onlineSliderPositionHistory[onlineSliderData.api!!] =
                                                position
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // Position indexes tileList. Before the first result tileList is empty, so tapping the
            // cover does nothing.
            bannerView.setOnItemClickListener { position ->
                if (tileList.size > 0) EventClickClass.create(
                    tileList[position], mainViewModel
                )
            }
            // Attached only inside the API branch, after the observer and click listener are set
            // up.
            addToParent(binding.root)
        }
    }
}
