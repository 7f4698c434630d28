/*
 * Shows a home-screen tile holding a deck of flash cards, one card at a time, each with a front
 * and a back face. The constructor sizes the row from the tile dimensions and inflates the card
 * partial into the include container. initFlashCard then fills both faces from the current child's
 * JSON and wires the tap-to-flip, swipe, next/previous and sound handlers. flashCount,
 * flashIsFront and flipAnimFinish are shared by these handlers, and flipAnimFinish acts as a lock
 * so flips and slides never overlap. The sound button plays the voice of the visible face and
 * starts a ten-second timer that stops playback when it finishes.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.flashCard

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.MusicPlay
import org.welvoria.school.controller.utils.anims.FlipCard
import org.welvoria.school.controller.utils.anims.FlipCardInterface
import org.welvoria.school.controller.utils.swipelistener.OnSwipeListenerInf
import org.welvoria.school.controller.utils.swipelistener.OnSwipeTouchListener
import org.welvoria.school.databinding.PartialFlashCardBinding
import org.welvoria.school.databinding.RowFlashCardHomeItemviewBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.local.flashcard.FlashCardItem
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.extentions.setHtmlText
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.DownTimer

/**
 * Home element whose row data (rowData) supplies the tile size, the color JSON, the fallback
 * images and the list of cards in childs.
 */
class FlashCardHomeElement(homeElementInterface: HomeElementInterface) : HomeElementsBase(homeElementInterface) {

    /**
     * Inflated without attaching; init attaches the root through addToParent only after every
     * child view has been sized.
     */
    val flView: RowFlashCardHomeItemviewBinding = RowFlashCardHomeItemviewBinding.inflate(LayoutInflater.from(context),parentView,false)
    /**
     * Index into data.childs of the card being shown; next and previous wrap it around at both
     * ends of the deck.
     */
    private var flashCount: Int = 0
    /**
     * True while the front face is showing; it decides which face flips away and which voice
     * plays.
     */
    private var flashIsFront = true
    /**
     * Re-parsed from the current child's eventData on every initFlashCard call; later code assumes
     * it is non-null.
     */
    private var flashItemData: FlashCardItem? = null
    private val data: TileAdapterModel
    /**
     * Lock that stays false while a flip or slide animation runs; only the animation-end callbacks
     * set it back to true.
     */
    internal var flipAnimFinish = true
    /**
     * Replaced with a fresh instance on each sound tap.
     */
    var downTimer = DownTimer()

