/*
 * Shows one locally stored PDF one page at a time. It renders the chosen page to a bitmap with the
 * platform PdfRenderer, and the user moves between pages with buttons, flings, a typed page number
 * or a seek bar. openRenderer resolves the file from the fragment arguments and opens a read-only
 * descriptor and renderer. Every navigation path clamps its index, rebuilds the seek bar through
 * initSeekBar and then calls showPage, which renders off the main thread and then updates the
 * buttons in updateUI. The renderer, descriptor and current page are shared fields: onStop records
 * the page index and closes them, and onStart reopens them on that page.
 */
package org.welvoria.school.view.fragment.content

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.gson.Gson
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FrgPdfRenderBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.eventDataModels.FileEventData
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.welvoria.school.mvvm.data.models.constants.getDownloadDocFolderPath
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.imageBitmap

class PdfRenderFragment : BaseFragment() {
    /**
     * Set in openRenderer and read by getUriFromFile when the share button builds its URI.
     */
    private var file: File ?= null


    private lateinit var seekBar: IndicatorSeekBar
    /**
     * Zero-based page to show when onStart reopens the renderer; onStop stores the current page
     * index here.
     */
    private var pageIndex: Int = 0
    /**
     * True between onStop closing the renderer and onStart reopening it, so the first onStart
     * after onViewCreated does not open a second renderer.
     */
    private var rendererClosed = false
    // the filedescriptor for the pdf file
    private var parcelFileDescriptor: ParcelFileDescriptor? = null
    // pdf renderer for the pdf file
    var pdfRenderer: PdfRenderer? = null
    // the current showing page
    var currentPage: PdfRenderer.Page? = null
    lateinit var binding: FrgPdfRenderBinding
    /**
     * Whether the bottom control panel and share button are on screen; the tap listener and
     * mRunnable flip it together with their slide animations.
     */
    private var showControlPanel = true


    // mDelayHandler for making control panel gone if there is no user interaction
    private var mDelayHandler: Handler? = null
    /**
     * Posted 1500 ms after openRenderer succeeds; if a tap has already hidden the panels it does
     * nothing, so they are not animated out twice.
     */
    private val mRunnable = Runnable {
        if (showControlPanel) {
            showControlPanel = false
            YoYo.with(Techniques.SlideOutDown).duration(300).playOn(binding.flBottomControlPanel)
            YoYo.with(Techniques.SlideOutUp).duration(300).playOn(binding.flShare)
        }
    }


    /**
     * Inside the class these instance properties shadow the companion fields of the same names, so
     * each fragment reads the values in its own arguments Bundle rather than those from the latest
     * newInstance call.
     */
    private val data by lazy { requireArguments().getSerializable("data") as TileAdapterModel }
    private val pdfFileName by lazy { requireArguments().getString("pdfFileName") }
    /**
     * Parsed from the model's eventData JSON array on first use, which happens only when
     * openRenderer needs the first entry's file name.
     */
    private val fileEventData by lazy { Gson().fromJson(data.eventData,Array<FileEventData>::class.java).toList() }

