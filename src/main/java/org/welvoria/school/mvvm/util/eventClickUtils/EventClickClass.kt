/*
 * Handles a tap on a tile by doing the shared pre-checks and then passing the tile to a handler
 * chosen by its event string. A single coroutine on the main thread runs the steps in order. It
 * loads the profile on IO and applies a shared tap throttle through
 * AppSchema.instance.clickDisable. It then rewrites the tile's eventData with the profile, caches
 * any key/value pair in templateReferenceData, stops on prerequisites or unpaid tiles, logs the
 * click and dispatches. The tile model is changed in place, so later steps and the chosen handler
 * see the rewritten event and eventData.
 */
package org.welvoria.school.mvvm.util.eventClickUtils

import android.os.Handler
import android.util.Log
import android.widget.Toast
import com.google.gson.Gson
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.LogTiles
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.mvvm.appUtils.readyShortcutTiles
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes
import org.welvoria.school.mvvm.data.models.local.KeyValue
import org.welvoria.school.mvvm.data.models.local.formmaker.FormMakerEventData
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainActivity
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.BaseClickEvents
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.BuyClickEvent
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.ClipboardEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.DialEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.ExFileEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.ExLinkEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.FeedbackEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.FileEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.FilterEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.FormBuilderEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.FormEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.FragmentEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.GalleryEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.GroupChatEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.GroupEventsClickEvent
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.HtmlEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.ImageClickEvent
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.InviteEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.InvokeChatEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.LinkEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.MainEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.MobileChatEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.NativeFormEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.OnlineGalleryClickEvent
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.PainSendRequestEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.PracticeEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.QrCodeEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.QuestionEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.RateEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.RequestEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.ReservationEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.RtcCallEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.ShopEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.ShortcutClickEvent
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.SimpleClickEvent
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.StreamEventClick
import org.welvoria.school.mvvm.util.eventClickUtils.clickEvents.SurveyClickEvent
import org.greenrobot.eventbus.EventBus

/**
 * Stateless entry point; all state it reads or writes lives in AppSchema.instance, the database
 * and the passed TileAdapterModel.
 */
object EventClickClass {

