package org.welvoria.school.mvvm.schema

/**
 * Load state of one template api, posted per api key to the home view model.
 */
enum class TemplateServiceStatus {
    Pending,
    Success,
    Failure,
    InternetProblem
}
