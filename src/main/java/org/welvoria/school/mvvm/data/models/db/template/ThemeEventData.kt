package org.welvoria.school.mvvm.data.models.db.template

import com.google.gson.annotations.SerializedName

/**
 * Event data of a Template / GroupTemplate tile. A plain Template tile names one api; a
 * GroupTemplate tile lists its apis in groupTemplateData. groupTemplateIdentity is filled at run
 * time (the resolved apis joined in order).
 */
data class ThemeEventData(
    @SerializedName(value = "Api", alternate = ["api"])
    var api: String = "",
    @SerializedName(value = "Method", alternate = ["method"])
    var method: String? = "",
    @SerializedName(value = "TemplateId", alternate = ["templateId"])
    var templateId: Int = 0,
    @SerializedName(value = "TemplateKey", alternate = ["templateKey"])
    var templateKey: String? = "",
    @SerializedName(value = "OrderEl", alternate = ["orderEl"])
    var orderEl: String = "",
    @SerializedName(value = "IsDesc", alternate = ["isDesc"])
    var isDesc: Boolean = false,
    @SerializedName(value = "GroupTemplateData", alternate = ["groupTemplateData"])
    var groupTemplateData: ArrayList<GroupTemplateData> = arrayListOf(),
    @SerializedName(value = "AlternativeTemplateId", alternate = ["alternativeTemplateId"])
    var alternativeTemplateId: Int = 0,
    @SerializedName(value = "ScrollMode", alternate = ["scrollMode"])
    var scrollMode: Int = ScrollMode.Vertical.value,
    @SerializedName(value = "ShowLoadMore", alternate = ["showLoadMore"])
    var showLoadMore: Boolean = false,
    @SerializedName(value = "DisableAutoUpdate", alternate = ["disableAutoUpdate"])
    var disableAutoUpdate: Boolean = false,
    @SerializedName(value = "IsRemoveNoData", alternate = ["isRemoveNoData"])
    var isRemoveNoData: Boolean = false,
    var groupTemplateIdentity: String = ""
)
