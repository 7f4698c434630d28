/*
 * Renders a server-defined form in a RecyclerView, fills in preset values from event data and the
 * user's additional profile, validates the fields and submits them. The companion fields are
 * written by newInstance or runInitialize, and initialize() then reads them. initialize()
 * registers the LiveData observers and either requests the form structure or builds it from a
 * supplied FormMakerData. Submission runs as a chain of view-model calls and observers: file
 * fields are sent one after another, then the plain fields, then the returned id queues a
 * background upload of any attachments before the screen navigates back. The view model's value
 * maps are the shared state that the adapter, this fragment and the static getMapValues all read.
 */
package org.welvoria.school.mvvm.ui.fragment.formmaker

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.controller.utils.FilePathConfig
import org.welvoria.school.databinding.FrgFormmakerBinding
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerEventData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerBottomDialog
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerConfigs
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerData
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.AttachHolderElement
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter
import org.welvoria.school.mvvm.ui.fragment.formmaker.formWorkManager.FormWorkManager
import org.welvoria.school.mvvm.util.CustomToastBuilder
import org.welvoria.school.mvvm.util.FilePicker
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.showMessageDialog
import org.welvoria.school.mvvm.util.dialogplus.DialogPlus
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass
import org.welvoria.school.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions
import org.welvoria.school.mvvm.util.permission.checkCameraAndWriteStoragePermission
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Hilt generates Hilt_FormMakerFragment as a subclass of BaseFragment, and this class extends that
 * generated class.
 */
@AndroidEntryPoint(BaseFragment::class)
class FormMakerFragment : Hilt_FormMakerFragment(), BaseFragment.CommonFunctions {

    /**
     * Configuration is held statically and shared by every instance, so the most recent
     * newInstance or runInitialize call decides what the next initialize() sees. The arguments
     * bundle stays empty, so these fields are the only place the configuration lives.
     */
    companion object {
        /**
         * Copied into the view model only while the view model's own id is still 0, so an id
         * already held by the view model is kept.
         */
        private var formId = 0
        private var formBgCoverUrl: String? = null
        /**
         * Set to the last fragment made by newInstance. It is the target of getMapValues and
         * reloadForm; when it is null, both do nothing.
         */
        private var instance: FormMakerFragment? = null
        private var withoutTitle = true
        /**
         * Stays true for a fragment inflated from a layout tag, and onViewCreated then skips
         * initialize() until runInitialize is called. newInstance and runInitialize set it to
         * false.
         */
        private var inflateFromTag: Boolean = true
        /**
         * A preset form structure used in module mode instead of requesting the form by id.
         */
        private var formData: FormMakerData? = null
        private var tile: TileAdapterModel? = null
        /**
         * In module mode the send button is hidden, the background is transparent, the list
         * padding is removed and a preset formData is rendered directly.
         */
        private var moduleMode: Boolean = false
        /**
         * Carries the form id, ignored fields (ignoreEls), injected values (valueEls), button and
         * message texts, and the purchase and navigation flags read throughout the fragment.
         */
        private var formMakerEventData: FormMakerEventData = FormMakerEventData()

        /**
         * Stores every argument in the companion and returns a new fragment, which is also kept as
         * instance. The background image comes from the tile's bgCoverUrl, so it is null when no
         * tile is given.
         */
        fun newInstance(
            fData: FormMakerEventData = FormMakerEventData(),
            fTile: TileAdapterModel? = null,
            formData: FormMakerData? = null,
            moduleMode: Boolean = false,
            withoutTitle: Boolean = true,
        ): FormMakerFragment {

            inflateFromTag = false
            // A null form id becomes 0, which makes initialize() leave any id the view model
            // already has.
            formId = fData.formId ?: 0
            formMakerEventData = fData
            tile = fTile
            formBgCoverUrl = tile?.bgCoverUrl
            this.moduleMode = moduleMode
            this.withoutTitle = withoutTitle
            this.formData = formData
            val mBundle = Bundle()
            instance = FormMakerFragment().apply {
                arguments = mBundle
            }
            return instance!!
        }

        /**
         * Returns the current field values as strings only when an instance exists, every field
         * passes validation and at least one value is present; in every other case it returns an
         * empty map. Validation runs validateField on every element, so calling this also marks
         * invalid fields on screen.
         */
        fun getMapValues(): MutableMap<String, String> {
            val data = HashMap<String, String>()

            instance?.let {
                if (it.checkFormValidation() && it.viewModel.getFieldNameValue().isNotEmpty()) {
                    // Each value is converted with toString, so non-string values reach callers as
                    // their string form.
                    it.viewModel.getFieldNameValue().forEach { k ->
                        data[k.key] = k.value.toString()
                    }
                }
            }

            return data
        }

        // EditProfileFragment and FilterBottomSheetDialog read the values as a property.
        @get:JvmName("mapValues") val mapValues get() = getMapValues()

        /**
         * Re-renders the stored preset structure through initModuleFormUI. formData must be
         * non-null here, because the !! throws a NullPointerException otherwise.
         */
        fun reloadForm() {
            instance?.initModuleFormUI(formData!!)
        }
    }

