/*
 * Turns the tile tree stored in the local database into the page, row and tile models the UI
 * renders, and keeps related tables current. Tiles are read by parent id, and tileStatus combines
 * each tile's prerequisite, price and the click logs into a TileChecker whose type decides the
 * price, description and preReqId copied onto each TileAdapterModel. initConvertTiles packs a
 * page's tiles into rows by percent width, sizes them from the display width cached by
 * getDisplayWidth, and attaches one level of children through getChild; fullTileToTAM does the
 * same for a single tile. Other functions rewrite shortcut tiles from their targets, import tile
 * JSON files from the OBB directory, sync form element values through AppSchema, and fetch
 * per-tile like details from the server into the tile details table.
 */
package org.welvoria.school.mvvm.appUtils

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.model.AppDetails
import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.LogTiles
import org.welvoria.school.model.PageAdapterModel
import org.welvoria.school.model.RowAdapterModel
import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.model.TileChecker
import org.welvoria.school.model.TileCheckerType
import org.welvoria.school.model.TileDetails
import org.welvoria.school.model.Transactions
import org.welvoria.school.model.dao.FullTilesDao
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.formBuilder.FormBuilderData
import org.welvoria.school.model.formBuilder.FormElementData
import org.welvoria.school.model.formBuilder.FormFieldData
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.db.settings.Settings
import org.welvoria.school.mvvm.data.models.local.KeyValueObject
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.util.Utils
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Zero in AppSchema.instance.displayWidth marks a width that has not been measured yet. The first
 * call reads widthPixels from the default display, so 1080 becomes 1080.0, and stores it. Later
 * calls return the stored value without touching WindowManager.
 */
fun getDisplayWidth(): Double {
    // the width is measured once and cached in the schema
    if (AppSchema.instance.displayWidth == 0.0) {
        val displayMetrics = DisplayMetrics()
        val windowManager =
            MApp.applicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        AppSchema.instance.displayWidth = displayMetrics.widthPixels.toDouble()
    }
    return AppSchema.instance.displayWidth
}

/**
 * The height is measured on every call and never cached. When the view model's bar colour is
 * transparent, subtracting the negated toolbar height adds it, so 1920 px and a 56 px toolbar give
 * 1976. That path needs mainActivityBinding to be set, or the !! throws.
 */
fun getDisplayHeight(mainViewModel: MainViewModel? = null): Int {
    val displayMetrics = DisplayMetrics()
    val windowManager: WindowManager =
        MApp.applicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    if (mainViewModel != null) {
        if (mainViewModel.isBarColorTransparent())
            return displayMetrics.heightPixels - (- mainViewModel.mainActivityBinding!!.toolbarMain.root.height)
        else
            return displayMetrics.heightPixels
    } else return displayMetrics.heightPixels
}

/**
 * Unlike getDisplayWidth, this property queries the display on every read and returns whole
 * pixels. It neither reads nor fills the AppSchema cache.
 */
