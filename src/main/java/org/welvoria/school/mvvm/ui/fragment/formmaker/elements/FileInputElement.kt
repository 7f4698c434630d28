/*
 * Builds one file-upload field of a dynamic form. It inflates its own layout into the parent view,
 * reads the field's properties (required flag, font, allowed file type, size limit, previous file
 * name) and sets up a file picker to match. Tapping the prompt or the preview opens the picker. A
 * chosen file that passes the size check is stored with setFieldFile and shown by loadPreview, and
 * validateField later reads the file name shown there. Compression and upload progress and status
 * arrive through view-model LiveData keyed by field name, and the element swaps spinners,
 * animations and the check or close icon to match.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.GsonBuilder
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.math.BigDecimal
import java.math.RoundingMode
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.extention.setMargins
import org.welvoria.school.databinding.FormFileInputLayoutBinding
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickType
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerBottomDialog
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerConfigs
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormElementInterface
import org.welvoria.school.mvvm.util.FilePicker
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.welvoria.school.mvvm.extentions.setFont

/**
 * All set-up runs in init, in a fixed order. Properties are read first, then the picker is
 * configured and the views are filled. After that the LiveData is created and observed, the layout
 * is attached, and the enable state and any pending validation are applied.
 */
class FileInputElement(formElementInterface: FormElementInterface) :
    FormElement(formElementInterface) {
    var context = formElementInterface.context
    var fontFamily: String = FontFamily.Default.value
    var fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
    var fontSize = 16
    /**
     * Settings for the bottom-sheet picker; the per-type branch in init fills them, and only
     * FilePickerBottomDialog reads them in this code.
     */
    var filePickerConfigs = FilePickerConfigs()
    /**
     * Builder for the full-screen picker fragment; build() is called on each tap, so one builder
     * serves every open of the picker.
     */
    val filePicker = FilePicker.Builder()
    /**
     * Stays null if FileType.findByValue finds no match; the when in init then skips all picker
     * settings.
     */
    var fileType: FileType? = FileType.ALL_TYPE
    /**
     * Holds the raw property until init replaces it with the templated result.
     */
    var prevFileSaveName = ""
    var filedName = formElementInterface.formMakerFieldData.fieldName
    var formMakerFieldData = formElementInterface.formMakerFieldData
    var viewModel = formElementInterface.formMakerViewModel

    val inflater: LayoutInflater = LayoutInflater.from(formElementInterface.context)

    private var fileInputLay =
        FormFileInputLayoutBinding.inflate(inflater, formElementInterface.parentView, false)
    var tvFileName = fileInputLay.tvFileName
    var textInputCnt = fileInputLay.llTextInputContainer
    var textInput = fileInputLay.tvFormText
    var errorText = fileInputLay.tvFormTextInputError
    private var toolTip = fileInputLay.ivToolTip
    var required = false
    /**
     * Size limit compared against the chosen file's length in KB; 0 means no limit. A missing or
     * non-numeric property parses to 0 through toLongOrNull.
     */
    var fileSize = 0L

    var rootLayout = fileInputLay.flFormFieldRoot
    var labelCnt = fileInputLay.llLabelCnt
    var label = fileInputLay.tvFormLabel


    init {
        val mainColor =
            viewModel.baseBarColor

        if (!formElementInterface.formMakerFieldData.describtion.isNullOrEmpty()) {

            toolTip.visibility = View.VISIBLE

        }

        // required is set only when the stored property matches the marker compared here; the
        // default passed in never matches, so a missing property leaves the field optional.
        required = getProperty(
            FormProperties.REQUIRED.value, "8"
        ) == "7"

        fontFamily =
            getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)

        fontColor = ContextCompat.getColor(
            formElementInterface.context, R.color.grey_800
        )

        fileType = FileType.findByValue(
            getProperty(
                FormProperties.FILE_TYPE.value,
                FileType.ALL_TYPE.value
            )
        )
        fileSize = getProperty(
            FormProperties.FILE_SIZE.value,
            ""
        ).toLongOrNull() ?: 0L

        prevFileSaveName = getProperty(
            FormProperties.PREV_FILE_SAVE_NAME.value,
            ""
        )

        if (required) {
            fileInputLay.tvStarField.visibility = View.VISIBLE
        }

        // The raw name goes through createTemplateApi together with the JSON of
        // viewModel.fieldNameValue and the current base profile. The result is stored under the
        // key fieldName + "_prevFileName", so it sits beside the field's own file entry instead of
        // overwriting it.
        if (prevFileSaveName.isNullOrEmpty().not()) {
            prevFileSaveName = MApp.appUtils().createTemplateApi(
                prevFileSaveName,
                0,
                GsonBuilder().create().toJson(viewModel.fieldNameValue),
                viewModel.baseProfile.value
            )

            setFieldPrevFileName(
                filedName + "_prevFileName",
                prevFileSaveName
            )

        }

        // Each branch sets both pickers: the builder for the full-screen fragment and
        // filePickerConfigs for the bottom dialog. VOICE and AUDIO are set up the same way, and
        // only ALL_TYPE turns on documents.
        when (fileType) {
            FileType.IMAGE -> {
                filePicker.photoPickSettings(true)
                    .filePickSettings(true)
                filePickerConfigs.setVideo(false)
                filePickerConfigs.setCamera(true)
                filePickerConfigs.setPhoto(true)
                filePickerConfigs.setFile(true)
                filePickerConfigs.setVoice(false)
                filePickerConfigs.setDoucuments(false)
            }
            FileType.VIDEO -> {
                filePicker.videoPickSettings(true)
                    .filePickSettings(true)
                filePickerConfigs.setVideo(true)
                filePickerConfigs.setCamera(false)
                filePickerConfigs.setPhoto(false)
                filePickerConfigs.setFile(true)
                filePickerConfigs.setVoice(false)
                filePickerConfigs.setDoucuments(false)

            }
            FileType.VOICE -> {
                filePicker.voicePickSettings(true)
                    .filePickSettings(true)
                filePickerConfigs.setVideo(false)
                filePickerConfigs.setCamera(false)
                filePickerConfigs.setPhoto(false)
                filePickerConfigs.setFile(true)
                filePickerConfigs.setVoice(true)
                filePickerConfigs.setDoucuments(false)
            }
            FileType.AUDIO -> {
                filePicker.voicePickSettings(true)
                    .filePickSettings(true)
                filePickerConfigs.setVideo(false)
                filePickerConfigs.setCamera(false)
                filePickerConfigs.setPhoto(false)
                filePickerConfigs.setFile(true)
                filePickerConfigs.setVoice(true)
                filePickerConfigs.setDoucuments(false)

            }
            FileType.ALL_TYPE -> {
                filePicker.AllType(true)
                filePickerConfigs.setVideo(true)
                filePickerConfigs.setCamera(true)
                filePickerConfigs.setPhoto(true)
                filePickerConfigs.setFile(true)
                filePickerConfigs.setVoice(true)
                filePickerConfigs.setDoucuments(true)

            }

            else -> {}
        }

        // Only the first item of any selection is used below, so the bottom dialog is kept to
        // single selection.
        filePickerConfigs.setMultiSelect(false)


        label.setFont(fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title

        // A fresh LiveData replaces any entry left by an earlier element with the same field name.
        // This has to happen before the observe calls further down, which reach the entries
        // through ?. and would attach nothing to a missing entry.
        formElementInterface.formMakerViewModel.uploadingProgress[formMakerFieldData.fieldName] =
            MutableLiveData()
        formElementInterface.formMakerViewModel.compressProgress[formMakerFieldData.fieldName] =
            MutableLiveData()

        // A file already stored for this field goes straight to the preview. Otherwise the text
        // prompt is set up. The click handlers and the tooltip listener are set up in both cases.
        if (getFieldFile(formElementInterface.formMakerFieldData.fieldName) != null) {
            loadPreview(formElementInterface)

        } else {

            // With no file stored, a value already saved on the field is shown as the prompt text,
            // and the hint covers the empty case.
            if (formElementInterface.formMakerFieldData.value.isNullOrEmpty().not())
                fileInputLay.tvFormText.text = formElementInterface.formMakerFieldData.value

            fileInputLay.tvFormText.visibility = View.VISIBLE
            fileInputLay.tvFormText.hint = formElementInterface.context.getString(
                R.string.form_file_input_hint
            )
            fileInputLay.llFilePreview.visibility = View.GONE
        }

            // Opens the full-screen picker from the empty prompt. The keyboard is hidden first so
            // it does not stay over the picker.
            fileInputLay.tvFormText.setOnClickListener {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(fileInputLay.root.windowToken, 0)

                // Checked at tap time, so this guards the picker even if disableField was never
                // called.
                if (viewModel.formEnable) {
                    val fragment =
                        filePicker.build(object : FilePicker.FilePickerRel {
                            override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                                // Integer division floors the size, so a 1,500-byte file counts as
                                // 1 KB and anything under 1,024 bytes counts as 0 KB.
                                val fileSizeKB = fileList[0].file.length() / 1024

                                // A file is rejected only when a limit is set and the file is
                                // larger. With fileSize 500 and a 600 KB file the toast is shown.
                                // With fileSize 0 every file is accepted.
                                if ((fileSize < fileSizeKB) && fileSize.toInt() != 0) {
                                    var postfix = ""

                                    // Limits under 1000 are shown in KB as they are. Larger limits
                                    // are divided by 1024 and rounded half-even to two places:
                                    // 2048 gives "2.00 MB", 1500 gives 1.46484375, which shows as
                                    // "1.46 MB", and 1000 shows as "0.98 MB".
                                    val size = if (this@FileInputElement.fileSize < 1000) {
                                        postfix = " KB"
                                        this@FileInputElement.fileSize.toString()
                                    } else {
                                        postfix = " MB"

                                        BigDecimal(this@FileInputElement.fileSize.toDouble() / 1024.0)
                                            .setScale(2, RoundingMode.HALF_EVEN).toString()

                                    }

                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.file_size_limit) + size + postfix + context.getString(
                                            R.string.file_size_limit_p2
                                        ), Toast.LENGTH_LONG
                                    ).show()

                                } else {
                                    // The accepted file is stored first, because loadPreview reads
                                    // it back through getFieldFile and would fail on null.
                                    setFieldFile(
                                        formElementInterface.formMakerFieldData.fieldName,
                                        fileList[0]
                                    )
                                    loadPreview(formElementInterface)

                                }
                            }

                        })

                    // Skips the push when the current fragment's name already contains
                    // "FilePicker", so repeated taps do not stack several pickers.
                    if (formElementInterface.fragmentNavigation.currentFragmentName.contains("FilePicker").not()) {
                        formElementInterface.fragmentNavigation.pushFragmentSaveCurrent(
                            fragment, FragNavTransactionOptions.newBuilder().customAnimations(
                                R.anim.slide_in_from_down, R.anim.slide_out_to_down,
                                R.anim.slide_in_from_down, R.anim.slide_out_to_down
                            ).build()
                        )
                    }

                }
            }

            // Opens the picker again from the preview to replace the chosen file, with the same
            // size check and storage steps as the prompt.
            fileInputLay.llFilePreview.setOnClickListener {

                if (viewModel.formEnable) {

                    val fragment =
                        filePicker.build(object : FilePicker.FilePickerRel {
                            override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                                val fileSizeKB = fileList[0].file.length() / 1024

                                if ((fileSize < fileSizeKB) && fileSize.toInt() != 0) {
                                    var postfix = ""

                                    val size = if (this@FileInputElement.fileSize < 1000) {
                                        postfix = " KB"
                                        this@FileInputElement.fileSize.toString()
                                    } else {
                                        postfix = " MB"

                                        BigDecimal(this@FileInputElement.fileSize.toDouble() / 1024.0)
                                            .setScale(2, RoundingMode.HALF_EVEN).toString()

                                    }

                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.file_size_limit) + size + postfix + context.getString(
                                            R.string.file_size_limit_p2
                                        ), Toast.LENGTH_LONG
                                    ).show()

                                } else {
                                    setFieldFile(
                                        formElementInterface.formMakerFieldData.fieldName,
                                        fileList[0]
                                    )
                                    loadPreview(formElementInterface)

                                }
                            }

                        })

                    // Builds a bottom-sheet picker from filePickerConfigs with the same size check
                    // and storage callback as the fragment picker.
                    FilePickerBottomDialog.newInstance(
                        filePickerConfigs,
                        object : FilePickerBottomDialog.FilePickerRel {
                            override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                                val fileSizeKB = fileList[0].file.length() / 1024

                                if ((fileSize < fileSizeKB) && fileSize.toInt() != 0) {
                                    var postfix = ""

                                    val size = if (this@FileInputElement.fileSize < 1000) {
                                        postfix = " KB"
                                        this@FileInputElement.fileSize.toString()
                                    } else {
                                        postfix = " MB"

                                        BigDecimal(this@FileInputElement.fileSize.toDouble() / 1024.0)
                                            .setScale(2, RoundingMode.HALF_EVEN).toString()

                                    }

                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.file_size_limit) + size + postfix + context.getString(
                                            R.string.file_size_limit_p2
                                        ), Toast.LENGTH_LONG
                                    ).show()


                                } else {
                                    setFieldFile(
                                        formElementInterface.formMakerFieldData.fieldName,
                                        fileList[0]
                                    )
                                    loadPreview(formElementInterface)

                                }
                            }

                        })


                    // Unlike the prompt handler, this push has no check on the current fragment
                    // name.
                    formElementInterface.fragmentNavigation.pushFragmentSaveCurrent(
                        fragment, FragNavTransactionOptions.newBuilder().customAnimations(
                            R.anim.slide_in_from_down, R.anim.slide_out_to_down,
                            R.anim.slide_in_from_down, R.anim.slide_out_to_down
                        ).build()
                    )
                }
            }

            toolTip.isClickable = true

            // Shows the field's describtion text in a balloon anchored to the icon; the icon is
            // only made visible in init when that text is not empty.
            toolTip.setOnClickListener {

                val builderToolTip = Balloon.Builder(context).apply {
                    setArrowSize(10)
                    setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    // Int.MIN_VALUE wraps the balloon to its content
                    setWidth(Int.MIN_VALUE)
                    setHeight(Int.MIN_VALUE)
                    setCornerRadius(15f)
                    setMarginRight(15)
                    setMarginLeft(15)
                    // The balloon closes by itself after 2000 ms.
                    autoDismissDuration = 2000L
                    setAlpha(0.9f)
                    // baseBarColor is read once in init. When it is set it goes through
                    // Color.parseColor, so it must be a colour string that parseColor accepts;
                    // when it is null the white resource is used.
                    if (mainColor != null)
                        backgroundColor = Color.parseColor(mainColor)
                    else
                        setBackgroundColorResource(R.color.white)
                    setBalloonAnimation(BalloonAnimation.FADE)
                    setText(
                        formElementInterface.formMakerFieldData.describtion
                    )
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                    setPadding(5)

                    // Ties the balloon to the form's lifecycle owner so the library can dismiss it
                    // with that lifecycle.
                    setLifecycleOwner(formElementInterface.lifecycleOwner)
                }

                builderToolTip.build().show(toolTip)


            }

        // Restores the upload status saved as the field value when the element is rebuilt.
        // "success" shows a green check at 0°. "loading" shows the pending spinner. Any other
        // value, including none, shows the red close icon turned 45°.
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) == "success") {
            fileInputLay.pbPendingUploadFile.visibility = View.GONE
            fileInputLay.pbCircleProgress.visibility = View.GONE
            fileInputLay.imvClearPreview.visibility = View.VISIBLE
            fileInputLay.imvClearPreview.rotation = 0f

            fileInputLay.imvClearPreview.setImageDrawable(
                ContextCompat.getDrawable(formElementInterface.context, R.drawable.ic_baseline_check_circle_24)
            )
            fileInputLay.imvClearPreview.setColorFilter(
                ContextCompat.getColor(formElementInterface.context, R.color.green_400),
            )
        } else if(getFieldValue(formElementInterface.formMakerFieldData.fieldName) == "loading") {
            fileInputLay.imvClearPreview.visibility = View.GONE
            fileInputLay.pbPendingUploadFile.visibility = View.VISIBLE
        }
        else {
            fileInputLay.pbPendingUploadFile.visibility = View.GONE
            fileInputLay.pbCircleProgress.visibility = View.GONE
            fileInputLay.imvClearPreview.visibility = View.VISIBLE
            fileInputLay.imvClearPreview.rotation = 45f
            fileInputLay.imvClearPreview.setImageDrawable(
                ContextCompat.getDrawable(formElementInterface.context, R.drawable.ic_close_filled)
            )
            fileInputLay.imvClearPreview.setColorFilter(
                ContextCompat.getColor(formElementInterface.context, R.color.red_400),
            )
        }


        // Compression progress shows the circular bar and the compression animation. The value is
        // converted with toInt before it is set as progress, and null values are ignored.
        formElementInterface.formMakerViewModel.compressProgress[formMakerFieldData.fieldName]?.observe(
            formElementInterface.lifecycleOwner, {

                it?.let {

                    fileInputLay.pbPendingUploadFile.visibility = View.GONE
                    fileInputLay.pbCircleProgress.visibility = View.VISIBLE
                    fileInputLay.lottieCompressProcess.visibility = View.VISIBLE
                    fileInputLay.pbCircleProgress.progress = it.toInt()

                }
            }
        )

        // Upload progress hides the compression animation and shows the upload one, so an upload
        // update replaces the compression state.
        formElementInterface.formMakerViewModel.uploadingProgress[formMakerFieldData.fieldName]?.observe(
            formElementInterface.lifecycleOwner, {

                it?.let {
                    fileInputLay.pbPendingUploadFile.visibility = View.GONE

                    fileInputLay.lottieCompressProcess.visibility = View.GONE
                    fileInputLay.lottieUploadProcess.visibility = View.VISIBLE
                    fileInputLay.pbCircleProgress.visibility = View.VISIBLE
                    // A value lower than the one shown first resets the bar to 0. For example,
                    // showing 80 and then receiving 10 sets 0 and then 10.
                    if (fileInputLay.pbCircleProgress.progress > it) {
                        fileInputLay.pbCircleProgress.progress = 0
                    }
                    fileInputLay.pbCircleProgress.progress = it

                }

            }
        )

        formElementInterface.formMakerViewModel.sendFormFileStatus.observe(
            formElementInterface.lifecycleOwner
        ) {
            // Every element observes the same
            // LiveData, so only updates whose first item equals this field's name are applied.
            // Null data is ignored.
            val values = it.data

            if (values?.first == filedName) {
                when (it) {
                    is Resource.Success -> {
                        fileInputLay.pbPendingUploadFile.visibility = View.GONE
                        fileInputLay.lottieCompressProcess.visibility = View.GONE
                        fileInputLay.lottieUploadProcess.visibility = View.GONE
                        fileInputLay.pbCircleProgress.visibility = View.GONE
                        fileInputLay.imvClearPreview.visibility = View.VISIBLE
                        fileInputLay.imvClearPreview.rotation = 0f

                        fileInputLay.imvClearPreview.setImageDrawable(
                            ContextCompat.getDrawable(formElementInterface.context, R.drawable.ic_baseline_check_circle_24)
                        )
                        fileInputLay.imvClearPreview.setColorFilter(
                            ContextCompat.getColor(formElementInterface.context, R.color.green_400),
                        )
                    }
                    is Resource.Error -> {
                        fileInputLay.pbPendingUploadFile.visibility = View.GONE
                        fileInputLay.lottieCompressProcess.visibility = View.GONE
                        fileInputLay.lottieUploadProcess.visibility = View.GONE
                        fileInputLay.pbCircleProgress.visibility = View.GONE
                        fileInputLay.imvClearPreview.visibility = View.VISIBLE
                        fileInputLay.imvClearPreview.rotation = 45f

                        fileInputLay.imvClearPreview.setImageDrawable(
                            ContextCompat.getDrawable(formElementInterface.context, R.drawable.ic_close_filled)
                        )
                        fileInputLay.imvClearPreview.setColorFilter(
                            ContextCompat.getColor(formElementInterface.context, R.color.red_400),
                        )
                    }
                    is Resource.Loading -> {
                        fileInputLay.imvClearPreview.visibility = View.GONE
                        fileInputLay.pbPendingUploadFile.visibility = View.VISIBLE
                    }
                }

            }
        }

        // In module mode without a title, the label is hidden, inner margins are cleared and the
        // text is centred, leaving only an 8 dp bottom margin on the root.
        if (formElementInterface.moduleMode && formElementInterface.withoutTitle) {
            rootLayout.setMargins<ViewGroup.MarginLayoutParams>(
                0,
                0,
                0,
                dip2px(context, 8f)
            )

            labelCnt.visibility = View.GONE
            textInputCnt.setMargins(
                0,
                0,
                0,
                0
            )
            textInput.setMargins<ViewGroup.MarginLayoutParams>(
                0,
                0,
                0,
                0
            )

            tvFileName.gravity = Gravity.CENTER
            textInput.gravity = Gravity.CENTER

        }

        // The parent is emptied before the new layout is added, so it holds only this element's
        // view after a rebuild.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(fileInputLay.root)

        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()


        // Registers the element under its field name so form-level code can find it again.
        addToFormElementMap(
            formMakerFieldData.fieldName,
            this
        )

        // Only the prompt and the clear icon are toggled; the picker listeners check formEnable
        // again on each tap.
        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }

        // When the view model already has a validation entry for this field, the entry is removed
        // and the field is validated again, so the error state shows on the rebuilt view.
        if (viewModel.formElementValidationMap
                .containsKey(formMakerFieldData.fieldName)
        ) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }

    }

    /**
     * Switches the field from the prompt to the preview for the stored file. It requires a file to
     * be stored under the field name; the !! below throws otherwise. Every caller in this code
     * stores or checks for one first.
     */
    internal fun loadPreview(formElementInterface: FormElementInterface) {

        val file = getFieldFile(formElementInterface.formMakerFieldData.fieldName)

        fileInputLay.tvFormText.visibility = View.GONE
        fileInputLay.llFilePreview.visibility = View.VISIBLE

        // Images and videos get a thumbnail through loadImage. Voice and document files get a
        // fixed icon. Only these four pick types write the file name that validateField checks.
        if (file!!.filePickType == FilePickType.IMAGE_FILE || file.filePickType == FilePickType.VIDEO_FILE) {
            fileInputLay.imvIcType.visibility = View.GONE
            fileInputLay.imvMediaPreview.visibility = View.VISIBLE

            fileInputLay.imvMediaPreview.loadImage(formElementInterface.context, file.file)
            fileInputLay.tvFileName.text = file.file.name
        } else {
            fileInputLay.imvMediaPreview.visibility = View.GONE
            fileInputLay.imvIcType.visibility = View.VISIBLE

            when (file.filePickType) {
                FilePickType.VOICE_FILE -> {
                    fileInputLay.imvIcType.setImageResource(R.drawable.ic_audio)
                    fileInputLay.tvFileName.text = file.file.name
                }
                FilePickType.DOCUMENT_FILE -> {
                    fileInputLay.imvIcType.setImageResource(R.drawable.ic_file)
                    fileInputLay.tvFileName.text = file.file.name

                }
                else -> {}
            }
        }

        // The listener is set again on each preview. A file whose status is "success" cannot be
        // removed. Any other file is dropped from storage, and its name is cleared, which makes a
        // required field fail validation again.
        fileInputLay.imvClearPreview.setOnClickListener {
            if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) != "success") {
                removeFieldFile(formElementInterface.formMakerFieldData.fieldName)
                tvFileName.text = ""
                fileInputLay.tvFormText.visibility = View.VISIBLE
                fileInputLay.llFilePreview.visibility = View.GONE
            }

        }
    }

    /**
     * Checks only the shown file name, not the stored file. A required field is valid once
     * loadPreview has written a name, and it becomes invalid when the clear icon empties that
     * name.
     */
    override fun validateField(): Boolean {

        return if (required) {
            // The error text is shown for an empty name and hidden again on the next successful
            // check; optional fields never touch it.
            if (tvFileName.text.isNotEmpty().not()) {
                showError(
                    errorText,
                    context.getString(R.string.required_field)
                )
                return false
            } else {
                hideError(errorText)
                true
            }

        } else {
            true
        }
    }

    /**
     * Tapping the preview still reaches its listener, which then does nothing because formEnable
     * is checked there.
     */
    override fun disableField() {
        fileInputLay.tvFormText.isEnabled = false
        fileInputLay.imvClearPreview.isEnabled = false
    }

    override fun enableField() {
        fileInputLay.tvFormText.isEnabled = true
        fileInputLay.imvClearPreview.isEnabled = true
    }

}
