/*
 * Shows one image, taken from the "ImageAddress" argument, in a full-screen dialog with a button
 * that toggles its rotation between 0 and 90 degrees. onCreateDialog builds the window on the
 * parent fragment's context. onCreateView reads the address and inflates the layout. onViewCreated
 * stretches the root and starts loading. The rotate handler is attached only inside the lambda
 * given to loadImage. The rotate field is shared between that handler and resize, which sizes the
 * view for the current angle.
 */
package org.welvoria.school.mvvm.ui.fragment.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.DialogZoomImgBinding
import org.welvoria.school.mvvm.extentions.loadImage

class ZoomImageDialog : DialogFragment() {
    lateinit var mBinding: DialogZoomImgBinding
    private var imageUrl: String? = null
    /**
     * Only ever 0 or 90, and it decides which branch resize takes.
     */
    private var rotate: Float = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
        arguments?.let {
            // If the argument is missing, this stays null and onViewCreated loads nothing.
            imageUrl = it.getString("ImageAddress", null)
        }
        mBinding = DialogZoomImgBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireParentFragment throws unless the dialog is shown as a child of another fragment.
        val dialog = Dialog(requireParentFragment().requireContext(), R.style.MyImageDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_zoom_img)
        dialog.setCancelable(true)
        // Sizes the window as a square whose side is the display height; onViewCreated later
        // resets it to match the parent.
        dialog.window?.setLayout(
            MApp.appUtils().getDisplayHeight().toInt(), MApp.appUtils()
                .getDisplayHeight().toInt()
        )
        return dialog
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        setStyle(STYLE_NORMAL, R.style.MyBottomDialogStyle)
        val fittedLayout = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        // Makes the root layout fill its frame parent.
        mBinding.rlRootZoomImg.layoutParams = fittedLayout

        imageUrl?.let { imageUrl ->
            mBinding.apply {
                imvZoom.loadImage(requireParentFragment().requireContext(), imageUrl, null, imvZoom,
                        {
                            // The first sizing happens here, at 0 degrees, before the rotate
                            // button gets its handler.
                            resize(imvZoom)
                            imvRotate.setOnClickListener {
                                if (rotate == 0f) {
                                    rotate = 90f
                                    resize(imvZoom)
                                }
                                else {
                                    rotate = 0f
                                    resize(imvZoom) }
                            }
                        })
            }
        }
    }

    /**
     * At 90 degrees, width and height are swapped, so the rotated view still covers the screen.
     * For example, on a 1080×2340 display the params are 2340 wide and 1080 tall, which appear as
     * 1080×2340 after rotation about the centre. FIT_CENTER then scales the bitmap inside that box
     * while keeping its aspect ratio.
     */
    private fun resize(img: ImageView) {
        img.rotation = rotate

        if (rotate == 0f) {
            val width = MApp.appUtils().getDisplayWidth().toInt()
            val param = RelativeLayout.LayoutParams(
                width,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            param.addRule(RelativeLayout.CENTER_IN_PARENT)
            img.layoutParams = param
        } else {
            val width = MApp.appUtils().getDisplayHeight().toInt()
            val param = RelativeLayout.LayoutParams(
                width,
                MApp.appUtils().getDisplayWidth().toInt()
            )

            param.addRule(RelativeLayout.CENTER_IN_PARENT)
            img.layoutParams = param


        }
        img.scaleType = ImageView.ScaleType.FIT_CENTER

    }


}
