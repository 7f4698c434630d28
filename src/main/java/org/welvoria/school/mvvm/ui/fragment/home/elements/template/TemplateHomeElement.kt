/*
 * Shows one home-screen tile whose content comes from one or more template APIs, loaded and
 * processed through the shared view model. The constructor inflates the row binding and runs
 * createElement, initData, initUI and initObserves in that order. Along that chain the event JSON
 * is parsed, each group's API URL is built, per-API LiveData slots are registered, the
 * RecyclerView and its TemplateMainAdapter are set up, and the observers are attached. Per-API
 * load states drive loading and failure tiles; once no group is Pending, raw-data changes start
 * totalTemplateDataProcess and processed data is turned into rows by showTemplate. "Template"
 * events get single-API paging, load-more and new-data controls, while "GroupTemplate" events
 * combine several APIs whose results must all finish before processing runs.
 */
package org.welvoria.school.mvvm.ui.fragment.home.elements.template

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.RowHomeTemplateItemviewBinding
import org.welvoria.school.model.NameValue
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.TileStatus
import org.welvoria.school.mvvm.data.models.db.template.GroupTemplateData
import org.welvoria.school.mvvm.data.models.db.template.ScrollMode
import org.welvoria.school.mvvm.data.models.db.template.TemplateData
import org.welvoria.school.mvvm.data.models.db.template.TemplateProcessedData
import org.welvoria.school.mvvm.data.models.db.template.ThemeEventData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.schema.TemplateServiceStatus
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementInterface
import org.welvoria.school.mvvm.ui.fragment.home.HomeElementsBase
import org.welvoria.school.mvvm.util.Resource

/**
 * Owns a single row binding for its whole life; reCreateElement rebuilds state and observers
 * around that same binding instead of inflating a new one.
 */
class TemplateHomeElement(homeElementInterface: HomeElementInterface) : HomeElementsBase(homeElementInterface) {

    /**
     * Inflated once in init; initUI detaches and re-attaches this same root on every rebuild.
     */
    private val templateView: RowHomeTemplateItemviewBinding
    private var hElementInterface: HomeElementInterface = homeElementInterface
    /**
     * Read once from the constructor's interface, so the event and eventData parsed on each
     * rebuild always come from this row even when reCreateElement receives a different interface.
     */
    private val data: TileAdapterModel = homeElementInterface.rowData
    private lateinit var templateAdapter: TemplateMainAdapter
    private lateinit var themeEventData: ThemeEventData
    /**
     * Never changes in this class, so initial loads and full reloads always request page 1; the
     * paging observer passes its own page number instead.
     */
    private var pageIndex = 1
    /**
     * Replaced on each checkTemplateProcessedData emission; its id and groupTemplateIdentity feed
     * erase, load-more and page reloads, so before the first emission those calls see a default
     * instance.
     */
    private var templateProcessedData = TemplateProcessedData()
    /**
     * After initData, name holds the last group's built API plus serverId, because the loop
     * overwrites it; value holds the current TemplateMainAdapter.
     */
    private val apiAdapter = NameValue()
    /**
     * Set to the first group's unbuilt API, while templateApi is reset to an empty string and
     * passed as is to the adapter and to TemplateData.
     */
    private var templateApiRaw: String = ""
    private var templateApi: String = ""
    private var templateApiList: List<String> = ArrayList()
    /**
     * Stays null on first creation and is set only by reCreateElement when dataInjection is a
     * MutableMap; it goes to every newCallTemplateApi call.
     */
    private var filterHeaderMap: MutableMap<String, String>? = null
    private val templateProcessCacheCheckRepository: HashMap<String, TemplateProcessedData> = HashMap()
    private var homeRecyclerDXCeilTrigger: Int = 280
    private var homeRecyclerDXTriggerContainer: Int = 0
    private var homeRecyclerEnd = false
    /**
     * Pending removals keyed by inner adapter, holding (page or group index, position in that
     * adapter's list, updateAfterRemove). A second request from the same inner adapter before a
     * successful send replaces the first entry.
     */
    private val templateRemoveDataAfterRequest: MutableMap<TemplateInnerAdapter, Triple<Int, Int, Boolean>> =
        HashMap()
    private var lastView: RowHomeTemplateItemviewBinding? = null
    /**
     * Makes observeTemplateLiveRawData attach only once per build; reCreateElement resets it so
     * the raw observer is re-attached for the new processed id.
     */
    private var observesInitialized = false
    /**
     * Kept because distinctUntilChanged returns a new LiveData on every call; the previous derived
     * LiveData's observers can only be removed through this reference, not through the source.
     */
    private var templateRawDerivedLiveData: LiveData<*>? = null
    private var templateProcessedDerivedLiveData: LiveData<*>? = null

