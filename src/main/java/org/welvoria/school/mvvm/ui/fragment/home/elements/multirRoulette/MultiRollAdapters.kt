/*
 * Binds each roulette tile in a RecyclerView to two LiveData maps in HomeViewModel: one holds the
 * status of each tile's form requests, the other the tile's questions with images. Binding a row
 * starts the form requests, moves the row's observers to the new tile, and shows loading, failure
 * or empty states until a question with at least four images arrives. runMultiRoulette then draws
 * that question with four images. A tap reports the choice and plays a like animation; after a
 * delay it advances the adapter-wide questionNumber and refetches the questions so the observer
 * can draw the next one. The tile list itself is kept by an AsyncListDiffer.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.multirRoulette

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson

import kotlin.random.Random

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.RowMultiRouletteBinding
import org.welvoria.school.databinding.RowMultiRouletteIncBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteImages
import org.welvoria.school.mvvm.data.models.db.roulette.RouletteQuestionAndImages
import org.welvoria.school.mvvm.data.models.local.roulette.RouletteData
import org.welvoria.school.mvvm.data.models.local.roulette.RouletteTitlePosition
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel
import org.welvoria.school.mvvm.util.Resource
import org.jetbrains.anko.runOnUiThread

/**
 * Needs a HomeViewModel whose loadFormDataStatus and rouletteQuestionsAndImages maps already hold
 * a LiveData for every tile's serverId, because onBindViewHolder dereferences both with !!.
 * rouletteData is used for the first form request on each bind, while the retry button uses the
 * tile's own parsed eventData instead.
 */