    /**
     * The entry point for a fragment inflated from a layout tag. It writes the same companion
     * state as newInstance, except that the background URL is passed directly, and then calls
     * initialize() itself. The view must already exist, because initialize() uses mBinding and
     * viewLifecycleOwner.
     */
    fun runInitialize(
        fData: FormMakerEventData = FormMakerEventData(),
        formBackground: String? = null,
        formData: FormMakerData? = null,
        moduleMode: Boolean = false,
        withoutTitle: Boolean = true,
    ) {
        inflateFromTag = false
        formId = fData.formId ?: 0
        formMakerEventData = fData
        formBgCoverUrl = formBackground
        Companion.moduleMode = moduleMode
        Companion.withoutTitle = withoutTitle
        Companion.formData = formData
        initialize()
    }

    /**
     * Uses the first valueEls entry keyed "groupId" and stops there. A null or non-numeric value
     * sets the group id to 0, and with no such entry the view model's group id is left untouched.
     */
    private fun getGroupIdFromValueEls() {
        formMakerEventData.valueEls.forEach {
            if (it.key == "groupId") {
                viewModel.setGroupId(it.value?.toIntOrNull() ?: 0)
                return
            }
        }
    }

    lateinit var mBinding: FrgFormmakerBinding
    lateinit var formMakerAdapter: FormMakerAdapter
    /**
     * Scoped to this fragment by viewModels(), so it outlives view re-creation. It is internal so
     * that the companion's getMapValues can read its values through instance.
     */
    internal val viewModel: FormMakerViewModel by viewModels()
    private var dialogPlus: DialogPlus? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FrgFormmakerBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Only fragments configured through newInstance initialise here. Tag-inflated ones wait
        // for runInitialize so that the companion state is set first.
        if (!inflateFromTag) initialize()
    }


    lateinit var filePickerBottomDialog: FilePickerBottomDialog
    private var attachHolderElement: AttachHolderElement? = null
    private var lastFilePickerDataList: MutableList<FilePickerData> = mutableListOf()

    /**
     * Wires the whole screen: id and group id into the view model, observers, settings requests,
     * static view setup, click handlers, the adapter, and finally the form source.
     */
    private fun initialize() {

        // A view model that already holds a non-zero id keeps it, so a re-created view keeps
        // pointing at the same form.
        if (viewModel.getFormId() == 0) viewModel.setFormId(formId)

        getGroupIdFromValueEls()

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // LiveData gives a new observer the latest value, so the settings requests on the next
        // lines may be issued before observeBaseSettings without losing their result.
        observeFormDataResponse()
        observeProfileAdditionalStructureData()
        observeSendFormFileStatus()
        observeSendFormFieldsResponse()
        observeSendFormAttachFileStatus()

        viewModel.getBaseSettings()
        viewModel.getBaseProfile()

        observeBaseSettings()
        observeCompressComplete()

        // The send button is bound only outside module mode; in module mode callers pull values
        // through getMapValues instead.
        mBinding.showSendBtn = !moduleMode

        if (!formMakerEventData.canAttachExFile) {
            mBinding.btnAttachFile.visibility = View.GONE
        }

        // The cover image is shown only when a non-empty URL was supplied; otherwise rlFormBack
        // keeps its layout visibility.
        if (!formBgCoverUrl.isNullOrEmpty()) {
            mBinding.rlFormBack.visibility = View.VISIBLE
            mBinding.rlFormBack.loadImage(
                requireContext(),
                formBgCoverUrl!!,
                null,
                true
            )
        }

        mBinding.btnAttachFile.setOnClickListener {
            openFilePicker()
        }

        // Falls back to the send_btn string when the event data gives no button text.
        mBinding.tvSendBtnText.text =
            if (!formMakerEventData.sendBtnText.isNullOrEmpty()) formMakerEventData.sendBtnText
            else getString(R.string.send_btn)

        // Submission starts only after every field validates; otherwise a dialog asks the user to
        // check the starred fields.
        mBinding.btnSendForm.setOnClickListener {
            if (checkFormValidation()) sendFormFiles()
            else showMessageDialog(
                requireActivity(),
                "",
                getString(R.string.check_star_fields),
                getString(R.string.yes),
                null
            )
        }

        // Tapping the failure view retries the form request with the view model's current id.
        mBinding.incLoadDataFailure.setOnClickListener {
            viewModel.getFormData(viewModel.getFormId())
        }

        // In module mode the form is embedded in another screen, so its own background and list
        // padding are removed.
        if (moduleMode) {
            mBinding.rlFormParent.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.transparent
                )
            )
            mBinding.rvFormParent.setPadding(0, 0, 0, 0)
        }

        // The adapter must exist before any form list is submitted. It also reads getFormId at
        // construction, so it has to come after the id is set above.
        setupFormMakerRecycler()

        // The form is requested by id unless module mode supplies a preset structure, so module
        // mode without formData still requests it.
        if (!moduleMode || formData == null) {
            viewModel.getFormData(viewModel.getFormId())
            return
        }

        initModuleFormUI(formData!!)

    }

    /**
     * Runs validateField on every element without stopping at the first failure, so all invalid
     * fields are marked in one pass. For example, with three elements where only the second fails,
     * all three are validated and the result is false. Each element is also copied into the
     * validation map before it is checked.
     */
    private fun checkFormValidation(): Boolean {

        var formIsValid = true

        viewModel.getFormElements().forEach { formElement ->
            viewModel.getFormElementValidationMap()[formElement.key] = formElement.value
            if (!formElement.value.validateField()) formIsValid = false
        }

        return formIsValid
    }

    /**
     * Any non-null settings value re-applies the dynamic colour to the send and attach controls.
     */
    private fun observeBaseSettings() {
        viewModel.baseSettings.observe(viewLifecycleOwner) {
            it?.let {
                initDynamicColorUI()
            }
        }
    }

    /**
     * File fields are sent before the plain fields. The file status observer keeps calling
     * sendFormFieldFile while getFieldFileValue is non-empty, and only then falls through to
     * sendFormFields. The compression trigger also re-enters here.
     */
    private fun sendFormFiles() {
        if (viewModel.getFieldFileValue().isNotEmpty()) {
            viewModel.sendFormFieldFile()
        } else {
            sendFormFields()
        }
    }

    /**
     * Sends the collected field values as strings. When no values exist, an amber warning toast
     * appears and nothing is sent.
     */
    private fun sendFormFields() {

        val data = HashMap<String, String>()

        if (viewModel.getFieldNameValue().isNotEmpty()) {
            viewModel.getFieldNameValue().forEach { k ->
                data[k.key] = k.value.toString()
            }

            // A purchase form is not posted to the form endpoint. Instead, the tile's eventData
            // JSON is rewritten with injectData set to the map's toString form (for example "{a=1,
            // b=2}"), the tile event is changed to NativeFormSubmit, and the tile is dispatched
            // through EventClickClass. A non-null tile is required here because of the !! calls.
            if (formMakerEventData.isPurchaseForm) {
                val eventData = Gson().fromJson(tile!!.eventData, FormMakerEventData::class.java)
                eventData.injectData = data.toString()
                tile!!.event = "NativeFormSubmit"
                tile!!.eventData = Gson().toJson(eventData)
                EventClickClass.create(
                    tile!!,
                    mainViewModel
                )
            } else viewModel.sendFormFields(data)
        } else CustomToastBuilder.Builder()
            .setParentView(mBinding.rlFormParent)
            .setToastState(CustomToastBuilder.ToastState.TOAST)
            .setCustomBackground(R.color.amber_400)
            .setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            .setIconCustomTint(R.color.white)
            .setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_round_warning_vc
                )
            )
            .setText(
                getString(R.string.no_media_to_send)
            )
            .show(requireContext())
    }

    /**
     * Runs after the fields were accepted and an attach id was stored. With no picked attachments
     * it re-enables the form and goes back, and it goes back twice when removeCurrentFrg is set.
     * Otherwise it hands every picked file path plus the attach id to a background worker, so the
     * upload continues after this screen closes.
     */
    private fun sendFormAttachFiles() {
        val list = viewModel.getAttachFilePickerList().value
        if (list.isNullOrEmpty()) {
            dialogPlus?.dismiss()
            // The form is re-enabled before navigating back, because customOnBackPress treats a
            // disabled form as a send in progress and would show its warning instead.
            viewModel.setFormEnable(true)
            if (formMakerEventData.removeCurrentFrg) activity?.onBackPressed()
            activity?.onBackPressed()
        } else {
            viewModel.getAttachFilePickerList().value?.let {
                val inputData = it.map { item ->
                    item.file.path
                }

                // The worker receives the file paths under DATA_LIST and the attach id under
                // DATA_INT.
                val data: Data = Data.Builder()
                    .putStringArray("DATA_LIST", inputData.toTypedArray())
                    .putInt("DATA_INT", viewModel.getAttachId())
                    .build()

                // The worker starts only while a network connection is available.
                val constraints: Constraints = Constraints.Builder()
                    .setRequiredNetworkType(
                        NetworkType.CONNECTED
                    )
                    .build()

                // With linear backoff, each retry waits the minimum backoff of 10 seconds times
                // the attempt number: 10 s, then 20 s, then 30 s.
                val uploadWorkRequest = OneTimeWorkRequestBuilder<FormWorkManager>()
                    .setInputData(data)
                    .setConstraints(constraints)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                        TimeUnit.MILLISECONDS
                    )
                    .build()

                // The application context is used, so the queued work does not depend on this
                // fragment's lifetime.
                WorkManager.getInstance(MApp.applicationContext()).enqueue(uploadWorkRequest)

                viewModel.setFormEnable(true)

                // Goes back 200 ms later. The ?. skips the call when the fragment is no longer
                // attached by then.
                Handler().postDelayed({
                    activity?.onBackPressed()
                }, 200)
            }
        }
    }

    /**
     * Applies the base bar colour to a rounded rectangle (10 dp radius) behind the send button and
     * tints the attach icon with it. Color.parseColor accepts forms such as #RRGGBB and throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private fun initDynamicColorUI() {
        viewModel.getBaseBarColor()?.let {

            val shape = GradientDrawable()
            shape.shape = GradientDrawable.RECTANGLE
            shape.cornerRadius = requireContext().dip2px(10f)
            shape.setColor(Color.parseColor(it))
            mBinding.btnSendForm.background = shape

            val drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_attach_file)
            drawable?.setColorFilter(Color.parseColor(it), PorterDuff.Mode.SRC_IN)
            mBinding.icAttachFile.setImageDrawable(drawable)
        }
    }

    /**
     * Scans every property, so when several share the id the last one wins. A null or empty value
     * yields the default. For example, [required="", required="7"] returns "7", and no match at
     * all returns the given default, such as "0".
     */
    private fun getProperty(formField: FormMakerFieldData, id: String, default: String): String {
        var value: String? = ""
        formField.properties.forEach { cur ->
            if (cur.id == id) {
                value = cur.value
            }
        }
        val result = value
        if (!result.isNullOrEmpty()) return result
        else return default
    }

    /**
     * Drives the loading, failure and empty views and, on success, builds the displayed list. It
     * appends the attachment and spacer entries, resolves values for ignored and injected fields,
     * removes the ignored fields, splits province fields into province and city pairs, and submits
     * the result to the adapter.
     */
    private fun observeFormDataResponse() {
        viewModel.getFormDataResponse().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    mBinding.incFormDataLoading.root.visibility = View.VISIBLE
                    mBinding.incLoadDataFailure.visibility = View.GONE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()
                }
                is Resource.Success -> {
                    mBinding.incFormDataLoading.root.visibility = View.GONE
                    mBinding.incLoadDataFailure.visibility = View.GONE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()
                    if (it.data != null) {
                        // A missing wrapper or an empty field list shows the empty-data view
                        // instead of a form.
                        if (it.data.formMakerData != null && it.data.formMakerData?.data != null && !it.data.formMakerData?.data.isNullOrEmpty()) {

                            // The attachment field and a blank spacer are appended to the end of
                            // the server list, so they always render last.
                            val separator =
                                FormMakerFieldData(FormInputTypes.EMPTY_VIEW.value)

                            val file = FormMakerFieldData().apply {
                                title = "فایل های ضمیمه"
                                inputtype = FormInputTypes.ATTACH_FILE.value
                            }

                            it.data.formMakerData?.data?.add(file)
                            it.data.formMakerData?.data?.add(separator)

                            // Clears the adapter first, so the list submitted at the end is diffed
                            // against an empty one.
                            formMakerAdapter.differ.submitList(null)
                            val ignoreEls = mutableListOf<FormMakerFieldData>()

                            // Each ignored id is matched against field names through toString. A
                            // matched field is removed from display further down, but its value is
                            // still written into the submitted values first.
                            if (formMakerEventData.ignoreEls.isNotEmpty()) {
                                formMakerEventData.ignoreEls.forEach { ignoreElId ->
                                    ignoreElId?.let { item ->
                                        it.data.formMakerData?.data?.let { elements ->
                                            elements.forEach { el ->
                                                if (el.fieldName == item.toString()) {
                                                    ignoreEls.add(el)
                                                    // Only ignored fields carrying both a value and a
                                                    // valueId are resolved; the rest are simply hidden.
                                                    if (!el.value.isNullOrEmpty() && !el.valueId.isNullOrEmpty()) {
                                                        // Finds {additional_N} placeholders, and the loop
                                                        // keeps the digits of the last one. For example,
                                                        // "{additional_12}" yields "12",
                                                        // "{additional_3}{additional_7}" yields "7", and
                                                        // "{additional_}" or text with no placeholder yields
                                                        // "", which skips the profile lookup.
                                                        val p = Pattern.compile(
                                                            "\\{additional_([0-9]*)+?\\}",
                                                            Pattern.DOTALL
                                                        )
                                                        val m = p.matcher(el.value!!)
                                                        var valueId = ""
                                                        while (m.find()) {
                                                            valueId = m.group(1)
                                                        }
                                                        if (valueId.isNotEmpty()) {
                                                            // The field counts as required only when its
                                                            // REQUIRED property, defaulting to "0", equals
                                                            // exactly "7".
                                                            var required = false
                                                            it.data.formMakerData?.let { formMakerData ->
                                                                formMakerData.data.forEach { tempEl ->
                                                                    if (tempEl.fieldName == el.fieldName) {
                                                                        required =
                                                                            getProperty(
                                                                                tempEl,
                                                                                FormProperties.REQUIRED.value,
                                                                                "0"
                                                                            ) == "7"
                                                                    }
                                                                }
                                                            }
                                                            // When the profile structure is not loaded yet and
                                                            // the field is required, the structure is requested
                                                            // and the whole success handling returns early, so
                                                            // no list is submitted. The structure observer then
                                                            // shows the edit-profile prompt.
                                                            if (viewModel.getProfileAdditionalLocalFormStructure() == null && required) {
                                                                viewModel.getProfileAdditionalForm()
                                                                return@observe
                                                            } else viewModel.getProfileAdditionalLocalFormStructure()
                                                                ?.let { localAdd ->
                                                                    var isProfileValue = false
                                                                    // Looks up the profile field whose name equals the
                                                                    // placeholder digits and replaces valueId with that
                                                                    // field's value; the last match wins.
                                                                    localAdd.data.forEach { nel ->
                                                                        if (nel.fieldName == valueId) {
                                                                            valueId = nel.value
                                                                            isProfileValue = true
                                                                        }
                                                                    }

                                                                    // A required placeholder with no matching profile
                                                                    // field reloads the structure and aborts rendering,
                                                                    // as above.
                                                                    if (!isProfileValue && required) {
                                                                        viewModel.getProfileAdditionalForm()
                                                                        return@observe
                                                                    }

                                                                    // An empty profile value on a required field asks
                                                                    // the user to complete the profile and aborts. On an
                                                                    // optional field it clears the element's value
                                                                    // instead.
                                                                    if (valueId.isEmpty() && required) {
                                                                        openEditProfile()
                                                                        return@observe
                                                                    } else if (valueId.isEmpty()) el.value =
                                                                        valueId
                                                                }
                                                        }
                                                        // With a resolved value, the templated profile value
                                                        // is stored. Otherwise the element's own value is
                                                        // run through createTemplateApi in place.
                                                        if (valueId.isNotEmpty()) viewModel.getFieldNameValue()[el.fieldName] =
                                                            MApp.appUtils()
                                                                .createTemplateApi(valueId).also {
                                                                    valueId = it
                                                                }
                                                        else el.value =
                                                            MApp.appUtils()
                                                                .createTemplateApi(el.value).also {
                                                                    el.value = it
                                                                }

                                                        // The final stored value for an ignored field is the
                                                        // templated profile value when one was resolved, and
                                                        // the field's own valueId otherwise.
                                                        viewModel.getFieldNameValue()[el.fieldName] =
                                                            if (valueId.isNotEmpty()) valueId
                                                            else el.valueId
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Injected values go through the same placeholder resolution as
                            // ignored fields, keyed by valueEl.key. For example, key "city" with
                            // "{additional_5}" takes profile field "5"'s value after templating,
                            // while a value without a placeholder is templated in place.
                            formMakerEventData.valueEls.forEach { valueEl ->
                                if (!valueEl.value.isNullOrEmpty()) {
                                    val p = Pattern.compile(
                                        "\\{additional_([0-9]*)+?\\}",
                                        Pattern.DOTALL
                                    )
                                    val m = p.matcher(valueEl.value!!)
                                    var valueId = ""
                                    while (m.find()) {
                                        valueId = m.group(1)
                                    }
                                    if (valueId.isNotEmpty()) {
                                        var required = false
                                        it.data.formMakerData?.let { formMakerData ->
                                            formMakerData.data.forEach { tempEl ->
                                                if (tempEl.fieldName == valueEl.key) {
                                                    required =
                                                        getProperty(
                                                            tempEl,
                                                            FormProperties.REQUIRED.value,
                                                            "0"
                                                        ) == "7"
                                                }
                                            }
                                        }
                                        if (viewModel.getProfileAdditionalLocalFormStructure() == null && required) {
                                            viewModel.getProfileAdditionalForm()
                                            return@observe
                                        } else viewModel.getProfileAdditionalLocalFormStructure()
                                            ?.let { localAdd ->
                                                var isProfileValue = false
                                                localAdd.data.forEach { nel ->
                                                    if (nel.fieldName == valueId) {
                                                        valueId = nel.value
                                                        isProfileValue = true
                                                    }
                                                }

                                                if (!isProfileValue && required) {
                                                    viewModel.getProfileAdditionalForm()
                                                    return@observe
                                                }

                                                if (valueId.isEmpty() && required) {
                                                    openEditProfile()
                                                    return@observe
                                                } else if (valueId.isEmpty()) valueEl.value = valueId
                                            }
                                    }

                                    // A resolved profile value is templated and stored under the
                                    // key immediately; the check below may store it again.
                                    if (valueId.isNotEmpty()) valueId =
                                        MApp.appUtils()
                                            .createTemplateApi(valueId)
                                            .also { templated ->
                                                valueId = templated
                                                viewModel.getFieldNameValue()[valueEl.key] = valueId
                                            }
                                    else valueEl.value =
                                        MApp.appUtils()
                                            .createTemplateApi(valueEl.value).also { templated ->
                                                valueEl.value = templated
                                            }

                                    // only fields that have no value of their own take the injected one
                                    if (it.data.formMakerData?.data?.find { el -> el.fieldName == valueEl.key && !el.value.isNullOrEmpty() } == null)
                                        // Stores the resolved profile value when there is one,
                                        // otherwise the templated injected text.
                                        viewModel.getFieldNameValue()[valueEl.key] =
                                            if (valueId.isNotEmpty()) valueId
                                            else valueEl.value
                                }
                            }

                            // Removal happens only after values were collected, so hidden fields
                            // still contribute to the submitted values.
                            if (ignoreEls.isNotEmpty()) it.data.formMakerData?.data?.removeAll(
                                ignoreEls
                            )



                            // Each SELECT_PROVINCE field is split into two entries. For a field
                            // "loc", the original element is renamed "loc_city" and linked to
                            // "loc", and a new SELECT_CITY entry takes the name "loc", links to
                            // "loc_city" and copies the properties. The province entry is added
                            // first and the city entry right after it.
                            val updatedData =
                                mutableListOf<FormMakerFieldData>()

                            it.data.formMakerData?.data?.forEach { el ->
                                if (el.inputtype == FormInputTypes.SELECT_PROVINCE.value) {
                                    FormMakerFieldData().apply {
                                        linkedField = "${el.fieldName}_city"
                                        fieldName = el.fieldName
                                        inputtype = FormInputTypes.SELECT_CITY.value
                                        properties = el.properties
                                        title = "شهرستان"

                                        el.fieldName = "${el.fieldName}_city"
                                        el.linkedField = this.fieldName

                                        updatedData.add(el)
                                        updatedData.add(this)
                                    }
                                } else updatedData.add(el)
                            }
                            // This list is the one the adapter displays. It differs from the
                            // server list by the removed ignored fields and the inserted city
                            // entries.
                            formMakerAdapter.differ.submitList(updatedData)

                        } else {
                            dataNotExist()
                        }
                    } else {
                        dataNotExist()
                    }
                }
                is Resource.Error -> {
                    // A failed request shows the failure view, which retries on tap.
                    mBinding.incFormDataLoading.root.visibility = View.GONE
                    mBinding.incLoadDataFailure.visibility = View.VISIBLE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Reacts to the profile-structure request that the form observer triggers for required
     * placeholders. Success goes straight to the edit-profile prompt, and loading or error reuse
     * the form's loading and failure views.
     */
    private fun observeProfileAdditionalStructureData() {
        viewModel.getProfileAdditionalStructure().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    mBinding.incFormDataLoading.root.visibility = View.VISIBLE
                    mBinding.incLoadDataFailure.visibility = View.GONE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()
                }
                is Resource.Success -> {
                    openEditProfile()
                }
                is Resource.Error -> {
                    mBinding.incFormDataLoading.root.visibility = View.GONE
                    mBinding.incLoadDataFailure.visibility = View.VISIBLE
                    mBinding.incDataNotExist.visibility = View.GONE
                    mBinding.executePendingBindings()
                }
            }
        }
    }

    /**
     * Asks the user to complete the additional profile. The first callback posts a back-press
     * event and, 300 ms later, an EditProfile event; the second only posts the back-press event,
     * so either choice leaves this form.
     */
    private fun openEditProfile() {
        showMessage(
            requireActivity(),
            null,
            getString(R.string.complete_additional_profile),
            getString(R.string.yes),
            getString(R.string.diconfirm),
            {
                EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                Handler().postDelayed({
                    EventBus.getDefault().post(PushEvent("EditProfile"))
                }, 300)
            },
            { EventBus.getDefault().post(PushEvent(ON_BACK_PRESS)) }
        )
    }

    /**
     * Builds the list from a preset structure. It appends only the attachment entry (no spacer),
     * drops ignored fields without collecting their values, copies injected values verbatim
     * without placeholder resolution, and applies the same province and city split before
     * submitting.
     */
    private fun initModuleFormUI(formMakerData: FormMakerData) {
        val file = FormMakerFieldData().apply {
            title = "فایل های ضمیمه"
            inputtype = FormInputTypes.ATTACH_FILE.value
        }
        // The entry is appended to the passed structure itself, which is the same object as the
        // companion formData when called from reloadForm or initialize.
        formMakerData.data.add(file)

        formMakerAdapter.differ.submitList(null)

        val ignoreEls = mutableListOf<FormMakerFieldData>()

        if (formMakerEventData.ignoreEls.isNotEmpty()) {
            formMakerEventData.ignoreEls.forEach { ignoreElId ->
                ignoreElId?.let { item ->
                    formMakerData.data.forEach { el ->
                        if (el.fieldName == item.toString()) {
                            ignoreEls.add(el)
                        }
                    }
                }
            }
        }

        if (ignoreEls.isNotEmpty()) formMakerData.data.removeAll(
            ignoreEls
        )

        // Non-empty injected values are stored exactly as given, with no templating.
        formMakerEventData.valueEls.forEach {
            if (!it.value.isNullOrEmpty()) {
                viewModel.getFieldNameValue()[it.key] = it.value!!
            }
        }

        val updatedData =
            mutableListOf<FormMakerFieldData>()

        formMakerData.data.forEach { el ->
            if (el.inputtype == FormInputTypes.SELECT_PROVINCE.value) {
                FormMakerFieldData().apply {
                    linkedField = "${el.fieldName}_city"
                    fieldName = el.fieldName
                    inputtype = FormInputTypes.SELECT_CITY.value
                    properties = el.properties
                    title = "شهرستان"

                    el.fieldName = "${el.fieldName}_city"
                    el.linkedField = this.fieldName

                    updatedData.add(el)
                    updatedData.add(this)
                }
            } else updatedData.add(el)
        }

        formMakerAdapter.differ.submitList(updatedData)
    }

    /**
     * Once compression reports a non-empty result, submission restarts from the file stage.
     */
    private fun observeCompressComplete() {
        viewModel.getCompressFileCompleteTrigger().observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) sendFormFiles()
        }
    }

    /**
     * Each successful file send starts the next one while file fields remain. When none remain,
     * the plain fields are sent. Errors re-enable the form and show the error dialog after 1 s.
     */
    private fun observeSendFormFileStatus() {
        viewModel.getSendFormFileStatus().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    disableFormElements()
                }
                is Resource.Success -> {
                    if (viewModel.getFieldFileValue().isNotEmpty()) viewModel.sendFormFieldFile()
                    else {
                        dialogPlus?.dismiss()
                        sendFormFields()
                    }
                }
                is Resource.Error -> {
                    enableFormElements()
                    Handler(Looper.getMainLooper()).postDelayed({
                        showMessage(
                            requireActivity(),
                            "",
                            getString(R.string.send_form_error),
                            getString(R.string.yes),
                            null
                        )
                    }, 1000)
                }
            }
        }
    }

    /**
     * Handles the field submission result. A result of "0" or "-1" counts as failure and shows a
     * red toast with the server message or a default. Any other result counts as success. A
     * numeric result, for example "154", becomes attach id 154 and starts the attachment stage.
     */
    private fun observeSendFormFieldsResponse() {
        viewModel.getSendFormFieldsResponse().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    disableFormElements()
                }
                is Resource.Success -> {
                    it.data?.let { response ->
                        if (response.result != "0" && response.result != "-1") {

                            response.result?.let { result ->
                                if (result.toIntOrNull() != null) {
                                    viewModel.setAttachId(result.toInt())
                                    dialogPlus?.dismiss()
                                    sendFormAttachFiles()
                                }
                            }

                            // The server's message takes priority, then the event data's message,
                            // then the default completed text.
                            val msg =
                                if (!formMakerEventData.msg.isNullOrEmpty()) formMakerEventData.msg
                                else getString(R.string.send_form_completed)

                            CustomToastBuilder.Builder()
                                .setParentView(mBinding.rlFormParent)
                                .setToastState(CustomToastBuilder.ToastState.TOAST)
                                .setCustomBackground(R.color.green_400)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                .setIconCustomTint(R.color.white)
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_baseline_check_circle_24
                                    )
                                )
                                .setText(
                                    if (!response.message.isNullOrEmpty()) response.message!!
                                    else msg!!
                                )
                                .show(requireContext())
                        } else {
                            enableFormElements()
                            CustomToastBuilder.Builder()
                                .setParentView(mBinding.rlFormParent)
                                .setToastState(CustomToastBuilder.ToastState.TOAST)
                                .setCustomBackground(R.color.red_400)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        requireContext(),
                                        R.color.white
                                    )
                                )
                                .setIconCustomTint(R.color.white)
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_error_vector
                                    )
                                )
                                .setText(
                                    if (!response.message.isNullOrEmpty()) response.message!!
                                    else getString(R.string.send_form_error)
                                )
                                .show(requireContext())
                        }
                    }
                }
                is Resource.Error -> {
                    enableFormElements()
                    Handler(Looper.getMainLooper()).postDelayed({
                        showMessage(
                            requireActivity(),
                            "",
                            getString(R.string.send_form_error),
                            getString(R.string.yes),
                            null
                        )
                    }, 1000)
                }
            }
        }
    }

    /**
     * After the attachment status succeeds, the attachment stage runs, which queues the upload or
     * navigates back.
     */
    private fun observeSendFormAttachFileStatus() {
        viewModel.getSendFormAttachStatus().observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Loading -> {
                    disableFormElements()
                }
                is Resource.Success -> {
                    sendFormAttachFiles()
                }
                is Resource.Error -> {
                    enableFormElements()
                    Handler(Looper.getMainLooper()).postDelayed({
                        showMessage(
                            requireActivity(),
                            "",
                            getString(R.string.send_form_error),
                            getString(R.string.yes),
                            null
                        )
                    }, 1000)
                }
            }
        }
    }

    /**
     * Shows only the empty-data view and hides the loading and failure views.
     */
    private fun dataNotExist() {
        mBinding.incFormDataLoading.root.visibility = View.GONE
        mBinding.incLoadDataFailure.visibility = View.GONE
        mBinding.incDataNotExist.visibility = View.VISIBLE
    }

    /**
     * The adapter receives the form id, the view model holding the value maps, the view lifecycle
     * and navigation, plus the module-mode and title flags. Its trailing callback is empty.
     */
    private fun setupFormMakerRecycler() {
        formMakerAdapter = FormMakerAdapter(
            viewModel.getFormId(),
            viewModel,
            viewLifecycleOwner,
            childFragmentManager,
            mFragmentNavigation,
            moduleMode,
            withoutTitle,
        ) {

        }

        mBinding.formMakerAdapter = formMakerAdapter
    }

    /**
     * Both picker callbacks merge the new selection into the attachment list without duplicates,
     * using equality of FilePickerData. For example, a current [a, b] plus a picked [b, c] becomes
     * [a, b, c]. postValue hands the list over asynchronously on the main thread. The FilePicker
     * is pushed with fade animations and the current fragment is kept on the stack.
     */
    private fun showFilePicker() {

        val config = FilePickerConfigs()
        val filePicker = FilePicker.Builder()
            .AllType(true)
            .AllMulti(true)
            .build(object : FilePicker.FilePickerRel {
                override fun sendSelectedFiles(fileList: List<FilePickerData>) {

                    val temp = mutableListOf<FilePickerData>()

                    viewModel.getAttachFilePickerList().value?.let {
                        temp.addAll(it)
                    }

                    fileList.forEach {
                        if (!temp.contains(it)) temp.add(it)
                    }

                    viewModel.getAttachFilePickerList().postValue(temp)
                }

            })

        filePickerBottomDialog = FilePickerBottomDialog.newInstance(
            config,
            object : FilePickerBottomDialog.FilePickerRel {
                override fun sendSelectedFiles(fileList: List<FilePickerData>) {
                    val temp = mutableListOf<FilePickerData>()

                    viewModel.getAttachFilePickerList().value?.let {
                        temp.addAll(it)
                    }

                    fileList.forEach {
                        if (!temp.contains(it)) temp.add(it)
                    }

                    viewModel.getAttachFilePickerList().postValue(temp)
                }

            })

        mFragmentNavigation
            .pushFragmentSaveCurrent(
                filePicker,
                FragNavTransactionOptions.newBuilder().customAnimations(
                    R.anim.fade_in,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.fade_out
                ).build()
            )
    }

    /**
     * The picker opens only after the camera and storage permission check calls back.
     */
    private fun openFilePicker() {
        checkCameraAndWriteStoragePermission(requireActivity(), {
            showFilePicker()
        })
    }

    /**
     * Marks the form disabled in the view model, which makes customOnBackPress intercept back
     * presses. It also hides the attach button, swaps the button text for a spinner and disables
     * every field.
     */
    private fun disableFormElements() {
        viewModel.setFormEnable(false)
        mBinding.btnSendForm.isEnabled = false
        mBinding.btnAttachFile.visibility = View.GONE
        mBinding.sendFormLoading.visibility = View.VISIBLE
        mBinding.tvSendBtnText.visibility = View.GONE
        viewModel.getFormElements().forEach {
            it.value.disableField()
        }
    }

    /**
     * Reverses disableFormElements. The attach button comes back only when the event data allows
     * external attachments.
     */
    private fun enableFormElements() {
        viewModel.setFormEnable(true)
        mBinding.btnSendForm.isEnabled = true
        if (!formMakerEventData.canAttachExFile) mBinding.btnAttachFile.visibility = View.GONE
        else mBinding.btnAttachFile.visibility = View.VISIBLE
        mBinding.sendFormLoading.visibility = View.GONE
        mBinding.tvSendBtnText.visibility = View.VISIBLE
        viewModel.getFormElements().forEach {
            it.value.enableField()
        }
    }


    /**
     * Returns true to consume the back press while the form is disabled, and 400 ms later shows a
     * warning dialog. Its confirm action re-enables the form first, so this check lets the
     * following back presses through, and goes back twice when removeCurrentFrg is set. An enabled
     * form returns false and leaves back handling to the caller.
     */
    override fun customOnBackPress(): Boolean {
        if (!viewModel.getFormEnable()) {
            Handler(Looper.getMainLooper()).postDelayed({
                showMessage(
                    requireActivity(),
                    "",
                    getString(R.string.sending_form_not_completed),
                    getString(R.string.ok),
                    getString(R.string.no),
                    {
                        viewModel.setFormEnable(true)
                        if (formMakerEventData.removeCurrentFrg) requireActivity().onBackPressed()
                        requireActivity().onBackPressed()
                    }
                )
            }, 400)
            return true
        }
        return false
    }

    /**
     * Events are received only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A province change event rebinds the first SELECT_CITY entry in the current list, so that it
     * can refresh its choices.
     */
    @Subscribe
    fun getEvent(actionEvent: ActionEvent) {
        if (actionEvent.message == FormInputTypes.SELECT_PROVINCE.value) {
            (formMakerAdapter.differ.currentList.find {
                it.inputtype == FormInputTypes.SELECT_CITY.value
            })?.let {
                formMakerAdapter.notifyItemChanged(formMakerAdapter.differ.currentList.indexOf(it))
            }
        }
    }

    /**
     * Cancels pending compression and clears the temp folder when the fragment leaves its
     * activity.
     */
    override fun onDetach() {
        super.onDetach()
        viewModel.cancelCompressTask()
        FilePathConfig.clearTempFolderFile()
    }

    /**
     * A contract for hosts that read field values from an embedded form in the same shape as
     * getMapValues.
     */
    interface FormMakerModuleRel {
        fun getMapValues(): MutableMap<String, String>
    }

}