    private var list: MutableList<TileAdapterModel> = mutableListOf()
    private var chunks: MutableList<Int> = mutableListOf()
    private var chunkSize = 6
    private var chunkNumber = 0

    private var currentTemplateRes: List<String>? = null

    /**
     * Inflated without attaching to parentView; initUI attaches the root through addToParent.
     * createElement runs straight away, so viewModel, context and lifecycleOwner must already be
     * usable during construction.
     */
    init {
        templateView = RowHomeTemplateItemviewBinding.inflate(
            LayoutInflater.from(context), parentView, false
        )

        createElement(homeElementInterface)
    }

    /**
     * The cast of dataInjection to a String map is unchecked. If the eraseTemplateData entry is
     * present but is not a Boolean, the cast throws ClassCastException.
     */
    override fun reCreateElement(homeElementInterface: HomeElementInterface, injectData: Map<String, Any>) {
        if (homeElementInterface.dataInjection is MutableMap<*, *>) {
            filterHeaderMap = homeElementInterface.dataInjection as MutableMap<String, String>
        }

        // Reset so that the next processed-data emission re-attaches the raw-data observer to the
        // new processed id.
        observesInitialized = false

        if (injectData.containsKey("eraseTemplateData") && injectData["eraseTemplateData"] as Boolean) {
            eraseAllThisTemplateData(homeElementInterface)
        } else {
            createElement(homeElementInterface)
        }
    }

    /**
     * Uses the ids from the previous load, since templateProcessedData still holds the last
     * emitted value. The processed-data erase runs once per group with the same arguments each
     * time, and afterwards the element is rebuilt from scratch.
     */
    private fun eraseAllThisTemplateData(homeElementInterface: HomeElementInterface) {
        themeEventData.let {
            it.groupTemplateData.forEach { groupTemplateData ->
                viewModel.eraseTemplateRawDataFromAfterThisPage(
                    groupTemplateData.api,
                    templateProcessedData.id,
                    0
                )
                viewModel.eraseTemplateProcessData(
                    templateProcessedData.groupTemplateIdentity,
                    templateProcessedData.id
                )
            }
        }

        createElement(homeElementInterface)
    }

    private fun createElement(homeElementInterface: HomeElementInterface) {
        initData(homeElementInterface)
    }

    /**
     * Re-parses eventData on every build, so the group appended below for "Template" events does
     * not pile up across rebuilds. For a "GroupTemplate" event with an empty group list, the
     * index-0 access throws.
     */
    private fun initData(homeElementInterface: HomeElementInterface) {
        themeEventData = Gson().fromJson(data.eventData, ThemeEventData::class.java)

        // Wraps the top-level api, ordering, method, templateId and templateKey fields into a
        // single group, passing api both as api and as the second argument, so a "Template" event
        // always has exactly one group.
        if (data.event == "Template") {
            themeEventData.groupTemplateData.add(GroupTemplateData(themeEventData.api,
                themeEventData.api, themeEventData.orderEl, themeEventData.isDesc,
                themeEventData.method, themeEventData.templateId, themeEventData.templateKey))

        }

        // Top-level api is overwritten with the first group's unbuilt API; this is also the value
        // tested just below.
        themeEventData.api = themeEventData.groupTemplateData[0].api
        templateApiRaw = themeEventData.api
        templateApi = ""
        var groupTemplateIdentity: String = ""


        // Builds each group's request URL and keeps the unbuilt one in rawApi. The identity is the
        // concatenation of the built URLs, for example built URLs "A" and "B" give "AB". When the
        // first group's API is null or empty, nothing is built and the identity stays empty.
        if (!themeEventData.api.isNullOrEmpty()) {
            themeEventData.groupTemplateData.forEach { groupTemplate ->
                groupTemplate.rawApi = groupTemplate.api
                groupTemplate.api = MApp.appUtils().createTemplateApi(
                    groupTemplate.api,
                    data.serverId,
                    data.eventData,
                    viewModel.baseProfile.value as Profile,
                    true
                )

                groupTemplateIdentity += groupTemplate.api
            }
        }

        this.themeEventData.groupTemplateIdentity = groupTemplateIdentity

        // Fresh MutableLiveData instances replace any earlier ones under the same keys, so
        // observers on old instances stop receiving updates; this is why initObserves must run
        // after initData. The checkTemplateProcessedData slot is keyed by the shared identity, so
        // it is recreated once per group and the last one wins.
        themeEventData.groupTemplateData.forEach { groupTemplateData ->
            viewModel.keyElementsTriple[groupTemplateData.rawApi] =
                Triple(this@TemplateHomeElement, homeElementInterface, themeEventData)
            viewModel.checkTemplateProcessedData[themeEventData.groupTemplateIdentity] =
                MutableLiveData()
            viewModel.addTemplateRefreshStack(groupTemplateData.api)
            viewModel.loadTemplateState[groupTemplateData.api] =
                MutableLiveData()
            apiAdapter.name = groupTemplateData.api + data.serverId
        }

        // Paging, load-more and new-data slots exist only for "Template" events and are keyed by
        // the first group's built API.
        if (data.event == "Template") {
            viewModel.showLoadMore[themeEventData.groupTemplateData[0].api] =
                MutableLiveData(false)
            viewModel.triggerTemplatePageLoad[themeEventData.groupTemplateData[0].api] =
                MutableLiveData()
            viewModel.templateHasNewData[themeEventData.groupTemplateData[0].api] =
                MutableLiveData(false)
        }

        // Refresh trigger starts false and the must-refresh flag starts cleared for the new
        // identity.
        viewModel.templateRefreshTrigger[groupTemplateIdentity] = MutableLiveData(false)
        viewModel.templatePageMustBeRefresh[groupTemplateIdentity] = false

        initUI(homeElementInterface)
    }

