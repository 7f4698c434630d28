/*
 * A process-wide holder for strings returned by native functions and for in-memory history lists
 * of pages and tiles. Callers share a single instance through getInstance, and the native library
 * must be loaded before any external function runs.
 */
package org.welvoria.school.controller.core

import org.welvoria.school.model.FullTiles
import org.welvoria.school.model.Intro
import org.welvoria.school.model.PageAdapterModel
import org.welvoria.school.model.TileAdapterModel

class DataParser {
    external fun getBaseUrl(): String
    external fun getAppKey(): String
    /**
     * Each read calls into native code again; the value is not cached. The JvmName sets the name
     * of the getter seen from Java.
     */
    @get:JvmName("appKey") val appKey get() = getAppKey()
    external fun getFile(): String
    var pageHistory: ArrayList<FullTiles>? = ArrayList()
    var liveHistory: ArrayList<PageAdapterModel>? = ArrayList()
    var currentLiveDat: ArrayList<TileAdapterModel>? = ArrayList()
    var introList: List<Intro> = ArrayList()
    /**
     * Without this JvmName, the function would clash on the JVM with the getIntroList getter
     * generated for the property.
     */
    @JvmName("introList") fun getIntroList() = introList

    companion object {
        /**
         * A companion init block runs during the class's static initialisation, so the library is
         * loaded before any instance can call an external function.
         */
        init {
            System.loadLibrary("native-lib-main")
        }

        /**
         * The instance is created eagerly, so getInstance normally returns it without entering the
         * null branch.
         */
        private var ourInstance: DataParser? = DataParser()
        fun getInstance(): DataParser {
            if (ourInstance == null) {
                ourInstance = DataParser()
            }
            return ourInstance!!
        }
    }
}
