/*
 * Applies a sync response to local storage: it resets the pre-request ids on stored tiles, selects
 * an access id and replaces the stored access groups. Database writes run on the IO dispatcher,
 * and the rest runs in the caller's context.
 */
package org.welvoria.school.mvvm.ui.fragment.login

import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.utils.setSelectedAccess
import org.welvoria.school.model.AccessGroups

suspend fun syncDataRequests(
    dataToGo: JsonObject,
    accessId: Ref.IntRef,
    accessGroups: Ref.ObjectRef<List<AccessGroups>>
) {
    if (dataToGo.has("preRequest")) {
        val jsonArray = dataToGo["preRequest"].asJsonArray
        val selectId = ArrayList<Int>()
        for (id in jsonArray) {
            // Ids are written in batches of at most 90. For example, 200 ids give updates of 90,
            // 90, and then the remaining 20 after the loop.
            if (selectId.size >= 90) {
                withContext(Dispatchers.IO) {
                    MApp.database!!.fullTilesDao.updatePreRequestIdToZero(
                        selectId
                    )
                }
                selectId.clear()
            }
            selectId.add(id.asInt)
        }
        if (selectId.isNotEmpty()) withContext(Dispatchers.IO) {
            MApp.database!!.fullTilesDao.updatePreRequestIdToZero(
                selectId
            )
        }
    }
    // An access id of 0 is skipped, and an empty group list leaves the stored groups untouched.
    if (accessId.element != 0) setSelectedAccess(accessId.element)
    if (accessGroups.element.isNotEmpty()) withContext(Dispatchers.IO) {
        MApp.database!!.accessGroupsDao.deleteAndInsertAccess(
            accessGroups.element
        )
    }
}
