/*
 * Gson response body whose category list is read from the JSON "data" field. It extends
 * BaseResponses.
 */
package org.welvoria.school.mvvm.ui.fragment

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses

data class TemplateSearchCategoryResponse(
    @SerializedName("data")
    val categories: ArrayList<TemplateSearchCategory>,
) : BaseResponses()