    init {
        data = homeElementInterface.rowData
        // init dom
        val layoutParam = ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val paramsInner: ViewGroup.LayoutParams = flView.imgTileSimple.layoutParams
        val paramsShimmer: FrameLayout.LayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        paramsInner.also {
            it.width = data.tileImageWidth
            it.height = data.tileImageHeight
            // A zero tile height falls back to WRAP_CONTENT; for example, a 300x0 tile gets width
            // 300 and a height that wraps its content. A zero width is kept as it is.
            if (paramsInner.height == 0) paramsInner.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        paramsShimmer.also {
            // The shimmer is scaled to 90% and truncated by toInt, so a 300x205 tile gives
            // 270x184.
            it.width = ((data.tileImageWidth) * 0.9).toInt()
            it.height = ((data.tileImageHeight) * 0.9).toInt()
        }

        flView.llTileSimple.layoutParams = layoutParam
        flView.shimmerContent.layoutParams = paramsShimmer

        //init App element partial
        val mParams = RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val inflater = LayoutInflater.from(context)
        flView.flIncludeModule.layoutParams = mParams
        flView.flIncludeModule.visibility = View.VISIBLE

        // The parent is passed only so the root gets matching layout params; the root is attached
        // explicitly by the addView on the next line.
        val flashPartial = PartialFlashCardBinding.inflate(inflater,flView.flIncludeModule,false)
        flView.flIncludeModule.addView(flashPartial.root)
        flView.flIncludeModule.invalidate()
        flView.flIncludeModule.requestLayout()

        initFlashCard(paramsInner,data,flashPartial)

        val view = flView.root
        addToParent(view)
    }

    private fun initFlashCard(params: ViewGroup.LayoutParams, data: TileAdapterModel, flashPartial: PartialFlashCardBinding){
        // childs must be non-null or this throws; an empty list leaves the card blank and wires no
        // listeners.
        val flashData = data.childs!!
        if (flashData.size >= 1){
            flashItemData = Gson().fromJson(flashData[flashCount].eventData, FlashCardItem::class.java)

            // init colors
            try {
                // Colors come from the tile's own eventData, not the card's. Any parse or color
                // failure is swallowed, so the layout's default colors stay.
                val card = Gson().fromJson(data.eventData,FlashCardColors::class.java)
                initColors(card,flashPartial)
            }catch (e: Exception){}

            flashPartial.tvFrontCardTxt.visibility = if (flashItemData!!.frontText.isNullOrEmpty()) View.GONE else View.VISIBLE
            flashPartial.tvBackCardTxt.visibility = if (flashItemData!!.backText.isNullOrEmpty()) View.GONE else View.VISIBLE
            flashPartial.imvFrontCardContentImg.visibility = if (flashItemData!!.frontImage.isNullOrEmpty()) View.GONE else View.VISIBLE
            flashPartial.imvBackCardContentImg.visibility = if (flashItemData!!.backImage.isNullOrEmpty()) View.GONE else View.VISIBLE

            flashPartial.tvFrontCardTitle.text = flashItemData!!.frontTitle
            flashPartial.tvFrontCardSubtitle.text = flashItemData!!.frontSubtitle
            // Text is rendered as HTML; an empty value hides the view again, matching the
            // visibility check above.
            flashItemData!!.frontText.let {
                if (!it.isNullOrEmpty()) flashPartial.tvFrontCardTxt.setHtmlText(it) else flashPartial.tvFrontCardTxt.visibility = View.GONE
            }

            flashPartial.tvBackCardTitle.text = flashItemData!!.backTitle
            flashPartial.tvBackCardSubtitle.text = flashItemData!!.backSubtitle
            flashItemData!!.backText.let {
                if (!it.isNullOrEmpty()) flashPartial.tvBackCardTxt.setHtmlText(it) else flashPartial.tvBackCardTxt.visibility = View.GONE
            }

            // This must run after flashItemData is set, because it reads the voices of the current
            // card.
            checkSoundFab(flashPartial)

            // A card-level image wins; otherwise the tile-wide cover (front) or background image
            // (back) is used.
            val coverFrontUrl = if (!flashData[flashCount].coverUrl.isNullOrEmpty()) flashData[flashCount].coverUrl else data.coverUrl
            val coverBackUrl = if (!flashData[flashCount].bgCoverUrl.isNullOrEmpty()) flashData[flashCount].bgCoverUrl else data.backgroundImage

            // load images
            MApp.appUtils().context.let {
                flashPartial.imvFrontCardBg.loadImage(it,url = coverFrontUrl)
                flashPartial.imvBackCardBg.loadImage(it,url = coverBackUrl)

                flashItemData!!.frontImage?.let {url ->
                    flashPartial.imvFrontCardContentImg.loadImage(it,url = url)
                }

                flashItemData!!.backImage?.let {url ->
                    flashPartial.imvBackCardContentImg.loadImage(it,url = url)
                }
            }

            //  flash set Events
            flashPartial.fabFlashPlaySound.setOnClickListener {
                // Restarts the ten-second stop timer before playback, so every tap gives a full
                // window.
                runTimer()
                when (flashIsFront) {
                          true -> flashItemData!!.frontVoice?.let { str ->  MusicPlay.playerInstance().play(context,str)  }
                          false -> flashItemData!!.backVoice?.let {str -> MusicPlay.playerInstance().play(context,str)   }
                      }
            }
            // initFlashCard runs again on every card change, and setOnClickListener replaces the
            // previous handler each time.
            flashPartial.flFlashNextBtn.setOnClickListener {
                flashNextCard(data,params,flashPartial)
            }

            flashPartial.flFlashPrevBtn.setOnClickListener {
                flashPrevCard(data,params,flashPartial)
            }

            flashPartial.rlFlashCardCnt.setOnClickListener {
                // Taps during any flip or slide are ignored.
                if (flipAnimFinish){
                    val listener = object: FlipCardInterface{
                        override fun animationEnd() {
                            this@FlashCardHomeElement.flipAnimFinish = true
                            this@FlashCardHomeElement.checkSoundFab(flashPartial)
                        }

                        override fun animationStart() {
                            this@FlashCardHomeElement.flipAnimFinish = false
                            flashPartial.fabFlashPlaySound.visibility = View.GONE
                        }

                    }
                    // flashIsFront is toggled as soon as the flip starts, so the animationEnd call
                    // to checkSoundFab already sees the newly visible face.
                    if (flashIsFront){
                        FlipCard(context,flashPartial.rlFlashCardCnt,flashPartial.rlBackCardCnt,null,null,listener).flip()
                        flashIsFront = false
                    }else{
                        FlipCard(context,flashPartial.rlBackCardCnt,flashPartial.rlFlashCardCnt,null,null,listener).flip()
                        flashIsFront = true
                    }
                }
            }

            val swipeListener = object : OnSwipeListenerInf{
                override fun onSwipeRight() {
                    this@FlashCardHomeElement.flashPrevCard(data,params,flashPartial)
                }

                override fun onSwipeLeft() {
                    this@FlashCardHomeElement.flashNextCard(data,params,flashPartial)
                }

                override fun onSwipeUp() {}

                override fun onSwipeDown() {}
            }

            // Swiping right goes to the previous card and swiping left goes to the next, mirroring
            // the slide directions used in flashPrevCard and flashNextCard.
            OnSwipeTouchListener(context, flashPartial.rlFlashCardCnt,swipeListener)
        }
    }

    /**
     * Each color is applied only when viewModel.colorValidation accepts it, so Color.parseColor is
     * never called with a rejected value.
     */
    private fun initColors(card: FlashCardColors,flashPartial: PartialFlashCardBinding) {
        viewModel.colorValidation(card.titleColor).also { if (it){
            flashPartial.tvFrontCardTitle.setTextColor(Color.parseColor(card.titleColor))
            flashPartial.tvBackCardTitle.setTextColor(Color.parseColor(card.titleColor))
        } }
        viewModel.colorValidation(card.subtitleColor).also { if (it){
            flashPartial.tvBackCardSubtitle.setTextColor(Color.parseColor(card.subtitleColor))
            flashPartial.tvFrontCardSubtitle.setTextColor(Color.parseColor(card.subtitleColor))
        } }
        viewModel.colorValidation(card.speakerColor).also { if (it){
            // The speaker icon is tinted with SRC_IN, which keeps the icon's shape and replaces
            // its color.
            val d = ContextCompat.getDrawable(context, R.drawable.ic_sound_vector)!!
            d.setColorFilter(Color.parseColor(card.speakerColor),PorterDuff.Mode.SRC_IN)
            flashPartial.fabFlashPlaySound.setImageDrawable(d)
        } }
        viewModel.colorValidation(card.textColor).also { if (it){
            flashPartial.tvFrontCardTxt.setTextColor(Color.parseColor(card.textColor))
            flashPartial.tvBackCardTxt.setTextColor(Color.parseColor(card.textColor))
        } }
    }

    /**
     * The button is shown and enabled only when the visible face has a voice, and hidden
     * otherwise.
     */
    internal fun checkSoundFab(flashPartial: PartialFlashCardBinding){
        val isEnable = if (flashIsFront) !flashItemData!!.frontVoice.isNullOrEmpty() else !flashItemData!!.backVoice.isNullOrEmpty()
        flashPartial.fabFlashPlaySound.isEnabled = isEnable
        flashPartial.fabFlashPlaySound.visibility = if (!isEnable) View.GONE else View.VISIBLE
    }

    private fun flashNextCard(data: TileAdapterModel, params: ViewGroup.LayoutParams, flashPartial: PartialFlashCardBinding){
        // Taking the lock here blocks taps, flips and swipes until the slide-in below finishes,
        // about one second later.
        if (!flipAnimFinish)return
        flipAnimFinish = false
        flashCount += 1
        // Wraps to the start; with 3 cards, index 2 becomes 3, which resets to 0.
        if (flashCount >= data.childs!!.size) flashCount = 0
        flashPartial.fabFlashPlaySound.visibility = View.GONE
        // After the 500 ms slide-out, both faces are reset to front orientation, because the card
        // may have been flipped. The front is opaque at 0°, and the back is hidden at 180°. The
        // next card is then loaded and slid in.
        YoYo.with(Techniques.SlideOutLeft).duration(500).onEnd {
            flashPartial.rlFlashCardCnt.alpha = 1f
            flashPartial.rlFlashCardCnt.rotationY = 0f
            flashPartial.rlBackCardCnt.alpha = 0f
            flashPartial.rlBackCardCnt.rotationY = 180f
            flashPartial.rlFlashCardCnt.visibility = View.VISIBLE
            flashPartial.rlBackCardCnt.visibility = View.GONE
            flashIsFront = true
            initFlashCard(params, data, flashPartial)
            YoYo.with(Techniques.SlideInRight).duration(500).onEnd {
                checkSoundFab( flashPartial)
                flipAnimFinish = true
            }.playOn(flashPartial.rlFlashCardCnt)
        }.playOn(flashPartial.rlFlashCardCnt)
    }

    private fun flashPrevCard(data: TileAdapterModel, params: ViewGroup.LayoutParams, flashPartial: PartialFlashCardBinding){
        if (!flipAnimFinish)return
        flipAnimFinish = false
        flashCount -= 1
        // Wraps to the end; with 3 cards, index 0 becomes -1, which resets to 2.
        if (flashCount < 0) flashCount = data.childs!!.size - 1
        flashPartial.fabFlashPlaySound.visibility = View.GONE
        // Same reset-and-reload sequence as flashNextCard, but it slides out to the right and in
        // from the left.
        YoYo.with(Techniques.SlideOutRight).duration(500).onEnd {
            flashPartial.rlFlashCardCnt.alpha = 1f
            flashPartial.rlFlashCardCnt.rotationY = 0f
            flashPartial.rlBackCardCnt.alpha = 0f
            flashPartial.rlBackCardCnt.rotationY = 180f
            flashPartial.rlFlashCardCnt.visibility = View.VISIBLE
            flashPartial.rlBackCardCnt.visibility = View.GONE
            flashIsFront = true
            initFlashCard(params, data, flashPartial)
            YoYo.with(Techniques.SlideInLeft).duration(500).onEnd {
                checkSoundFab( flashPartial)
                flipAnimFinish = true
            }.playOn(flashPartial.rlFlashCardCnt)
        }.playOn(flashPartial.rlFlashCardCnt)
    }

    /**
     * Cancelling the old timer stops an earlier tap's countdown from cutting off the new sound.
     * The timer totals 10000 ms with 1000 ms ticks.
     */
    private fun runTimer(){
        downTimer.cancel()
        downTimer = DownTimer()
        downTimer.setTotalTime(10000)
        downTimer.setIntervalTime(1000)
        downTimer.start()

        downTimer.setTimerLiener(object : DownTimer.TimeListener {
            override fun onInterval(remainTime: Long) {

            }

            // When the ten seconds elapse, playback is stopped; any exception is only printed.
            override fun onFinish() {
                try {
                    downTimer.cancel()
                    destroyTimer()
                    MusicPlay.playerInstance().stopSound()

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
    }

    /**
     * Stops the countdown, then restores the same 10 s total and 1 s interval that runTimer uses.
     */
    private fun destroyTimer() {
        downTimer.pause()
        downTimer.cancel()
        downTimer.setTotalTime(10000)
        downTimer.setIntervalTime(1000)
    }

}
