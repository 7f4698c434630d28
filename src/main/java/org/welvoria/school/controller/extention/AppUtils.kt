/*
 * Gathers app-wide helpers in one class bound to a Context: showing and hiding views, filling API
 * address templates, launching dial, mail, share, browser and install intents, sending likes and
 * usage logs, classifying files, and downloading or caching files under the OBB directory.
 * Templates pass through two steps: createTemplateApi first fills the fixed placeholders, then
 * replaceJsonValuesInString fills values from event JSON and reference data. State is shared
 * through AppSchema.instance (display size, template results, reference data), MSharePk (the
 * stored mobile number and user state) and MApp.database. getImageZip only works after a data
 * archive exists in the OBB directory, because it takes its name from getExtractFile.
 */
package org.welvoria.school.controller.extention

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.load.model.LazyHeaders
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URI
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.controller.api.ApiService
import org.welvoria.school.controller.core.MSharePk
import org.welvoria.school.controller.service.GetPainDataWorker
import org.welvoria.school.controller.service.SendLogWorker
import org.welvoria.school.controller.utils.currentDate
import org.welvoria.school.controller.utils.currentDateByDayWeek
import org.welvoria.school.controller.utils.getFileNameFormUrl
import org.welvoria.school.controller.utils.getNextPersianDateGregorianByWeekDay
import org.welvoria.school.controller.utils.getPersianDateGregorianByWeekDay
import org.welvoria.school.controller.utils.pCurrentDateByDayWeek
import org.welvoria.school.controller.utils.persianCurrentDate
import org.welvoria.school.model.LogPosition
import org.welvoria.school.model.LogTiles
import org.welvoria.school.model.LogType
import org.welvoria.school.model.Status
import org.welvoria.school.model.enums.ExFileTypeEnum
import org.welvoria.school.model.enums.FileTypeEnum
import org.welvoria.school.model.enums.FontFamily
import org.welvoria.school.model.eventBus.Event
import org.welvoria.school.model.eventBus.LoadAppEvent
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.painandgain.PainApiData
import org.welvoria.school.model.roll.RouletteItem
import org.welvoria.school.mvvm.appUtils.getFullUrl
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.constants.SHOW_MOBILE_SETTING
import org.welvoria.school.mvvm.data.models.constants.SHOW_WIFI_SETTING
import org.welvoria.school.mvvm.data.models.local.profile.Profile
import org.welvoria.school.mvvm.other.enums.MyConstantsUserStates
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.fragment.masterchat.chatelements.FileSizeType
import org.welvoria.school.mvvm.util.Utils
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The context given here is used for FileProvider, obbDir, system services and WorkManager.
 * Several methods take their own context parameter instead and use that one.
 */
class AppUtils(val context : Context) {
    /**
     * Makes the loading container visible and starts the given animation. hideLoading undoes both
     * steps.
     */
    fun showLoading(view : View , animation: LottieAnimationView) {
        LottieAnimationView(context)
        view.visibility = View.VISIBLE
        animation.playAnimation()
    }
    /**
     * Both arguments may be null, so callers can hide a loader whose views are already gone. The
     * animation is paused, not cancelled.
     */
    fun hideLoading(view : View? , anim: LottieAnimationView?) {
        view?.visibility = View.GONE
        anim?.pauseAnimation()
    }
    fun hideKeyboard(context: Context, view:View) {
        // The window token comes from the given view, so that view must be attached to the window
        // whose keyboard should close. The flags are 0.
        val imm: InputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }
    fun getStatus(jsonObject: JsonObject) : Status {
        // Gson maps the whole object onto Status. Fields missing from the JSON keep their default
        // values.
        return Gson().fromJson(jsonObject,Status::class.java)
    }
    /**
     * Hiding uses GONE, not INVISIBLE, so a hidden view takes no layout space.
     */
    fun isShow(isShow: Boolean,view: View){
        when(isShow){
            true->{
                view.visibility = View.VISIBLE
            }
            false->{
                view.visibility = View.GONE
            }
        }
    }