    /**
     * Load-more starts hidden; it is shown only after the observer and the delayed size check in
     * showTemplate set it.
     */
    private fun initUI(homeElementInterface: HomeElementInterface) {
        templateView.showLoadMore = false

        // A zero tile width shrinks the container to 1×1 px, keeping the view attached while
        // effectively invisible.
        if (data.tileImageWidth == 0) {
            val layoutParams = templateView.llTemplateContainer.layoutParams
            layoutParams.width = 1
            layoutParams.height = 1
            templateView.llTemplateContainer.layoutParams = layoutParams
        }

        val layoutManager = object : LinearLayoutManager(context) {}
        // scrollMode is compared against ScrollMode.Horizontal.value, so any other value,
        // including the ScrollMode.Vertical default, gives a vertical list.
        val scrollMode = themeEventData.scrollMode ?: ScrollMode.Vertical

        layoutManager.orientation =
            if (scrollMode == ScrollMode.Horizontal.value) LinearLayoutManager.HORIZONTAL
            else LinearLayoutManager.VERTICAL
        // Only horizontal lists are reversed, so their first item sits at the opposite end from a
        // normal horizontal list.
        layoutManager.reverseLayout = scrollMode == ScrollMode.Horizontal.value

        templateView.rcCatRow.layoutManager = layoutManager
        templateView.rcCatRow.isNestedScrollingEnabled = false
        templateView.rcCatRow?.apply {
            if (data?.event == "Template") {
                // Taps are ignored while loadingMore is true, so only one last-page request runs
                // at a time; the request uses the first group's API and the current processed id.
                templateView.ivLoadMore.setOnClickListener {
                    kotlin.run {
                        if (templateView.loadingMore == false) {
                            viewModel.getTemplateLastPage(themeEventData.groupTemplateData[0].api,
                                templateProcessedData.id)
                        }
                    }
                }

                // The banner shrinks to zero height, its flag is cleared when the animation ends,
                // and the new data is requested at once without waiting for the animation.
                templateView.tvShowNewData?.setOnClickListener {
                    kotlin.run {
                        templateView.tvShowNewData?.animate()?.scaleY(0f)
                            ?.withEndAction { templateView.showNewData = false }
                        viewModel.loadNewData(themeEventData.groupTemplateData[0].api)
                    }
                }
            }

            // The first callback records a removal to be applied after the next successful send;
            // the second reloads the whole template. The adapter gets the object currently held in
            // templateProcessedData, and later reassignments of the field do not reach it.
            templateAdapter = TemplateMainAdapter(
                homeElementInterface,
                templateProcessedData,
                templateApi,
                apiAdapter.name,
                { groupTemplateIndex: Int, pageIndex: Int, adapter: TemplateInnerAdapter, updateAfterRemove: Boolean ->
                    templateRemoveDataAfterRequest[adapter] =
                        Triple(groupTemplateIndex, pageIndex, updateAfterRemove)
                },
                { ->
                    reloadTemplate()
                }
            )

            adapter = templateAdapter
            itemAnimator?.addDuration = 200
            itemAnimator?.removeDuration = 200

            apiAdapter.value = templateAdapter;
        }

        // templateView is the same binding on every rebuild, so its root is detached before being
        // added again; otherwise the same view would be added to a parent twice.
        if (lastView != null) {
            removeFromParent(lastView!!.root)
        }

        lastView = templateView
        addToParent(templateView.root)

        initObserves()
    }

