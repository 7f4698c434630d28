package org.welvoria.school.model.dao

import androidx.room.Dao

/**
 * AppDatabase declares it, but no code calls a method on it yet.
 */
@Dao
interface FlashCardDao