    /**
     * The number is read from the "mobileNumber" preference. When that is empty, it falls back to
     * AppSchema.instance.mobile and writes that value back, so later calls read it from
     * preferences. If the schema value is empty too, an empty string is stored and the fallback
     * runs again on the next call.
     */
    fun getMobile(context: Context):String{
        var resultMobile = MSharePk.getString(context,"mobileNumber","")!!
        if(resultMobile.isEmpty()){
            resultMobile = AppSchema.instance.mobile
            MSharePk.putString(context,"mobileNumber",resultMobile)
        }
        return resultMobile
    }
    /**
     * Overwrites the same key that getMobile reads. The {mobile} and {token} template values and
     * the header token change with it.
     */
    fun saveMobile(context: Context,mobile:String){
        MSharePk.putString(context,"mobileNumber",mobile)
    }
    /**
     * Any context that is not an Activity counts as valid. For an Activity, isDestroyed is checked
     * on versions above JELLY_BEAN, where it exists, and isFinishing is checked on older ones.
     */
    fun checkContextIsValid(context: Context):Boolean{
        if(context is Activity){
            val activity = context
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
                return !activity.isDestroyed
            }else{
                return !activity.isFinishing
            }
        }
        return true
    }

    /**
     * Builds an SSLContext for the "SSL" protocol with default key and trust managers and a fresh
     * SecureRandom. It then installs its socket factory as the default for every later
     * HttpsURLConnection in the process. The download helpers call it before PRDownloader starts.
     */
    fun certificate(){
        var sc: SSLContext? = null
        try {
            sc = SSLContext.getInstance("SSL")
            sc!!.init(null, null, SecureRandom())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: KeyManagementException) {
            e.printStackTrace()
        }

        HttpsURLConnection.setDefaultSSLSocketFactory(sc!!.socketFactory)
    }
    /**
     * Replaces the fixed placeholders first: mobile, app id, ids, dates, device id, token and
     * profile fields. It then parses eventData as JSON and hands the result to
     * replaceJsonValuesInString. When that JSON has "PrevTemplate", the stored result of that
     * template is used instead of eventData. clearNotFounded is passed through unchanged.
     */
    fun createTemplateApi(templateApiAddress:String,serverId:Int = 0 , eventData : String = "",profile: Profile? = null,clearNotFounded:Boolean = false) : String{
        var result = ""
        val utils = Utils.instance
        // The token is computed on every call, even when the template has no {token}. It encrypts
        // the stored mobile number with MApp.dataParser.appKey.
        val encryptedMobileNumber = utils.encrypt(MApp.dataParser.appKey,getMobile(context))
        var getTemplateAddress = templateApiAddress
        if (getTemplateAddress.contains("{mobile}")) {
            val number = getMobile(context = MApp.applicationContext())
            getTemplateAddress = getTemplateAddress.replace("{mobile}", number)
        }

        // The app id comes from AppSchema.instance, so it must be loaded before templates are
        // built.
        if (getTemplateAddress.contains("{appid}")) getTemplateAddress = getTemplateAddress.replace("{appid}",AppSchema.instance.appId)


        // {id} and {parentid} both receive serverId, which defaults to 0 when the caller gives
        // none.
        if (getTemplateAddress.contains("{id}")) {
            getTemplateAddress = getTemplateAddress.replace("{id}", serverId.toString())
        }
        // Covers the percent-encoded form of {id}, which appears when the address has already been
        // URL-encoded.
        if (getTemplateAddress.contains("%7Bid%7D")) {
            getTemplateAddress = getTemplateAddress.replace("%7Bid%7D", serverId.toString())
        }
        if (getTemplateAddress.contains("{parentid}")) {
            getTemplateAddress = getTemplateAddress.replace("{parentid}", serverId.toString())
        }
        if (getTemplateAddress.contains("{currentDate}")) {
            getTemplateAddress = getTemplateAddress.replace("{currentDate}", currentDate())
        }
        if (getTemplateAddress.contains("{pCurrentDate}")) {
            getTemplateAddress =
                getTemplateAddress.replace("{pCurrentDate}", persianCurrentDate())
        }
        if (getTemplateAddress.contains("{currenttime}")) {
            getTemplateAddress =
                getTemplateAddress.replace("{currenttime}", currentDate("HH:mm:ss"))
        }
        if (getTemplateAddress.contains("{deviceid}")) {
            getTemplateAddress =
                getTemplateAddress.replace("{deviceid}", Utils.instance.deviceID)
        }
        if (getTemplateAddress.contains("{token}")) {
            getTemplateAddress = getTemplateAddress.replace("{token}", encryptedMobileNumber)
        }
        // When the search keyword is null or empty, {keyword} is left in the address.
        // clearNotFounded can remove it later.
        if (getTemplateAddress.contains("{keyword}") && !AppSchema.instance.templateSearchKeyWord.isNullOrEmpty())
            getTemplateAddress = getTemplateAddress.replace("{keyword}", AppSchema.instance.templateSearchKeyWord)
        if (getTemplateAddress.contains("{profilepic}"))
        {
            // Only the last segment of the picture URI path is used, and the query is dropped. For
            // example, a pic ending in "/a/b/p.jpg?x=1" gives "p.jpg". A missing or empty pic
            // gives "".
            val resultPic = if(profile?.pic.isNullOrEmpty()) "" else URI(profile?.pic!!).path.split("/").last()
            getTemplateAddress = getTemplateAddress.replace("{profilepic}", resultPic)
        }

        if (getTemplateAddress.contains("{fname}"))
        {
            // A null or empty first name is replaced by "". The same rule applies to lname below.
            val resultFName = if(profile?.fname.isNullOrEmpty()) "" else profile?.fname
            var resultFormat = resultFName as String
            getTemplateAddress = getTemplateAddress.replace("{fname}", resultFormat)
        }

        if (getTemplateAddress.contains("{lname}"))
        {
            val resultLName = if(profile?.lname.isNullOrEmpty()) "" else profile?.lname
            var resultFormat = resultLName as String
            getTemplateAddress = getTemplateAddress.replace("{lname}", resultFormat)
        }

        if (getTemplateAddress.contains("{appuserid}"))
        {
            // A profile with no appUserId, or no profile at all, yields "0".
            getTemplateAddress = getTemplateAddress.replace("{appuserid}", if (profile?.appUserId != null) profile?.appUserId.toString() else "0")
        }

        // Reads one character after "{day-" as the offset N. For example, "{day-3}" gives 3, and
        // every "{day-3}" becomes currentDateByDayWeek(3, "yyyy/MM/dd"). N is therefore a single
        // digit from 0 to 9.
        if (getTemplateAddress.contains("{day-")) {
            val resultDay : Int = getTemplateAddress.substring(getTemplateAddress.indexOf("{day-") + 5 , getTemplateAddress.indexOf("{day-") + 6).toInt()
            val beforeDay : String = currentDateByDayWeek(resultDay,"yyyy/MM/dd")
            getTemplateAddress = getTemplateAddress.replace("{day-$resultDay}",beforeDay)
        }
        // Same scheme as {day-N}, but the digit sits 6 characters in, after "{pDay-", and
        // pCurrentDateByDayWeek builds the value with "/" as separator.
        if (getTemplateAddress.contains("{pDay-")) {
            val resultDay : Int = getTemplateAddress.substring(getTemplateAddress.indexOf("{pDay-") + 6 , getTemplateAddress.indexOf("{pDay-") + 7).toInt()
            val beforeDay : String = pCurrentDateByDayWeek(resultDay,"yyyy/MM/dd","/")
            getTemplateAddress = getTemplateAddress.replace("{pDay-$resultDay}",beforeDay)
        }

        // The regex finds either {psnb} or {npsnb}. If the plain form is present, only it is
        // replaced in this call; otherwise the n-prefixed form is. The blocks below repeat this
        // for Sun, Mon, Tue, Wed, Thu and Fri, each with its own token pair.
        if (getTemplateAddress.isNotEmpty() && Regex("\\{.*psnb\\}").containsMatchIn(getTemplateAddress))
        {
            if (getTemplateAddress.contains("{psnb}")) {
                val dayDate : String = getPersianDateGregorianByWeekDay("Sat")
                getTemplateAddress = getTemplateAddress.replace("{psnb}",dayDate)
            }
            else if (getTemplateAddress.contains("{npsnb}")) {
                val dayDate : String = getNextPersianDateGregorianByWeekDay("Sat")
                getTemplateAddress = getTemplateAddress.replace("{npsnb}",dayDate)
            }
        }

        if (getTemplateAddress.isNotEmpty() && Regex("\\{.*pysnb\\}").containsMatchIn(getTemplateAddress))
        {
            if (getTemplateAddress.contains("{pysnb}")) {
                val dayDate : String = getPersianDateGregorianByWeekDay("Sun")
                getTemplateAddress = getTemplateAddress.replace("{pysnb}",dayDate)
            }
            else if (getTemplateAddress.contains("{npysnb}")) {
                val dayDate : String = getNextPersianDateGregorianByWeekDay("Sun")
                getTemplateAddress = getTemplateAddress.replace("{npysnb}",dayDate)
            }
        }

        if (getTemplateAddress.isNotEmpty() && Regex("\\{.*pdsnb\\}").containsMatchIn(getTemplateAddress))
        {
            if (getTemplateAddress.contains("{pdsnb}")) {
                val dayDate : String = getPersianDateGregorianByWeekDay("Mon")
                getTemplateAddress = getTemplateAddress.replace("{pdsnb}",dayDate)
            }
            else if (getTemplateAddress.contains("{npdsnb}")) {
                val dayDate : String = getNextPersianDateGregorianByWeekDay("Mon")
                getTemplateAddress = getTemplateAddress.replace("{npdsnb}",dayDate)
            }
        }

        if (getTemplateAddress.isNotEmpty() && Regex("\\{.*pssnb\\}").containsMatchIn(getTemplateAddress))
        {
            if (getTemplateAddress.contains("{pssnb}")) {
                val dayDate : String = getPersianDateGregorianByWeekDay("Tue")
                getTemplateAddress = getTemplateAddress.replace("{pssnb}",dayDate)
            }
            else if (getTemplateAddress.contains("{npssnb}")) {
                val dayDate : String = getNextPersianDateGregorianByWeekDay("Tue")
                getTemplateAddress = getTemplateAddress.replace("{npssnb}",dayDate)
            }
        }

        if (getTemplateAddress.isNotEmpty() && Regex("\\{.*pcsnb\\}").containsMatchIn(getTemplateAddress))
        {
            if (getTemplateAddress.contains("{pcsnb}")) {
                val dayDate : String = getPersianDateGregorianByWeekDay("Wed")
                getTemplateAddress = getTemplateAddress.replace("{pcsnb}",dayDate)
            }
            else if (getTemplateAddress.contains("{npcsnb}")) {
                val dayDate : String = getNextPersianDateGregorianByWeekDay("Wed")
                getTemplateAddress = getTemplateAddress.replace("{npcsnb}",dayDate)
            }
        }

        if (getTemplateAddress.isNotEmpty() && Regex("\\{.*ppsnb\\}").containsMatchIn(getTemplateAddress))
        {
            if (getTemplateAddress.contains("{ppsnb}")) {
                val dayDate : String = getPersianDateGregorianByWeekDay("Thu")
                getTemplateAddress = getTemplateAddress.replace("{ppsnb}",dayDate)
            }
            else if (getTemplateAddress.contains("{nppsnb}")) {
                val dayDate : String = getNextPersianDateGregorianByWeekDay("Thu")
                getTemplateAddress = getTemplateAddress.replace("{nppsnb}",dayDate)
            }
        }

        if (getTemplateAddress.isNotEmpty() && Regex("\\{.*pjom\\}").containsMatchIn(getTemplateAddress))
        {
            if (getTemplateAddress.contains("{pjom}")) {
                val dayDate : String = getPersianDateGregorianByWeekDay("Fri")

                getTemplateAddress = getTemplateAddress.replace("{pjom}",dayDate)
            }
            else if (getTemplateAddress.contains("{npjom}")) {
                val dayDate : String = getNextPersianDateGregorianByWeekDay("Fri")

                getTemplateAddress = getTemplateAddress.replace("{npjom}",dayDate)
            }
        }



        // A template without "PrevTemplate" uses eventData itself as the value source.
        try {
            var jsonClass = Gson().fromJson(eventData, JsonObject::class.java)
            result = if(jsonClass.has("PrevTemplate"))
            {
                val templateId = jsonClass.get("PrevTemplate").asInt
                // templateAdapterResult maps a template id to its stored JSON text. An unknown id
                // falls through with a null object, so only the ref_ lookups and the clearing run.
                if (AppSchema.instance.templateAdapterResult.containsKey(templateId))
                {
                    replaceJsonValuesInString(getTemplateAddress,Gson().fromJson(AppSchema.instance.templateAdapterResult.get(templateId),JsonObject::class.java),false,clearNotFounded)
                }
                else
                    replaceJsonValuesInString(getTemplateAddress,null,false,clearNotFounded)
            }
            else
                replaceJsonValuesInString(getTemplateAddress,jsonClass,false,clearNotFounded)
        } catch (e: Exception) {
            // Reached when eventData does not parse to a JSON object, or when the stored result is
            // not valid JSON. The address then gets only the reference and clearing steps.
            result  = replaceJsonValuesInString(getTemplateAddress,null,false,clearNotFounded)
            Log.d("templateApi Error","event data json replace problem")
        }

        return result
    }
    /**
     * Works in three passes over source. First, dotted paths such as {user.name} are resolved
     * inside jsonObj. Next, top-level keys {k} are filled, and {prev_k} too when isPrev is true.
     * Last, {ref_page_field} is filled from AppSchema.instance.templateReferenceData. With
     * clearNotFounded, any braces still left are then removed.
     */
    fun replaceJsonValuesInString(source:String, jsonObj: JsonObject? = null, isPrev : Boolean = false,clearNotFounded:Boolean = false) : String{
        var result = source
        // Reference placeholders are resolved only when the json values were replaced without error
        var jsonReplaceFailed = false
        try {
            if(jsonObj != null)
            {
                //source sample : Hello {user.name} {user.test.ge{user.age}} {user.name} ,{age} {user.birth} -> {user}
                if (Regex("\\{(.+)\\}").containsMatchIn(source))
                {

                    // Example: "Hi {user.name}!" splits into "Hi " and "user.name}!". Text outside
                    // braces is stored mapped to itself, so replacing it later changes nothing.
                    // {user.name} is mapped to the resolved value, so with {"user":{"name":"N"}}
                    // the result is "Hi N!".
                    var splits = source.split("{")
                    var addValues = hashMapOf<String,String>()
                    splits.forEach { s->
                        //s is last part{user.name} {user.age} {user.birth} {user} -> level parts
                        if(s.contains("}") && !s.contains("ref_"))
                        {
                            val replacedFormat = s.substring(0, s.indexOf("}"))
                            val lastFormat = s.substring(s.indexOf("}") + 1, s.length)
                            addValues.put(lastFormat,lastFormat)
                            // Each level that parses as an object becomes the next jsonCalc. The
                            // first value that is not an object becomes the replacement. If any
                            // level is missing, the whole path is replaced by "".
                            if(replacedFormat.contains("."))
                            {
                                val levelSplits = replacedFormat.split(".")
                                var jsonCalc = JSONObject(jsonObj.toString())
                                var actvPart = "{"
                                levelSplits.forEachIndexed { index , part->
                                    actvPart = if(index < levelSplits.size) actvPart + part + "." else actvPart + part + "}"
                                    if(jsonCalc.has(part))
                                    {
                                        val getValue = jsonCalc.get(part).toString()
                                        val getJsonObj = validateJson(getValue , JsonObject::class.java)
                                        if(getJsonObj != null)
                                        {
                                            jsonCalc = JSONObject(getJsonObj.toString())
                                        }
                                        else
                                        {
                                            addValues.put("{"+replacedFormat+"}" , jsonCalc.get(part).toString())
                                        }
                                    }

                                    else
                                        addValues.put("{"+replacedFormat+"}" , "")
                                }
                            }
                            else
                            {
                                // A placeholder without a dot maps to itself here and is left for
                                // the top-level key pass below.
                                addValues.put("{"+replacedFormat+"}" , "{"+replacedFormat+"}")
                            }
                        }
                        else
                        {
                            addValues.put(s,s)
                        }
                    }
                    // Replacements run over the whole result in HashMap order, so each entry
                    // replaces every occurrence of its key.
                    addValues.forEach {
                        result = result.replace(it.key,it.value)
                    }
                }

                // Nested values are inserted as their JSON text with all double quotes stripped.
                // For example, {"a":{"b":1}} turns {a} into {b:1}. The {prev_k} form keeps the
                // quotes.
                var jsonObject = JSONObject(jsonObj.toString())
                var keys = jsonObject.keys()
                keys.forEach { k->
                    if(result.contains("{"+k+"}"))
                    {
                        val getResult = jsonObject.get(k).toString()
                        val finalResult = if (getResult.contains("\"")) getResult.replace("\"","") else getResult
                        result = result.replace("{"+k+"}",finalResult)
                    }
                    if(isPrev && result.contains("{prev_"+k+"}"))
                    {
                        result = result.replace("{prev_"+k+"}",jsonObject.get(k).toString())
                    }
                }
            }
        }
        catch (e:Exception){
            // Any error discards the partial replacements and returns to the original text.
            result = source
            jsonReplaceFailed = true
            Log.d("replaceValueInString",e.message.toString())
        }
        if (!jsonReplaceFailed) try {

            // Each piece after "{ref_" is read up to its "}" as "pageId_field". For example,
            // "{ref_12_title}" looks up templateReferenceData["12"] and its "title". Only the
            // first two parts split on "_" are used. An error in one piece is swallowed, so the
            // other references are still filled.
            if(result.contains("ref_"))
            {
                var refSplits = result.split("{ref_")
                refSplits.forEach { split->
                    try {
                        if(split.isNotEmpty())
                        {
                            val key = split.split("}")[0]
                            if(key.contains("_"))
                            {
                                val pageId = key.split("_")[0]
                                var field = key.split("_")[1]
                                val fullJson = AppSchema.instance.templateReferenceData[pageId]
                                // A dotted field walks nested objects in the same way as the first
                                // pass. A missing level sets the value to "".
                                if(field.contains("."))
                                {
                                    var fieldSplits = field.split(".")
                                    var jsonCalc = JSONObject(fullJson)
                                    fieldSplits.forEachIndexed { index, part ->
                                        if(jsonCalc.has(part))
                                        {
                                            val getValue = jsonCalc.get(part).toString()
                                            val getJsonObj = validateJson(getValue, JsonObject::class.java)
                                            if(getJsonObj != null)
                                            {
                                                jsonCalc = JSONObject(getJsonObj.toString())
                                            }
                                            else
                                            {
                                                field = jsonCalc.get(part).toString()
                                            }
                                        }
                                        else
                                            field = ""
                                    }
                                    // trim applies to the whole result, not only to the inserted
                                    // value.
                                    result = result.replace("{ref_$key}", field).trim()
                                }
                                else //just field name
                                {
                                    if(JSONObject(fullJson).has(field))
                                    {
                                        val getValue = JSONObject(fullJson).get(field).toString()
                                        field = if(getValue.isNotEmpty()) getValue else ""
                                    }
                                    else
                                    {
                                        field = ""
                                    }
                                    // A missing or empty field removes the placeholder outright,
                                    // without trimming.
                                    result = if(field.isNotEmpty()) result.replace("{ref_$key}", field).trim() else result.replace("{ref_$key}", "")
                                }
                            }
                        }
                    }
                    catch(e:Exception)
                    {

                    }
                }
            }
        }
        catch (e:Exception)
        {
            Log.d("replaceValueInString",e.message.toString())
        }


        // Both patterns are greedy. On one line they remove everything from the first "{" to the
        // last "}", so "a {x} b {y} c" becomes "a  c".
        if (clearNotFounded)
        {
            result = result.replace(Regex("\\{.*\\}"), "")
            result = result.replace(Regex("\\{ref_.*\\}"), "")
        }

        return result

    }

    /**
     * Returns the text with the link span replaced by "-", together with the link target. For
     * example, "see [link:http-target] now" gives ("see - now", "http-target"). The result is ("",
     * "") when there is no span or the target lacks "http". The regex is greedy, so it runs to the
     * last "]" in the text.
     */
    fun getTextLink(source:String) : Pair<String,String>{
        var result = Pair("","")
        val resultTitle = Regex("\\[link:.*\\]")
        if (resultTitle.containsMatchIn(source)) {
            val erSplit = source.split("[link:")
            if(erSplit.count()>=2)
            {
                val textLinkSplit = erSplit[1].split("]")
                if(textLinkSplit.count()>=1)
                {
                    val textLink = textLinkSplit[0]
                    if(textLink.contains("http"))
                    {
                        result = Pair(source.replace(resultTitle,"-"),textLink)
                    }
                }
            }

        }
        return result
    }
    /**
     * Swaps the whole "[link:…]" span, up to the last "]", for the given replacement text.
     */
    fun setTextLink(source:String,replacment:String) : String{
        var result = Pair("","")
        val resultTitle = Regex("\\[link:.*\\]");
        return source.replace(resultTitle,replacment)
    }

    fun installApk(path: String, context: Context) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK allows starting from a non-Activity context. The read grant lets the installer
        // open the content URI that getUriFromFile returns on newer versions.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.setDataAndType(
            getUriFromFile(file.path),
            "application/vnd.android.package-archive"
        )
        context.startActivity(intent)
    }
    // Getting URI from 'real' file path
    fun getUriFromFile(path: String): Uri { //check android version, we use FileProvider only for 24 or higher
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Uri.fromFile(
            File(
                path
            )
        ) else FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            File(path)
        )
    }
    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it places no call and needs
     * no call permission.
     */
    fun openDialer(context: Context,tel:String){
        val intent = Intent(Intent.ACTION_DIAL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = Uri.parse("tel:$tel")
        context.startActivity(intent)
    }
    /**
     * The mailto SENDTO intent limits the chooser to apps that handle email. Subject and body
     * start empty.
     */
    fun openMailSendTo(context: Context,mail:String){
        val intent = Intent(Intent.ACTION_SENDTO,  Uri.parse("mailto:$mail"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(intent, "ارسال از طریق : "))
    }

    /**
     * id must parse as an Int, otherwise toInt throws before anything is sent. The click is stored
     * locally by sendLogTiles in a coroutine, while the same id is posted to the server at once.
     */
    fun setLogs(id:String){
        val logs = workDataOf("LOG_TITLE" to "", "LOG_TITLE" to "")
        val logTiles = LogTiles()
        logTiles.tileId = id.toInt()
        logTiles.type = "click"
        GlobalScope.launch(Dispatchers.Main) { sendLogTiles(logTiles) }
        val idParam = RequestBody.create(MediaType.parse("text/plain"), id)
        val apiService = RetrofitInstance.apiInterface
        apiService.setLog(idParam).enqueue(
            SetLogsCallback()
        )
    }

    /**
     * The local like update is launched first, and the server call does not wait for it. The try
     * only covers starting the coroutine, not errors inside it.
     */
    fun setLike(id:String){
        try {
            GlobalScope.launch(Dispatchers.Main) { setLikeRequest(id) }
        }
        catch (e:Exception){}
        val apiService = RetrofitInstance.apiInterface
        val reqId = RequestBody.create(MediaType.parse("text/plain"), id)
        val like = RequestBody.create(MediaType.parse("text/plain"), "true")
        apiService.setLike(reqId,like).enqueue(SetLikeCallback())
    }
    /**
     * Mirrors setLike: the local unlike is launched, then the server call is sent with "false".
     */
    fun setUnLike(id:String){
        try {
            GlobalScope.launch(Dispatchers.Main) { setUnLikeRequest(id) }
        }
        catch (e:Exception){}
        val apiService = RetrofitInstance.apiInterface
        val reqId = RequestBody.create(MediaType.parse("text/plain"), id)
        val like = RequestBody.create(MediaType.parse("text/plain"), "false")
        apiService.setLike(reqId,like).enqueue(SetUnLikeCallback())
    }
    /**
     * Returns true for a network that is still connecting, not only for one that is connected. No
     * active network gives false.
     */
    fun isNetworkAvailable(context:Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }
    /**
     * Tries Chrome's own URL scheme first. If no app handles it, the plain URL goes to any
     * browser. Any other failure is swallowed, so nothing opens when no app can handle the URL.
     */
    fun openUrlInChrome(context: Context, url: String) {
        try {
            try {
                val uri = Uri.parse("googlechrome://navigate?url=$url")
                val i = Intent(Intent.ACTION_VIEW, uri)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
            } catch (e: ActivityNotFoundException) { // Chrome browser presumably not installed so allow user to choose instead
                val uri = Uri.parse(url)
                val i = Intent(Intent.ACTION_VIEW, uri)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(i)
            }
        }
        catch (e:Exception){}
    }
    /**
     * Parses "key: value" pairs separated by commas. For example, "a: 1, b: 2" with name "b" gives
     * "2". A pair whose value holds another ":" is skipped. When a key repeats, the last match
     * wins. No match gives "".
     */
    fun getDataFromString(obj:String,name:String):String{
        var response = ""
        val split = obj.split(",")
        split.forEach {
            if(it.split(":").get(0).trim() == name && it.split(":").size == 2)
            {
                response = it.split(":").get(1).trim()
            }

        }
        return response
    }
    /**
     * Example: 3,725,000 ms gives 1 h, 125,000 ms left, which is 2 min and 5 s, so the result is
     * "01:02:05". Hours are not wrapped at 24, so 90,000,000 ms gives "25:00:00".
     */
    fun getTimeString(millis: Long): String {
        val buf = StringBuffer()

        val hours = millis / (1000 * 60 * 60)

        val minutes = millis % (1000 * 60 * 60) / (1000 * 60)

        val seconds = millis % (1000 * 60 * 60) % (1000 * 60) / 1000
        buf
            .append(String.format("%02d", hours))
            .append(":")
            .append(String.format("%02d", minutes))
            .append(":")
            .append(String.format("%02d", seconds))

        return buf.toString()
    }
    fun shareLink(context: Context,link:String){
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(shareIntent,"اشتراک گذاری با :"))
    }
    fun shareImage(context: Context,shareText:String,bmpUri: Uri){
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(Intent.EXTRA_TEXT, shareText)
        share.putExtra(Intent.EXTRA_STREAM, bmpUri)
        share.type = "image/*"
        context.startActivity(Intent.createChooser(share,"اشتراک گذاری با :"))
    }
    /**
     * Integer division truncates. KB mode divides by 1000 and switches to MB above 1000 KB. For
     * example, 2,500,000 gives 2500 KB, so the result is 2,500,000 / 1,024,000 = "2 MB". MB mode
     * falls back to KB when the MB value is 0. Any other FileSizeType gives "".
     */
    fun getSizeOfFile(size:Int,type:FileSizeType = FileSizeType.KB):String{
        return when(type)
        {
            FileSizeType.KB ->{
                var result = "${size / 1000} KB"
                if (size / 1000 > 1000)
                    result = "${size / 1024000} MB"
                result
            }
            FileSizeType.MB ->{
                var result = "${size / 1024000} MB"
                if (size / 1024000 <= 0)
                    result = "${size / 1000} KB"
                result
            }
            else ->{
                ""
            }
        }

    }
    /**
     * Only posts an event; a subscriber to SHOW_WIFI_SETTING does the actual opening. The mobile
     * data version below works the same way.
     */
    fun openWifiSetting(){
        EventBus.getDefault().post(Event(SHOW_WIFI_SETTING))
    }
    fun openMobileDataSetting(){
        EventBus.getDefault().post(Event(SHOW_MOBILE_SETTING))
    }
    /**
     * The width is measured once from the default display in pixels and kept in AppSchema. 0.0
     * means not measured yet, and later calls return the stored value. getDisplayHeight follows
     * the same rule.
     */
    fun getDisplayWidth():Double{
        if(AppSchema.instance.displayWidth == 0.0)
        {
            val resources = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay()
                .getMetrics(resources)
            AppSchema.instance.displayWidth = resources.widthPixels.toDouble()
        }
        return AppSchema.instance.displayWidth
    }

    fun getDisplayHeight():Double{
        if(AppSchema.instance.displayHeight == 0.0)
        {
            val resources = DisplayMetrics()
            (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay()
                .getMetrics(resources)
            AppSchema.instance.displayHeight = resources.heightPixels.toDouble()
        }
        return AppSchema.instance.displayHeight
    }

    // Callers use both forms, displayWidth and getDisplayWidth(). The JvmName stops each property
    // getter clashing on the JVM with the function.
    @get:JvmName("displayWidth") val displayWidth get() = getDisplayWidth()
    @get:JvmName("displayHeight") val displayHeight get() = getDisplayHeight()

    /**
     * Font names are matched against the FontFamily values. Any name that matches none falls back
     * to the same file as Default. Paths are relative to the app's assets.
     */
    fun setFont(context: Context, view: TextView, font: String){
        val assets = context.assets
        var path = "Fonts/sh_normal.ttf"
        if (font == FontFamily.Default.value) {
            path = "Fonts/sh_normal.ttf"
        } else if (font == FontFamily.DN.value) {
            path = "Fonts/IRANSansDN.ttf"
        } else if (font == FontFamily.DN_BOLD.value) {
            path = "Fonts/IRANSansDN_Bold.ttf"
        } else if (font == FontFamily.SANS.value) {
            path = "Fonts/IRANSans.ttf"
        } else if (font == FontFamily.SANS_BOLD.value) {
            path = "Fonts/IRANSans_Bold.ttf"
        }
        view.typeface = Typeface.createFromAsset(assets, path)


    }

    /**
     * The DAO query runs on the IO dispatcher, and the caller resumes with its result on its own
     * dispatcher.
     */
    suspend fun getRandomRoulette(serverId:Int): RouletteItem {
        val rouletteItemDao = MApp.database!!.rouletteItemDao
        var result = RouletteItem()
        withContext(Dispatchers.IO){
            result = rouletteItemDao.getRandomRoulette(serverId)
        }
        return result
    }
    /**
     * Copies the DAO result into a new list that the caller owns.
     */
    suspend fun getRandomRouletteItems(id:Int): ArrayList<RouletteItem> {
        val rouletteItemDao = MApp.database!!.rouletteItemDao
        val tmp = ArrayList<RouletteItem>()
        withContext(Dispatchers.IO){
            val result = rouletteItemDao.getRandomRoulettes(id)
            tmp.addAll(result)
        }
        return tmp
    }
    /**
     * Sets isSelected to true for the given id on the IO dispatcher.
     */
    suspend fun setSelectedRouletteItem(id:Int) {
        val rouletteItemDao = MApp.database!!.rouletteItemDao
        withContext(Dispatchers.IO){
            rouletteItemDao.updateIsSelected(id,true)
        }
    }


    /**
     * Matching is by substring anywhere in the name and is case-sensitive. The jpg/jpeg check runs
     * first. Any name that matches none of the checks is treated as JPG.
     */
    fun getFileType(fileName:String):FileTypeEnum{
        return if(fileName.contains(".jpg") || fileName.contains(".jpeg"))
            FileTypeEnum.JPG
        else if(fileName.contains(".png"))
            FileTypeEnum.PNG
        else if(fileName.contains(".json"))
            FileTypeEnum.JSON
        else if(fileName.contains(".pdf"))
            FileTypeEnum.PDF
        else
            FileTypeEnum.JPG
    }
    /**
     * Audio and video checks lowercase the name, but the pdf check does not. So "CLIP.MP4" gives
     * VIDEO, while "Doc.PDF" gives NOTHING.
     */
    fun getExFileType(fileName:String):ExFileTypeEnum{
        return if(fileName.lowercase(Locale.ROOT).contains(".mp3") || fileName.lowercase(
                Locale.ROOT
            ).contains(".aac") || fileName.lowercase(Locale.ROOT).contains(".wav")){
            ExFileTypeEnum.AUDIO
        }
        else if(fileName.lowercase(Locale.ROOT).contains(".mp4") || fileName.lowercase(
                Locale.ROOT
            ).contains(".mkv") || fileName.lowercase(Locale.ROOT).contains(".3gp") || fileName.lowercase(
                Locale.ROOT
            ).contains(".mpg") || fileName.lowercase(Locale.ROOT).contains(".mpeg") || fileName.lowercase(
                Locale.ROOT
            ).contains(".mpe") || fileName.lowercase(Locale.ROOT).contains(".avi")){
            ExFileTypeEnum.VIDEO
        }
        else if(fileName.contains(".pdf"))
            ExFileTypeEnum.PDF
        else
            ExFileTypeEnum.NOTHING
    }

    /**
     * Looks for the file named after the URL in obbDir/gf. Returns its path when it exists and ""
     * otherwise, so callers can pick the local copy or the remote URL.
     */
    fun checkLocalCacheImage(fileUrl:String):String{

        val getFileName = getFileNameFormUrl(fileUrl)
        val getFiles = File(context.obbDir.toString() + "/gf/"+getFileName)
        return if(getFiles.exists()) getFiles.path else ""
    }

    fun saveImageFileToLocal(fileName:String){

    }

    /**
     * JSON files are cached in obbDir/jf under fileNameUrl. A cached file is loaded into the view,
     * and its path is given to loadCompleted at once. Otherwise certificate runs, the file is
     * downloaded from the full URL, and the view, callback, this and the name are handed to
     * LoadJsonFileDownloadListener.
     */
    fun loadJsonFileFromUrl(fileNameUrl:String,loadCompleted: ((String) -> Unit)? = null,lottieView:LottieAnimationView?=null,shimmer:ShimmerFrameLayout? = null){
        val url = fileNameUrl.getFullUrl()
        val getFile = File(context.obbDir.toString() + "/jf/"+fileNameUrl)
        if (!getFile.exists())
        {
            certificate()
            PRDownloader.download(url,context.obbDir.toString() + "/jf",fileNameUrl)
                .build()
                .setOnCancelListener {  }
                .setOnPauseListener {  }
                .setOnProgressListener {  }
                .setOnStartOrResumeListener {  }
                .start(
                    LoadJsonFileDownloadListener(
                        lottieView,
                        loadCompleted,this,fileNameUrl,shimmer
                    )
                )
        }else{
            lottieView?.let { loadJsonLottieToView(context.obbDir.toString() + "/jf/"+fileNameUrl,it,shimmer) }
            loadCompleted?.let { it(context.obbDir.toString() + "/jf/"+fileNameUrl) }
        }

    }

    /**
     * Does nothing when the file is missing. A null cache key keeps Lottie from caching the
     * composition. On success the shimmer is hidden and the composition is set; failures are only
     * logged.
     */
    fun loadJsonLottieToView(filePath:String,lottieView: LottieAnimationView,shimmer:ShimmerFrameLayout?){
        val file = File(filePath)
        if (file.exists())
        {
            lottieView.setImageAssetsFolder("images/")
            val stream: InputStream = BufferedInputStream(FileInputStream(file), 1024)
            LottieCompositionFactory.fromJsonInputStream(
                stream,null)
                .addListener { result ->
                    Log.d("JsonAnim load :", "Success")
                    shimmer?.let { it.visibility = View.GONE }
                lottieView.setComposition(result)
            }
                .addFailureListener { error: Throwable? ->
                    Log.d("JsonAnim load :", "Failed")
                }
        }
    }

    /**
     * The reified type lets callers write objectOf<X>() instead of passing X::class.java.
     */
    internal inline fun <reified T> objectOf(): Class<T> =T::class.java

    /**
     * Appends a random v parameter from [21654, 54897465), so each call gives a different URL for
     * the same picture. URL-keyed caches then fetch it again.
     */
    fun setAvatarPicUrl(pic:String) :String{
        return pic + "?v=" + Random.nextInt(21654, 54897465);
    }

    /**
     * A subscriber for "initProfileDetails" refreshes the drawer; this method only posts the
     * event.
     */
    fun setDrawerProfileDetails(){
        EventBus.getDefault().post(LoadAppEvent("initProfileDetails"))
    }

    fun initSendLogWorker(tileId:Int,logType: LogType,logPosition: LogPosition,logDesc :String = ""){
        // Enqueuing runs in a coroutine on the IO dispatcher. logDesc is not passed on to the
        // worker.
        GlobalScope.launch(Dispatchers.IO) { sendLogWorker(tileId,logType,logPosition) }
    }

    fun setHeaderTitle(title:String = ""){
        // Posts the title under the "SET_HEADER_TITLE" key for whatever screen listens for it.
        EventBus.getDefault().post(PushEvent("SET_HEADER_TITLE",title))
    }

    fun initGetPainDataWorker(painApiData: PainApiData, profile: Profile? = null){
        GlobalScope.launch(Dispatchers.IO) { getPainDataWorker(painApiData, profile) }
    }

    /**
     * Returns null when parsing fails, so replaceJsonValuesInString can tell nested objects from
     * leaf values. A number or plain string does not parse as a JsonObject and comes back null.
     */
    fun <T> validateJson(text:String = "",clazz: Class<out T>):T?{
        return try {
            Gson().fromJson(text,clazz)
        }
        catch (e:Exception){
            Log.d("parseJson",e.message.toString())
            null
        }
    }
    
    @Throws(Exception::class)
    fun getHeader(): LazyHeaders{
        val utils = Utils.instance
        // Uses the same encrypted mobile token as the {token} placeholder, built from a new
        // AppUtils on the application context.
        val encryptedMobileNumber = utils.encrypt(MApp.dataParser.appKey, AppUtils(MApp.applicationContext()).getMobile(context = MApp.applicationContext()))
        // LazyHeaders is Glide's header set, so image requests carry the same device, app and
        // token headers as the API requests.
        return  LazyHeaders.Builder()
            .addHeader("Accept", "application/json")
            .addHeader("Content-Type", "application/json")
            .addHeader("deviceId", Utils.instance.deviceID)
            .addHeader("appId",AppSchema.instance.appId)
            .addHeader("token",encryptedMobileNumber)
            .build()
    }

    fun createPicProfileRand(url:String):String{
        return url
    }

    /**
     * Keeps a usage log in the database; tiles already opened are read from it (tileStatus).
     */
    suspend fun sendLogTiles(logTiles: LogTiles) {
        MApp.database!!.logDao.insertAndUpdate(logTiles)
    }

    /**
     * Marks the tile liked in the database and counts the like, before the server is told.
     */
    suspend fun setLikeRequest(id: String) = withContext(Dispatchers.IO) {
        val fullTilesDao = MApp.database!!.fullTilesDao
        fullTilesDao.getFullTiles(id.toInt())?.let {
            // The liked check means a repeated like does not raise the count twice.
            if (!it.liked) fullTilesDao.updateLikeInfo(true, it.likeCount + 1, it.serverId)
        }
    }

    /**
     * Takes the like back in the database, without letting the count go below zero.
     */
    suspend fun setUnLikeRequest(id: String) = withContext(Dispatchers.IO) {
        val fullTilesDao = MApp.database!!.fullTilesDao
        fullTilesDao.getFullTiles(id.toInt())?.let {
            // Only a tile that is currently liked is changed, so a repeated unlike is ignored.
            if (it.liked) fullTilesDao.updateLikeInfo(false, maxOf(it.likeCount - 1, 0), it.serverId)
        }
    }

    /**
     * Queues the log for SendLogWorker, which sends it once a network is connected and retries on
     * server errors.
     */
    fun sendLogWorker(tileId: Int, logType: LogType, logPosition: LogPosition) {
        // The log is sent to the worker as JSON under "LOG_DATA", which SendLogWorker must read
        // with the same key.
        val log = LogTiles(tileId = tileId, type = logType.name, logPosition = logPosition.name)
        val request = OneTimeWorkRequestBuilder<SendLogWorker>()
            .setInputData(workDataOf("LOG_DATA" to Gson().toJson(log)))
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /**
     * Queues GetPainDataWorker to fetch and store the dataset painApiData describes, for the
     * given profile.
     */
    fun getPainDataWorker(painApiData: PainApiData, profile: Profile?) {
        // Both inputs go to the worker as JSON. A null profile is stored as the JSON text "null".
        val request = OneTimeWorkRequestBuilder<GetPainDataWorker>()
            .setInputData(
                workDataOf(
                    "profile" to Gson().toJson(profile),
                    "GET_PAIN_API_DATA" to Gson().toJson(painApiData)
                )
            )
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }

    /**
     * A scope for work off the main thread. Callers hop back with withMain for UI work.
     */
    fun getScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * The data archive kept in the OBB directory: the last "<name>.zip" listed there that is not
     * an image archive ("<name>_img.zip"), or null when there is none.
     */
    fun getExtractFile(): File? =
        context.obbDir.listFiles()?.lastOrNull { it.name.endsWith(".zip") && !it.name.endsWith("_img.zip") }

    /**
     * The archive to unpack: file itself when it is a non-empty zip file, otherwise null.
     */
    fun getExtract(file: File?): File? =
        file?.takeIf { it.isFile && it.name.endsWith(".zip") && it.length() > 0 }

    /**
     * True when images have been unpacked from the image archive into obbDir/LCIData.
     */
    fun isInstalledImage(): Boolean = File(context.obbDir, "LCIData").listFiles()?.isNotEmpty() == true

    /**
     * True when the image cache by file name (obbDir/gf, read by checkLocalCacheImage) holds
     * images.
     */
    fun isInstalledImageType(): Boolean = File(context.obbDir, "gf").listFiles()?.isNotEmpty() == true

    /**
     * Downloads the image archive of the stored data archive ("<name>_img.zip") into the OBB
     * directory. The LiveData gets the archive once the download completes, or null when there is
     * no data archive or the download fails.
     */
    fun getImageZip(): LiveData<File?> {
        // The LiveData is returned before the download finishes, and values are posted from the
        // download callbacks.
        val result = MutableLiveData<File?>()
        // The ".zip" suffix is stripped from the data archive name. For example, "base.zip" gives
        // "base", and "base_img.zip" is then downloaded.
        val name = getExtractFile()?.name?.replace(".zip", "")
        if (name == null) {
            result.postValue(null)
            return result
        }
        // Installs the default socket factory before PRDownloader opens its connection.
        certificate()
        PRDownloader.download(
            ApiService.baseUrl + "api/download/GetBaseData/${name}_img.zip",
            context.obbDir.toString(),
            "${name}_img.zip"
        ).build()
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    // The archive is saved in obbDir under the same name it was requested by, so
                    // the posted File points to the downloaded copy.
                    result.postValue(File(context.obbDir, "${name}_img.zip"))
                }

                override fun onError(error: com.downloader.Error?) {
                    result.postValue(null)
                }
            })
        return result
    }

    /**
     * Copies into the cache folder (typeUri) each image of the unpacked folder (fileUri) that the
     * cache does not hold yet, off the main thread. The LiveData gets the number of copied files.
     */
    fun updateLocalImagesOnce(fileUri: Uri, typeUri: Uri): LiveData<Int> {
        // Each call starts a new IO scope that is not tied to any lifecycle, so the copy goes on
        // even if the caller goes away.
        val result = MutableLiveData<Int>()
        getScope().launch {
            // Both URIs must be file URIs whose path is not null; the !! throws otherwise.
            val cacheFolder = File(typeUri.path!!)
            cacheFolder.mkdirs()
            var copied = 0
            File(fileUri.path!!).listFiles()?.filter { it.isFile }?.forEach {
                val target = File(cacheFolder, it.name)
                // Existing files are skipped. copyTo does not overwrite by default, so this check
                // also keeps it from throwing.
                if (!target.exists()) {
                    it.copyTo(target)
                    copied++
                }
            }
            result.postValue(copied)
        }
        return result
    }

    /**
     * The text of the prompt shown after a login: ready to enter once the user's state is stored
     * as logged in, otherwise not activated.
     */
    fun isUserRegistered(context: Context): String {
        // The stored state string is compared with the text form of STATE_LOGGED's value. A
        // missing state reads as "" and gives the not-activated text.
        return if (MSharePk.getString(context, "userState", "") == MyConstantsUserStates.STATE_LOGGED.value.toString())
            context.getString(R.string.ready_to_enter)
        else
            context.getString(R.string.not_activate)
    }
}
