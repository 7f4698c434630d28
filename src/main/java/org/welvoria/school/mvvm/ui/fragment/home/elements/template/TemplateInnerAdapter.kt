/*
 * Renders server-defined template tiles in a RecyclerView. Each TileAdapterModel row carries a
 * JSON Template, and its nested lines of children carry JSON TemplateChildes. These children
 * become text, image, button and object views, placed by margins in two frames: one above the
 * tile's background image and one beneath it. Rows arrive through an AsyncListDiffer, and every
 * bind rebuilds both frames from scratch. A tap first runs setTemplateData, which records the
 * child's templateData in the AppSchema caches, then callEventClick, which rewrites the tile's
 * event data per event kind and hands it to EventClickClass. Countdown objects tick each second on
 * a Handler that follows the view's attach state.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.template

import android.graphics.Color
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.databinding.IncCountDownConstBinding
import org.welvoria.school.databinding.RowTileTemplateBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember
import org.welvoria.school.mvvm.data.models.db.template.Align
import org.welvoria.school.mvvm.data.models.db.template.ChildType
import org.welvoria.school.mvvm.data.models.db.template.PositionMode
import org.welvoria.school.mvvm.data.models.db.template.ShowMode
import org.welvoria.school.mvvm.data.models.db.template.Template
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData
import org.welvoria.school.mvvm.data.models.local.eventdata.RequestEventData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.data.models.local.webrtc.WebRTCCallData
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.extentions.setFont
import org.welvoria.school.mvvm.extentions.setHtmlText
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementFactory
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementTypes
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartDataImp
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartHomeElementFactory
import org.welvoria.school.mvvm.ui.fragment.home.elements.chart.ChartTypes
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass

import org.joda.time.Period

/**
 * Adapter for the children of one template row. homeElementInterface supplies the view models and
 * lifecycle owner, and Rate and chart children also receive it so their factories can draw into
 * views built here. onRemoveCallTemplateApi is nullable and defaults to a lambda that does
 * nothing. It is invoked only from a Request click whose event data asks for removal, with the
 * tile's comments, the bound position, this adapter and the updateAfterRemove flag.
 */