val theDisplayWidth: Int
    get() {
    val displayMetrics = DisplayMetrics()
    val windowManager = MApp.applicationContext()
        .getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

/**
 * A null AppDetails, null settings, or settings whose id is 0 all fall back to a default
 * Settings(), so callers always get a non-null object.
 */
fun getSetting(details: AppDetails?): Settings {
    return details?.settings?.takeIf { it.id != 0 } ?: Settings()
}

/**
 * Any exception from the DAO is swallowed and the empty list is returned, including a null
 * database hitting the !!. Callers therefore cannot tell a failure from a tile with no children.
 */
fun getTilesByParentId(id: Int): List<FullTiles> {
    var result = listOf<FullTiles>()
    try {
        result = MApp.database!!.fullTilesDao.findByParentId(id)
    } catch (e: Exception) {
    }
    return result
}

/**
 * Returns every click log. isClicked treats a tile as clicked when any of these logs has the
 * tile's serverId as its tileId.
 */
fun getTileLogs(): List<LogTiles> {
    return MApp.database!!.logDao.findAll()
}

val transaction: List<Transactions>
    get() = MApp.database!!.appDao.findAllTransaction()

fun getTileById(id: Int): FullTiles {
    return MApp.database!!.fullTilesDao.get(id)
}

val count: Int
    get() = MApp.database!!.fullTilesDao.Count()

/**
 * Builds a page that carries only the parent tile's background image and before-video, with an
 * empty row list. The getDisplayWidth call fills the width cache as a side effect.
 */
fun convertTilesToPageAdp(
    tiles: List<FullTiles>,
    parentTile: TileAdapterModel
): PageAdapterModel {
    getDisplayWidth()
    val pageAdapterModel = PageAdapterModel()
    pageAdapterModel.backgroundImage = parentTile.backgroundImage
    pageAdapterModel.beforeVideo = parentTile.beforeVideo
    pageAdapterModel.rows = arrayListOf()
    return pageAdapterModel
}

/**
 * The work is launched on GlobalScope with Dispatchers.IO, so the function returns at once. Each
 * shortcut tile is resolved against the tile its eventData points at and written back. When reload
 * is true, a page reload event is posted after that.
 */
fun readyShortcutTiles(reload: Boolean = false) {
    GlobalScope.launch(Dispatchers.IO) {
        val tileDao = MApp.database!!.fullTilesDao
        // Only tiles whose event is "Shortcut" are processed. Each one is rewritten in place and
        // then stored through insertShortcutTile.
        tileDao.getTilesByEvent("Shortcut").forEach { shortcutTile ->
            if (!shortcutTile.eventData.isNullOrEmpty()) {
                // eventData holds either a JSON KeyValueObject whose extraData is the target id,
                // or the bare id. Parse failures are swallowed, so eventData "42", which is not a
                // JSON object, falls back to toIntOrNull and gives serverId 42. Text that is not a
                // number, including a non-numeric extraData, gives -1.
                var shortcutData: KeyValueObject? = null
                try {
                    shortcutData = Gson().fromJson(
                        shortcutTile.eventData,
                        KeyValueObject::class.java
                    )
                } catch (ex: Exception) {
                }
                if (shortcutData != null)
                    shortcutTile.serverId = shortcutData.extraData.toIntOrNull() ?: -1
                else
                    shortcutTile.serverId = shortcutTile.eventData.toIntOrNull() ?: -1
                // targetTile is a var assigned inside the withContext lambda. Kotlin therefore
                // cannot smart-cast it after the null check, which is why the reads below use !!.
                var targetTile: FullTiles?

                targetTile = null
                withContext(Dispatchers.IO) {
                    targetTile = tileDao.get(shortcutTile.serverId)
                }
                // On a hit, the shortcut copies the target's serverId, event, prerequisite, price,
                // before-video and tags, and keeps its own background image unless that is empty.
                // eventData that parsed as a KeyValueObject is kept as is; a bare id is replaced
                // by the target's eventData.
                if (targetTile != null) {
                    // the shortcut takes over the target tile's behaviour
                    shortcutTile.serverId = targetTile!!.serverId
                    shortcutTile.event = targetTile!!.event
                    if (shortcutData == null) shortcutTile.eventData = targetTile!!.eventData
                    shortcutTile.preReqId = targetTile!!.preReqId
                    shortcutTile.price = targetTile!!.price
                    shortcutTile.priceActive = targetTile!!.priceActive
                    shortcutTile.beforeVideo = targetTile!!.beforeVideo
                    if (shortcutTile.backgroundImage.isNullOrEmpty())
                        shortcutTile.backgroundImage = targetTile!!.backgroundImage
                    shortcutTile.description = "Shortcut"
                    shortcutTile.tags = targetTile!!.tags

                    withContext(Dispatchers.IO) { insertShortcutTile(tileDao, shortcutTile) }
                } else {
                    // The shortcut's id is now treated as a parent id. The children are only
                    // counted to choose the event, not copied onto the shortcut.
                    val childTiles = ArrayList<FullTiles>()

                    withContext(Dispatchers.IO) {
                        childTiles.addAll(tileDao.findByParentId(shortcutTile.serverId))
                    }
                    // With no target tile, the shortcut stays usable only when its id is 0 or
                    // it has child tiles; otherwise it is disabled.
                    shortcutTile.event = if (shortcutTile.serverId == 0 || childTiles.isNotEmpty()) {
                        "Simple"
                    } else "Disabled"

                    // Prerequisite and price are cleared in this branch, so a shortcut without a
                    // target never asks for payment or a prerequisite of its own.
                    shortcutTile.description = "Shortcut"
                    shortcutTile.preReqId = 0
                    shortcutTile.price = 0
                    withContext(Dispatchers.IO) { insertShortcutTile(tileDao, shortcutTile) }

                }
            } else {
                // An empty or null eventData leaves nothing to resolve. The tile is disabled and
                // stored with no prerequisite or price, and its serverId is left unchanged.
                shortcutTile.event = "Disabled"
                shortcutTile.preReqId = 0
                shortcutTile.price = 0
                withContext(Dispatchers.IO) { insertShortcutTile(tileDao, shortcutTile) }

            }
        }
        // The inserts run one after another inside this coroutine, so subscribers get the event
        // only after every shortcut tile has been written.
        if (reload) {
             EventBus.getDefault().post(LoadAppEvent("reloadPage")) // reload page
        }
    }
}

/**
 * Imports tile data left as files in the CpData folder under the OBB directory. Each file not
 * ending in _BaseData.txt must hold a JSON array of FullTiles; its tiles are inserted and the file
 * is then deleted. The AppSchema insertTileFilesToDB flag is cleared after a full pass or on an
 * outer failure.
 */
suspend fun insertTileFilesToDB() {
    try {
        val folderPath = MApp.applicationContext().obbDir.toString() + "/CpData/"
        val folder = File(folderPath)

        val tileDao = MApp.database!!.fullTilesDao

        // listFiles returns null when the folder is missing; filter then throws on the null array,
        // the outer catch runs and the flag is cleared. An existing folder with no eligible files
        // returns early and leaves the flag unchanged.
        val fileList = folder.listFiles()
        val filteredFiles = fileList.filter { !it.name.endsWith("_BaseData.txt") }

        if (folder.isDirectory && filteredFiles.isNotEmpty()) {
            for (file in filteredFiles) {
                val jsonData = file.readText()
                // A file that fails to parse or insert is only logged and stays on disk, because
                // delete runs only after a successful insert.
                try {
                    withContext(Dispatchers.IO) {
                        val tmpTiles = Gson().fromJson(jsonData, Array<FullTiles>::class.java)
                        tileDao.insertTiles(tmpTiles.toList())
                    }
                    file.delete()
                } catch (error: Exception) {
                    Log.d("Parse Json", error.message.toString())
                }
            }
            AppSchema.instance.insertTileFilesToDB = false
        } else {
            return
        }
    } catch (ex: Exception) {
        AppSchema.instance.insertTileFilesToDB = false
    }
}

/**
 * Decides how a tile may be shown. A positive preReqId makes it NeedReq, with a message naming the
 * prerequisite tile and, when that tile has a parent, the parent's title. Once the prerequisite
 * tile is in the logs the status becomes Free, or Clicked if this tile is logged too. For example,
 * preReqId 7 with tile 7 logged and this tile not logged gives Free. That branch returns early, so
 * price is never checked for tiles with a prerequisite.
 */
fun tileStatus(item: FullTiles = FullTiles(), logs: List<LogTiles>): TileChecker {
    val status = TileChecker()
    // private based on preRequirement
    if (item.preReqId > 0) {
        status.type = TileCheckerType.NeedReq
        status.perReqId = item.preReqId
        status.msg = MApp.currentContext().getString(R.string.PreReq)
        val parent = getTileById(item.preReqId)
        // If preReqId or its parent refers to a missing tile, that title is not added.
        if (parent != null) status.msg += " ${parent.title}"
        if (parent != null && parent.parentId > 0)
            getTileById(parent.parentId)?.let { status.msg += "  در ${it.title}" }
        if (parent != null && isClicked(logs, parent)) {
            status.type = TileCheckerType.Free
            if (isClicked(logs, item)) status.type = TileCheckerType.Clicked
        }
        return status
    }
    // payable tile
    if (item.price > 0) {
        // checkPrice repeats the price > 0 test, so every tile reaching this line becomes
        // NeedPayment, whether or not it was clicked.
        if (checkPrice(item))
            status.type = TileCheckerType.NeedPayment
    } else {
        // free tile
        if (isClicked(logs, item))
            status.type = TileCheckerType.Clicked
    }
    return status
}

fun checkPrice(item: FullTiles): Boolean {
    return item.price > 0
}

/**
 * Matches each log's tileId against the tile's serverId. An empty list returns false without
 * scanning, and duplicate logs change nothing, since only the first match is looked for.
 */
fun isClicked(logs: List<LogTiles>, item: FullTiles): Boolean {
    if (logs.isNotEmpty()) {
        return logs.firstOrNull { it.tileId==item.serverId } != null
    }
    return false
}

/**
 * Blocks the calling thread with runBlocking while four DAO reads run concurrently on
 * Dispatchers.IO. The awaits follow a different order from the launches, which affects only
 * waiting time, not the result.
 */
fun getAppDetails(): AppDetails? {
    var appDetails: AppDetails?=null

    runBlocking {
        val appDao = MApp.database!!.appDao
        val profileDao = MApp.database!!.profileDao

        val deferredProfile = async(Dispatchers.IO) { profileDao.getProfile() }
        val deferredSetting = async(Dispatchers.IO) { appDao.getSettings() }
        val deferredNoti = async(Dispatchers.IO) { appDao.getNotifications() }
        val deferredDrawer = async(Dispatchers.IO) { appDao.getDrawers() }

        val setting = deferredSetting.await()
        val noti = deferredNoti.await()
        val profile = deferredProfile.await()
        val drawer = deferredDrawer.await()

        appDetails = AppDetails(noti, drawer, setting, profile, profile.score)
    }

    // the value is filled before returning
    return appDetails
}

/**
 * Builds one TileAdapterModel for a single tile and blocks the caller while logs and app details
 * are read. Its status sets price, description and preReqId the same way initConvertTiles does.
 * Only direct children are attached, because getChild is called with needChild false.
 */
fun fullTileToTAM(CurrentTile: FullTiles): TileAdapterModel {
    val pageWidth = getDisplayWidth()
    var result: TileAdapterModel? = null
    runBlocking {
        val logs = withContext(Dispatchers.IO) {
            getTileLogs()
        }
        MApp.database!!.appDao
        val appDetails = getAppDetails()
        val settings = getSetting(appDetails)
        val status = tileStatus(CurrentTile, logs)

        val childTAM = TileAdapterModel()
        childTAM.serverId = CurrentTile.serverId
        childTAM.parentId = CurrentTile.parentId
        childTAM.order = CurrentTile.order
        childTAM.title = CurrentTile.title
        childTAM.description = CurrentTile.description
        childTAM.coverUrl = CurrentTile.coverUrl
        childTAM.coverJson = CurrentTile.coverJson
        childTAM.tileImageHeight = CurrentTile.tileImageHeight
        var percentWidth = 0.0

        try {
            percentWidth = CurrentTile.percentWidth.toDouble()
        } catch (ex: java.lang.Exception) {

        }
        // Width is the tile's percent of the display, and height keeps the source aspect ratio.
        // For example, percentWidth 50 on a 1080 px display gives 540, and a 400×300 source then
        // gives 540 / 400 × 300 = 405. With percentWidth 0, the source tileImageHeight copied
        // above is kept.
        if (percentWidth > 0) {
            childTAM.tileImageWidth = (percentWidth * pageWidth / 100.0).toInt()
            childTAM.tileImageHeight =
                (childTAM.tileImageWidth.toDouble() / CurrentTile.tileImageWidth.toDouble()
                        * CurrentTile.tileImageHeight.toDouble()).toInt()
        }

        percentWidth = CurrentTile.percentWidth.toDouble()
        childTAM.percentWidth = percentWidth.toInt()
        childTAM.backgroundImage = CurrentTile.backgroundImage
        childTAM.beforeVideo = CurrentTile.beforeVideo
        childTAM.barColor = CurrentTile.barColor
        childTAM.toolbarFontColor = CurrentTile.barFontColor
        childTAM.priceActive = CurrentTile.priceActive
        childTAM.event = CurrentTile.event
        childTAM.eventData = CurrentTile.eventData
        childTAM.preReqId = CurrentTile.preReqId
        childTAM.liked = CurrentTile.liked
        childTAM.comments = CurrentTile.comments
        childTAM.likeCount = CurrentTile.likeCount
        childTAM.share = CurrentTile.share
        childTAM.cmCount = CurrentTile.cmCount
        childTAM.viewCount = CurrentTile.viewCount

        // Price is passed on only when payment is needed, so Free, Clicked and prerequisite tiles
        // show 0. preReqId is kept only for NeedReq, where the description is also replaced by the
        // prerequisite message.
        if (status.type == TileCheckerType.NeedPayment)
            childTAM.price = CurrentTile.price
        else childTAM.price = 0
        if (status.type == TileCheckerType.NeedReq)
            childTAM.description = status.msg
        else
            childTAM.preReqId = 0
        childTAM.isClicked = (status.type == TileCheckerType.Clicked)

        childTAM.childs =
            getChild(CurrentTile.serverId, false , logs, childTAM)
        result = childTAM
    }

    return result!!
}

/**
 * Background and before-video come from the page's own tile when pageId > 0 and that tile exists.
 * Otherwise they come from the settings' first-page image, with an empty video. Tiles are then
 * packed into rows in DAO order until a row's percent widths reach at least 96. Each tile gets its
 * size, status fields and first level of children, as in getChild.
 */
fun initConvertTiles(settings: Settings,
    pageId: Int,
    logs: List<LogTiles>
): PageAdapterModel {
    val tiles = MApp.database!!.fullTilesDao.findByParentId(pageId)
    val pageWidth = getDisplayWidth()

    var pageAdapterModel = PageAdapterModel()

    val tileParent = getTileById(pageId)

    if (pageId > 0 && tileParent != null) {
        if (!tileParent.backgroundImage.isNullOrEmpty())
            pageAdapterModel.backgroundImage = tileParent.backgroundImage

        if (!tileParent.beforeVideo.isNullOrEmpty())
            pageAdapterModel.beforeVideo = tileParent.beforeVideo
    } else {
        if (!settings.firstPageBgImg.isNullOrEmpty())
            pageAdapterModel.backgroundImage = settings.firstPageBgImg

        pageAdapterModel.beforeVideo = ""
    }

    var rows = arrayListOf<RowAdapterModel>()
    // Starts as the tile count, which is kept if the percent sum cannot be computed.
    var rowCount = tiles.size

    // row count is the summed percent widths divided by 100, rounded up
    try {
        // A Double always prints with a dot, so the split has two parts and rowCount becomes the
        // whole part plus one. A 250 % total gives "2.5" and 3 passes; a 200 % total gives "2.0"
        // and also 3.
        val totalPercent = tiles.map { x -> x.percentWidth.toDouble() }.sum()
        val rowFraction = totalPercent / 100
        if ("$rowFraction".split(".").size > 1)
            rowCount = "$rowFraction".toDouble().toInt() + 1
        else if ("$rowFraction".split(".").size == 1)
            rowCount = "$rowFraction".toDouble().toInt()
    } catch (ex: Exception) {

    }
    // This applies only when the computed count is 0. For a non-negative sum the step above
    // already yields at least 1, so an empty tile list still makes one pass that adds no row.
    if (rowCount == 0) rowCount = tiles.size

    val maxTime = 12
    var pass = 0
    // index of the next tile to place
    var pos = 0
    if (rowCount > 0) {
        // Each pass builds at most one row, starting at pos, and exactly rowCount passes run.
        // Tiles still left after the last pass get no row. An exception inside a pass is logged
        // and that pass's partial row is dropped, but pos keeps its progress.
        do {
            pass++
            try {
                var row = RowAdapterModel()
                var rowItems = arrayListOf<TileAdapterModel>()
                if (tiles.size > pos) {
                    var x = 0
                    var totalRowPercent = 0.0f
                    // x counts the tiles taken in this pass. Running out of tiles closes the
                    // current row as it stands, without the width and height balancing a full row
                    // gets.
                    while (true) {
                        x++
                        if (tiles.size <= pos) {
                            row.items = rowItems
                            rows.add(row)
                            break
                        }
                        val tile = tiles[pos]

                        val status = tileStatus(tile, logs)
                        val chidTAM = TileAdapterModel()
                        chidTAM.id = tile.id
                        chidTAM.serverId = tile.serverId
                        chidTAM.parentId = tile.parentId
                        chidTAM.order = tile.order
                        chidTAM.title = tile.title
                        chidTAM.description = tile.description
                        chidTAM.tags = tile.tags
                        chidTAM.coverUrl = tile.coverUrl
                        chidTAM.coverJson = tile.coverJson
                        chidTAM.tileImageHeight = tile.tileImageHeight

                        var percentWidth = 0.0
                        try {
                            percentWidth = tile.percentWidth.toDouble()
                        } catch (ex: java.lang.Exception) {

                        }
                        // Width is the tile's share of the display. Height keeps the source ratio,
                        // unless row.items already holds items, in which case the first item's
                        // height is reused. Tiles without a positive percentWidth keep the copied
                        // source height and get no width here.
                        if (percentWidth > 0) {
                            chidTAM.tileImageWidth =
                                (pageWidth * percentWidth / 100.0).toInt()
                            val newWidth =
                                chidTAM.tileImageWidth.toDouble() / tile.tileImageWidth.toDouble()
                            if (row.items.size > 0) {
                                chidTAM.tileImageHeight = row.items[0].tileImageHeight
                            } else
                                chidTAM.tileImageHeight =
                                    (newWidth * tile.tileImageHeight.toDouble()).toInt()

                        }
                        chidTAM.percentWidth = tile.percentWidth.toDouble().toInt()
                        chidTAM.backgroundImage = tile.backgroundImage
                        chidTAM.beforeVideo = tile.beforeVideo
                        chidTAM.barColor = tile.barColor
                        chidTAM.toolbarFontColor = tile.barFontColor
                        chidTAM.priceActive = tile.priceActive
                        chidTAM.event = tile.event
                        chidTAM.eventData = tile.eventData
                        chidTAM.preReqId = tile.preReqId

                        chidTAM.liked = tile.liked
                        chidTAM.comments = tile.comments
                        chidTAM.likeCount = tile.likeCount
                        chidTAM.cmCount = tile.cmCount
                        chidTAM.viewCount = tile.viewCount
                        chidTAM.share = tile.share

                        if (status.type == TileCheckerType.NeedPayment)
                            chidTAM.price = tile.price
                        else chidTAM.price = 0
                        if (status.type == TileCheckerType.NeedReq)
                            chidTAM.description = status.msg
                        else
                            chidTAM.preReqId = 0
                        chidTAM.isClicked = (status.type == TileCheckerType.Clicked)

                        // Template tiles get no children; all others get one level through
                        // getChild. For ScrollHorizontal and FixFooter, the children go into a
                        // throwaway row only so setHeightInRow can equalise them. That row holds
                        // the same objects, so the children's heights change in place.
                        if (chidTAM.event != "Template") {
                            chidTAM.childs =
                                getChild(tile.serverId, false , logs, chidTAM)
                            if (chidTAM.event == "ScrollHorizontal" || chidTAM.event == "FixFooter") {
                                var rowNested = RowAdapterModel()
                                chidTAM.childs?.let { rowNested.items.addAll(it) }
                                setHeightInRow(rowNested)
                            }
                        }

                        // FormElement tiles sync their field value with the form table before
                        // being added, which can block on the database while the row is built.
                        if (chidTAM.event == "FormElement") {
                            checkFormElement(chidTAM, tileParent)
                        }

                        rowItems.add(chidTAM)
                        if (percentWidth > 0)
                            totalRowPercent += percentWidth.toInt()
                        pos++

                        // the row is full
                        if (totalRowPercent >= 96) {
                            // Reversing changes the item order within the row, so index 0 below is
                            // the last tile placed.
                            rowItems.reverse()
                            if (totalRowPercent < 99) {
                                // spread the remaining percent over the row items
                                val diff: Float = 99 - totalRowPercent
                                // Example on a 1080 px display: items of 48 and 49 sum to 97, so
                                // diff 2 is split as 1 each. The widths become 49 % and 50 %, that
                                // is 529 and 540 px, and every item after the first takes the
                                // first item's height. Rows at 99 % or more keep their widths as
                                // placed.
                                val shareDiff = diff / rowItems.size
                                for (i in rowItems.indices) {
                                    val template = tiles.find { it.serverId == rowItems[i].serverId }
                                    val orgWidth = rowItems[i].percentWidth
                                    val newPer = orgWidth + shareDiff.toDouble()
                                    rowItems[i].tileImageWidth = (newPer * pageWidth / 100).toInt()
                                    if (template != null) {
                                        val newItemWidth = rowItems[i].tileImageWidth
                                        val originTemplateWidth = template.tileImageWidth
                                    }
                                    if (i > 0) rowItems[i].tileImageHeight =
                                        rowItems[0].tileImageHeight
                                }
                            }
                            row.items = rowItems
                            // With two or more items the heights are averaged so the row lines up;
                            // a single item keeps its own height.
                            if (row.items.size >= 2) setHeightInRow(row)
                            rows.add(row)
                            break
                        }
                        // This caps one pass at 13 tiles. If the cap is hit, the tiles gathered so
                        // far form the row.
                        if (x > maxTime) {
                            row.items = rowItems
                            rows.add(row)
                            break
                        }
                    }
                }
            } catch (ex: Exception) {
                Log.d("initConverter", ex.message.toString())
            }
        } while (pass < rowCount)
    }
    pageAdapterModel.rows = rows
    Log.d("Res", "End Init")
    return pageAdapterModel
}

/**
 * Every item with a positive percentWidth gets the integer average of those items' heights, so 300
 * and 405 both become 352. Items with percentWidth 0 are neither counted nor changed. A row with
 * no such items returns untouched, which avoids dividing by zero.
 */
fun setHeightInRow(row: RowAdapterModel) {
    var totalHeight = 0
    var count = 0
    for (tileAdapterModel in row.items) {
        if (tileAdapterModel.percentWidth > 0) {
            totalHeight += tileAdapterModel.tileImageHeight
            count++
        }
    }
    if (count == 0) return
    val mainHeight = totalHeight / count
    for (tileAdapterModel in row.items) {
        if (tileAdapterModel.percentWidth > 0)
            tileAdapterModel.tileImageHeight = mainHeight
    }
}

fun setWidthInRow(row: RowAdapterModel) {
    val diplayWidth = getDisplayWidth()
    var totalWidth = 0
    for (tileAdapterModel in row.items) {
        totalWidth += tileAdapterModel.tileImageWidth
    }
}

/**
 * Converts the tiles whose parent is id into adapter models, sized against the cached display
 * width. With needChild true it recurses through every level of descendants; with false it builds
 * only direct children. Unlike initConvertTiles, it does not set id, tags or isClicked.
 */
fun getChild(id: Int, needChild: Boolean, logs: List<LogTiles>, parent: TileAdapterModel): ArrayList<TileAdapterModel> {
    val pageWidth = getDisplayWidth()
    val items = ArrayList<TileAdapterModel>()

    var childTiles = listOf<FullTiles>()
    childTiles = MApp.database!!.fullTilesDao.findByParentId(id)
    if (childTiles.isNotEmpty()) {
        for (item in childTiles) {
            val status = tileStatus(item, logs)
            val childTAM = TileAdapterModel()
            var percentWidth = 0.0
            try {
                percentWidth = item.percentWidth.toDouble()
            } catch (ex: java.lang.Exception) {
            }

            if (percentWidth > 0) {
                childTAM.tileImageWidth = (percentWidth * pageWidth / 100.0).toInt()
                childTAM.tileImageHeight = (childTAM.tileImageWidth
                    .toDouble() / item.tileImageWidth.toDouble() * item.tileImageHeight.toDouble()).toInt()
            }
            else {
                val per = 100 * childTAM.tileImageWidth / 1080
                childTAM.tileImageHeight =
                    (childTAM.tileImageWidth.toDouble() / item.tileImageWidth.toDouble() * item.tileImageHeight.toDouble()).toInt()
            }

            childTAM.serverId = item.serverId
            childTAM.parentId = item.parentId
            childTAM.order = item.order
            childTAM.title = item.title
            childTAM.description = item.description
            childTAM.coverUrl = item.coverUrl
            childTAM.coverJson = item.coverJson
            childTAM.percentWidth = item.percentWidth.toDouble().toInt()
            childTAM.backgroundImage = item.backgroundImage
            childTAM.beforeVideo = item.beforeVideo
            childTAM.barColor = item.barColor
            childTAM.toolbarFontColor = item.barFontColor
            childTAM.price = item.price
            childTAM.priceActive = item.priceActive
            childTAM.event = item.event
            childTAM.preReqId = item.preReqId
            childTAM.liked = item.liked
            childTAM.comments = item.comments
            childTAM.likeCount = item.likeCount
            childTAM.share = item.share

            childTAM.cmCount = item.cmCount
            childTAM.viewCount = item.viewCount
            childTAM.eventData = item.eventData

            // The status decides the final price and overrides the raw price copied above: only
            // NeedPayment tiles keep theirs.
            if (status.type == TileCheckerType.NeedPayment)
                childTAM.price = item.price
            else childTAM.price = 0
            if (status.type == TileCheckerType.NeedReq)
                childTAM.description = status.msg
            else
                childTAM.preReqId = 0

            if (needChild) childTAM.childs = getChild(item.serverId, needChild, logs, childTAM)
            items.add(childTAM)
        }
    }
    return items
}

/**
 * Reads the current form from AppSchema.instance.formBuilderData and the field named in the tile's
 * eventData. For multi-send forms, the value is written by a background coroutine and the tile is
 * left as is. Otherwise the value is written and read back, and the result replaces the tile's
 * eventData while the caller waits. In both cases the field name is recorded in
 * AppSchema.instance.formFields.
 */
fun checkFormElement(currentTile: TileAdapterModel, parentTile: FullTiles) {
    val formBuilderData = Gson().fromJson(
        AppSchema.instance.formBuilderData,
        FormBuilderData::class.java
    )
    val tempDbFormElement = Gson().fromJson(currentTile.eventData, FormElementData::class.java)
    val formDao = MApp.database!!.formBuilderDao
    val formFieldData = FormFieldData()
    formFieldData.formId = formBuilderData.formId
    formFieldData.fieldName = tempDbFormElement.fieldName
    formFieldData.fieldValue = tempDbFormElement.fieldValue
    if (formBuilderData.isMultiSend) {
        val multiSendFieldData = FormFieldData()
        multiSendFieldData.formId = formBuilderData.formId
        multiSendFieldData.fieldName = tempDbFormElement.fieldName
        multiSendFieldData.fieldValue = tempDbFormElement.fieldValue
        GlobalScope.launch(Dispatchers.IO) {
            formDao.insertAndUpdateFormElement(multiSendFieldData)
        }
    } else {
        // The tile's eventData is updated with the stored value before checkFormElement
        // returns.
        runBlocking(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                formDao.insertAndUpdateFormElement(formFieldData)
            }
            // The read-back row can carry a tempFieldValue. A null or empty one falls back to the
            // stored fieldValue, so a temp value of "" with a stored "5" gives "5".
            val tempDbFormElementOnLoad = formDao.getFormElement(
                formBuilderData.formId,
                tempDbFormElement.fieldName
            )
            // a pending temporary value wins over the stored one
            tempDbFormElement.fieldValue =
                if (!tempDbFormElementOnLoad.tempFieldValue.isNullOrEmpty()) tempDbFormElementOnLoad.tempFieldValue!!
                else tempDbFormElementOnLoad.fieldValue
            currentTile.eventData = Gson().toJson(tempDbFormElement)
        }
    }

    // The contains check keeps formFields free of duplicates when the same field is loaded again.
    if (!AppSchema.instance.formFields.contains(tempDbFormElement.fieldName))
        AppSchema.instance.formFields.add(tempDbFormElement.fieldName)
}