class MultiRollAdapters(
    val viewModel: HomeViewModel,
    val lifecycleOwner: LifecycleOwner,
    val rouletteData : RouletteData
) :
    RecyclerView.Adapter<MultiRollAdapters.ViewHolder>() {

    /**
     * Index of the question shown, shared by every row rather than kept per tile. It is raised
     * after a tap or when the current question has fewer than four images, and the questions
     * observer resets it to 0 once it reaches the list size.
     */
    var questionNumber: Int = 0

    inner class ViewHolder(val binding: RowMultiRouletteBinding) : RecyclerView.ViewHolder(binding.root) {
        // What this row observes, let go when the row is bound to another tile.
        var tileId = 0
        /**
         * Both observers are registered with the adapter's lifecycleOwner, not the row's view, so
         * they stay attached until onBindViewHolder removes them or that lifecycle is destroyed.
         */
        var statusObserver: Observer<HashMap<Int, HashMap<Int, Resource<Any>>>>? = null
        var questionsObserver: Observer<List<RouletteQuestionAndImages>>? = null
    }

    /**
     * Items match only when equal as whole objects, and matched items are treated as unchanged
     * while their serverId agrees.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return newItem.serverId == oldItem.serverId
        }
    }

    /**
     * Callers submit tiles through this differ, and its currentList backs both getItemCount and
     * onBindViewHolder.
     */
    val differ: AsyncListDiffer<TileAdapterModel> =
        AsyncListDiffer(this, differCallBack)


    /**
     * Only the outer row is inflated here; the inner tile layout is inflated again on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowMultiRouletteBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = differ.currentList[position]
        holder.binding.apply {

            // Starts the form requests with the adapter-level rouletteData, so every tile uses the
            // same connection settings here. Nothing is requested unless its sourceType is 1.
            getRouletteData(data, rouletteData)

            // The tile container takes the tile's own pixel width and height, centred.
            val layoutParams = LinearLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
            layoutParams.gravity = Gravity.CENTER
            llTileMultiRoll.layoutParams = layoutParams
            // A fresh inner layout replaces whatever the previous bind or runMultiRoulette left in
            // the container, so the loading, failure and empty views start as the layout declares
            // them.
            val ui = RowMultiRouletteIncBinding.inflate(
                LayoutInflater.from(root.context), llTileMultiRoll, false
            )
            llTileMultiRoll.removeAllViews()
            llTileMultiRoll.addView(ui.root)

            // The tile's eventData JSON supplies the title position, the connection used by retry
            // and the payload passed to sendRouletteSelectedItem.
            val rouletteEventData = Gson().fromJson(data.eventData, RouletteData::class.java)

            // Observers left from the tile this holder showed before are removed first. Without
            // this, a recycled row would react to two tiles' data.
            holder.statusObserver?.let { viewModel.loadFormDataStatus[holder.tileId]?.removeObserver(it) }
            holder.questionsObserver?.let { viewModel.rouletteQuestionsAndImages[holder.tileId]?.removeObserver(it) }
            holder.tileId = data.serverId
            // Shows loading or failure state depending on the status of the form requests for this tile
            viewModel.loadFormDataStatus[data.serverId]!!.observe(this@MultiRollAdapters.lifecycleOwner, Observer<HashMap<Int, HashMap<Int, Resource<Any>>>> { listMap ->

                if (listMap.isNotEmpty() && listMap.containsKey(data.serverId)) {
                    val map = listMap[data.serverId]
                    if (!map.isNullOrEmpty()){
                        // Counts requests still loading and notes any error. For example, one
                        // Loading and one Success give loadingCount 1 and show the loading view,
                        // two Successes fetch the questions, and one Error with none loading shows
                        // the failure view. The loading and failure views appear only while no
                        // questions are cached for the tile.
                        var hasError = false
                        var loadingCount = 0
                        map.forEach { (_, resource) ->
                            when(resource) {
                                is Resource.Loading -> loadingCount++
                                is Resource.Error -> hasError = true
                                else -> {}
                            }
                        }

                        if (loadingCount == 0) {
                            if (!hasError) {
                                // Questions are fetched once all requests succeed, and only if
                                // none are cached yet, so later status updates do not refetch.
                                if (viewModel.rouletteQuestionsAndImages[data.serverId] !== null){
                                    if(viewModel.rouletteQuestionsAndImages[data.serverId]!!.value.isNullOrEmpty())
                                        viewModel.getRouletteQuestionsAndImages(data.serverId)
                                }
                            } else {
                                if (viewModel.rouletteQuestionsAndImages[data.serverId] !== null){
                                    if(viewModel.rouletteQuestionsAndImages[data.serverId]!!.value.isNullOrEmpty()) {
                                        ui.rlMultiRollFailureCnt.visibility = View.VISIBLE
                                        ui.multiRollLoadingView.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            if (viewModel.rouletteQuestionsAndImages[data.serverId] !== null){
                                if(viewModel.rouletteQuestionsAndImages[data.serverId]!!.value.isNullOrEmpty()) {
                                    ui.multiRollLoadingView.setGravity(Gravity.CENTER)
                                    ui.multiRollLoadingView.visibility = View.VISIBLE
                                    ui.rlMultiRollFailureCnt.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }.also { holder.statusObserver = it })

            // Fires on each refetch, including those after a tap, so every update redraws the tile
            // at the current questionNumber.
            viewModel.rouletteQuestionsAndImages[data.serverId]!!.observe(this@MultiRollAdapters.lifecycleOwner, Observer<List<RouletteQuestionAndImages>> { it ->
                // Only questions with four or more images can be shown; without one, the tile has no data.
                if (it.orEmpty().any { question -> question.images.size >= 4 }) {
                    ui.multiRollLoadingView.visibility = View.GONE
                    ui.rlMultiRollFailureCnt.visibility = View.GONE
                    ui.multiRollDataNotExist.visibility = View.GONE

                    // Wraps to the first question: with 3 questions, questionNumber 3 becomes 0.
                    // The question at that index may still have fewer than four images, and
                    // runMultiRoulette handles that case by moving on.
                    if (questionNumber >= it.size) questionNumber = 0
                    // runMultiRoulette inflates its own inner layout, which replaces the ui
                    // inflated earlier in this bind.
                    runMultiRoulette(data, it, rouletteEventData, questionNumber, holder.binding)
                } else {
                    ui.multiRollDataNotExist.setGravity(Gravity.CENTER)
                    ui.multiRollDataNotExist.visibility = View.VISIBLE
                }
            }.also { holder.questionsObserver = it })


            // Retry repeats the form requests with the tile's parsed event data, which marks them
            // again in the status map.
            ui.btnMultiRollRetry.setOnClickListener {
                getRouletteData(
                    data,
                    rouletteEventData
                )
            }
        }
    }


    /**
     * Marks both form requests for the tile in the status map before starting them, so the status
     * observer sees them as pending. connection must be non-null when sourceType is 1, and other
     * source types request nothing.
     */
    private fun getRouletteData(data: TileAdapterModel, rouletteEventData: RouletteData) {
        rouletteEventData.apply {
            // Source type 1: questions and images come from forms
            if (sourceType == 1) {
                viewModel.setFormDataStatus(data.serverId, connection!!.questionApiFormId)
                viewModel.setFormDataStatus(data.serverId, connection!!.imagesApiFormId)
                viewModel.getRouletteQuestionsFormInfo(
                    connection!!.questionApiFormId,
                    AppSchema.getInstance().appId.toInt(),
                    data.serverId,
                    connection!!.questionFormElement.toString()
                )
                viewModel.getRouletteQuestionImagesFormInfo(
                    connection!!.imagesApiFormId,
                    AppSchema.getInstance().appId.toInt(),
                    data.serverId,
                    connection!!.imageQuestionIdFormElement.toString(),
                    connection!!.imageFormElement.toString()
                )
            }
        }
    }


    /**
     * Returns a uniformly random element, and a single element is returned directly. An empty list
     * makes Random.nextInt(0, 0) throw IllegalArgumentException.
     */
    private fun getRandomImage(rouletteQuestionAndImages: List<RouletteImages>): RouletteImages {
        if (rouletteQuestionAndImages.size - 1 == 0) {
            return rouletteQuestionAndImages[0]
        }
        val randomNumber = Random.nextInt(0, rouletteQuestionAndImages.size)
        return rouletteQuestionAndImages[randomNumber]
    }


    // Takes all not yet selected images and fills up to four with random already selected ones
    private fun randomImageList(
        questionNum: Int,
        rouletteQuestionAndImages: RouletteQuestionAndImages
    ): List<RouletteImages> {
        val images = rouletteQuestionAndImages.images
        val randomImageList: ArrayList<RouletteImages> = arrayListOf()
        // This list collects images whose selected flag is set. Items are drawn from it below.
        val selectedImages: ArrayList<RouletteImages> = arrayListOf()
        // count ends as the number of unselected images.
        var count = 0
        for (s in images) {
            if (!s.selected) {
                randomImageList.add(s)
                count++
            } else {
                selectedImages.add(s)
            }
        }
        // The fill cannot run the pool dry. The caller only passes questions with at least four
        // images, so unselected plus selected is at least four and 4 - count never exceeds
        // selectedImages.size. For example, six images with two unselected give those two plus two
        // drawn from the four selected ones. Removing each drawn image prevents repeats.
        if (count < 4) {
            var repeated = 4 - count
            // The do-while with pre-decrement runs exactly repeated times: for 2 it adds, drops to
            // 1, adds, drops to 0 and stops. With four or more unselected images no fill happens
            // and the list may exceed four, of which the caller uses only the first four.
            do {
                val selectedRandomImage = getRandomImage(selectedImages)
                randomImageList.add(selectedRandomImage)
                selectedImages.remove(selectedRandomImage)
            } while (--repeated > 0)
        }
        return randomImageList
    }


    private fun runMultiRoulette(
        data: TileAdapterModel,
        rouletteQuestionAndImages: List<RouletteQuestionAndImages>,
        rouletteEventData: RouletteData,
        questionNum: Int,
        view: RowMultiRouletteBinding
    ) {
        // A question with fewer than four images is skipped. The index advances, and a refetch
        // makes the questions observer call back here with the next question.
        if (rouletteQuestionAndImages[questionNum].images.size < 4) {
            questionNumber++
            viewModel.getRouletteQuestionsAndImages(data.serverId)
            return
        }
        val ui = RowMultiRouletteIncBinding.inflate(
            LayoutInflater.from(view.root.context), view.llTileMultiRoll, false
        )
        view.llTileMultiRoll.removeAllViews()
        view.llTileMultiRoll.addView(ui.root)
        // This flag is local to each render, so only the first tap on any of the four images
        // counts. A fresh flag starts when the next question is drawn.
        var itemSelected = false
        ui.apply {
            // The picture area takes half the tile height, so 400 px gives 200 px. A zero or
            // negative height keeps the layout's own height.
            if (data.tileImageHeight > 0) {
                val editHeight = data.tileImageHeight / 2
                val picsParentLayoutParams = llMultiRollPicsParent.layoutParams
                picsParentLayoutParams.height = editHeight
                llMultiRollPicsParent.layoutParams = picsParentLayoutParams
            }


            val selectedQuestion = rouletteQuestionAndImages[questionNum]
            val randomImageList = randomImageList(questionNum, selectedQuestion)
            view.root.context.runOnUiThread {
                // titlePosition selects the top or bottom text view, and any value other than TOP
                // uses the bottom one.
                val questionTextView = if (rouletteEventData.titlePosition == RouletteTitlePosition.TOP.value) {
                    tvMultiRollQuestionTop
                } else {
                    tvMultiRollQuestionBottom
                }
                questionTextView.text = if(!selectedQuestion.question.title.isNullOrEmpty()) selectedQuestion.question.title else ""
                questionTextView.visibility = View.VISIBLE
                if (!data.description.isNullOrEmpty()){
                    val description = data.description
                    // A description containing # is read as a colour, so #FF0000 sets red text. A
                    // string that Color.parseColor rejects falls back to Grey_700, and without #
                    // the text keeps its layout colour.
                    if (description != null && description.contains("#")){
                        try {
                            questionTextView.setTextColor(Color.parseColor(description))
                        }catch (e: Exception){
                            questionTextView.setTextColor(
                                ContextCompat.getColor(
                                    view.root.context,
                                    R.color.Grey_700
                                )
                            )
                        }
                    }
                }
                // The question text auto-sizes uniformly, choosing among the preset sizes of 8, 10
                // and 12 sp.
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    questionTextView, intArrayOf(8, 10, 12), TypedValue.COMPLEX_UNIT_SP
                )

                // With fewer than four images, the whole tile container is hidden.
                if (randomImageList.size < 4) {
                    view.llTileMultiRoll.visibility = View.GONE
                } else {
                    val shimmerList = arrayListOf(
                        imgMultiRollOneShimmer,
                        imgMultiRollTwoShimmer,
                        imgMultiRollThreeShimmer,
                        imgMultiRollFourShimmer
                    )
                    val imageViewsList = arrayListOf(imgMultiRollOne, imgMultiRollTwo, imgMultiRollThree, imgMultiRollFour)
                    val flImageFrameList = arrayListOf(flImgMultiRollOne, flImgMultiRollTwo, flImgMultiRollThree, flImgMultiRollFour)
                    val mutableLottiesList = arrayListOf(
                        imgMultiRollLikeOneLottie,
                        imgMultiRollLikeTwoLottie,
                        imgMultiRollLikeThreeLottie,
                        imgMultiRollLikeFourLottie
                    )
                    // Like animations and shimmers are keyed by image id, so the click and load
                    // callbacks find the views of their own slot.
                    val rouletteLikes: HashMap<Int, LottieAnimationView> = hashMapOf()
                    val shimmerViews: HashMap<Int, ShimmerFrameLayout> = hashMapOf()
                    for ((index, item) in randomImageList.withIndex()) {
                        // Only the first four images get a slot.
                        if (index < 4) {
                            rouletteLikes[item.id] = mutableLottiesList[index]
                            shimmerViews[item.id] = shimmerList[index]
                            shimmerViews[item.id]!!.visibility = View.VISIBLE

                            MApp.appUtils()
                            imageViewsList[index].loadImage(
                                MApp.applicationContext(),
                                item.imageUrl,
                                shimmerViews[item.id],
                                imageViewsList[index],
                                { shimmerViews[item.id]!!.visibility = View.GONE }
                            )
                            // A tap sends the image with sendRouletteSelectedItem, passes it to
                            // updateSelectedRouletteImage and plays its like animation. 1100 ms
                            // later it hides the animation, moves questionNumber on and refetches,
                            // so the observer draws the next question.
                            flImageFrameList[index].setOnClickListener {
                                if (!itemSelected) {
                                    itemSelected = true
                                    viewModel.sendRouletteSelectedItem(rouletteEventData, item)
                                    viewModel.updateSelectedRouletteImage(item)
                                    rouletteLikes[item.id]!!.visibility = View.VISIBLE
                                    rouletteLikes[item.id]!!.playAnimation()
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        rouletteLikes[item.id]!!.visibility = View.GONE
                                        questionNumber += 1
                                        viewModel.getRouletteQuestionsAndImages(data.serverId)
                                    }, 1100)
                                }
                            }
                        }
                    }
                    // All shimmers and images are hidden right after their loads start, and the
                    // pictures reappear together when the fade-in begins.
                    imgMultiRollOneShimmer.visibility = View.GONE
                    imgMultiRollTwoShimmer.visibility = View.GONE
                    imgMultiRollThreeShimmer.visibility = View.GONE
                    imgMultiRollFourShimmer.visibility = View.GONE
                    imgMultiRollOne.visibility = View.GONE
                    imgMultiRollTwo.visibility = View.GONE
                    imgMultiRollThree.visibility = View.GONE
                    imgMultiRollFour.visibility = View.GONE

                    // After 500 ms, the picture area fades in from above over 500 ms, and the four
                    // images become visible as the animation starts.
                    Handler(Looper.getMainLooper()).postDelayed({
                        YoYo.with(Techniques.FadeInDown)
                            .duration(500)
                            .onStart {
                                imgMultiRollOne.visibility = View.VISIBLE
                                imgMultiRollTwo.visibility = View.VISIBLE
                                imgMultiRollThree.visibility = View.VISIBLE
                                imgMultiRollFour.visibility = View.VISIBLE
                            }
                            .playOn(llMultiRollPicsParent)
                    }, 500)
                }
            }
        }
    }

    /**
     * Counts the tiles in the differ's current list, not the questions within a tile.
     */
    override fun getItemCount(): Int {
        return differ.currentList.size
    }

}
