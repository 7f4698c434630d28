/*
 * Builds the screen view models, each from the Application plus one repository, for use by
 * ViewModelProvider. The caller fixes a single untyped repository when constructing the factory,
 * and create picks the branch for the requested class and casts that repository to the type the
 * chosen view model needs. A factory instance is therefore tied to one kind of view model: the
 * repository passed in must match the class later requested, or the cast fails when the provider
 * calls create. The Application is shared unchanged by every branch.
 */
package org.welvoria.school.mvvm.ui.base

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.welvoria.school.mvvm.data.repository.buyscore.BuyScoreRepository
import org.welvoria.school.mvvm.data.repository.chat.MChatRepository
import org.welvoria.school.mvvm.data.repository.comment.CommentRepository
import org.welvoria.school.mvvm.data.repository.dialogs.searchselect.SearchSelectRepository
import org.welvoria.school.mvvm.data.repository.discuss.DiscussRepository
import org.welvoria.school.mvvm.data.repository.filepicker.FilePickerRepository
import org.welvoria.school.mvvm.data.repository.formmaker.FormMakerRepository
import org.welvoria.school.mvvm.data.repository.musicplayer.MusicPlayerRepository
import org.welvoria.school.mvvm.data.repository.onlinegallery.OnlineGalleryRepository
import org.welvoria.school.mvvm.data.repository.profile.CallHistoryRepository
import org.welvoria.school.mvvm.data.repository.profile.GroupRepository
import org.welvoria.school.mvvm.data.repository.profile.ProfileRepository
import org.welvoria.school.mvvm.data.repository.rate.RateRepository
import org.welvoria.school.mvvm.data.repository.shop.ReceiptCartRepository
import org.welvoria.school.mvvm.data.repository.shop.ShoppingCartRepository
import org.welvoria.school.mvvm.data.repository.video.VideoRepository
import org.welvoria.school.mvvm.data.repository.webrtc.WebRTCRepository
import org.welvoria.school.mvvm.data.repository.webview.WebViewRepository
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel
import org.welvoria.school.mvvm.ui.fragment.buyscore.BuyScoreViewModel
import org.welvoria.school.mvvm.ui.fragment.chat.ChatRepository
import org.welvoria.school.mvvm.ui.fragment.chat.ChatsViewModel
import org.welvoria.school.mvvm.ui.fragment.comment.CommentViewModel
import org.welvoria.school.mvvm.ui.fragment.dialogs.searchselect.SearchSelectViewModel
import org.welvoria.school.mvvm.ui.fragment.discuss.DiscussViewModel
import org.welvoria.school.mvvm.ui.fragment.exam.ExamRepository
import org.welvoria.school.mvvm.ui.fragment.exam.ExamViewModel
import org.welvoria.school.mvvm.ui.fragment.filepicker.FilePickerViewModel
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel
import org.welvoria.school.mvvm.ui.fragment.invitation.InvitationRepository
import org.welvoria.school.mvvm.ui.fragment.invitation.InvitationViewModel
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntityViewModel
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageRepository
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageViewModel
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.MembersSearchRepository
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.MembersSearchViewModel
import org.welvoria.school.mvvm.ui.fragment.musicplayer.MusicPlayerViewModel
import org.welvoria.school.mvvm.ui.fragment.onlinegallery.OnlineGalleryViewModel
import org.welvoria.school.mvvm.ui.fragment.profile.CallHistoryViewModel
import org.welvoria.school.mvvm.ui.fragment.profile.GroupProfileViewModel
import org.welvoria.school.mvvm.ui.fragment.profile.ProfileViewModel
import org.welvoria.school.mvvm.ui.fragment.rate.RateViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.factors.ShoppingFactorsRepository
import org.welvoria.school.mvvm.ui.fragment.shop.factors.ShoppingFactorsViewModel
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptCartViewModel
import org.welvoria.school.mvvm.ui.fragment.survey.SurveyRepository
import org.welvoria.school.mvvm.ui.fragment.survey.SurveyViewModel
import org.welvoria.school.mvvm.ui.fragment.video.VideoViewModel
import org.welvoria.school.mvvm.ui.fragment.wallet.WalletRepository
import org.welvoria.school.mvvm.ui.fragment.wallet.WalletViewModel
import org.welvoria.school.mvvm.ui.fragment.webrtc.WebRTCViewModel
import org.welvoria.school.mvvm.ui.fragment.webview.WebViewModel
import org.welvoria.school.mvvm.util.PrivacyRepository
import org.welvoria.school.mvvm.util.authenticationUtil.PrivacyViewModel
import org.welvoria.school.v2.data.repository.FeedbackRepository
import org.welvoria.school.v2.ui.bmi.BmiRepository
import org.welvoria.school.v2.ui.bmi.BmiViewModel
import org.welvoria.school.v2.ui.bmr.BmrRepository
import org.welvoria.school.v2.ui.bmr.BmrViewModel
import org.welvoria.school.v2.ui.feedback.FeedbackViewModel