    /**
     * Per-API observers are attached to the LiveData created in initData. The check observer is
     * attached before checkTemplateProcessedDataExist is requested, so the result is handled by
     * this build's observer.
     */
    private fun initObserves() {
        observeProcessedLiveData(themeEventData.groupTemplateIdentity)

        if (data?.event == "Template") {
            observeShowLoadMore(themeEventData.groupTemplateData[0])
            observeTemplatePageTrigger(themeEventData.groupTemplateData[0])
            observeHasNewData(themeEventData.groupTemplateData[0])
        }

        themeEventData.groupTemplateData.forEach { groupTemplateData ->
            observeLoadTemplateState(groupTemplateData.api)
        }

        observeCheckTemplateProcessedDataExist(themeEventData)
        viewModel.checkTemplateProcessedDataExist(themeEventData.groupTemplateIdentity)
        observeRefreshTemplateTrigger()
        observeSendRequestsApis()
    }

    /**
     * On Success, each pending removal is applied and then a reload follows. For example, a list
     * of 3 with recorded position 1 becomes a list of 2, while a list of one item is simply
     * cleared. The adapter is notified of the removal before the new list is submitted, and the
     * map is emptied afterwards so removals run only once.
     */
    private fun observeSendRequestsApis() {
        mainViewModel.sendRequestStatus.observe(lifecycleOwner) {
            if (it is Resource.Success) {
                for ((entryKey, entryValue) in templateRemoveDataAfterRequest) {
                    val stickyObjectsList = entryKey.differ.currentList
                    val mutableList: MutableList<TileAdapterModel?> =
                        stickyObjectsList.toMutableList()

                    if (stickyObjectsList.size > 1) {
                        mutableList.removeAt(entryValue.second)
                    } else {
                        mutableList.clear()
                    }

                    entryKey.notifyItemRemoved(entryValue.second)
                    entryKey.differ.submitList(mutableList)
                    removeObjectFromTemplate(entryValue.first, entryValue.third)
                }
                templateRemoveDataAfterRequest.clear()
            }
        }
    }

    /**
     * Only a true value reloads; the false value set in initData is ignored.
     */
    private fun observeRefreshTemplateTrigger() {
        viewModel.templateRefreshTrigger[themeEventData.groupTemplateIdentity]?.observe(lifecycleOwner) { reload ->
            if (reload) {
                reloadTemplate()
            }
        }
    }

    /**
     * Pending shows a loading tile, but only when the list is empty. Both failure states replace
     * the list only when it is empty or still shows the loading tile, so content that is already
     * loaded stays on screen. Any other state counts as complete and hides the load-more controls.
     */
    private fun observeLoadTemplateState(templateApi: String) {
        (viewModel.loadTemplateState[templateApi])?.observe(lifecycleOwner) {
            when (it) {
                TemplateServiceStatus.Pending -> {
                    templateView!!.loadingMore = true
                    data.tileStatus = TileStatus.LOADING
                    callTemplatePending(templateApi, data.serverId, templateAdapter)
                }
                TemplateServiceStatus.InternetProblem -> {
                    templateView!!.loadingMore = false
                    if (templateAdapter.differ.currentList.isEmpty()
                        || templateAdapter.differ.currentList[0].tileStatus == TileStatus.LOADING
                    ) {
                        data.tileStatus = TileStatus.FAILURE
                        callTemplateFailed(
                            templateProcessedData,
                            templateApi,
                            data.serverId,
                            themeEventData,
                            data.title,
                            data.coverUrl,
                            templateAdapter,
                            context.getString(R.string.network_error)
                        )
                    }
                }
                TemplateServiceStatus.Failure -> {
                    templateView!!.loadingMore = false
                    if (templateAdapter.differ.currentList.isEmpty()
                        || templateAdapter.differ.currentList[0].tileStatus == TileStatus.LOADING
                    ) {
                        data.tileStatus = TileStatus.FAILURE
                        callTemplateFailed(
                            templateProcessedData,
                            templateApi,
                            data.serverId,
                            themeEventData,
                            data.title,
                            data.coverUrl,
                            templateAdapter,
                            context.getString(R.string.receive_data_error)
                        )
                    }
                }
                else -> {
                    templateView!!.loadingMore = false
                    templateView.showLoadMore = false
                    data.tileStatus = TileStatus.COMPLETE
                }
            }

            // For "GroupTemplate" events, each state change checks whether any group is still
            // Pending; once none are, the combined results are processed.
            if (data.event == "GroupTemplate" && !checkTemplateLoadingState()) {
                callingTemplateApiCompleted()
            }
        }
    }

