package org.welvoria.school.controller.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * An in-memory cache shared by the whole app: named maps (see DataMap) from a key to a list of
 * values. It lives as long as the process, and a sync clears it.
 */
class DataContainer private constructor() {

    private val maps = ConcurrentHashMap<String, ConcurrentHashMap<String, List<Any>>>()

    fun saveState(mapName: String, key: String, value: List<Any>) {
        maps.getOrPut(mapName) { ConcurrentHashMap() }[key] = value
    }

    /**
     * Null when nothing was saved under mapName and key.
     */
    fun getState(mapName: String, key: String): List<Any>? {
        return maps[mapName]?.get(key)
    }

    fun clearAllData() {
        maps.clear()
    }

    companion object {
        private val container = DataContainer()

        fun instance(): DataContainer = container
    }
}