/**
 * Collects serverIds in list order, duplicates included.
 */
fun getTilesId(Tiles: List<FullTiles>): ArrayList<Int> {
    val items = ArrayList<Int>()
    for (t in Tiles) items.add(t.serverId)
    return items

}

/**
 * Requests like details for the children of mainViewModel.pageId through Retrofit's asynchronous
 * enqueue. When the response status result is 1, the stored tile details are replaced with the
 * returned data array. Failures, other results and parse errors are ignored, leaving the stored
 * details unchanged.
 */
fun setTilesDetails(mainViewModel: MainViewModel) {
    val apiInterface = RetrofitInstance.apiInterface
    val token = Utils.instance.getuserToken(
        MApp.appUtils().getMobile(MApp.applicationContext()),
        MApp.dataParser.appKey
    )
    val dataRequest = Utils.instance.getMethode(
        MApp.dataParser.appKey,
        "get_child_likes&TileId=${mainViewModel.pageId}"
    )
    apiInterface.getData(token, dataRequest).enqueue(object : Callback<JsonObject> {
        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
            if (response.isSuccessful && response.body() != null) {
                try {
                    val result = MApp.appUtils().getStatus(response.body()!!).result
                    if (result != null && result == 1) {
                        val dataJs = Gson().fromJson(
                            response.body()!!.get("data").asJsonArray,
                            Array<TileDetails>::class.java
                        )
                        val tileDetails = dataJs.toList()
                        // saveTileDetails switches to Dispatchers.IO itself, so launching it on
                        // Main does not run the database work on the main thread.
                        GlobalScope.launch(Dispatchers.Main) {
                            saveTileDetails(tileDetails)
                        }
                    }
                } catch (ex: java.lang.Exception) {

                }
            }
        }

        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
        }
    })
}