    /**
     * Every emission stores the processed data and then requests page pageIndex of every group,
     * passing the group's position as its index. The raw-data observer is attached only on the
     * first emission of each build, using that emission's id.
     */
    private fun observeCheckTemplateProcessedDataExist(templateEventData: ThemeEventData) {
        viewModel.checkTemplateProcessedData[themeEventData.groupTemplateIdentity]?.observe(lifecycleOwner) {
            val processedDataLength = it.processedData.length

            for (i in themeEventData.groupTemplateData.indices) {
                val groupTemplateData = themeEventData.groupTemplateData[i]

                templateProcessedData = it

                if (!observesInitialized) {
                    observesInitialized = true
                    observeTemplateLiveRawData(it)
                }

                viewModel.newCallTemplateApi(
                    it,
                    data.serverId,
                    templateEventData,
                    groupTemplateData.method,
                    groupTemplateData.api,
                    groupTemplateData.templateId,
                    groupTemplateData.templateKey ?: "",
                    data.title,
                    data.coverUrl,
                    i,
                    pageIndex,
                    data.event,
                    filterHeaderMap
                )
            }
        }
    }

    /**
     * Removes every lifecycleOwner observer on the raw source and the previous derived LiveData,
     * then observes a de-duplicated view, so equal consecutive values do not start processing
     * again. Processing starts only when no group is Pending and observesEnable is set.
     */
    private fun observeTemplateLiveRawData(templateProcessedData: TemplateProcessedData) {
        viewModel.getTemplateRawLiveData(templateProcessedData.id)
            .removeObservers(lifecycleOwner)
        templateRawDerivedLiveData?.removeObservers(lifecycleOwner)
        val rawDerivedLiveData = viewModel.getTemplateRawLiveData(templateProcessedData.id).distinctUntilChanged()
        templateRawDerivedLiveData = rawDerivedLiveData
        rawDerivedLiveData
            .observe(lifecycleOwner) {
                if (!checkTemplateLoadingState()) {
                    if (viewModel.observesEnable) {
                        callingTemplateApiCompleted()
                    }
                }
            }
    }

    /**
     * Uses the same detach-and-re-observe pattern as the raw data. showTemplate runs only for
     * non-null data while no group is Pending and observesEnable is set.
     */
    private fun observeProcessedLiveData(groupTemplateIdentity: String) {
        viewModel.getTemplateProcessedLiveData(groupTemplateIdentity)
            .removeObservers(lifecycleOwner)
        templateProcessedDerivedLiveData?.removeObservers(lifecycleOwner)
        val processedDerivedLiveData = viewModel.getTemplateProcessedLiveData(groupTemplateIdentity).distinctUntilChanged()
        templateProcessedDerivedLiveData = processedDerivedLiveData
        processedDerivedLiveData
            .observe(lifecycleOwner) { currentTemplateProcessedData ->
                if (currentTemplateProcessedData != null
                    && !checkTemplateLoadingState()
                    && viewModel.observesEnable
                ) {
                    showTemplate(currentTemplateProcessedData)
                }
            }
    }

    /**
     * A positive value is taken as the page number to load for group index 0; zero or less is
     * ignored. templateId comes from the top-level event data, from which group 0 is built for
     * "Template" events.
     */
    private fun observeTemplatePageTrigger(groupTemplateData: GroupTemplateData) {
        viewModel.triggerTemplatePageLoad[groupTemplateData.api]?.observe(lifecycleOwner) {
            if (it > 0) {
                templateView.loadingMore = true

                viewModel.newCallTemplateApi(
                    templateProcessedData,
                    data.serverId,
                    themeEventData,
                    groupTemplateData.method,
                    groupTemplateData.api,
                    themeEventData.templateId,
                    groupTemplateData.templateKey ?: "",
                    data.title,
                    data.coverUrl,
                    0,
                    it,
                    data.event,
                    filterHeaderMap
                )
            }
        }
    }

    /**
     * The button appears only when both the view-model flag and the event's showLoadMore are true
     * and the layout can scroll vertically. A horizontal LinearLayoutManager reports
     * canScrollVertically() as false, so horizontal rows never show it.
     */
    private fun observeShowLoadMore(groupTemplateData: GroupTemplateData) {
        viewModel.showLoadMore[groupTemplateData.api]?.observe(lifecycleOwner) {
            if (it && themeEventData.showLoadMore) {
                templateView.showLoadMore =
                    !(templateView.rcCatRow.layoutManager != null
                        && templateView.rcCatRow.layoutManager?.canScrollVertically() == false)
            } else {
                templateView.showLoadMore = false
            }
        }
    }

