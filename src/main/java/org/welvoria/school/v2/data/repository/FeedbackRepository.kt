/*
 * A repository with no members of its own; it only passes the database to
 * PainAndGainBaseRepository.
 */
package org.welvoria.school.v2.data.repository

import org.welvoria.school.controller.core.painandgain.PainAndGainDatabase
import org.welvoria.school.mvvm.data.repository.PainAndGainBaseRepository

class FeedbackRepository(db: PainAndGainDatabase)
    : PainAndGainBaseRepository(db)
