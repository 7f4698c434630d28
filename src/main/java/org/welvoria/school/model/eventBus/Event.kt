/*
 * Bundles a message with optional contents, a single tile, a tile list or a template child. Each
 * constructor fills one subset of these and leaves the rest at their defaults, and Gson key names
 * are set on each field.
 */
package org.welvoria.school.model.eventBus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import org.welvoria.school.model.TileAdapterModel
import org.welvoria.school.mvvm.data.models.db.template.TemplateChildes

class Event : Serializable {
    @Expose
    @SerializedName("message")
    var message: String? = ""

    @Expose
    @SerializedName("contents")
    var contents: String? = ""

    @Expose
    @SerializedName("TileAdapterModel")
    var item: TileAdapterModel = TileAdapterModel()

    @Expose
    @SerializedName("TileArrayList")
    var tileArrayList: ArrayList<TileAdapterModel> = ArrayList()

    @Expose
    @SerializedName("templateChildes")
    var templateChild: TemplateChildes?=null

    constructor(message: String) {
        this.message = message
    }

    constructor(message: String, contents: String) {
        this.message = message
        this.contents = contents
    }

    constructor(message:String? , tileArrayList:ArrayList<TileAdapterModel>){
        this.message = message
        this.tileArrayList = tileArrayList
    }
    constructor(message: String?, item: TileAdapterModel) {
        this.message = message
        this.item = item
    }

    constructor(message: String?, item: TileAdapterModel , contents:String?) {
        this.message = message
        this.item = item
        this.contents = contents
    }
    /**
     * Event(message, item) resolves to the two-parameter constructor above, because Kotlin prefers
     * candidates that need no defaults, so this one runs only when a template child is passed.
     */
    constructor(message: String?, item: TileAdapterModel , templateChildes: TemplateChildes?=null) {
        this.message = message
        this.item = item
        this.templateChild = templateChildes
    }
}
