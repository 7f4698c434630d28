/*
 * Sealed set of search-category actions. The type parameter names the payload that each action
 * carries.
 */
package org.welvoria.school.mvvm.ui.fragment

import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory

sealed class SearchCategoryEventAction<T> {
    data class OnCategoryClick (val searchCategory: TemplateSearchCategory) : SearchCategoryEventAction<TemplateSearchCategory>()
}
