/*
 * States the search view model moves between: fetching categories, then showing them.
 */
package org.welvoria.school.mvvm.ui.fragment

sealed class TemplateSearchState {
    object LoadCategories : TemplateSearchState()
    object GetCategories : TemplateSearchState()
}