/**
 * Loads every stored detail and returns the last one whose serverId matches, or an empty
 * TileDetails when none does.
 */
fun getTileDetails(serverId: Int): TileDetails {
    val details = MApp.database!!.tileDetailsDao.findAll()
    return details.lastOrNull{it.serverId==serverId}?:TileDetails()
}

/**
 * readyShortcutTiles calls this for every outcome, so each rewritten shortcut goes back through
 * insertTile on Dispatchers.IO.
 */
suspend fun insertShortcutTile(dao: FullTilesDao, shortcutTile: FullTiles) {
    withContext(Dispatchers.IO) {
        dao.insertTile(shortcutTile)
    }
}

/**
 * Replaces all stored tile details with the given ones.
 */
suspend fun saveTileDetails(dataArrayList: List<TileDetails>) {
    withContext(Dispatchers.IO) {
        // Every existing row is fetched and deleted before the new list is inserted in order, so
        // an empty input list leaves the table empty.
        val list = MApp.getDatabase()!!.getTileDetailsDao().findAll()
        MApp.getDatabase()!!.getTileDetailsDao().DeleteAll(list)
        val tileDetailsDao = MApp.getDatabase()!!.getTileDetailsDao()
        for (i in 0 until dataArrayList.size) {
            tileDetailsDao.inserDetails(dataArrayList[i])
        }
    }
}