    /**
     * Returns right away; the work runs in a coroutine launched on GlobalScope, so callers cannot
     * await or cancel it. templateChildes is only forwarded to ClickEventImp.
     */
    fun create(
        tileAdapterModel: TileAdapterModel,
        mainViewModel: MainViewModel,
        templateChildes: TemplateChildes? = null
    ) {
        // Resolved before the coroutine starts, so a null current activity or one that is not a
        // MainActivity throws in the caller's thread.
        val context = MApp.applicationContext().currentActivity!! as MainActivity

        // Placeholder that the IO block below replaces before it is used in createTemplateApi.
        var profile = Profile()
        // Main dispatcher keeps the Toast, the Handler and the fragment manager on the UI thread;
        // only database reads hop to IO.
        GlobalScope.launch(Dispatchers.Main) {

            withContext(Dispatchers.IO) {
                profile = MApp.getDatabase()!!.profileDao.getProfile()
            }

            // The check runs after the profile read, but coroutines resume one at a time on the
            // main thread. The first tap to resume sets the flag, and any other tap resuming
            // within the window is dropped.
            if (AppSchema.instance.clickDisable)
                return@launch

            AppSchema.instance.clickDisable = true

            // re-enable clicks shortly after, to ignore repeated taps
            val handler = Handler()
            // Handler() binds to the current thread's Looper, which is the main one here. Taps are
            // ignored for 800 ms after an accepted tap, including taps on other tiles, because the
            // flag is global.
            handler.postDelayed({
                AppSchema.instance.clickDisable = false
            }, 800)



            // Overwrites eventData on the model itself, so the JSON parsing, purchase handling and
            // handlers below all work on the rewritten string, not the original.
            tileAdapterModel.eventData =
                MApp.appUtils().createTemplateApi(
                    tileAdapterModel.eventData,
                    tileAdapterModel.serverId,
                    "",
                    profile
                )

            try {
                // eventData is not always a KeyValue JSON; any parse failure is swallowed and
                // simply means nothing is cached.
                val keyValue = Gson().fromJson(
                    tileAdapterModel.eventData, KeyValue::class.java
                )

                if (keyValue != null) {
                    // Shared map keyed by keyValue.key; a later tile with the same key replaces
                    // the stored value.
                    AppSchema.instance.templateReferenceData[keyValue.key] = keyValue.value
                }
            }catch (ignored: Exception){

            }


            // Matches "Shortcut" with a capital S and skips eventData "0". The dispatch below
            // separately matches lower-case "shortcut".
            if (tileAdapterModel.event == "Shortcut" && tileAdapterModel.eventData != "0") {
                readyShortcutTiles()
            }

            // A tile with a prerequisite only shows its description as a long toast. It is not
            // logged and no handler runs, although the throttle was already set.
            if (tileAdapterModel.preReqId > 0) {
                Toast.makeText(context, tileAdapterModel.description, Toast.LENGTH_LONG).show()
                return@launch
            }

            Log.i("logsss", "push event: " + tileAdapterModel.price + " // " + tileAdapterModel.event)

            var buyClick = false

            // Paid tiles are checked for an existing purchase record. A price of 0 or less skips
            // straight to logging and dispatch.
            if (tileAdapterModel.price > 0) {
                var keyValueData: KeyValueData? = null

                withContext(Dispatchers.IO) {
                    val keyValueDataDao = MApp.getDatabase()!!.keyValueDataDao

                    // The lookup key is the whole tags string, not just "buyTemplate", paired with
                    // the server id as a string.
                    if (tileAdapterModel.tags != null && tileAdapterModel.tags!!.contains("buyTemplate")) {
                        keyValueData = keyValueDataDao.getKeyValueData(
                            tileAdapterModel.tags!!, tileAdapterModel.serverId.toString()
                        )
                    }

                    // Untagged tiles use the fixed key "buyTile". Tags that are non-empty but lack
                    // "buyTemplate" match neither branch. For example, price 5 and tags "vip" run
                    // no query, keyValueData stays null and the tile is treated as unbought.
                    if (tileAdapterModel.tags == null || tileAdapterModel.tags!!.isEmpty()) {
                        keyValueData = keyValueDataDao.getKeyValueData(
                            "buyTile", tileAdapterModel.serverId.toString()
                        )
                    }
                }

                // A stored record means the tile was already bought, so it goes on to normal
                // dispatch.
                if (keyValueData == null) {
                    buyClick = true
                }

                if (buyClick) {
                    // Unbought native forms are not sent to the buy flow. Their event data is
                    // flagged as a purchase form and they fall through to logging and the
                    // "NativeForm" handler below.
                    if (tileAdapterModel.event == "NativeForm") {
                        Log.i("logsss", "push event: ok2")
                        val data = Gson().fromJson(tileAdapterModel.eventData, FormMakerEventData::class.java)
                        data.isPurchaseForm = true
                        val jdata = Gson().toJson(data)
                        tileAdapterModel.eventData = jdata
                    } else {
                        // Renamed before BuyClickEvent receives the model, so the buy flow sees
                        // "NativeForm". The change persists on the tile object.
                        if (tileAdapterModel.event == "NativeFormSubmit") {
                            tileAdapterModel.event = "NativeForm"
                        }

                        Log.i("logsss", "push event: ok")
                        // Builds a fresh ClickEventImp with the same arguments as normal dispatch.
                        BuyClickEvent(
                            ClickEventImp(
                                context,
                                mainViewModel,
                                tileAdapterModel,
                                context.supportFragmentManager,
                                templateChildes
                            )
                        )

                        // Unbought non-form tiles end here: no click log, no setLogs and no event
                        // handler.
                        return@launch
                    }
                }
            }

            // Only tiles not already marked clicked get a LogTiles row of type "click".
            if (!tileAdapterModel.clicked) {
                val log = LogTiles()
                log.tileId = tileAdapterModel.serverId
                log.type = "click"
                // Separate coroutine that is not awaited, so dispatch continues while the insert
                // runs.
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        MApp.getDatabase()!!.logDao.insertAndUpdate(log)
                    }
                }
            }