    /**
     * Unless auto-update is disabled, new data loads immediately; otherwise the banner is set
     * visible as its grow animation starts, and the user's tap loads the data.
     */
    private fun observeHasNewData(groupTemplateData: GroupTemplateData) {
        viewModel.templateHasNewData[groupTemplateData.api]?.observe(lifecycleOwner) {
            if (it) {
                if (!themeEventData.disableAutoUpdate) {
                    viewModel.loadNewData(groupTemplateData.api)
                } else {
                    templateView.tvShowNewData?.animate()?.scaleY(+1f)
                        ?.withStartAction { templateView.showNewData = true }
                }
            }
        }
    }

    private fun showTemplate(templateProcessedData: TemplateProcessedData) {
        templateLoadingProcessFinished()

        if (!templateProcessedData.processedData.isNullOrEmpty()) {
            val gson =
                GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val responseTileAdapterModel = TileAdapterModel()
            val fetchedTileAdapterModel = gson.fromJson(
                templateProcessedData.processedData,
                TileAdapterModel::class.java
            )

            if (fetchedTileAdapterModel != null && fetchedTileAdapterModel.childs != null) {
                responseTileAdapterModel.childs?.addAll(fetchedTileAdapterModel.childs!!)
                responseTileAdapterModel.title = fetchedTileAdapterModel.title
            }

            if (!responseTileAdapterModel.childs.isNullOrEmpty()) {
                // For example, two groups of 3 and 2 tiles give one horizontal row of 5 tiles
                // here, or two vertical rows of 3 and 2 tiles in the other branch.
                if (themeEventData.scrollMode == ScrollMode.Horizontal.value) {
                    // all groups are merged into a single horizontally scrolled row
                    val newResponseTileAdapterModel = TileAdapterModel()
                    newResponseTileAdapterModel.title = data.title
                    val list: MutableList<TileAdapterModel> = ArrayList()

                    for (tile in responseTileAdapterModel.childs!!.toList()) {
                        newResponseTileAdapterModel.childs!!.addAll(tile.childs!!)
                    }

                    newResponseTileAdapterModel.description = "ScrollHorizontal"
                    list.add(newResponseTileAdapterModel)
                    templateAdapter.differ.submitList(list)
                } else {
                    // every group becomes its own vertically listed row
                    val list: MutableList<TileAdapterModel> = ArrayList()

                    for (tile in responseTileAdapterModel.childs!!.toList()) {
                        val newResponseTileAdapterModel = TileAdapterModel()
                        newResponseTileAdapterModel.title = data.title
                        newResponseTileAdapterModel.childs!!.addAll(tile.childs!!)
                        newResponseTileAdapterModel.description = "ScrollVertical"
                        list.add(newResponseTileAdapterModel)
                    }

                    templateAdapter.differ.submitList(list)
                }

                data.tileStatus = TileStatus.COMPLETE
                templateView.loadingMore = false
                templateView.showLoadMore = false

                // Two seconds later the load-more flag is set when the number of top-level
                // children reaches minimumLoadMoreSize. The flag is keyed by the first group's
                // API, and that assignment triggers observeShowLoadMore.
                if (data?.event == "Template") {
                    responseTileAdapterModel.childs?.let { childs ->
                        MainScope().launch {
                            delay(2000)
                            viewModel.showLoadMore[themeEventData.groupTemplateData[0].api]?.value =
                                childs.size >= viewModel.minimumLoadMoreSize
                        }
                    }
                }
            } else {
                // Processed data that parses but has no children ends up with the same placeholder
                // as empty processed data below.
                templateView.llLoadMore.visibility = View.GONE
                responseTileAdapterModel.coverUrl = data.coverUrl
                responseTileAdapterModel.description = "ScrollVertical"
                val templateData = TemplateData(
                    templateProcessedData,
                    themeEventData,
                    templateApi,
                    data.serverId,
                    data.title,
                    data.coverUrl
                )

                // Unless isRemoveNoData is set, the placeholder carries the serialized
                // TemplateData and the row's image size. With isRemoveNoData, a bare NO_DATA tile
                // is shown instead.
                if (!themeEventData.isRemoveNoData) {
                    responseTileAdapterModel.eventData = Gson().toJson(templateData)
                    responseTileAdapterModel.tileImageWidth = data.tileImageWidth
                    responseTileAdapterModel.tileImageHeight = data.tileImageHeight
                    val list: List<TileAdapterModel?> =
                        mutableListOf(responseTileAdapterModel)
                    templateAdapter.differ.submitList(list)
                } else {
                    val noDataTileAdapterModel = TileAdapterModel()
                    noDataTileAdapterModel.tileStatus = TileStatus.NO_DATA
                    noDataTileAdapterModel.description = "ScrollVertical"
                    val list: List<TileAdapterModel?> =
                        mutableListOf(noDataTileAdapterModel)
                    templateAdapter.differ.submitList(list)
                }
            }
        } else {
            // Empty or null processed data hides load-more and shows either the placeholder or the
            // NO_DATA tile, following the same isRemoveNoData rule as above.
            templateView.llLoadMore.visibility = View.GONE
            val responseTileAdapterModel = TileAdapterModel()
            responseTileAdapterModel.coverUrl = data.coverUrl
            responseTileAdapterModel.description = "ScrollVertical"
            val templateData = TemplateData(
                templateProcessedData,
                themeEventData,
                templateApi,
                data.serverId,
                data.title,
                data.coverUrl
            )

            if (!themeEventData.isRemoveNoData) {
                responseTileAdapterModel.eventData = Gson().toJson(templateData)
                responseTileAdapterModel.tileImageWidth = data.tileImageWidth
                responseTileAdapterModel.tileImageHeight = data.tileImageHeight
                val list: List<TileAdapterModel?> = mutableListOf(responseTileAdapterModel)
                templateAdapter.differ.submitList(list)
            } else {
                val noDataTileAdapterModel = TileAdapterModel()
                noDataTileAdapterModel.tileStatus = TileStatus.NO_DATA
                noDataTileAdapterModel.description = "ScrollVertical"
                val list: List<TileAdapterModel?> = mutableListOf(noDataTileAdapterModel)
                templateAdapter.differ.submitList(list)
            }
        }

    }