class TemplateInnerAdapter(
    private val homeElementInterface: HomeElementInterface,
    private val templateProcessedData: TemplateProcessedData,
    private val templateApi: String,
    private val apiAddress: String,
    private val onRemoveCallTemplateApi: ((Int, Int, TemplateInnerAdapter, Boolean) -> Unit)? = { position, pageId, innerAdapter, isSuccess -> }
) : RecyclerView.Adapter<TemplateInnerAdapter.ViewHolder>() {
    // Copied from homeElementInterface once, in init, so a later reassignment of those properties
    // on the interface does not reach this adapter.
    private val mainViewModel: MainViewModel
    private val viewModel: HomeViewModel
    private var lifecycleOwner: LifecycleOwner

    init {
        this.mainViewModel = homeElementInterface.mainViewModel
        this.viewModel = homeElementInterface.viewModel
        this.lifecycleOwner = homeElementInterface.lifecycleOwner
    }

    // Wraps the row binding. llTileTemplate carries the tile size, and imvTileTemplate receives
    // the background image. Children flagged isUnderBg go to flUnderCardTileParent and all others
    // to flTopCardTileParent.
    inner class ViewHolder(val binding: RowTileTemplateBinding) :
        RecyclerView.ViewHolder(binding.root)

    // areItemsTheSame compares the whole models with ==, so identity rests on
    // TileAdapterModel.equals. areContentsTheSame is asked only for items judged the same and
    // compares just serverId and the childs list.
    val differCallBack: DiffUtil.ItemCallback<TileAdapterModel> = object : DiffUtil.ItemCallback<TileAdapterModel>() {
        override fun areItemsTheSame(oldItem: TileAdapterModel, newItem: TileAdapterModel): Boolean {
            return newItem == oldItem
        }

        override fun areContentsTheSame(
            oldItem: TileAdapterModel,
            newItem: TileAdapterModel
        ): Boolean = newItem.serverId == oldItem.serverId && newItem.childs == oldItem.childs
    }

    // Owns the list. Rows are submitted through differ.submitList, which diffs off the main thread
    // and then dispatches the changes to this adapter. onBindViewHolder and getItemCount both read
    // differ.currentList.
    val differ = AsyncListDiffer(this, differCallBack)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        // Inflated against the parent so the root gets layout params of the right type, but not
        // attached, because RecyclerView adds the item view itself.
        val binding =
            RowTileTemplateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    // Rebuilds a whole tile on every bind. The row's description is parsed as a Template, the tile
    // is sized, and both child frames are emptied. Only in Absolute position mode are the children
    // laid out and the background loaded. Each child gets its own wrapper in the top or under
    // frame and is pushed into place with its left and top margins. Template coordinates therefore
    // act as pixel offsets from the frame's left and top edges.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Every click listener below captures this position, so a click reports the position the
        // row had when it was bound.
        val data = differ.currentList[position]
        val template = Gson().fromJson(data.description, Template::class.java)
        // The background URL is built even when bg is empty, but it is only used in the non-empty
        // branch at the end.
        val backgroundUrl = ApiService.file + template.bg
        // set View Size
        val width = data.tileImageWidth
        val height = data.tileImageHeight

        // Width and height are taken as they are from the row model, as pixel values or
        // LayoutParams constants.
        val lParams = LinearLayout.LayoutParams(width, height)
        binding.llTileTemplate.layoutParams = lParams
        // A recycled holder still holds the previous tile's generated children, so both frames are
        // cleared before anything is added.
        binding.flTopCardTileParent.removeAllViews()
        binding.flUnderCardTileParent.removeAllViews()

        val shimmerviews = ArrayList<ShimmerFrameLayout>()
        val realviews = ArrayList<View>()
        // For any other position mode the tile keeps its size but gets no children and no
        // background.
        if (template.positionMode == PositionMode.Absolute.value) {
            // childs is a list of lines, and each line has its own childs. Both must be non-null
            // here, and toList iterates over a copy of each list.
            for (line in data.childs!!.toList()) {
                for (c in line.childs!!.toList()) {
                    // The child's own description is its TemplateChildes JSON. The type field
                    // picks the Text, Image, Button or Object branch, and a child of any other
                    // type adds nothing.
                    val templateChild = Gson().fromJson(c.description, TemplateChildes::class.java)

                    if (templateChild.type == ChildType.Text.value) {
                        val value = templateChild.value
                        val textWidth = templateChild.width
                        // In Const show mode the height wraps the text; every other mode uses the
                        // template height. Width always comes from the template.
                        val textHeight =
                            if (templateChild.showMode == ShowMode.Const.value) LinearLayout.LayoutParams.WRAP_CONTENT else templateChild.height
                        val linear = LinearLayout(holder.itemView.context)
                        val lParamsLinear = LinearLayout.LayoutParams(textWidth, textHeight)
                        linear.layoutParams = lParamsLinear
                        // The text view fills its wrapper, so the wrapper's size and gravity
                        // decide where the text sits.
                        val textView = AppCompatTextView(holder.itemView.context)
                        val lParamsText = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                        textView.layoutParams = lParamsText

                        textView.setFont(templateChild.fontFamily)
                        // Text that does not fit the box is cut with a trailing ellipsis.
                        textView.ellipsize = TextUtils.TruncateAt.END

                        // check html tag
                        var newText: String = templateChild.value
                        // Carriage-return entities become newlines first, then every newline
                        // becomes a <br/> tag. The text is rendered as HTML, where a raw newline
                        // would collapse into a space. Example: a&#x0D;b ends as a<br/>b.
                        newText = newText.replace("&#x0D;", "\n")
                        newText = newText.replace(
                            "\n",
                            "<br/>"
                        )
                        // getTextLink returns a pair. When first is empty, the text has no request
                        // keyword and is shown unchanged. When both parts are present, first is
                        // shown at once and second is the key of a request whose result later
                        // replaces the text.
                        val textLink = MApp.appUtils().getTextLink(newText)
                        if (textLink.first.isNullOrEmpty()) { // Dose not have keyword for request
                            textView.setHtmlText(newText)
                        } else if (textLink.first.isNullOrEmpty() || textLink.second.isNullOrEmpty()) // Template api is empty
                            textView.setHtmlText(newText)
                        else {
                            // This text stays on screen until a result for the key arrives.
                            textView.setHtmlText(textLink.first!!)
                            //call api
                            viewModel.stringApiResponse.put(textLink.second, MutableLiveData())
                            // The status holder is put under the key before callTextLinkApi is
                            // called, and the observer below looks it up by that same key.
                            viewModel.callTextLinkApi(textLink.second!!)
                            // Each result re-renders from newText, the cleaned text that still
                            // holds its keyword, through setTextLink. Substitutions therefore
                            // never stack on an already replaced string. The observation lasts as
                            // long as lifecycleOwner, not as long as this row.
                            viewModel.getLiveTemplateResultById(textLink.second).observe(
                                lifecycleOwner
                            ) { templateResult ->
                                if (templateResult != null)
                                    textView.setHtmlText(
                                        MApp.appUtils()
                                            .setTextLink(newText, templateResult.result)
                                    )
                            }

                            // Loading, Success and Error all have empty bodies, so this observer
                            // changes nothing on screen.
                            viewModel.stringApiResponse[textLink.second]?.observe(
                                lifecycleOwner
                            ) { response ->
                                when (response) {
                                    is Resource.Loading -> {
                                    }
                                    is Resource.Success -> {
                                    }
                                    is Resource.Error -> {
                                    }
                                }
                            }
                        }
                        // A color containing # goes through parseColor, which falls back to black
                        // on a bad value. A color without # uses the color_black resource.
                        // Example: #ff0000 gives red, while the plain word red gives color_black.
                        textView.setTextColor(if (templateChild.color.contains("#")) parseColor(
                            templateChild.color
                        ) else ContextCompat.getColor(holder.itemView.context, R.color.color_black)
                        )
                        // Text shrinks uniformly in 2sp steps from a top size down to 12sp. The
                        // top size is fontSize when that exceeds 14, and 14 otherwise. Example:
                        // fontSize 18 allows 12 to 18sp, and fontSize 10 allows 12 to 14sp.
                        if (templateChild.showMode == ShowMode.Resize.value) {
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                textView, 12,
                                if (templateChild.fontSize > 14) templateChild.fontSize else 14, 2,
                                TypedValue.COMPLEX_UNIT_SP
                            )
                        } else {
                            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                textView, 12,
                                if (templateChild.fontSize > 14) templateChild.fontSize else 14, 2,
                                TypedValue.COMPLEX_UNIT_SP
                            )
                        }
                        // The wrapper goes to the under frame when isUnderBg is set and to the top
                        // frame otherwise.
                        linear.addView(textView)
                        if (!templateChild.isUnderBg)
                            binding.flTopCardTileParent.addView(linear)
                        else
                            binding.flUnderCardTileParent.addView(linear)
                        // Margins are set after the wrapper is added. The invalidate and
                        // requestLayout calls below make the frame lay it out again with the new
                        // offsets. Right and bottom margins are always 0.
                        linear.setMargins(
                            templateChild.marginLeft,
                            templateChild.marginTop,
                            0,
                            0
                        )
                        // Right, Left and Center map to the matching Gravity, and any other value
                        // falls back to RIGHT. TOP is always added, so Center resolves to top
                        // vertically and centered horizontally.
                        val align = when (templateChild.align) {
                            Align.Right.value -> Gravity.RIGHT
                            Align.Left.value -> Gravity.LEFT
                            Align.Center.value -> Gravity.CENTER
                            else -> Gravity.RIGHT
                        } or Gravity.TOP

                        // The same gravity is applied to the wrapper and to the text view inside
                        // it.
                        linear.gravity = align
                        textView.gravity = align
                        linear.invalidate()
                        linear.requestLayout()

                        // A child under the background whose event is not Disabled takes over the
                        // click of the whole tile. setOnClickListener replaces any earlier
                        // listener, so when several such children exist, the last one bound wins.
                        // Children on top, and under-background children with a Disabled event,
                        // get the listener on their own wrapper instead.
                        if (templateChild.isUnderBg && c.event != "Disabled")
                            binding.llTileTemplate.setOnClickListener {
                                // setTemplateData runs first, so the caches hold this child's data
                                // before callEventClick dispatches the event.
                                setTemplateData(
                                    templateChild, c
                                )
                                callEventClick(c, position, templateChild)
                            }
                        else
                            linear.setOnClickListener {
                                setTemplateData(
                                    templateChild, c
                                )
                                callEventClick(c, position, templateChild)
                            }
                    } else {
                        if (templateChild.type == ChildType.Image.value) {

                            // set View Size
                            val objWidth = templateChild.width
                            // As with text, Const show mode wraps the height and every other mode
                            // uses the template height.
                            val objHeight =
                                if (templateChild.showMode == ShowMode.Const.value) LinearLayout.LayoutParams.WRAP_CONTENT else templateChild.height

                            val parentLinear = LinearLayout(holder.itemView.context)
                            val lParamsLinear = LinearLayout.LayoutParams(objWidth, objHeight)
                            parentLinear.layoutParams = lParamsLinear

                            val imageView = ImageView(holder.itemView.context)
                            // The image view gets the very same LayoutParams instance as its
                            // wrapper, so it takes the wrapper's width and height.
                            imageView.layoutParams = lParamsLinear
                            parentLinear.addView(imageView)
                            // Resize stretches the image to the box with FIT_XY and Crop fills it
                            // with CENTER_CROP. Any other mode keeps ImageView's default scale
                            // type.
                            if (templateChild.showMode == ShowMode.Resize.value)
                                imageView.scaleType = ImageView.ScaleType.FIT_XY
                            else if (templateChild.showMode == ShowMode.Crop.value)
                                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                            with(MApp.appUtils()) {
                                // value holds the image source, and no shimmer holder is passed
                                // for child images.
                                imageView.loadImage(
                                    holder.itemView.context,
                                    templateChild.value,
                                    null,
                                    imageView
                                )
                            }
                            if (!templateChild.isUnderBg)
                                binding.flTopCardTileParent.addView(parentLinear)
                            else
                                binding.flUnderCardTileParent.addView(parentLinear)

                            parentLinear.setMargins(
                                templateChild.marginLeft,
                                templateChild.marginTop,
                                0,
                                0
                            )
                            parentLinear.invalidate()
                            parentLinear.requestLayout()

                            // Click routing is the same as for text children. An under-background
                            // child that is not Disabled claims the tile's click; anything else
                            // listens on its wrapper.
                            if (templateChild.isUnderBg && c.event != "Disabled")
                                binding.llTileTemplate.setOnClickListener {
                                    setTemplateData(
                                        templateChild, c
                                    )
                                    callEventClick(c, position, templateChild)
                                }
                            else
                                parentLinear.setOnClickListener {
                                    setTemplateData(
                                        templateChild, c
                                    )
                                    callEventClick(c, position, templateChild)
                                }
                        } else {
                            // A button is an optional image plus a FrameLayout container. The
                            // container stays empty unless the button's event is Rate and the
                            // button is not claiming the tile's click.
                            if (templateChild.type == ChildType.Button.value) {

                                // set View Size
                                val objWidth = templateChild.width
                                val objHeight =
                                    if (templateChild.showMode == ShowMode.Const.value) LinearLayout.LayoutParams.WRAP_CONTENT else templateChild.height

                                val parentLinear = LinearLayout(holder.itemView.context)
                                val lParamsLinear =
                                    LinearLayout.LayoutParams(objWidth, objHeight)
                                parentLinear.layoutParams = lParamsLinear

                                // With no image source the button has no image view, only the
                                // container.
                                if (!templateChild.value.isNullOrEmpty()) {
                                    val imageView = ImageView(holder.itemView.context)
                                    imageView.layoutParams = lParamsLinear

                                    // Only Resize sets a scale type here; Crop and Const keep the
                                    // default.
                                    if (templateChild.showMode == ShowMode.Resize.value)
                                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                                    parentLinear.addView(imageView)
                                    with(MApp.appUtils()) {
                                        imageView.loadImage(
                                            holder.itemView.context,
                                            templateChild.value,
                                            null,
                                            imageView
                                        )
                                    }
                                }
                                // Wrap-content container that a Rate element is drawn into. It
                                // sits after the image inside the wrapper, whose orientation is
                                // LinearLayout's default horizontal.
                                val frameLayout = FrameLayout(holder.itemView.context)
                                frameLayout.layoutParams = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.WRAP_CONTENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                                parentLinear.addView(frameLayout)
                                if (!templateChild.isUnderBg)
                                    binding.flTopCardTileParent.addView(parentLinear)
                                else
                                    binding.flUnderCardTileParent.addView(parentLinear)

                                parentLinear.setMargins(
                                    templateChild.marginLeft,
                                    templateChild.marginTop,
                                    0,
                                    0
                                )
                                parentLinear.invalidate()
                                parentLinear.requestLayout()

                                // An under-background button claims the tile's click like other
                                // children, and then no Rate element is built, even if its event
                                // is Rate.
                                if (templateChild.isUnderBg && c.event != "Disabled")
                                    binding.llTileTemplate.setOnClickListener {
                                        setTemplateData(
                                            templateChild, c
                                        )
                                        callEventClick(c, position, templateChild)
                                    }
                                else {
                                    // For Rate, homeElementInterface is pointed at this container
                                    // and at c, and HomeElementFactory builds the element for the
                                    // event. The click listener then goes on the container rather
                                    // than the wrapper.
                                    if (c.event == "Rate") {
                                        homeElementInterface.parentView = frameLayout
                                        homeElementInterface.rowData = c
                                        // rowData is the same object as c, so these assignments
                                        // change c's own tileImageHeight and tileImageWidth to the
                                        // template size.
                                        homeElementInterface.rowData.tileImageHeight =
                                            templateChild.height
                                        homeElementInterface.rowData.tileImageWidth =
                                            templateChild.width
                                        // parentView and rowData are shared fields on
                                        // homeElementInterface. They are set just before the
                                        // factory is built from the interface, and the next Rate
                                        // child overwrites them.
                                        val elementFactory = HomeElementFactory(homeElementInterface)
                                        elementFactory.createElement(
                                            HomeElementTypes.findByValue(
                                                c.event
                                            )
                                        )
                                        frameLayout.isClickable = true
                                        frameLayout.setOnClickListener {
                                            setTemplateData(
                                                templateChild, c
                                            )
                                            callEventClick(c, position, templateChild)
                                        }
                                    } else
                                        parentLinear.setOnClickListener {
                                            setTemplateData(
                                                templateChild, c
                                            )
                                            callEventClick(c, position, templateChild)
                                        }
                                }
                            } else {
                                // Objects use the top or under frame itself as their parent.
                                // CountDown and Chart are chosen by templateChild.event, Rate by
                                // c.event. The three tests are separate ifs, so one child can
                                // match more than one.
                                if (templateChild.type == ChildType.Object.value) {
                                    val parent = if (!templateChild.isUnderBg)
                                        binding.flTopCardTileParent
                                    else
                                        binding.flUnderCardTileParent

                                    // Unlike the other kinds, a countdown resizes the whole chosen
                                    // frame to the child's width and height and offsets it by the
                                    // child's margins. The countdown layout is then inflated into
                                    // that frame.
                                    if (templateChild.event == "CountDown") {
                                        // set View Size
                                        val objWidth = templateChild.width
                                        val objHeight = templateChild.height

                                        val frameParams =
                                            FrameLayout.LayoutParams(objWidth, objHeight)
                                        val inflater =
                                            LayoutInflater.from(holder.itemView.context)
                                        lParams.gravity = Gravity.CENTER
                                        parent.layoutParams = frameParams
                                        val countDownMasterBinding =
                                            IncCountDownConstBinding.inflate(inflater, parent, false)
                                        parent.addView(countDownMasterBinding.root)
                                        parent.setMargins(
                                            templateChild.marginLeft,
                                            templateChild.marginTop,
                                            0,
                                            0
                                        )
                                        parent.invalidate()
                                        parent.requestLayout()
                                        // ------------------------------- Start CountDown
                                        val tile = TileAdapterModel()
                                        // Only eventData is copied into a fresh model, since
                                        // initCountDown reads nothing else from it.
                                        tile.eventData = c.eventData
                                        initCountDown(
                                            templateChild,
                                            tile,
                                            countDownMasterBinding
                                        )
                                    }


                                    // A chart sizes and offsets the chosen frame with
                                    // RelativeLayout params, then ChartHomeElementFactory draws
                                    // the chart into that frame.
                                    if (templateChild.event == HomeElementTypes.CHART.value) {
                                        // set View Size
                                        val objWidth = templateChild.width
                                        val objHeight = templateChild.height

                                        val frameParams =
                                            RelativeLayout.LayoutParams(
                                                objWidth,
                                                objHeight
                                            )
                                        val inflater =
                                            LayoutInflater.from(holder.itemView.context)
                                        lParams.gravity = Gravity.CENTER
                                        parent.layoutParams = frameParams
                                        parent.setMargins(
                                            templateChild.marginLeft,
                                            templateChild.marginTop,
                                            0,
                                            0
                                        )
                                        parent.invalidate()
                                        parent.requestLayout()
                                        // c.eventData is the chart's JSON description, and its
                                        // type field picks the chart through
                                        // ChartTypes.getChartType.
                                        val item = Gson().fromJson(
                                            c.eventData,
                                            ChartDataImp::class.java
                                        )

                                        item.parentView = parent
                                        // A null or empty apiAddress is stored as an empty string.
                                        item.apiAddress =
                                            if (item.apiAddress.isNullOrEmpty()) "" else item.apiAddress
                                        item.homeInterface = homeElementInterface
                                        // ------------------------------ Chart Factory
                                        val chartFactory =
                                            ChartHomeElementFactory(item)
                                        chartFactory.createChart(ChartTypes.getChartType(item.type))
                                    }

                                    // A Rate object builds the same wrapper and container as a
                                    // Rate button. Its click listener, however, is set on the
                                    // whole top or under frame rather than on the container.
                                    if (c.event == "Rate") {
                                        // set View Size
                                        val objWidth = templateChild.width
                                        val objHeight =
                                            if (templateChild.showMode == ShowMode.Const.value) LinearLayout.LayoutParams.WRAP_CONTENT else templateChild.height

                                        val parentLinear =
                                            LinearLayout(holder.itemView.context)
                                        val lParamsLinear =
                                            LinearLayout.LayoutParams(objWidth, objHeight)
                                        parentLinear.layoutParams = lParamsLinear

                                        val frameLayout = FrameLayout(holder.itemView.context)
                                        frameLayout.layoutParams = FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT
                                        )
                                        parentLinear.addView(frameLayout)

                                        parentLinear.setMargins(
                                            templateChild.marginLeft,
                                            templateChild.marginTop,
                                            0,
                                            0
                                        )
                                        parentLinear.invalidate()
                                        parentLinear.requestLayout()

                                        // Here the wrapper is added after its margins are set, the
                                        // reverse of the order used by the other kinds.
                                        if (!templateChild.isUnderBg)
                                            binding.flTopCardTileParent.addView(parentLinear)
                                        else
                                            binding.flUnderCardTileParent.addView(parentLinear)

                                        // Same shared-state handoff as the Rate button: parentView
                                        // and rowData are reset to this child, and c gets the
                                        // template size.
                                        homeElementInterface.parentView = frameLayout
                                        homeElementInterface.rowData = c
                                        homeElementInterface.rowData.tileImageHeight =
                                            templateChild.height
                                        homeElementInterface.rowData.tileImageWidth =
                                            templateChild.width
                                        val elementFactory = HomeElementFactory(homeElementInterface)
                                        elementFactory.createElement(
                                            HomeElementTypes.findByValue(
                                                c.event
                                            )
                                        )
                                        parent.isClickable = true
                                        parent.setOnClickListener {
                                            setTemplateData(
                                                templateChild, c
                                            )
                                            callEventClick(c, position, templateChild)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // ------------------------------ check backgroundUrl for view data
            if (template.bg.isNullOrEmpty()) {
                // With no background image there is nothing to wait for, so showRealObjects runs
                // right away.
                showRealObjects(realviews, shimmerviews)
            } else {
                with(MApp.appUtils()) {
                    // The background loads into imvTileTemplate with templateShimmerHolder as its
                    // shimmer, and showRealObjects is handed to loadImage as a callback.
                    binding.imvTileTemplate.loadImage(
                        holder.itemView.context,
                        backgroundUrl,
                        binding.templateShimmerHolder,
                        binding.imvTileTemplate,
                        {
                            showRealObjects(
                                realviews,
                                shimmerviews
                            )
                        })
                }
                // The image view and its URL are saved under page<pageId>_<url>, with pageId read
                // from the view model at bind time. Example: pageId 5 and url u give the key
                // page5_u.
                val cacheTile = TileAdapterModel()
                cacheTile.imageView = binding.imvTileTemplate
                cacheTile.coverUrl = backgroundUrl
                viewModel.saveViewObject(
                    "page" + viewModel.pageId + "_" + backgroundUrl,
                    cacheTile
                )
            }
        }
    }

    // Counts the differ's current list, so it changes only once a submitted list has been applied.
    override fun getItemCount(
    ): Int {
        return differ.currentList.size
    }

    // Casts the view's layout params to MarginLayoutParams and changes their margins in place. The
    // params must already be a margin type, or the cast throws ClassCastException. No layout is
    // requested here, so callers follow up with invalidate and requestLayout.
    private fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val params = this.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(left, top, right, bottom)
    }

    // Each null argument keeps that side's current margin, and the layout is requested here. The
    // params must be RelativeLayout.LayoutParams, or the cast throws.
    private fun LinearLayout.lSetMargins(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    ) {
        val params = this.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(
            left ?: params.leftMargin,
            top ?: params.topMargin,
            right ?: params.rightMargin,
            bottom ?: params.bottomMargin
        )
        this.invalidate()
        this.requestLayout()
    }

    // Hides every shimmer view, then shows every real view; empty lists leave everything as it is.
    private fun showRealObjects(
        realViews: ArrayList<View>,
        shimmerViews: ArrayList<ShimmerFrameLayout>
    ) {
        shimmerViews.forEach { v ->
            v.visibility = View.GONE
        }
        realViews.forEach { view ->
            view.visibility = View.VISIBLE
        }
    }

    /**
     *   ------- set Cash for template reference and template result api ----------
     *
     * */
    private fun setTemplateData(
        templateChild: TemplateChildes, tile: TileAdapterModel
    ) {
        // Runs on every child click, before callEventClick. keyReference is read from the tile's
        // own description, parsed again as TemplateChildes. When that key is non-empty,
        // templateChild's templateData is stored under it in templateReferenceData. The same data
        // is always stored in templateAdapterResult under the child's serverId.
        Log.i("logsss", "setTemplateData: " + tile.description)

        val templateChildForCheckRef = Gson().fromJson(
            tile.description, TemplateChildes::class.java
        )
        if (!templateChildForCheckRef.keyReference.isNullOrEmpty()) {
            // Store in cash (RAM)
            AppSchema.getInstance().templateReferenceData.put(
                templateChildForCheckRef.keyReference!!,
                templateChild.templateData
            )
        }

        // Store in cash (RAM)
        AppSchema.getInstance().templateAdapterResult.put(
            templateChild.serverId,
            templateChild.templateData
        )
    }

    // Prepares the tile according to its event and hands it to EventClickClass.create, which is
    // reached once per completed click. Simple may read title, tileId and a video source from JSON
    // event data. Link and RTC_Call rewrite eventData through createTemplateApi with the current
    // profile. Request may trigger onRemoveCallTemplateApi. A Simple tile with a non-zero tileId
    // calls create inside a coroutine and returns early; every other path calls it at the end.
    private fun callEventClick(tile: TileAdapterModel, position: Int, templateChild: TemplateChildes) {
        /**
         *           ========= Start set Event Data for type ================
         *
         * */
        mainViewModel.pageId = tile.serverId.toString()
        // pageId is set from serverId before the Simple branch may replace serverId with tileId,
        // so pageId keeps the tile's own id. Example: serverId 12 with tileId 40 leaves pageId
        // "12" and serverId 40.
        if (tile.event == "Simple") {
            // When validateJson gives null, nothing is read from the data and the final create
            // call runs.
            val eventDataJson =
                mainViewModel.validateJson(tile.eventData, JsonObject::class.java)
            if (eventDataJson != null) {
                if (eventDataJson.has("title"))
                    tile.title = eventDataJson.get("title").asString
                if (eventDataJson.has("tileId"))
                    // A tileId that is not an integer string becomes 0, which sends the click to
                    // the final create call instead of the database lookup. Example: "40" gives
                    // 40, and "x" gives 0.
                    tile.serverId = eventDataJson.get("tileId").asString.toIntOrNull() ?: 0
                // fileEl takes precedence over videoUrl. fileEl is expanded through
                // createTemplateApi, while videoUrl is used as it is.
                if (eventDataJson.has("fileEl")) {
                    tile.beforeVideo = MApp.appUtils()
                        .createTemplateApi(eventDataJson.get("fileEl").asString)
                } else if (eventDataJson.has("videoUrl")) {
                    tile.beforeVideo = eventDataJson.get("videoUrl").asString
                }
                if (tile.serverId != 0) {
                    // With a non-zero tile id, the stored tile is looked up first, and a non-empty
                    // beforeVideo from the database replaces the one taken from the JSON. A null
                    // baseRepo skips the lookup. GlobalScope.launch without a dispatcher runs on
                    // Dispatchers.Default, so this create call runs off the main thread.
                    GlobalScope.launch {
                        val tileInDb =
                            mainViewModel.baseRepo?.getTileById(tile.serverId)
                        if (tileInDb != null && tileInDb.serverId != 0) {
                            if (!tileInDb.beforeVideo.isNullOrEmpty()) {
                                tile.beforeVideo = tileInDb.beforeVideo
                            }
                        }
                        EventClickClass.create(tile, mainViewModel, templateChild)
                    }
                    // Returning here keeps the final create call below from running a second time
                    // for the same click.
                    return
                }
            }
        } else {
            // Link data is expanded by createTemplateApi with the tile id and the current profile.
            // baseProfile must hold a Profile, or the cast fails.
            if (tile.event == "Link") {
                tile.eventData = MApp.appUtils().createTemplateApi(
                    tile.eventData,
                    tile.serverId,
                    tile.eventData,
                    viewModel.baseProfile.value as Profile
                )
            } else if (tile.event == "RTC_Call") {
                // RTC_Call data is expanded the same way and then reshaped. A JSON object with
                // appUserId becomes serialized WebRTCCallData, and a bare integer becomes a
                // serialized MChatMember with that id.
                tile.eventData = MApp.appUtils().createTemplateApi(
                    tile.eventData,
                    tile.serverId,
                    tile.eventData,
                    viewModel.baseProfile.value as Profile
                )
                // it can be MChatMember or WebRTCCallData
                val memberData = MChatMember()
                // An object with appUserId is expected to also carry endCallDate and endCallTime,
                // both read here as strings.
                val jsonData =
                    MApp.appUtils().validateJson(tile.eventData, JsonObject::class.java)
                if (jsonData != null && jsonData.has("appUserId")) {
                    val webRTC = WebRTCCallData()
                    webRTC.receiverId = jsonData.get("appUserId").asString
                    webRTC.endCallDate = jsonData.get("endCallDate").asString
                    webRTC.endCallTime = jsonData.get("endCallTime").asString
                    tile.eventData = Gson().toJson(webRTC)
                }
                // Serialized WebRTCCallData is never an integer string, so at most one of the two
                // conversions applies. Example: eventData "42" becomes the JSON of an MChatMember
                // with id 42.
                if (tile.eventData.toIntOrNull() != null) {
                    memberData.id = tile.eventData.toInt()
                    tile.eventData = Gson().toJson(memberData)
                }
            } else if (tile.event == "Request") {
                try {
                    val requestEventData = Gson().fromJson(
                        tile.eventData,
                        RequestEventData::class.java
                    )
                    // Removal is requested only when removeObject is true, passing tile.comments,
                    // the bound position, this adapter and updateAfterRemove. A parse failure is
                    // swallowed, and the click still reaches the final create call.
                    if (requestEventData.removeObject)
                        onRemoveCallTemplateApi?.invoke(
                            tile.comments,
                            position,
                            this,
                            requestEventData.updateAfterRemove
                        )
                } catch (ex: Exception) {

                }
            }
        }
        // Reached by every event except a Simple tile with a non-zero tile id. templateChild goes
        // along with the possibly rewritten tile.
        EventClickClass.create(tile, mainViewModel, templateChild)
        /**
         *           ========= End set Event Data for type ===============
         *
         * */
    }

    /**
     * Countdown
     */
    private fun initCountDown(templateChild: TemplateChildes, data: TileAdapterModel, view: IncCountDownConstBinding) {
        // Fills and ticks a three-part countdown. Date and Time come from the tile's event data,
        // and these defaults apply when a key is missing or the data does not parse. The slots
        // show the largest non-zero unit and the two units below it, refreshed each second until
        // the target time passes.
        var defaultTime = "10:00"
        var defaultDate = "10/10/1398"

        // All six value and title views share one auto-size range, 12 to 16sp in 2sp steps,
        // whatever the child's fontSize.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartOne,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartOneTitle,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartTwo,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartTwoTitle,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartThree,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            view.tvCountDownPartThreeTitle,
            12,
            16,
            2,
            TypedValue.COMPLEX_UNIT_SP
        )

        // Every part uses the child's font family.
        view.tvCountDownPartOne.setFont(templateChild.fontFamily)
        view.tvCountDownPartOneTitle.setFont(templateChild.fontFamily)
        view.tvCountDownPartTwo.setFont(templateChild.fontFamily)
        view.tvCountDownPartTwoTitle.setFont(templateChild.fontFamily)
        view.tvCountDownPartThree.setFont(templateChild.fontFamily)
        view.tvCountDownPartThreeTitle.setFont(templateChild.fontFamily)

        // Colors follow the same rule as text children: a value containing # goes through
        // parseColor, anything else uses color_black.
        view.tvCountDownPartOne.setTextColor(if (templateChild.color.contains("#")) parseColor(
            templateChild.color
        ) else ContextCompat.getColor(view.root.context, R.color.color_black))
        view.tvCountDownPartOneTitle.setTextColor(if (templateChild.color.contains("#")) parseColor(
            templateChild.color
        ) else ContextCompat.getColor(view.root.context, R.color.color_black))
        view.tvCountDownPartTwo.setTextColor(if (templateChild.color.contains("#")) parseColor(
            templateChild.color
        ) else ContextCompat.getColor(view.root.context, R.color.color_black))
        view.tvCountDownPartTwoTitle.setTextColor(if (templateChild.color.contains("#")) parseColor(
            templateChild.color
        ) else ContextCompat.getColor(view.root.context, R.color.color_black))
        view.tvCountDownPartThree.setTextColor(if (templateChild.color.contains("#")) parseColor(
            templateChild.color
        ) else ContextCompat.getColor(view.root.context, R.color.color_black))
        view.tvCountDownPartThreeTitle.setTextColor(if (templateChild.color.contains("#")) parseColor(
            templateChild.color
        ) else ContextCompat.getColor(view.root.context, R.color.color_black))

        // The no-argument Handler binds to the looper of the calling thread, the binding thread
        // here, so each tick runs there and can update the views.
        val handler = Handler()
        var eventData = JsonObject()
        // Data that fails to parse leaves an empty object with the default Date and Time added.
        // Data that parses but lacks a key gets that key's default below.
        try {
            eventData = Gson().fromJson(data.eventData, JsonObject::class.java)
        } catch (ex: Exception) {
            eventData.addProperty("Date", defaultDate)
            eventData.addProperty("Time", defaultTime)
        }
        val serverDate =
            if (eventData.has("Date")) eventData.get("Date").asString else defaultDate
        val serverTime =
            if (eventData.has("Time")) eventData.get("Time").asString else defaultTime
        // Date and Time are joined with a single space to match the pattern parsed inside the
        // runnable.
        val eventDateTime = serverDate + " " + serverTime

        val runnable: Runnable = object : Runnable {

            override fun run() {
                try {
                    // The next tick is posted before any parsing; a failing parse cancels it in the
                    // catch. Otherwise the loop ends through removeCallbacks once the target time
                    // has passed, or while the view is detached.
                    handler.postDelayed(this, 1000)
                    // The pattern is month-first with a 24-hour "HH" and uses the default time
                    // zone. It expects Date as MM/dd/yyyy and Time as HH:mm, joined by one space.
                    val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm")
                    val getParsedDate: Date = sdf.parse(eventDateTime)

                    //get current date
                    val crnDate = Date()
                    // A target equal to now does not count as passed and shows zero in every slot.
                    // Only a target strictly before now ends the loop.
                    if (!crnDate.after(getParsedDate)) {
                        // Period splits the gap into years, months, weeks, days, hours, minutes
                        // and seconds, so weeks have to be folded back into days below.
                        val period = Period(crnDate.time, getParsedDate.time)

                        val year = period.years.toString()
                        val month = period.months.toString()
                        // Example: a gap of 1 month, 2 weeks and 3 days gives day "17".
                        val day = (period.weeks * 7 + period.days).toString()
                        val hour = period.hours.toString()
                        val minute = period.minutes.toString()
                        val second = period.seconds.toString()

                        var firstValue: String
                        var secondValue: String
                        var thirdValue: String
                        var firstLabel: String
                        var secondLabel: String
                        var thirdLabel: String
                        // The largest non-zero unit leads, followed by the next two units even
                        // when they are zero. Example: 0 years, 0 months, 0 days, 2 hours, 5
                        // minutes and 9 seconds gives 2, 5 and 9 with hour, minute and second
                        // labels.
                        if (year != "0") {
                            firstValue = year
                            secondValue = month
                            thirdValue = day
                            firstLabel = "سال"
                            secondLabel = "ماه"
                            thirdLabel = "روز"
                        } else {
                            if (month != "0") {
                                firstValue = month
                                secondValue = day
                                thirdValue = hour
                                firstLabel = "ماه"
                                secondLabel = "روز"
                                thirdLabel = "ساعت"
                            } else {
                                if (day != "0") {
                                    firstValue = day
                                    secondValue = hour
                                    thirdValue = minute
                                    firstLabel = "روز"
                                    secondLabel = "ساعت"
                                    thirdLabel = "دقیقه"
                                } else {
                                    firstValue = hour
                                    secondValue = minute
                                    thirdValue = second
                                    firstLabel = "ساعت"
                                    secondLabel = "دقیقه"
                                    thirdLabel = "ثانیه"
                                }
                            }
                        }
                        view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                        view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                        view.tvCountDownPartThreeTitle.visibility = View.VISIBLE

                        // The leading value goes to PartThree and the smallest to PartOne, so the
                        // slots read from PartThree down to PartOne.
                        view.tvCountDownPartThree.text = firstValue
                        view.tvCountDownPartThreeTitle.text = firstLabel

                        view.tvCountDownPartTwo.text = secondValue
                        view.tvCountDownPartTwoTitle.text = secondLabel

                        view.tvCountDownPartOne.text = thirdValue
                        view.tvCountDownPartOneTitle.text = thirdLabel
                    } else {
                        // Once the target has passed, the slots show 0 hours, 0 minutes and 0
                        // seconds. Removing the tick that was already posted ends the loop.
                        view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                        view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                        view.tvCountDownPartThreeTitle.visibility = View.VISIBLE

                        view.tvCountDownPartThree.text = "0"
                        view.tvCountDownPartTwo.text = "0"
                        view.tvCountDownPartOne.text = "0"

                        view.tvCountDownPartThreeTitle.text = "ساعت"
                        view.tvCountDownPartTwoTitle.text = "دقیقه"
                        view.tvCountDownPartOneTitle.text = "ثانیه"
                        handler.removeCallbacks(this)
                    }
                } catch (e: Exception) {
                    // A parse failure shows the same zero state and stops the loop, so a bad Date
                    // or Time never keeps ticking.
                    e.printStackTrace()
                    view.tvCountDownPartOneTitle.visibility = View.VISIBLE
                    view.tvCountDownPartTwoTitle.visibility = View.VISIBLE
                    view.tvCountDownPartThreeTitle.visibility = View.VISIBLE

                    view.tvCountDownPartThree.text = "0"
                    view.tvCountDownPartTwo.text = "0"
                    view.tvCountDownPartOne.text = "0"

                    view.tvCountDownPartThreeTitle.text = "ساعت"
                    view.tvCountDownPartTwoTitle.text = "دقیقه"
                    view.tvCountDownPartOneTitle.text = "ثانیه"
                    handler.removeCallbacks(this)
                }
            }

        }
        // The first tick is queued right away.
        handler.postDelayed(runnable, 0)
        // The countdown follows the view's window attachment: attaching restarts it and detaching
        // stops it.
        view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing pending ticks before posting keeps only one loop alive, even when the
                // first queued tick is still waiting.
                handler.removeCallbacks(runnable)
                handler.post(runnable)
            }

            override fun onViewDetachedFromWindow(v: View) {
                handler.removeCallbacks(runnable)
            }
        })

    }

    // Color.parseColor throws on a value it cannot read, and defColor, black unless given, is
    // parsed instead. Example: "#12" gives black.
    private fun parseColor(color: String, defColor: String = "#000000"): Int {
        return try {
            Color.parseColor(color)
        } catch (ex: Exception) {
            Color.parseColor(defColor)
        }
    }
}
