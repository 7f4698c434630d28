/*
 * Bottom sheet offering photo, video and file attachment choices. newInstance stores the three
 * permission flags in the arguments bundle. onCreate reads them back, defaulting to true when a
 * key is missing, and onViewCreated binds them to the buttons. Each button dismisses the sheet
 * first and then reports the choice to the listener.
 */
package org.welvoria.school.v2.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.welvoria.school.databinding.DialogFileTypeBinding
import org.welvoria.school.v2.ui.base.MyBottomSheetDialogFragment

class FileTypeDialog : MyBottomSheetDialogFragment() {


    /**
     * Set only by newInstance and not kept in arguments, so a sheet that the system recreates
     * through the default constructor has no listener; the isInitialized checks below then make
     * the buttons only dismiss.
     */
    private lateinit var clickListener: OnClickListener
    private lateinit var mBinding: DialogFileTypeBinding
    private var allowSendVideo = true
    private var allowSendPhoto = true
    private var allowSendFile = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            allowSendVideo = it.getBoolean("allow_send_video", true)
            allowSendPhoto = it.getBoolean("allow_send_photo", true)
            allowSendFile = it.getBoolean("allow_send_file", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DialogFileTypeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.setPhotoEnable(allowSendPhoto)
        mBinding.setVideoEnable(allowSendVideo)
        mBinding.setFileEnable(allowSendFile)
        mBinding.btnFile.setOnClickListener {
            dismiss()
            if (::clickListener.isInitialized) clickListener.onFileClicked()
        }
        mBinding.btnPhoto.setOnClickListener {
            dismiss()
            if (::clickListener.isInitialized) clickListener.onPhotoClicked()
        }
        mBinding.btnVideo.setOnClickListener {
            dismiss()
            if (::clickListener.isInitialized) clickListener.onVideoClicked()
        }
        // Applies the enable flags immediately instead of waiting for the next frame.
        mBinding.executePendingBindings()
    }

    interface OnClickListener {
        fun onPhotoClicked()
        fun onVideoClicked()
        fun onFileClicked()
    }

    companion object {
        /**
         * Parameters come in the order video, file, photo, unlike the key order below; positional
         * callers must follow this order.
         */
        @JvmStatic
        fun newInstance(
            allowSendVideo: Boolean,
            allowSendFile: Boolean,
            allowSendPhoto: Boolean,
            onClickListener: OnClickListener
        ) =
            FileTypeDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("allow_send_video", allowSendVideo)
                    putBoolean("allow_send_photo", allowSendPhoto)
                    putBoolean("allow_send_file", allowSendFile)
                }

                clickListener = onClickListener
            }
    }
}