    private fun addListToAdapter() {
        if (list.size > chunkSize) {
            val start: Int = if (chunks[chunkNumber] == chunkSize) {
                chunkNumber * chunks[chunkNumber]
            } else {
                (chunkNumber * chunks[chunkNumber]) + (chunkSize - chunks[chunkNumber])
            }

            var end: Int = if (chunkNumber > 0) {
                chunks[chunkNumber] * (chunkNumber + 1)
            } else {
                chunks[chunkNumber]
            }
            end -= 1

            if (end < start) {
                end = list.size - 1
            }

            val newItems: MutableList<TileAdapterModel> = list.subList(start, end)
            val old: MutableList<TileAdapterModel?> = ArrayList(templateAdapter.differ.currentList)
            val newList: MutableList<TileAdapterModel?> =
                ArrayList(templateAdapter.differ.currentList)
            newList.addAll(newItems)

            if (chunkNumber == 0) {
                templateAdapter.differ.submitList(newItems)
            } else {
                templateAdapter.differ.submitList(newList)
            }

            chunkNumber += 1

        } else {
            templateAdapter.differ.submitList(list)
        }
    }

    private fun checkNotRepeatedTemplateCacheRepository(templateProcessedData: TemplateProcessedData): Boolean {
        if (templateProcessCacheCheckRepository.containsKey(templateProcessedData.groupTemplateIdentity)) {
            if(templateProcessedData.processedData != templateProcessCacheCheckRepository[templateProcessedData.groupTemplateIdentity]?.processedData) {
                templateProcessCacheCheckRepository[templateProcessedData.groupTemplateIdentity] =
                    templateProcessedData

                return true
            }
        } else {
            templateProcessCacheCheckRepository[templateProcessedData.groupTemplateIdentity] =
                templateProcessedData

            return true
        }

        return false
    }

    /**
     * The index means a page number for "Template" events and a group position for other events.
     * updateAfterRemove overrides both and reloads the whole template.
     */
    private fun removeObjectFromTemplate(
        pageOrGroupTemplateIndex: Int,
        updateAfterRemove: Boolean
    ) {
        if (updateAfterRemove) {
            reloadTemplate()
        } else if (data.event == "Template") {
            reloadSpecificPageOfTemplate(
                pageOrGroupTemplateIndex,
                themeEventData.groupTemplateData[0]
            )
        } else {
            reloadSpecificTemplateGroupApi(
                pageOrGroupTemplateIndex,
                themeEventData.groupTemplateData[pageOrGroupTemplateIndex]
            )
        }
    }