    companion object {
        lateinit var fileEventData: List<FileEventData>
        var data: TileAdapterModel=TileAdapterModel()
        var pdfFileName: String? = null
        /**
         * The model and file name are kept in companion fields and in the Bundle; each instance
         * reads its own from the Bundle, and its file list from its model. A Gson parse failure
         * is ignored here, and the companion's fileEventData keeps any earlier value.
         */
        fun newInstance(instance: TileAdapterModel, fileName: String?): PdfRenderFragment {
            val args = Bundle()
            args.putSerializable("data", instance)
            args.putString("pdfFileName", fileName)
            data=instance
            try {
                fileEventData =
                    Gson().fromJson(data.eventData,Array<FileEventData>::class.java).toList()
            } catch (ex: Exception) {
            }
            pdfFileName = fileName
            return PdfRenderFragment().apply {
                arguments = args
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays visible until the first rendered bitmap arrives in showPage.
        binding.pvPdfLoading?.visibility=View.VISIBLE
        //=======openRenderer
        rendererClosed = false
        // Opening must come before showPage, which reads pdfRenderer; if opening failed, the null
        // assertion in showPage throws and its outer catch calls renderPdfProblem.
        this.openRenderer()
        //=======showPage
        this.showPage(pageIndex)





        binding.flShare.setOnClickListener {

            // The chooser intent carries FLAG_GRANT_READ_URI_PERMISSION so the receiving app can
            // read the content URI.
            val uri = getUriFromFile()
            val share = Intent(Intent.ACTION_SEND)
            share.putExtra(Intent.EXTRA_STREAM, uri)
            share.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            share.type = "application/pdf"
            startActivity(Intent.createChooser(share, ""))

        }
        binding.buttonPreDoc.setOnClickListener {
            // Steps back one page, clamped at the first: on index 0 the seek bar and page stay at
            // 0.
            var index = currentPage!!.index - 1
            if (index < 0) index = 0
            initSeekBar(requireContext(), pdfRenderer!!.pageCount.toFloat(),index.toFloat(), index)
            initSeekBar(requireContext(), pdfRenderer!!.pageCount.toFloat(),index.toFloat(), index)
            this.showPage(index)
        }
        binding.buttonNextDoc.setOnClickListener {
            // Steps forward one page, clamped at the last: with 8 pages and current index 7 it
            // stays at 7.
            var index = currentPage!!.index + 1
            if (pdfRenderer!!.pageCount <= index) index = pdfRenderer!!.pageCount - 1
            initSeekBar(requireContext(), pdfRenderer!!.pageCount.toFloat(),index.toFloat(), index)
            this.showPage(index)
        }

        binding.etvPageNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Blank text becomes 0 and non-numeric or overlong text becomes Int.MAX_VALUE,
                // then the one-based value is clamped to 0..pageCount. With 10 pages, "25" shows
                // index 9, and a blank box asks for index -1, which initSeekBar and showPage both
                // raise to 0.
                var page =
                    if (binding.etvPageNumber.text?.length==0 || binding.etvPageNumber.text.isNullOrEmpty())0
                    else binding.etvPageNumber.text!!.toString().toIntOrNull() ?: Int.MAX_VALUE
                page = if (page < 0) 0 else page
                page =
                    if (pdfRenderer!!.pageCount >= page) page
                    else pdfRenderer!!.pageCount
                binding.rlParentView.requestFocus()
                MApp.appUtils().hideKeyboard(requireContext(), binding.etvPageNumber)
                initSeekBar(requireContext(), pdfRenderer!!.pageCount.toFloat(),page - 1f, page - 1)
                this.showPage(page - 1)

                return@setOnEditorActionListener true
            }
            false
        }
        // Applies the same clamping when the field loses focus, but toInt throws on non-numeric
        // text; the catch only logs it and the page does not change.
        binding.etvPageNumber.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                try {
                    var page =
                        if (binding.etvPageNumber.text?.length==0 || binding.etvPageNumber.text.isNullOrEmpty())0
                        else binding.etvPageNumber.text!!.toString().toInt()
                    page = if (page < 0) 0 else page
                    page =
                        if (pdfRenderer!!.pageCount >= page) page
                        else pdfRenderer!!.pageCount
                    binding.rlParentView.requestFocus()
                    MApp.appUtils().hideKeyboard(requireContext(), binding.etvPageNumber)
                    initSeekBar(requireContext(), pdfRenderer!!.pageCount.toFloat(),page - 1f, page - 1)
                    this.showPage(page - 1)


                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
        }


//        Pdf viewer actions
        binding.pdfImage.setOnViewTapListener { view, x, y ->
            YoYo.with(if (!showControlPanel) Techniques.SlideInUp else Techniques.SlideOutDown)
                .duration(300)
                .playOn(binding.flBottomControlPanel)
            // Both panels slide in or out together, based on the state before the toggle below.
            YoYo.with(if (!showControlPanel) Techniques.SlideInDown else Techniques.SlideOutUp)
                .duration(300)
                .playOn(binding.flShare)
            showControlPanel = !showControlPanel


        }


        // Only flings that are mostly horizontal turn pages: positive velocityX goes back one page
        // and negative goes forward, each clamped like the buttons. The listener returns true in
        // every case.
        binding.pdfImage.setOnSingleFlingListener { e1, e2, velocityX, velocityY ->
            if (velocityX > 0 && Math.abs(velocityX) > Math.abs(velocityY)) {//right
                var index = currentPage!!.index - 1
                if (index < 0) index = 0
                initSeekBar(
                    requireContext(),
                    pdfRenderer!!.pageCount.toFloat(),
                    index.toFloat(),
                    index
                )
                this.showPage(index)
            } else if (velocityX < 0 && Math.abs(velocityX) > Math.abs(velocityY)) {//left
                var index = currentPage!!.index + 1
                if (pdfRenderer!!.pageCount <= index) index = pdfRenderer!!.pageCount - 1
                initSeekBar(
                    requireContext(),
                    pdfRenderer!!.pageCount.toFloat(),
                    index.toFloat(),
                    index
                )
                this.showPage(index)
            }
            true
        }



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // binding is lateinit and is used from onViewCreated onward, so it must be inflated here
        // first.
        binding = FrgPdfRenderBinding.inflate(inflater, container, false)

        return binding.root
    }