            // Every event but "Disabled" is passed to setLogs with the server id, whether or not a
            // LogTiles row was written above.
            if (tileAdapterModel.event != "Disabled") {
                MApp.appUtils().setLogs(tileAdapterModel.serverId.toString())
            }

            // The handler built in the when below receives this context bundle, including the tile
            // already modified by the steps above.
            val clickEventImp = ClickEventImp(
                context, mainViewModel, tileAdapterModel, context.supportFragmentManager, templateChildes
            )

            // Matching is exact and case-sensitive. "Toast" and "Disabled" do nothing, "Back"
            // posts ON_BACK_PRESS on the default EventBus, and any unlisted or null event falls to
            // BaseClickEvents.
            when (tileAdapterModel.event) {
                "QRCode" -> QrCodeEventClick(clickEventImp)
                "Simple" -> SimpleClickEvent(clickEventImp)
                "Stream" -> StreamEventClick(clickEventImp)
                "Fragment" -> FragmentEventClick(clickEventImp)
                "Request" -> RequestEventClick(clickEventImp)
                "Practice" -> PracticeEventClick(clickEventImp)
                "Invitation" -> InviteEventClick(clickEventImp)
                "Question" -> QuestionEventClick(clickEventImp)
                "GroupEvent" -> GroupEventsClickEvent(clickEventImp)
                "shortcut" -> ShortcutClickEvent(clickEventImp)
                "InvokeChat" -> InvokeChatEventClick(clickEventImp)
                "Surveys" -> SurveyClickEvent(clickEventImp)
                "Feedback" -> FeedbackEventClick(clickEventImp)
                "Back" -> EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                "Dial" -> DialEventClick(clickEventImp)
                "File" -> FileEventClick(clickEventImp)
                "Html" -> HtmlEventClick(clickEventImp)
                "Link" -> LinkEventClick(clickEventImp)
                "Rate" -> RateEventClick(clickEventImp)
                "Shop" -> ShopEventClick(clickEventImp)
                "mail" -> MainEventClick(clickEventImp)
                "Forum" -> FormEventClick(clickEventImp)
                "Image" -> ImageClickEvent(clickEventImp)
                "Toast" -> {
                }
                "Reservation" -> ReservationEventClick(clickEventImp)
                "ChatMobile" -> MobileChatEventClick(clickEventImp)
                "Disabled" -> {
                }
                "ClipBoard" -> ClipboardEventClick(clickEventImp)
                "RTC_Call" -> RtcCallEventClick(clickEventImp)
                "GroupChat" -> GroupChatEventClick(clickEventImp)
                "NativeForm" -> NativeFormEventClick(clickEventImp)
                "FormBuilder" -> FormBuilderEventClick(clickEventImp)
                "Gallery" -> GalleryEventClick(clickEventImp)
                "PainSendRequest" -> PainSendRequestEventClick(clickEventImp)

                "TemplateGallery" -> OnlineGalleryClickEvent(clickEventImp)

                "ExFile" ->
                    ExFileEventClick(clickEventImp)

                "ExLink" ->
                    ExLinkEventClick(clickEventImp)

                "Filter" ->
                    FilterEventClick(clickEventImp)

                else -> BaseClickEvents(clickEventImp)
            }
        }
    }

    /**
     * Hilt entry point on the singleton component, so code that is not injected can fetch
     * ProductDao from the application graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LogsContentProviderEntryPoint {
        fun productDao(): ProductDao
    }
}