/**
 * The final cast of the when result to T cannot be checked at runtime because of type erasure, so
 * the warning is suppressed for the class. The repository is typed Any? and defaults to null, so a
 * factory built without one fails in whichever branch is chosen, since every branch casts it to a
 * non-null repository type.
 */
@Suppress("UNCHECKED_CAST")
class BaseViewModelFactory(
        val app: Application,
        val repository: Any? = null,
        val mainViewModel: MainViewModel? = null
) : ViewModelProvider.Factory {
    /**
     * Each branch tests modelClass.isAssignableFrom(X), which is true when the requested class is
     * X or a supertype of X. For example, requesting ViewModel::class.java would satisfy the first
     * test and return a CommentViewModel. A request for an exact listed class reaches only its own
     * branch unless a listed class extends it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Branches are tried top to bottom and the first match wins, so their order matters
            // only when the requested class is a supertype of more than one listed class. Any
            // class that matches none of them falls to the else branch and raises
            // IllegalArgumentException instead of returning null.
            return when {
                modelClass.isAssignableFrom(CommentViewModel::class.java) -> {
                    // The repository cast is unchecked until this point, so a wrong or missing
                    // repository surfaces here as a cast failure, not when the factory is
                    // constructed.
                    CommentViewModel(app, repository as CommentRepository)
                }
                modelClass.isAssignableFrom(DiscussViewModel::class.java) -> {
                    DiscussViewModel(app, repository as DiscussRepository)
                }
                // The shop view models use two different repositories. ShoppingCartViewModel takes
                // ShoppingCartRepository, while ReceiptCartViewModel in the next branch takes
                // ReceiptCartRepository, even though both are imported from the same shop
                // repository package.
                modelClass.isAssignableFrom(ShoppingCartViewModel::class.java) -> {
                    ShoppingCartViewModel(app, repository as ShoppingCartRepository)
                }
                modelClass.isAssignableFrom(ReceiptCartViewModel::class.java) -> {
                    ReceiptCartViewModel(app, repository as ReceiptCartRepository)
                }
                // ShoppingFactorsRepository is imported from the UI fragment package, not the data
                // repository package. The cast relies only on that exact type.
                modelClass.isAssignableFrom(ShoppingFactorsViewModel::class.java) -> {
                    ShoppingFactorsViewModel(app, repository as ShoppingFactorsRepository)
                }
                modelClass.isAssignableFrom(VideoViewModel::class.java) -> {
                    VideoViewModel(app, repository as VideoRepository)
                }
                modelClass.isAssignableFrom(InvitationViewModel::class.java) -> {
                    InvitationViewModel(app, repository as InvitationRepository)
                }
                modelClass.isAssignableFrom(BuyScoreViewModel::class.java) -> {
                    BuyScoreViewModel(app, repository as BuyScoreRepository)
                }
                // SurveyViewModel, and WalletViewModel further down, also take repositories
                // declared next to their fragments. These imports come from the ui.fragment
                // packages.
                modelClass.isAssignableFrom(SurveyViewModel::class.java) -> {
                    SurveyViewModel(app, repository as SurveyRepository)
                }
                modelClass.isAssignableFrom(RateViewModel::class.java) -> {
                    RateViewModel(app, repository as RateRepository)
                }
                modelClass.isAssignableFrom(WalletViewModel::class.java) -> {
                    WalletViewModel(app, repository as WalletRepository)
                }
                modelClass.isAssignableFrom(FormMakerViewModel::class.java) -> {
                    FormMakerViewModel(app, repository as FormMakerRepository)
                }
                // ChatsViewModel needs the ChatRepository from the chat fragment package.
                // MChatEntityViewModel below needs MChatRepository, a separate data repository
                // type, so a repository built for one chat screen does not satisfy the other.
                modelClass.isAssignableFrom(ChatsViewModel::class.java) -> {
                    ChatsViewModel(app, repository as ChatRepository)
                }
                modelClass.isAssignableFrom(MusicPlayerViewModel::class.java) -> {
                    MusicPlayerViewModel(app, repository as MusicPlayerRepository)
                }
                modelClass.isAssignableFrom(SearchSelectViewModel::class.java) -> {
                    SearchSelectViewModel(app, repository as SearchSelectRepository)
                }
                modelClass.isAssignableFrom(FilePickerViewModel::class.java) -> {
                    FilePickerViewModel(app, repository as FilePickerRepository)
                }
                modelClass.isAssignableFrom(OnlineGalleryViewModel::class.java) -> {
                    OnlineGalleryViewModel(app, repository as OnlineGalleryRepository)
                }
                modelClass.isAssignableFrom(MChatEntityViewModel::class.java) -> {
                    MChatEntityViewModel(app, repository as MChatRepository)
                }
                // Although it shares a package with MChatEntityViewModel, MChatMessageViewModel
                // needs its own MChatMessageRepository. A factory built for the entity list cannot
                // create the message view model.
                modelClass.isAssignableFrom(MChatMessageViewModel::class.java) -> {
                    MChatMessageViewModel(app, repository as MChatMessageRepository)
                }
                modelClass.isAssignableFrom(MembersSearchViewModel::class.java) -> {
                    MembersSearchViewModel(app, repository as MembersSearchRepository)
                }
                modelClass.isAssignableFrom(ExamViewModel::class.java) -> {
                    ExamViewModel(app, repository as ExamRepository)
                }
                // Three profile screens each take a distinct repository. ProfileViewModel uses
                // ProfileRepository, GroupProfileViewModel uses GroupRepository and
                // CallHistoryViewModel uses CallHistoryRepository, all imported from the same
                // profile package.
                modelClass.isAssignableFrom(ProfileViewModel::class.java) -> {
                    ProfileViewModel(app, repository as ProfileRepository)
                }

                // WebRTCViewModel follows the same two-argument constructor shape as the other
                // branches. Its repository comes from the webrtc data package.
                modelClass.isAssignableFrom(WebRTCViewModel::class.java) -> {
                    WebRTCViewModel(app, repository as WebRTCRepository)
                }

                modelClass.isAssignableFrom(GroupProfileViewModel::class.java) -> {
                    GroupProfileViewModel(app, repository as GroupRepository)
                }
                modelClass.isAssignableFrom(CallHistoryViewModel::class.java) -> {
                    CallHistoryViewModel(app, repository as CallHistoryRepository)
                }

                // This branch and the next two build view models from the v2 packages, with the
                // same Application-plus-repository constructor shape as the older screens.
                modelClass.isAssignableFrom(BmrViewModel::class.java) -> {
                    BmrViewModel(app, repository as BmrRepository)
                }
                modelClass.isAssignableFrom(BmiViewModel::class.java) -> {
                    BmiViewModel(app, repository as BmiRepository)
                }
                // FeedbackViewModel takes FeedbackRepository from the v2 data package, while the
                // BMI and BMR view models take repositories from their own UI packages.
                modelClass.isAssignableFrom(FeedbackViewModel::class.java) -> {
                    FeedbackViewModel(app, repository as FeedbackRepository)
                }
                // WebViewModel is paired with WebViewRepository. Its name does not follow the
                // pattern of the other view models.
                modelClass.isAssignableFrom(WebViewModel::class.java) -> {
                    WebViewModel(app, repository as WebViewRepository)
                }
                // This is the last listed class, so a request that also fails this test goes
                // straight to the else branch. PrivacyViewModel comes from authenticationUtil, but
                // its repository comes from the parent util package.
                modelClass.isAssignableFrom(PrivacyViewModel::class.java) -> {
                    PrivacyViewModel(app, repository as PrivacyRepository)
                }
                else -> throw IllegalArgumentException("Unable to construct viewModel")
            } as T

    }
}