    private fun resetHandler() {
        if (showControlPanel) {
            if (mDelayHandler != null) {
                mDelayHandler?.removeCallbacks(mRunnable)
                mDelayHandler?.postDelayed(mRunnable, 500)
            }
        }
    }

    /**
     * Builds a new IndicatorSeekBar on each call and swaps it into seekBarFrameContent in place of
     * the previous one. The bar is one-based from 1 to size, so position is clamped to
     * 0..pageCount-1 and shown as position + 1: with 12 pages, position 15 becomes 11 and progress
     * 12.
     */
    private fun initSeekBar(
        context: Context,
        size: Float,
        progressAmount: Float = 0f,
        position: Int
    ) {
        var currentPosition = position
        currentPosition = if (pdfRenderer!!.pageCount > currentPosition) currentPosition
        else pdfRenderer!!.pageCount - 1
        currentPosition = if (currentPosition < 0) 0 else currentPosition

        seekBar = IndicatorSeekBar.with(context)
            .max(size) // max progress value
            .min(1f) // min progress value
            .progress(currentPosition + 1f)
            .tickCount(0) // the number of tick count, when it equals 0, there will be no tick show.
            .indicatorColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_white
                )
            ) // the background color of indicator view
            .indicatorTextSize(14) // text size of content in indicator view
            .indicatorTextColor(ContextCompat.getColor(requireContext(), R.color.color_black))
            .thumbSize(18)
            .thumbColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            .trackProgressSize(4)
            .trackProgressColor(ContextCompat.getColor(requireContext(), R.color.color_white))
            .trackBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_gray))
            .trackBackgroundSize(2)
            .onlyThumbDraggable(false) // if only the thumb is enabled to be draggable
            .build()


        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }


            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                // Converts the one-based progress back to a zero-based page; only releasing the
                // thumb changes the page, not the intermediate seeking.
                showPage(seekBar!!.progress - 1)
            }

        })

        binding.seekBarFrameContent.removeAllViews()
        binding.seekBarFrameContent.addView(seekBar)

    }

    private fun openRenderer() {

        // A name from the arguments that contains "pdf" is used; otherwise the first entry of the
        // model's file list is used, which needs that list to be non-empty.
        val pdfName= if (pdfFileName!=null && pdfFileName!!.contains("pdf")) pdfFileName!! else fileEventData[0].fileName
        fileName=pdfName

        val folderPath =
            if (!data.priceActive) getDownloadDocFolderPath().toString()
            else MApp.applicationContext().obbDir.toString()
        // priceActive picks the storage root: the download documents folder when false, the app's
        // OBB directory when true.
        val filePath = if (!data.priceActive) getDownloadDocFolderPath(fileName!!).toString()
        else MApp.applicationContext().obbDir.toString() + "/" + fileName
        file = File(filePath)
        try {
            // The descriptor and renderer stay open until closeRenderer; a missing or unparsable
            // file throws here.
            parcelFileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfRenderer = PdfRenderer(parcelFileDescriptor!!)




            binding.tvMaxPageNumber.text="/"+pdfRenderer!!.pageCount


            initSeekBar(
                requireContext(),
                pdfRenderer!!.pageCount.toFloat(),
                0f,
                0
            )
            // A Handler built without a looper binds to the current thread's looper, the main one
            // here, so mRunnable runs on the UI thread.
            mDelayHandler = Handler()
            mDelayHandler!!.postDelayed(mRunnable, 1500)
        } catch (ex: Exception) {
            // On any failure the file at filePath is deleted, a toast is shown and a back-press
            // event is posted.
            file?.delete()
            Toast.makeText(
                MApp.applicationContext(),
                getString(R.string.file_corrupted),
                Toast.LENGTH_LONG
            ).show()
            EventBus.getDefault().post(
                PushEvent(
                    ON_BACK_PRESS
                )
            )
        }
    }

    /**
     * Closes in dependency order: the open page before its renderer, and the renderer before the
     * descriptor it reads.
     */
    private fun closeRenderer() {
        if (currentPage != null)
            try {
                currentPage!!.close()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        if (pdfRenderer != null)
            pdfRenderer?.close()
        if (parcelFileDescriptor != null)
            parcelFileDescriptor?.close()
    }

    /**
     * Set to the resolved name in openRenderer; renderPdfProblem sends it with its event.
     */
    private var fileName: String? = ""
    private fun showPage(pageNumber: Int) {

        try {
            // Clamps to 0..pageCount-1, so with 5 pages a request for 9 becomes 4 and -1 becomes
            // 0; the text box shows the one-based number.
            val page = if (pdfRenderer!!.pageCount > pageNumber) pageNumber
            else pdfRenderer!!.pageCount - 1
            val pageNo = if (page < 0) 0 else page
            binding.etvPageNumber.setText((pageNo + 1).toString())

            // PdfRenderer allows only one open page at a time, so the previous page is closed
            // before openPage runs in the coroutine.
            if (currentPage != null)
                try {
                    currentPage!!.close()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

            // Rendering runs on the IO dispatcher and the bitmap is applied on Main. currentPage
            // is assigned inside the IO block, so updateUI sees the new page.
            GlobalScope.launch(Dispatchers.Main) {
                try {

                val bitmap=withContext(Dispatchers.IO){

                    currentPage = pdfRenderer!!.openPage(pageNo)
                    // page size is in points (1/72 inch), scaled to the screen density
                    val bitmap = Bitmap.createBitmap(
                        resources.displayMetrics.densityDpi * currentPage!!.width / 72,
                        resources.displayMetrics.densityDpi * currentPage!!.height / 72,
                        Bitmap.Config.ARGB_8888
                    )
                    currentPage!!.render(
                        bitmap,
                        null,
                        null,
                        PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                    )
                    bitmap
                }

                binding.pvPdfLoading?.visibility=View.GONE

                // Bitmaps of 65 MiB or more are not displayed. Each side is densityDpi × points /
                // 72 in integer arithmetic, and ARGB_8888 uses 4 bytes per pixel. For example, a
                // 612 × 792 point page at 440 dpi gives 3740 × 4840 pixels, or 72,406,400 bytes,
                // above the 68,157,440-byte limit, so renderPdfProblem runs.
                if (bitmap.byteCount<(65*1024*1024)) {
                    binding.pdfImage.imageBitmap = bitmap
                    updateUI()
                } else {
                    renderPdfProblem()
                }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

        }catch (ex: Exception){
            // Failures before the coroutine starts, such as a null renderer, go to
            // renderPdfProblem.
            renderPdfProblem()
        }


    }

    /**
     * Posts a LoadAppEvent tagged "openPdfIntent" with the file name, or an empty name when it is
     * null, and then a back-press event.
     */
    private fun renderPdfProblem() {
        EventBus.getDefault().post(LoadAppEvent("openPdfIntent",fileName ?: ""))
        EventBus.getDefault().post(PushEvent( ON_BACK_PRESS))
    }

    /**
     * Previous is disabled on the first page and next on the last: with 5 pages, index 0 disables
     * previous and index 4 disables next. Any exception, such as no page being open yet, leaves
     * the buttons as they were.
     */
    private fun updateUI() {
        try {
            val index = currentPage!!.index
            val pageCount = pdfRenderer!!.pageCount
            binding.buttonPreDoc.isEnabled = index != 0
            binding.buttonNextDoc.isEnabled = index + 1 < pageCount

        } catch (ex: Exception) {
        }

    }


    override fun onStart() {
        super.onStart()
        // Reopens only after onStop has closed everything; on the first start, onViewCreated has
        // already opened the renderer.
        if (rendererClosed) {
            rendererClosed = false
            openRenderer()
            showPage(pageIndex)
        }
    }

    override fun onStop() {
        try {
            // Keeps the last stored index if no page is open, so a reopened fragment returns to
            // the same page.
            pageIndex = currentPage?.index ?: pageIndex
            rendererClosed = true
            closeRenderer()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }


        // Drops a pending auto-hide so the runnable does not animate views while the fragment is
        // stopped.
        if (mDelayHandler != null) {
            mDelayHandler?.removeCallbacks(mRunnable)
        }
        super.onStop()
    }

    override fun onDestroy() {
        if (mDelayHandler != null) {
            mDelayHandler?.removeCallbacks(mRunnable)
        }
        super.onDestroy()
    }


    fun getUriFromFile():Uri{
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) // SDK 24 and higher need a content uri
        {
            // The authority is the package name plus ".provider", which must match a FileProvider
            // the app declares and whose paths cover this file.
            FileProvider.getUriForFile(requireContext(), "${requireContext().packageName}.provider", file!!)
        } else {
            Uri.fromFile(file)
        }
    }


}
