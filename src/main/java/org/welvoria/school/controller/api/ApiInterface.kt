/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the implementation
 * and turns each method's arguments into headers, query strings, url-encoded fields or multipart
 * parts. Each method returns a Call that sends nothing until the caller executes or enqueues it.
 * Most responses are read as Gson JsonObject or JsonArray trees, so callers pick out fields by
 * hand. Fixed paths resolve against the Retrofit base URL. The @Url methods take their address
 * from the caller, and several of them repeat a fixed-path method with an optional data part
 * added.
 */
package org.welvoria.school.controller.api

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.welvoria.school.mvvm.data.models.local.profile.User
import org.welvoria.school.v2.data.model.remote.response.comment.MediaFileResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiInterface {
    @GET("Newservice/Request")
    fun getData(
        @HeaderMap headers: Map<String, String>,
        @Query("data") data: String?
    ): Call<JsonObject>

    /**
     * Each device and version detail travels as its own named form-data part, and all six are
     * non-null, so every call sends all six.
     */
    @POST("api/sync")
    @Multipart
    fun getSyncData(
        @HeaderMap headers: Map<String, String>,
        @Part("DbVersion") dbVersion: RequestBody,
        @Part("AppVersion") appVersion: RequestBody,
        @Part("AndroidVersion") androidVersion: RequestBody,
        @Part("DeviceModel") deviceModel: RequestBody,
        @Part("DeviceId") deviceId: RequestBody,
        @Part("AccessId") accessId: RequestBody,
    ): Call<JsonObject>


    /**
     * This overload has no body parameter, so its payload rides in the data query string and
     * Retrofit sends an empty body with the POST.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("newservice/request")
    fun requestfile(
        @HeaderMap headers: Map<String, String>,
        @Query("data") data: String
    ): Call<JsonObject>

    @Multipart
    @POST("newservice/request")
    fun requestfile(
        @HeaderMap headers: Map<String, String>,
        @Query("data") data: String,
        @Part avatar: MultipartBody.Part
    ): Call<JsonObject>

    /**
     * The query string is fixed in the relative path, so every call sends callOpt=true. This
     * method shares its name with the POST call further down, and the two differ only in their
     * parameters.
     */
    @GET("newservice/RequestCode?&callOpt=true")
    fun call(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    @GET("api/Login")
    fun login(@HeaderMap headers: Map<String, String>): Call<JsonObject>

    /**
     * login and requestCode send an identical GET to api/Login with only the given headers, so the
     * headers are all that tell the two requests apart.
     */
    @GET("api/Login")
    fun requestCode(
        @HeaderMap headers: Map<String, String>
    ): Call<JsonObject>

    /**
     * The user is serialised as the JSON body. Retrofit refuses a null body parameter, so a User
     * must be passed even though the type allows null. The headers map type also allows null
     * values, but any null value fails in the same way when the request is built.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("api/SendRegister")
    fun sendRegister(
        @HeaderMap headers: Map<String, String?>,
        @Body user: User?
    ): Call<JsonObject>

    /**
     * This method and the two after it all post to api/AddFeedback with different sets of parts: a
     * file with an id, text with a tile id, or text and tile id with any number of files.
     */
    @Multipart
    @POST("api/AddFeedback")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part("id") attach: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/AddFeedback")
    fun sendFeedBack(
        @Part("text") feedBack: RequestBody,
        @Part("tileid") tileId: RequestBody
    ): Call<JsonObject>

    /**
     * Each element of the list becomes its own part, so an empty list sends only text and tileid.
     */
    @Multipart
    @POST("api/AddFeedback")
    fun sendFeedBackByAttach(
        @Part("text") feedBack: RequestBody,
        @Part("tileid") tileId: RequestBody,
        @Part file: MutableList<MultipartBody.Part>
    ): Call<JsonObject>

    @Multipart
    @POST("api/AddForumDtl")
    fun addForumDetails(
        @HeaderMap headers: Map<String, String>,
        @Part("text") text: RequestBody,
        @Part("forumid") forumId: RequestBody,
        @Part("lastid") lastId: RequestBody,
        @Part("reply") reply: RequestBody
    ): Call<JsonObject>

    /**
     * url is resolved against the base URL when it is relative and replaces the base when it is
     * absolute. A null text, forumid or data argument is left out of the multipart body rather
     * than sent empty.
     */
    @Multipart
    @POST
    fun addForumDetailsDynamic(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @Part("text") feedBack: RequestBody?,
        @Part("forumid") tileId: RequestBody?,
        @Part("lastid") lastId: RequestBody,
        @Part("reply") reply: RequestBody,
        @Part("data") firstTime: RequestBody?,
    ): Call<JsonObject>

    @Multipart
    @POST
    fun uploadFileDynamicUrl(
        @Url url: String,
        @Part file: MultipartBody.Part,
        @Part("id") attach: RequestBody
    ): Call<JsonObject>

    /**
     * A null part is omitted. If all three are null the body has no parts, which OkHttp refuses,
     * so the call fails before anything is sent.
     */
    @Multipart
    @POST
    fun sendFeedBackDynamicUrl(
        @Url url: String,
        @Part("text") text: RequestBody?,
        @Part("tileid") tileId: RequestBody?,
        @Part("data") firstTime: RequestBody?
    ): Call<JsonObject>

    @Multipart
    @POST("api/GetForums")
    fun getForums(
        @HeaderMap headers: Map<String, String>,
        @Part("id") id: RequestBody,
        @Part("lastid") lastid: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/AddAnswer")
    fun sendAnswers(
        @Part("answers") answers: RequestBody,
        @Part("appuserexamid") examId: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/BuyContent")
    fun buyContent(@Part("id") id: RequestBody): Call<JsonObject>

    /**
     * Unlike the GET call above, this overload posts the given JsonObject as the request body.
     */
    @POST("api/Call")
    fun call(
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): Call<JsonObject>

    /**
     * Either part may be null and is then left out. With both null the multipart body cannot be
     * built and the call fails.
     */
    @Multipart
    @POST("api/SetLike")
    fun setLike(
        @Part("id") id: RequestBody?,
        @Part("liked") liked: RequestBody?
    ): Call<JsonObject>

    @Multipart
    @POST("api/SetBookmark")
    fun setBookMark(
        @Part(value = "bookmarkid") bookMarkId: RequestBody,
        @Part(value = "bookstate") state: RequestBody
    ): Call<JsonObject>


    /**
     * A null examId leaves the multipart body with no parts, so the call fails instead of being
     * sent.
     */
    @Multipart
    @POST("api/GetExam")
    fun getExam(@Part("examid") examId: RequestBody?): Call<JsonObject>

    /**
     * The answers and appuserexamid parts are the same as in sendAnswers, and data is added only
     * when it is non-null.
     */
    @Multipart
    @POST
    fun sendAnswersDynamicUrl(
        @Url url: String,
        @Part("answers") answers: RequestBody,
        @Part("appuserexamid") appUserAnswerId: RequestBody,
        @Part("data") firstTime: RequestBody?
    ): Call<JsonObject>

    @Multipart
    @POST("api/SetRate")
    fun setRate(
        @Part("tileId") tileId: RequestBody,
        @Part("comment") comment: RequestBody,
        @Part("rate") rate: RequestBody
    ): Call<JsonObject>

    @POST("api/RequestCheck")
    fun requestCheck(
        @HeaderMap headers: Map<String, String>,
        @Body data: JsonObject?
    ): Call<JsonObject>

    /**
     * This posts to the same api/Login path as the two GETs above. The name and birth-date parts
     * are skipped when null, so a call can send just the code.
     */
    @Multipart
    @POST("api/Login")
    fun sendVerifyCode(
        @HeaderMap headers: Map<String, String>,
        @Part("vCode") verifyCode: RequestBody,
        @Part("fname") firstName: RequestBody?,
        @Part("lname") lastName: RequestBody?,
        @Part("birthDate") birthDate: RequestBody?
    ): Call<JsonObject>

    @POST("api/NewData")
    fun getNewData(
        @HeaderMap headers: Map<String, String>,
        @Body data: JsonObject
    ): Call<JsonObject>

    /**
     * formId is turned into text and URL-encoded into the path. The reply is read as a String, not
     * a JSON tree.
     */
    @POST("api/ReportMaker/GetFormFileName/{formId}")
    fun getFormFileName(@Path(value = "formId") formId: Int): Call<String>

    /**
     * id is sent alongside one url-encoded field per map entry, so an empty map sends only id. A
     * null value in the map is rejected when the request is built, even though the type allows it.
     */
    @FormUrlEncoded
    @POST("api/SaveFormData")
    fun saveFormData(
        @Field("id") formId: Int,
        @FieldMap filedMap: Map<String, String?>
    ): Call<JsonObject>


    @FormUrlEncoded
    @POST("api/UpdateFormData")
    fun updateFormData(
        @Field("id") recordId: Int,
        @FieldMap filedMap: Map<String, String>
    ): Call<JsonObject>


    @FormUrlEncoded
    @POST("api/DeleteFormData")
    fun deleteFormData(
        @Field("id") recordId: Int
    ): Call<JsonObject>

    /**
     * Each list element becomes its own ids field, so a list of 3 and 7 is sent as ids=3&ids=7. An
     * empty list sends an empty form.
     */
    @FormUrlEncoded
    @POST("api/DeleteListFormData")
    fun deleteListFormData(
        @Field("ids") recordId: ArrayList<Int>
    ): Call<JsonObject>


    /**
     * Unlike the other uploads, the reply here is converted into MediaFileResponse rather than a
     * JsonObject.
     */
    @Multipart
    @POST("api/AttachForm")
    fun uploadFormAttachFile(
        @Part("id") attachId: RequestBody,
        @Part file: MultipartBody.Part
    ): Call<MediaFileResponse>

    /**
     * The same rule applies as for sendRegister: the body cannot be null at call time.
     */
    @POST("newservice/submitcode_2")
    fun register(
        @HeaderMap headers: Map<String, String>,
        @Body user: User?
    ): Call<JsonObject>

    /**
     * editProfile always needs an avatar part, and editProfileNoImage posts to the same path with
     * only the two names.
     */
    @Multipart
    @POST("api/editProfile")
    fun editProfile(
        @Part(value = "firstname") firstName: RequestBody,
        @Part(value = "lastname") lastName: RequestBody,
        @Part avatar: MultipartBody.Part
    ): Call<JsonObject>

    @Multipart
    @POST("api/editProfile")
    fun editProfileNoImage(
        @Part(value = "firstname") firstName: RequestBody,
        @Part(value = "lastname") lastName: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/GetComments")
    fun getComments(@Part("id") id: RequestBody?): Call<JsonObject>

    @Multipart
    @POST("api/AddComment")
    fun addComment(
        @Part("id") id: RequestBody,
        @Part("comment") comment: RequestBody
    ): Call<JsonObject>

    @Multipart
    @POST("api/ContentStudied")
    fun setLog(@Part("id") id: RequestBody?): Call<JsonObject>

    /**
     * Each of the three parts is skipped when null, and with all three null the call fails because
     * the multipart body would be empty.
     */
    @Multipart
    @POST("api/setLog")
    fun sendLog(
        @Part("type") type: RequestBody?,
        @Part("position") position: RequestBody?,
        @Part("tileId") tileId: RequestBody?
    ): Call<JsonObject>

    /**
     * The reply is handed back as the raw body without conversion, so the caller must read and
     * close it to release the connection.
     */
    @Multipart
    @POST("api/Firebase")
    fun sendFireBaseId(@Part("firebaseid") fireBaseId: RequestBody): Call<okhttp3.ResponseBody>


    /**
     * This returns a JSON array. The POST variant below returns an object and sends an empty body.
     */
    @GET
    fun getTemplateDataGet(
        @Url url: String
    ): Call<JsonArray>

    @POST
    fun getTemplateDataPost(
        @HeaderMap headers: Map<String, String>,
        @Url url: String
    ): Call<JsonObject>


    @GET
    fun getPainData(
        @Url url: String,
        @QueryMap params: @JvmSuppressWildcards Map<String, Any?> = emptyMap()
    ): Call<JsonArray>

    @GET
    fun getDynamicApi(
        @Url url: String
    ): Call<JsonObject>

}
