/*
 * Gives Room access to key_value_data as a store of strings looked up by key, with plain inserts,
 * deletes, updates and lookups plus transactional replace and upsert helpers. The three
 * authentication methods share one row under the key "authenticate_setting", whose value is an
 * AuthenticationLockData encoded as JSON with Gson. Each of them reads that row, changes the
 * decoded object, re-encodes it and writes it back through the REPLACE insert.
 */
package org.welvoria.school.mvvm.data.models.db.keyvaluedata

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.google.gson.Gson
import org.welvoria.school.mvvm.data.models.AuthenticationLockData
import org.welvoria.school.mvvm.data.models.LockedTimeType
import org.welvoria.school.mvvm.data.models.LockedType
import org.welvoria.school.mvvm.util.MD5HashGenerator

@Dao
interface KeyValueDataDao {

    /**
     * REPLACE lets a row whose id matches an existing row overwrite it; the authentication methods
     * rely on this when they reinsert a fetched row with its id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertKeyValueData(keyValueData: KeyValueData)

    /**
     * IGNORE skips a row whose id already exists instead of failing, while rows left at id 0 get
     * new ids.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertKeyValueList(keyValueList: List<KeyValueData>)

    /**
     * The delete and the insert commit together or not at all; with a null key nothing is deleted
     * and the list is only added.
     */
    @Transaction
    suspend fun deleteAndInsertKeyValueList(key: String? = null, keyValueList: List<KeyValueData>) {
        if (key != null) {
            deleteKeyValueDataByKey(key)
        }
        insertKeyValueList(keyValueList)
    }

    @Query("DELETE FROM key_value_data WHERE key_data = :key")
    suspend fun deleteKeyValueDataByKey(key: String)

    /**
     * Changes every row with this key and leaves their ids as they are.
     */
    @Query("UPDATE key_value_data SET value_data = :valueData WHERE key_data = :keyData")
    suspend fun updateKeyValueData(keyData: String, valueData: String)

    @Query("SELECT * FROM key_value_data WHERE key_data = :keyData")
    suspend fun getKeyValueData(keyData: String): KeyValueData?

    @Query("SELECT * FROM key_value_data WHERE key_data = :keyData AND value_data = :valueData")
    suspend fun getKeyValueData(keyData: String, valueData: String): KeyValueData?

    @Transaction
    suspend fun upsertKeyValueData(keyValueData: KeyValueData) {
        val key = keyValueData.keyData
        // Any existing row for the key gets only its value updated in place; otherwise the whole
        // object is inserted, id included.
        val data = getKeyValueData(key)
        if (data != null) {
            updateKeyValueData(key, keyValueData.valueData)
        } else {
            insertKeyValueData(keyValueData)
        }
    }

    /**
     * Emits again when the table changes, and the value is null while no row has this key.
     */
    @Query("SELECT * FROM key_value_data WHERE key_data = :keyData")
    fun getLiveKeyValueData(keyData: String): LiveData<KeyValueData>

    @Query("DELETE FROM key_value_data")
    suspend fun deleteAllRows()

    @Query("SELECT * FROM key_value_data WHERE key_data = :key")
    fun getKeyValueLiveData(key: String): LiveData<KeyValueData>

    /**
     * With state false the setting row is deleted and nothing else is done. Otherwise only the
     * MD5HashGenerator output of lockValue is stored, the lock is turned on and its timing reset
     * to Instant, on the decoded existing object (other fields kept) or on a new one.
     */
    suspend fun activateAuthentication(state: Boolean, lockValue: String) {
        val data = getKeyValueData("authenticate_setting")
        val hashLock = MD5HashGenerator.generate(lockValue)
        if (!state) {
            deleteKeyValueDataByKey("authenticate_setting")
            return
        }
        if (data != null) {
            val lockData = Gson().fromJson(data.valueData, AuthenticationLockData::class.java)
            lockData.isLocked = state
            lockData.lockKeyValue = hashLock
            lockData.lockedTimeType = LockedTimeType.Instant
            val valueData = Gson().toJson(lockData)
            data.valueData = valueData
            // data keeps its id, so this overwrites the existing row instead of adding another.
            insertKeyValueData(data)
        } else {
            val lockData = AuthenticationLockData()
            lockData.isLocked = state
            lockData.lockKeyValue = hashLock
            lockData.lockedTimeType = LockedTimeType.Instant
            val keyValueData = KeyValueData()
            keyValueData.keyData = "authenticate_setting"
            keyValueData.valueData = Gson().toJson(lockData)
            // id stays 0, so Room assigns a new one.
            insertKeyValueData(keyValueData)
        }
    }

    suspend fun activateFingerPrint(state: Boolean) {
        // Does nothing when no setting row exists; true selects FingerPrintPin, false falls back
        // to PIN.
        val data = getKeyValueData("authenticate_setting") ?: return
        val lockData = Gson().fromJson(data.valueData, AuthenticationLockData::class.java)
        lockData.lockType = if(state) LockedType.FingerPrintPin else LockedType.PIN
        val valueData = Gson().toJson(lockData)
        data.valueData = valueData
        insertKeyValueData(data)
    }

    /**
     * Changes only the lock timing, leaving lock state, hash and type as decoded.
     */
    suspend fun setAuthenticationTimeLock(lockedTimeType: LockedTimeType) {
        val data = getKeyValueData("authenticate_setting") ?: return
        val lockData = Gson().fromJson(data.valueData, AuthenticationLockData::class.java)
        lockData.lockedTimeType = lockedTimeType
        val valueData = Gson().toJson(lockData)
        data.valueData = valueData
        insertKeyValueData(data)
    }
}
