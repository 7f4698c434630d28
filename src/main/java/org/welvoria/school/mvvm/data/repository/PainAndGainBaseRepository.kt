/*
 * Extends the base repository with a second database, painDb. The inherited db is MApp.database,
 * which the !! requires to be non-null at construction.
 */
package org.welvoria.school.mvvm.data.repository

import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.core.painandgain.PainAndGainDatabase

open class PainAndGainBaseRepository(
   var painDb: PainAndGainDatabase,
) : BaseRepository(MApp.database!!) {

}
