/*
 * Moves insertBmiLocalWork onto Dispatchers.IO, suspending the caller until the database insert
 * and calorie update finish.
 */
package org.welvoria.school.mvvm.ui.activity.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.welvoria.school.model.painandgain.Bmi

internal suspend fun insertBmiLocalDispatch(bmi: Bmi, activity: MainActivity) {
    return withContext(Dispatchers.IO) {
        insertBmiLocalWork(bmi, activity)
    }
}
