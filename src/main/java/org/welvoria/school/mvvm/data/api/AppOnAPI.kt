/*
 * Declares the Retrofit endpoints the app calls, each as a suspend function that must be called
 * from a coroutine. Most calls return Response<T>, so the caller reads the HTTP status and body
 * itself instead of catching exceptions. Relative paths such as "api/Login" are resolved against
 * the base URL of the Retrofit instance, while @Url parameters take a full or relative address
 * chosen at runtime. Arguments travel in one of three ways: @FormUrlEncoded fields, @Multipart
 * parts, or an @Body object turned into the request body by the configured converter.
 */
package org.welvoria.school.mvvm.data.api

import com.google.gson.JsonElement
import com.google.gson.JsonObject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel
import org.welvoria.school.mvvm.data.models.db.profile.ProfileSettings
import org.welvoria.school.mvvm.data.models.local.receipt.RequestInvoiceDetail
import org.welvoria.school.mvvm.data.models.remote.response.base.BaseResponses
import org.welvoria.school.mvvm.data.models.remote.response.base.GeneralBaseResponse
import org.welvoria.school.mvvm.data.models.remote.response.buytile.CheckDiscountRes
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatDeletionResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatMembersResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatMessagesResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.ChatsResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.GroupChatCreationResponse
import org.welvoria.school.mvvm.data.models.remote.response.chat.PrivateChatCreationResponse
import org.welvoria.school.mvvm.data.models.remote.response.discusscomment.DiscussCommentResponse
import org.welvoria.school.mvvm.data.models.remote.response.fileupload.FileUploadResponse
import org.welvoria.school.mvvm.data.models.remote.response.formmaker.FormDataResponse
import org.welvoria.school.mvvm.data.models.remote.response.searchselect.SearchSelectResponse
import org.welvoria.school.mvvm.data.models.remote.response.shop.InvoiceResDetailResponse
import org.welvoria.school.mvvm.data.models.remote.response.webrtc.CallRequestResponse
import org.welvoria.school.mvvm.data.models.requests.buytile.CheckDiscountRequest
import org.welvoria.school.mvvm.data.models.requests.chat.CreatePrivateChatReq
import org.welvoria.school.mvvm.data.models.requests.chat.GetChat
import org.welvoria.school.mvvm.data.models.requests.chat.GetChatMessage
import org.welvoria.school.mvvm.data.repository.discuss.ChatCreationResponse
import org.welvoria.school.mvvm.data.repository.discuss.ChatListCreationResponse
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchCategoryResponse
import org.welvoria.school.mvvm.ui.fragment.chat.ChatEntryResponse
import org.welvoria.school.mvvm.ui.fragment.discuss.GroupChatEventData
import org.welvoria.school.mvvm.ui.fragment.login.GlobalDataResponse
import org.welvoria.school.mvvm.ui.fragment.login.GlobalSyncBaseResponse
import org.welvoria.school.mvvm.ui.fragment.login.LoginCodeResponse
import org.welvoria.school.mvvm.ui.fragment.login.LoginResponse
import org.welvoria.school.mvvm.ui.fragment.login.SyncBaseResponse
import org.welvoria.school.mvvm.ui.fragment.masterchat.memberSearch.response.MemberSearchResponse
import org.welvoria.school.mvvm.ui.fragment.survey.VoteResponse
import org.welvoria.school.v2.data.model.remote.response.comment.CommentsResponse
import org.welvoria.school.v2.data.model.remote.response.comment.MediaFileResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AppOnAPI {


    /**
     * The caller supplies the whole target in url, and the request carries no fields, parts or
     * body, so any parameters must already be in the url string; the reply stays an untyped
     * JsonElement for the caller to parse.
     */
    @POST
    suspend fun postDynamicFormData(@Url url: String): Response<JsonElement>

    @GET
    suspend fun getDynamicFormData(@Url url: String): Response<JsonElement>

    /**
     * Uses the same bodiless POST to a caller-supplied url as postDynamicFormData, but decodes the
     * reply into BaseResponses.
     */
    @POST
    suspend fun getRoomData(@Url url: String): Response<BaseResponses>

    /**
     * The form is sent as url-encoded fields: "id" plus one field per map entry. A null key or
     * value inside the map makes Retrofit throw IllegalArgumentException before sending.
     */
    @FormUrlEncoded
    @POST("api/SaveFormData")
    suspend fun saveFormData(
        @Field("id") formId: Int,
        @FieldMap filedMap: Map<String, String>
    ): Response<BaseResponses>

    @FormUrlEncoded
    @POST("api/SaveFormData")
    suspend fun updateFormData(
        @Field("id") formId: Int,
        @Field("groupId") groupId: Int,
        @FieldMap filedMap: Map<String, String>?
    ): Response<FormDataResponse>

    /**
     * RequestBody parts are sent as they are, under the quoted part name, so the caller sets the
     * content type when building each one.
     */
    @Multipart
    @POST("api/GetComments")
    suspend fun getComments(@Part("id") commentId: RequestBody): Response<CommentsResponse>

    @Multipart
    @POST("api/AddExFileComment")
    suspend fun addExFileComment(
        @Part("fileId") id: RequestBody,
        @Part("text") text: RequestBody
    ): Response<CommentsResponse>

    @Multipart
    @POST("api/GetForums")
    suspend fun getForums(
        @Part("id") id: RequestBody,
        @Part("lastid") lastId: RequestBody
    ): Response<DiscussCommentResponse>

    @Multipart
    @POST("api/AddComment")
    suspend fun addComment(
        @Part("id") commentId: RequestBody,
        @Part("comment") comment: RequestBody
    ): Response<CommentsResponse>

    @Multipart
    @POST("api/AddForumDtl")
    suspend fun addForumDetails(
        @Part("text") text: RequestBody,
        @Part("forumid") tileId: RequestBody,
        @Part("lastid") lastId: RequestBody,
        @Part("reply") reply: RequestBody
    ): Response<DiscussCommentResponse>

    /**
     * Sends the same four parts as addForumDetails to a caller-chosen url, with the extra "data"
     * part carrying additional parameters.
     */
    @Multipart
    @POST
    suspend fun addForumDetailsDynamic(
        @Url url: String,
        @Part("text") text: RequestBody,
        @Part("forumid") tileId: RequestBody,
        @Part("lastid") lastId: RequestBody,
        @Part("reply") reply: RequestBody,
        @Part("data") queryParams: RequestBody
    ): Response<DiscussCommentResponse>

    /**
     * Sends the same parts as addForumDetails to another endpoint, plus a "localid" part supplied
     * by the caller.
     */
    @Multipart
    @POST("api/SendMessageForum")
    suspend fun sendMessageForum(
        @Part("text") text: RequestBody,
        @Part("forumid") tileId: RequestBody,
        @Part("lastid") lastId: RequestBody,
        @Part("reply") reply: RequestBody,
        @Part("localid") localId: RequestBody
    ): Response<DiscussCommentResponse>

    @Multipart
    @POST("api/SetRate")
    suspend fun setRate(
        @Part("tileId") tileId: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part("rate") rate: RequestBody
    ): Response<BaseResponses>

    @Multipart
    @POST("api/SetLike")
    suspend fun setLike(
        @Part("id") id: RequestBody,
        @Part("liked") liked: RequestBody
    ): Response<JsonObject>

    @GET("api/GetChats")
    suspend fun getChats(): Response<ChatEntryResponse>

    @Multipart
    @POST("api/CreateMobileChat")
    suspend fun createMobileChat(
        @Part("mobile") mobile: RequestBody
    ): Response<ChatCreationResponse>

    /**
     * Unlike the RequestBody parts, memberIds is not a RequestBody, so the configured converter
     * serializes the whole list into a single "members" part.
     */
    @Multipart
    @POST("api/CreateChat")
    suspend fun createChat(
        @Part("title") title: RequestBody,
        @Part("members") memberIds: ArrayList<Int>
    ): Response<ChatCreationResponse>

    /**
     * The request object becomes the JSON body, with no form or multipart encoding.
     */
    @POST("api/CreatePrivateChat")
    suspend fun createPrivateChat(@Body createPrivateChatReq: CreatePrivateChatReq): Response<PrivateChatCreationResponse>

    @POST("api/CreateChatList")
    suspend fun createChatList(
        @Body data: List<CreatePrivateChatReq>
    ): retrofit2.Response<ChatListCreationResponse>

    @POST("api/CreateInvoice")
    suspend fun createInvoice(@Body requestInvoiceDetail: RequestInvoiceDetail): Response<InvoiceResDetailResponse>

    /**
     * Posts to the same endpoint as createMGroupChat; only the response type differs, so the reply
     * is decoded as ChatCreationResponse.
     */
    @POST("api/CreateGroupChat")
    suspend fun createGroupChat(@Body eventData: GroupChatEventData): Response<ChatCreationResponse>


    /**
     * Posts to the same endpoint as createGroupChat and decodes the reply as
     * GroupChatCreationResponse.
     */
    @POST("api/CreateGroupChat")
    suspend fun createMGroupChat(@Body eventData: GroupChatEventData): Response<GroupChatCreationResponse>

    @POST("api/RemoveMemberChat")
    suspend fun deleteChatBox(@Body chatList: List<Int>): Response<ChatDeletionResponse>

    @POST("api/ChatDiffMessage")
    suspend fun getDiffMessages(@Body chatMessage: GetChatMessage): Response<ChatMessagesResponse>

    @Multipart
    @POST("api/SearchMember")
    suspend fun searchMember(@Part("keyword") search: RequestBody): Response<MemberSearchResponse>

    @POST("api/ChatBox")
    suspend fun getChatList(@Body chats: List<GetChat>): Response<ChatsResponse>

    /**
     * The bare Int is serialized by the converter as the whole request body.
     */
    @POST("api/GetChatMembers")
    suspend fun getChatMembers(@Body chatId: Int): Response<ChatMembersResponse>

    /**
     * These String and Int parts are not RequestBody values, so each passes through the configured
     * converter before it becomes a part.
     */
    @Multipart
    @POST("api/CallVote")
    suspend fun setCallRate(
        @Part("comment") comment: String,
        @Part("roomName") roomName: String,
        @Part("voteType") voteType: Int
    ): Response<BaseResponses>

    @Multipart
    @POST("api/Invite")
    suspend fun sendInvitationMessage(@Part("destinationMobile") mobile: RequestBody): Response<BaseResponses>


    @Multipart
    @POST("api/GetExam")
    suspend fun getExam(@Part("examid") examId: RequestBody): Response<JsonObject>

    /**
     * withData and last default to false and are then sent as "false" in the query string, not
     * left out.
     */
    @GET("api/FormData")
    suspend fun getFormData(
        @Query("formid") formId: Int,
        @Query("appid") appId: Int,
        @Query("last") last: Boolean = false,
        @Query("withData") withData: Boolean = false
    ): Response<JsonElement>

    @Multipart
    @POST("api/FormElements")
    suspend fun getFormElements(@Part("formId") formId: RequestBody): Response<FormDataResponse>

    /**
     * Same endpoint and form content as getFormElements but url-encoded with a groupId, and the
     * reply is left untyped.
     */
    @FormUrlEncoded
    @POST("api/FormElements")
    suspend fun getFormElementsWithDataJson(
        @Field("formId") formId: Int, @Field("groupId") groupId: Int
    ): Response<JsonElement>

    /**
     * Takes the same two fields as getFormElementsWithDataJson but calls FormElementsWithData and
     * decodes into FormDataResponse.
     */
    @FormUrlEncoded
    @POST("api/FormElementsWithData")
    suspend fun getFormElementsWithData(
        @Field("formId") formId: Int, @Field("groupId") groupId: Int
    ): Response<FormDataResponse>


    @Multipart
    @POST("api/GetFormValueByGroupId")
    suspend fun getFormValue(@Part("id") formId: Int): Response<JsonElement>


    @Multipart
    @POST("api/GetDevice")
    suspend fun getDeviceId(
        @Part("appId") appId: RequestBody,
        @Part("mobile") mobile: RequestBody
    ): Response<BaseResponses>

    @FormUrlEncoded
    @POST("api/installed")
    suspend fun installed(@FieldMap filedMap: Map<String, String>): Response<BaseResponses>

    /**
     * A null file part is skipped by Retrofit, so the request can carry only "fileTitle"; a part
     * with no name must be a MultipartBody.Part that sets its own headers.
     */
    @Multipart
    @POST("api/UploadFile")
    suspend fun uploadFile(
        @Part("fileTitle") fileTitle: RequestBody,
        @Part file: MultipartBody.Part?
    ): Response<MediaFileResponse>

    @Multipart
    @POST("api/AttachForm")
    suspend fun uploadFormAttachFile(
        @Part("id") attachId: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<MediaFileResponse>

    /**
     * Uses the same endpoint as uploadFile but adds "preFileSaveName", requires a file, and
     * decodes into FileUploadResponse.
     */
    @Multipart
    @POST("api/UploadFile")
    suspend fun uploadFormFieldFile(
        @Part("fileTitle") fileTitle: RequestBody,
        @Part("preFileSaveName") prevFileSaveName: RequestBody,
        @Part file: MultipartBody.Part
    ): Response<FileUploadResponse>


    /**
     * One of two overloads with this name: this one sends a multipart search keyword.
     */
    @Multipart
    @POST("api/SearchFormData")
    suspend fun searchSelectData(
        @Part("formId") fieldId: RequestBody,
        @Part("query") keyword: RequestBody
    ): Response<SearchSelectResponse>

    /**
     * The other overload is a GET taking only an Int id, which Kotlin tells apart from the first
     * by its parameter types.
     */
    @GET("api/Province/GetCitiesList")
    suspend fun searchSelectData(@Query("id") fieldId: Int): Response<JsonElement>


    @GET("api/Login")
    suspend fun login(): Response<LoginResponse>

    @GET("api/GmailLogin")
    suspend fun gmailLogin(): Response<LoginResponse>

    /**
     * The overloads of gmailLoginRegister differ only in whether "birthDate" is sent; Kotlin picks
     * one by argument count.
     */
    @FormUrlEncoded
    @POST("api/GmailLogin")
    suspend fun gmailLoginRegister(
        @Field("fname") firstName: String,
        @Field("lname") lastName: String,
        @Field("birthDate") birthDate: String
    ): Response<LoginCodeResponse>


    @FormUrlEncoded
    @POST("api/GmailLogin")
    suspend fun gmailLoginRegister(
        @Field("fname") firstName: String,
        @Field("lname") lastName: String
    ): Response<LoginCodeResponse>

    /**
     * Like gmailLoginRegister, confirmLogin has a version with and without "birthDate"; both post
     * multipart parts to the same path that login reads with GET.
     */
    @Multipart
    @POST("api/Login")
    suspend fun confirmLogin(
        @Part("vCode") verifyCode: RequestBody,
        @Part("fname") firstName: RequestBody,
        @Part("lname") lastName: RequestBody
    ): Response<LoginCodeResponse>

    @Multipart
    @POST("api/Login")
    suspend fun confirmLogin(
        @Part("vCode") verifyCode: RequestBody,
        @Part("fname") firstName: RequestBody,
        @Part("lname") lastName: RequestBody,
        @Part("birthDate") birthDate: RequestBody
    ): Response<LoginCodeResponse>

    /**
     * The three notification calls have the same shape: url-encoded fields from the map, each sent
     * to its own endpoint.
     */
    @FormUrlEncoded
    @POST("api/ReceiveNotification")
    suspend fun receiveNotification(@FieldMap filedMap: Map<String, String>): Response<BaseResponses>

    @FormUrlEncoded
    @POST("api/IgnoreNotification")
    suspend fun ignoreNotification(@FieldMap filedMap: Map<String, String>): Response<BaseResponses>

    @FormUrlEncoded
    @POST("api/ClickNotification")
    suspend fun clickNotification(@FieldMap filedMap: Map<String, String>): Response<BaseResponses>

    @GET
    suspend fun getWorldClock(@Url url: String): Response<JsonObject>

    @GET("api/GetProfileAdditional")
    suspend fun getProfileAdditional(): Response<BaseResponses>

    @POST("api/setProfileSettings")
    suspend fun sendProfileSettings(@Body profileSettings: ProfileSettings): Response<BaseResponses>

    /**
     * The device and version fields all go as separate RequestBody parts; the caller builds each
     * one.
     */
    @Multipart
    @POST("api/sync")
    suspend fun getSyncData(
        @Part("DbVersion") dbVersion: RequestBody,
        @Part("AppVersion") appVersion: RequestBody,
        @Part("AndroidVersion") androidVersion: RequestBody,
        @Part("DeviceModel") deviceModel: RequestBody,
        @Part("DeviceId") deviceId: RequestBody,
        @Part("AccessId") accessId: RequestBody
    ): Response<SyncBaseResponse>

    @FormUrlEncoded
    @POST("api/CallRequest")
    suspend fun sendCallRequest(
        @Field("receiverId") receiverId: Int
    ): Response<CallRequestResponse>

    @FormUrlEncoded
    @POST("api/CallResponse")
    suspend fun sendCallResponse(
        @Field("isReject") isDeclined: Boolean,
        @Field("isEndCall") isBusy: Boolean,
        @Field("roomName") roomName: String?
    ): Response<BaseResponses>

    @FormUrlEncoded
    @POST("api/CallDelivery")
    suspend fun sendCallDelivery(
        @Field("roomName") roomName: String
    ): Response<BaseResponses>

    /**
     * Returns the decoded body directly instead of Response<T>, so a non-2xx status surfaces as an
     * HttpException thrown from the suspend call rather than as a value to inspect.
     */
    @POST("api/CheckAtus")
    suspend fun getBoughtTile(@Body list: List<String>): GeneralBaseResponse<MutableList<BuyTileModel>>


    /**
     * The reply is read as text rather than JSON.
     */
    @GET
    suspend fun dynamicGetApiAsString(@Url url: String): Response<String>

    /**
     * Each map entry becomes a query parameter added to the caller-supplied url.
     */
    @GET
    suspend fun sendDynamicGetApi(
        @Url url: String,
        @QueryMap queryData: Map<String, String>
    ): Response<JsonObject>

    /**
     * Each map entry becomes a url-encoded form field posted to the caller-supplied url.
     */
    @FormUrlEncoded
    @POST
    suspend fun sendDynamicPostApi(
        @Url url: String,
        @FieldMap filedMap: Map<String, String>
    ): Response<JsonObject>

    @POST("api/CheckDiscountCode")
    suspend fun checkDiscountCode(@Body checkDiscountRequest: CheckDiscountRequest): Response<CheckDiscountRes>

    /**
     * The page number is added to the url as the "page" query parameter.
     */
    @GET
    suspend fun getTemplateDataGet(
        @Url url: String, @Query("page") page: Int
    ): Response<JsonElement>

    /**
     * encoded = true puts filterData into the query as given, with no further percent-encoding, so
     * the caller must encode it first. The header map adds headers to this call only.
     */
    @GET
    suspend fun getTemplateDataGetByFilterForm(
        @HeaderMap templateHeaderMap: Map<String, String>,
        @Url url: String, @Query("page") page: Int,
        @Query(
            value = "filterData", encoded = true
        ) filterData: String
    ): Response<JsonElement>

    @GET
    suspend fun relTextCallApi(@Url url: String): Response<JsonElement>

    @GET("api/SearchSettingApi")
    suspend fun searchSettingApi(): Response<TemplateSearchCategoryResponse>

    @GET("api/GlobalData")
    suspend fun getGlobalData(): Response<GlobalDataResponse>

    @GET("api/Vote")
    suspend fun getVote(
        @Query("voteid") voteid: Int
    ): Response<VoteResponse>

    @GET("api/GlobalSync")
    suspend fun globalSyncApi(): Response<GlobalSyncBaseResponse>

    /**
     * The "link" part is sent as built by the caller.
     */
    @Multipart
    @POST("api/SetExFileLike")
    suspend fun setExFileLike(@Part("link") link: RequestBody): Response<BaseResponses>

    @Multipart
    @POST("api/ExternalFileComment")
    suspend fun getExternalFileComment(@Part("fileId") fileId: RequestBody): Response<CommentsResponse>

}
