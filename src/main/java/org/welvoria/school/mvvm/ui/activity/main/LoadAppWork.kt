/*
 * Fills the activity's settings and the caller's notification, profile and drawer references from
 * the two DAOs, in that order.
 */
package org.welvoria.school.mvvm.ui.activity.main

import kotlin.jvm.internal.Ref
import org.welvoria.school.model.Drawer
import org.welvoria.school.model.Notification
import org.welvoria.school.model.dao.AppDetailsDao
import org.welvoria.school.mvvm.data.models.db.profile.ProfileDao
import org.welvoria.school.mvvm.data.models.local.profile.Profile

/**
 * Results come back through the ObjectRef arguments, which the caller reads after this call
 * completes.
 */
suspend fun loadAppWork(
    activity: MainActivity, appDao: AppDetailsDao, notifications: Ref.ObjectRef<MutableList<Notification>?>,
    profile: Ref.ObjectRef<Profile?>, dao: ProfileDao, drawers: Ref.ObjectRef<MutableList<Drawer>?>
) {

    activity.settings = appDao.getSettings()
    notifications.element = appDao.getNotifications()
    profile.element = dao.getProfile()
    drawers.element = appDao.getDrawers()

}