    /**
     * Marks the template for refresh, then requests page 1 of the given group at its position.
     */
    private fun reloadSpecificTemplateGroupApi(
        groupTemplateIndex: Int,
        groupTemplateData: GroupTemplateData
    ) {
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] = true
        viewModel.newCallTemplateApi(
            templateProcessedData,
            data.serverId,
            themeEventData,
            groupTemplateData.method,
            groupTemplateData.api,
            groupTemplateData.templateId,
            groupTemplateData.templateKey ?: "",
            data.title,
            data.coverUrl,
            groupTemplateIndex,
            1,
            data.event,
            filterHeaderMap
        )
    }

    /**
     * Marks the template for refresh, then requests the given page of group index 0.
     */
    private fun reloadSpecificPageOfTemplate(
        pageNumber: Int,
        groupTemplateData: GroupTemplateData
    ) {
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] = true
        viewModel.newCallTemplateApi(
            templateProcessedData,
            data.serverId,
            themeEventData,
            groupTemplateData.method,
            groupTemplateData.api,
            groupTemplateData.templateId,
            groupTemplateData.templateKey ?: "",
            data.title,
            data.coverUrl,
            0,
            pageNumber,
            data.event,
            filterHeaderMap
        )
    }

    /**
     * Marks the template for refresh and asks the view model to check the processed data. Its
     * result reaches observeCheckTemplateProcessedDataExist, which requests every group again.
     */
    private fun reloadTemplate() {
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] = true
        viewModel.checkTemplateProcessedDataExist(themeEventData.groupTemplateIdentity)
    }

    /**
     * The loading tile is submitted only into an empty list, so rows already shown stay visible
     * during a refresh.
     */
    private fun callTemplatePending(
        templateApi: String,
        serverId: Int,
        templateAdapter: TemplateMainAdapter
    ) {
        val innerAdapterModel = TileAdapterModel()
        innerAdapterModel.tileStatus = TileStatus.LOADING
        innerAdapterModel.description = "ScrollVertical"

        val list: List<TileAdapterModel?> = mutableListOf(innerAdapterModel)

        if (templateAdapter.differ.currentList.size <= 0) {
            templateAdapter.differ.submitList(list)
        }
    }

    private fun callTemplateFailed(
        templateProcessedData: TemplateProcessedData,
        templateApi: String,
        serverId: Int,
        themeEventData: ThemeEventData,
        parentTileTitle: String,
        templateNoDataCover: String,
        templateAdapter: TemplateMainAdapter,
        problemTitle: String
    ) {
        // The failure tile appears only when every group is in Failure or InternetProblem. For example, 2 failed out
        // of 3 leaves the list unchanged.
        if (checkTemplateFailedState()) {
            // The failure tile carries the same serialized TemplateData as the no-data
            // placeholder, together with the given problem title.
            val templateData = TemplateData(
                templateProcessedData,
                themeEventData,
                templateApi,
                serverId,
                parentTileTitle,
                templateNoDataCover
            )

            val responseTileAdapterModel = TileAdapterModel()
            responseTileAdapterModel.title = problemTitle
            responseTileAdapterModel.tileStatus = TileStatus.FAILURE
            responseTileAdapterModel.description = "ScrollVertical"
            responseTileAdapterModel.eventData = Gson().toJson(templateData)
            val list: MutableList<TileAdapterModel> = ArrayList()
            list.add(responseTileAdapterModel)
            templateAdapter.differ.submitList(list)
        }
    }

    /**
     * Passes the current processed data and event to the view model for combining. It is called
     * only after checkTemplateLoadingState reports that no group is Pending.
     */
    private fun callingTemplateApiCompleted() {
        viewModel.totalTemplateDataProcess(
            templateProcessedData,
            data.serverId,
            themeEventData,
            data.title,
            data.coverUrl,
            data.event
        )
    }

    /**
     * Returns true as soon as any group's state is Pending. A missing LiveData or a null value
     * counts as not pending, so before any state arrives this returns false.
     */
    private fun checkTemplateLoadingState(): Boolean {
        for (groupTemplateData in themeEventData.groupTemplateData) {
            if ((viewModel.loadTemplateState[groupTemplateData.api])?.value == TemplateServiceStatus.Pending) {
                return true
            }
        }

        return false
    }

    /**
     * Failure and InternetProblem both count here. With no groups, 0 equals 0 and the result is
     * true.
     */
    private fun checkTemplateFailedState(): Boolean {
        var count = 0

        for (groupTemplateData in themeEventData.groupTemplateData) {
            val state = (viewModel.loadTemplateState[groupTemplateData.api])?.value
            if (state == TemplateServiceStatus.Failure || state == TemplateServiceStatus.InternetProblem) {
                count += 1
            }
        }

        return count == themeEventData.groupTemplateData.size
    }

    /**
     * Cleared when a template is shown; every reload path sets it to true before requesting data
     * again.
     */
    private fun templateLoadingProcessFinished() {
        viewModel.templatePageMustBeRefresh[themeEventData.groupTemplateIdentity] = false
    }
}
