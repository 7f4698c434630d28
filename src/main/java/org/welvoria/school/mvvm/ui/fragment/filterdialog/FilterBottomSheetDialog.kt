/*
 * Shows a bottom-sheet filter form for one tile and posts the chosen values back as an event.
 * initFormData parses the shared companion JSON into filter definitions, and
 * createFormMakerFieldData turns each one into a form field. showForm then puts those fields into
 * a one-page pager. On apply, applyFilters reads the form's shared value map and replaceRealKeyEl
 * copies form-select values under their real keys. The result is serialized, posted on EventBus
 * with the tile id, and the dialog is dismissed.
 */
package org.welvoria.school.mvvm.ui.fragment.filterdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonObject
import dagger.hilt.android.AndroidEntryPoint
import org.welvoria.school.controller.extention.dip2px
import org.welvoria.school.databinding.FrgFilterBottomSheetBinding
import org.welvoria.school.model.eventBus.ActionEvent
import org.welvoria.school.mvvm.data.models.local.filter.FilterData
import org.welvoria.school.mvvm.data.models.local.filter.FilterDataTypes
import org.welvoria.school.mvvm.data.models.local.filter.FilterEventData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerEventData
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerFieldData
import org.welvoria.school.mvvm.data.models.local.formmaker.PropIdValue
import org.welvoria.school.mvvm.other.enums.FormInputTypes
import org.welvoria.school.mvvm.other.enums.FormProperties
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class FilterBottomSheetDialog : Hilt_FilterBottomSheetDialog() {
    private var filterEventData: FilterEventData? = null
    /**
     * Holds the values last applied; createFormMakerFieldData reads it to prefill fields, so in a
     * new instance every field starts empty.
     */
    private var filterMapData: MutableMap<String, String> = mutableMapOf()
    /**
     * Scoped to the parent fragment, so the dialog must be shown as a child fragment or
     * requireParentFragment throws.
     */
    private val homeViewModel: HomeViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )
    // element id of a form-select field -> the filter's real keyEl
    private val formSelectMainFieldNames: MutableMap<String, String> = mutableMapOf()

    lateinit var mBinding: FrgFilterBottomSheetBinding
    lateinit var formMakerEventData: FormMakerEventData

    lateinit var formMakerData: FormMakerData
    lateinit var filterFormPagerAdapter: FilterFormPagerAdapter

    companion object {

        /**
         * Companion fields are shared by every instance, so whatever the latest newInstance call
         * stored is what any dialog shows.
         */
        private var title: String = ""
        private var tileId: Int = 0
        private var filterTileEventData: String = ""

        /**
         * Title and event JSON go into the companion, not the arguments Bundle; tileId is taken
         * later from the parsed event's targetTileId.
         */
        fun newInstance(
            tileId: Int,
            title: String,
            filterTileEventData: String
        ): FilterBottomSheetDialog{
            this.filterTileEventData = filterTileEventData
            this.title = title
            return FilterBottomSheetDialog().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FrgFilterBottomSheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFullScreenDialog(mBinding.root)

        // Stretches the form root to fill the sheet with 12dp side margins converted to pixels.
        mBinding.rlFilterFormRoot.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(
                requireContext().dip2px(12f).toInt(),
                0,
                requireContext().dip2px(12f).toInt(),
                0
            )
        }

        mBinding.tvFilterFromTile.text = title
        mBinding.btnApplyFilter.setOnClickListener {
            applyFilters()
        }

        // Must run after mBinding is inflated, because showForm sets the pager adapter on it.
        initFormData()
    }

    private fun initFormData() {

        // Parses the companion JSON; on null nothing is built and the pager stays without an
        // adapter.
        filterEventData = mainViewModel
            .validateJson(filterTileEventData, FilterEventData::class.java)
        when (filterEventData != null) {
            true -> {
                tileId = filterEventData?.targetTileId!!.toInt()
                val filterData = filterEventData?.filterData

                formMakerEventData = FormMakerEventData()
                formMakerData = FormMakerData("", 0, arrayListOf())

                val fieldDataList: ArrayList<FormMakerFieldData>? = arrayListOf()
                // createFormMakerFieldData never returns null, so each filter entry, including an
                // unknown type, adds one field in its original order.
                filterData?.forEach {
                    val fieldData = createFormMakerFieldData(it)
                    fieldData?.let { fd -> fieldDataList?.add(fd) }
                }

                formMakerData.data = fieldDataList

                showForm()
            }

            else -> {

            }
        }
    }

    private fun showForm() {
        filterFormPagerAdapter =  FilterFormPagerAdapter(
            this,
            formMakerEventData,
            formMakerData
        )
        mBinding.vpFormMakerContainer.adapter = filterFormPagerAdapter
    }

    /**
     * Adds each value whose key is a form-select element id again under the mapped keyEl, keeping
     * the original key as well. For example, {"42":"7"} with mapping 42 to "grade" becomes
     * {"42":"7","grade":"7"}.
     */
    private fun replaceRealKeyEl(formMapData: MutableMap<String, String>){
        // Entries are written into a copy while the original map is iterated, so the loop never
        // modifies the map it walks.
        val temp = mutableMapOf<String, String>()
        temp.putAll(formMapData)

        formMapData.entries.forEach {
            when (formSelectMainFieldNames.containsKey(it.key)){
                true -> {
                    temp[formSelectMainFieldNames[it.key]!!] = it.value
                }
                false -> {}
            }
        }

        filterMapData = temp
    }

    private fun applyFilters() {
        // Takes the values from FormMakerFragment's companion map, which the embedded form fills
        // in.
        filterMapData = FormMakerFragment.mapValues
        replaceRealKeyEl(filterMapData)
        // Serializes the remapped map with Jackson and tags it with the tileId parsed in
        // initFormData, so listeners know which tile to reload.
        EventBus.getDefault().post(
            ActionEvent(
                "RELOAD_TEMPLATE_BY_FILTER",
                ObjectMapper().writeValueAsString(filterMapData),
                tileId
            )
        )
        dismiss()
    }

    /**
     * Chooses the input type from the filter's type string and always returns a field; an
     * unrecognized type yields a field with only its value set.
     */
    private fun createFormMakerFieldData(filterData: FilterData): FormMakerFieldData{

        val filterParam: FormMakerFieldData = FormMakerFieldData()

        when(FilterDataTypes.findValueBy(filterData.type)){

            FilterDataTypes.NUMBER -> {

                filterParam.apply {
                    fieldName = filterData.keyEl
                    title = filterData.label
                    inputtype = FormInputTypes.NUMBER.value

                    //set properties min, max for numeric field
                    val p: JsonObject? = filterData.data.asJsonObject

                    // A bound is kept only if its string parses as an Int, and it is stored as the
                    // original string. For example, "min":"5" adds a MIN_NUMBER prop, while
                    // "min":"abc" is skipped.
                    val propList: MutableList<PropIdValue> = mutableListOf()
                    p?.let {
                        if (it.has("min")) {
                            val minNumber = it
                                .get("min")
                                .asString
                                .toIntOrNull()

                            if (minNumber != null)
                                propList.add(
                                    PropIdValue(
                                        FormProperties.MIN_NUMBER.value,
                                        it.get("min").asString,
                                        0
                                    )
                                )
                        }

                        if (it.has("max")) {
                            val maxNum = it
                                .get("max")
                                .asString
                                .toIntOrNull()

                            if (maxNum != null)
                                propList.add(
                                    PropIdValue(
                                        FormProperties.MAX_NUMBER.value,
                                        it.get("max").asString,
                                        0
                                    )
                                )
                        }
                    }

                    properties = propList
                }
            }

            FilterDataTypes.TEXT -> {

                filterParam.apply {
                    fieldName = filterData.keyEl
                    title = filterData.label
                    inputtype = FormInputTypes.TEXT.value
                }
            }

            FilterDataTypes.SELECT -> {
                filterParam.apply {
                    fieldName = filterData.keyEl
                    title = filterData.label
                    inputtype = FormInputTypes.SELECT.value
                    val gson: Gson = Gson()
                    // The raw option data is re-serialized to a JSON string, which the form reads
                    // as its item list.
                    val data = gson.toJson(filterData.data)
                    items = data
                }
            }

            // Rendered as a plain select, but the field is named by the numeric elementId so it
            // matches the form's key. The id is mapped back to keyEl for replaceRealKeyEl.
            FilterDataTypes.FROM_SELECT -> {
                filterParam.apply {
                    fieldName = filterData.keyEl
                    title = filterData.label
                    inputtype = FormInputTypes.SELECT.value
                    val filterFormSelectData = filterData.data.asJsonObject
                    filterFormSelectData?.let {
                        if (it.has("elementId")){
                            val displayElementId = it.get("elementId").asInt
                            fieldName = displayElementId.toString()
                            formSelectMainFieldNames[displayElementId.toString()] = filterData.keyEl
                        }
                    }

                }
            }
            else -> {

            }
        }

        // Prefill is looked up by keyEl, even for form-select fields whose fieldName was replaced
        // by the element id.
        val value: String = getPrevValueFromFilterMapData(filterData.keyEl) ?: ""
        filterParam.apply {
            this.value = value
        }

        return filterParam
    }
    private fun getPrevValueFromFilterMapData(keyEl: String): String?{

        return when(filterMapData.containsKey(keyEl)){
            true -> filterMapData[keyEl]
            else -> null
        }
    }
}
