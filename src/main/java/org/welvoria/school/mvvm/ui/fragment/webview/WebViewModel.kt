/*
 * Hands the Application and a WebViewRepository to BaseViewModel and keeps the repository as a
 * public property; it adds nothing else.
 */
package org.welvoria.school.mvvm.ui.fragment.webview

import android.app.Application

import org.welvoria.school.mvvm.data.repository.webview.WebViewRepository
import org.welvoria.school.mvvm.ui.base.BaseViewModel

class WebViewModel(app: Application, val repository: WebViewRepository) : BaseViewModel(app, repository)
