/*
 * Shows an exam or practice as a scrollable list of questions and submits the user's answers.
 * newInstance stores its inputs in companion fields, and onViewCreated turns them into the exam
 * id, an optional extra endpoint and its query string before asking ExamViewModel for the
 * questions. observeQuestions reacts to each Resource state: it fills questionList, substitutes
 * the exam's values into apiAddress and binds ExamAdapter through initExam. The send button leads
 * through confirmDialog to sendAnswers, which flattens every question's answer into Answers
 * records and posts them with sendDefaultApi, followed by sendDynamicApi when an extra endpoint is
 * set. The configuration sits in static companion fields rather than in the arguments Bundle, so
 * newInstance must run before the fragment's view is created.
 */
package org.welvoria.school.view.fragment.content

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.welvoria.school.R
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentExamBinding
import org.welvoria.school.model.enums.ExamType
import org.welvoria.school.model.enums.QuestionType
import org.welvoria.school.model.eventBus.PushEvent
import org.welvoria.school.model.exam.Answers
import org.welvoria.school.model.exam.Exam
import org.welvoria.school.model.exam.Question
import org.welvoria.school.mvvm.appUtils.getParamsMapFromQueryString
import org.welvoria.school.mvvm.appUtils.showMessage
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.data.models.constants.ON_BACK_PRESS
import org.welvoria.school.mvvm.extentions.loadImage
import org.welvoria.school.mvvm.schema.AppSchema
import org.welvoria.school.mvvm.ui.base.BaseFragment
import org.welvoria.school.mvvm.ui.base.BaseViewModelFactory
import org.welvoria.school.mvvm.ui.fragment.exam.ExamAdapter
import org.welvoria.school.mvvm.ui.fragment.exam.ExamRepository
import org.welvoria.school.mvvm.ui.fragment.exam.ExamViewModel
import org.welvoria.school.mvvm.util.Resource
import org.welvoria.school.mvvm.util.showMessageDialog
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.backgroundColor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every instance reads the same companion fields, so the values from the most recent newInstance
 * call apply to all of them.
 */
class ExamFragment : BaseFragment() {

    /**
     * Built by sendAnswers from queryString just before sendDefaultApi runs, and read with !! in
     * that call's success callback, so it must be assigned before any submission response arrives.
     */
    private var dynamicApiQueryParams: RequestBody? = null

    /**
     * Called by the adapter with the position of a question item and reveals the next one. It
     * copies the current list, clears shouldBlurred on item position + 1, resubmits the list,
     * updates the counter and scrolls there. With 5 questions and position 1, item 2 is unblurred
     * and the counter reads "3/5". With position 4, the else branch shows "5/5" and swaps the
     * disabled send button for the real one.
     */
    private val examAdapter = ExamAdapter { adapter: ExamAdapter, position: Int ->

        val finalList: MutableList<Question> = adapter.differ.currentList.toMutableList()
        if (position + 1 < finalList.size) {
            finalList[position + 1].shouldBlurred = false
            adapter.differ.submitList(finalList)
            adapter.notifyItemChanged(position + 1)
            // The counter is 1-based and names the item just revealed, so index position + 1 is
            // shown as position + 2.
            binding.tvQuestionCount.text = "${position + 2}/${questionList!!.size}"
            binding.rcExamList.smoothScrollToPosition(position + 1)
        } else {
            binding.tvQuestionCount.text = "${questionList!!.size}/${questionList!!.size}"
            binding.btnSendExam.visibility = View.VISIBLE
            binding.btnSendExamDisabled.visibility = View.GONE
        }

    }
    /**
     * Both lateinit properties are assigned in onCreateView, and reading either before that
     * throws.
     */
    lateinit var viewModel: ExamViewModel
    lateinit var binding: FragmentExamBinding
    /**
     * Stays null until a successful response is parsed, which is why later reads use !! only on
     * paths reached after parsing.
     */
    private var questionList: List<Question>? = null
    /**
     * Keyed by question id as a string and never cleared, so a reload overwrites entries with the
     * same ids.
     */
    private var questionMap: MutableMap<String, Question> = HashMap()
    /**
     * Rebuilt from scratch on every sendAnswers call.
     */
    private val answersList = ArrayList<Answers>()

    /**
     * currentPosition is copied into AppSchema; currentQuestion is the threshold checkQuestions
     * uses to decide which items are shown.
     */
    var currentPosition = 0
    var currentQuestion = 0

    /**
     * These fields are static, so they keep their values across fragment instances for the life of
     * the process. The arguments Bundle is created empty, so a recreated fragment depends on them
     * alone.
     */
    companion object {
        /**
         * Raw content id from newInstance, and it may itself be a JSON object;
         * createDynamicApiAndExamData reads it.
         */
        var examData = ""
        var examID = ""
        /**
         * Set from the status result of the question response, sent with the answers and
         * substituted for {appuserexamid} in apiAddress.
         */
        var appUserExamId: Int = 0
        var jsonData: JsonObject? = null
        /**
         * Extra submission endpoint. When it is empty, answers go only to the default endpoint.
         */
        var apiAddress: String = ""
        var queryString: String = ""
        var queryParams: Map<String, String> = HashMap()

        /**
         * Accessed in onViewCreated and in most branches, so newInstance must have run first or
         * the access throws UninitializedPropertyAccessException.
         */
        lateinit var examType: ExamType

        var bgCoverUrl: String? = null

        /**
         * A null or empty jsonContent leaves jsonData null. A non-empty jsonContent that isn't
         * valid JSON makes Gson throw from this call.
         */
        fun newInstance(
            contentId: String,
            examType: ExamType = ExamType.EXAM,
            bgImage: String?,
            jsonContent: String? = null
        ): ExamFragment {
            this.examData = contentId
            this.examType = examType
            this.bgCoverUrl = bgImage
            jsonData =
                if (!jsonContent.isNullOrEmpty()) Gson().fromJson(jsonContent, JsonObject::class.java) else null

            return ExamFragment()
                .apply {
                    arguments = Bundle()
                }
        }
    }


    /**
     * MApp.database!! throws if the database is not yet set. The view model comes from calling the
     * factory's create directly rather than through a ViewModelProvider.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val repository = ExamRepository(MApp.database!!)
        val viewModelFactory = BaseViewModelFactory(
            MApp.applicationContext(),
            repository
        )
        viewModel = viewModelFactory.create(ExamViewModel::class.java)

        binding = FragmentExamBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * createDynamicApiAndExamData must run before getQuestionRequest because the request uses
     * examID. observeQuestions is attached afterwards, but LiveData hands a new observer its
     * latest value, so a state already set by the request still arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createDynamicApiAndExamData()

        if (bgCoverUrl != null) {
            binding.ivExamBackground.visibility = View.VISIBLE
            binding.ivExamBackground.loadImage(requireContext(), bgCoverUrl!!, null, true)
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        val baseBarColor = viewModel.baseBarColor
        if (!baseBarColor.isNullOrEmpty()) {
            binding.btnSendExam.setBackgroundColor(Color.parseColor(baseBarColor))
        }

        // Publishes the exam type and position to the shared AppSchema singleton for other screens
        // to read.
        AppSchema.instance.examType = examType.value
        AppSchema.instance.currentExamPosition = currentPosition

        getQuestionRequest()

        observeQuestions()

        binding.btnRetry.setOnClickListener {
            getQuestionRequest()
        }
        binding.btnRetryServer.setOnClickListener {
            getQuestionRequest()
        }

        binding.btnSendExam.setOnClickListener {
            confirmDialog()
        }

        binding.btnExamMobileSetting.setOnClickListener {
            MApp.appUtils().openMobileDataSetting()
        }
        binding.btnExamWifiSetting.setOnClickListener {
            MApp.appUtils().openWifiSetting()
        }
    }

    /**
     * Settings are layered. examData is first taken as a plain id. If it validates as a JSON
     * object, its examId, api and queryParams keys replace the id, address and query. A non-null
     * jsonData then overrides the address and query, but not examID. For example, examData
     * {"examId":"12","api":"a"} gives examID "12" and apiAddress "a".
     */
    private fun createDynamicApiAndExamData() {

        // parse external data
        examID = examData

        // parse json conditional data
        val validation = viewModel.validateJson(examData, JsonObject::class.java)
        // A missing key becomes an empty string rather than keeping the earlier value.
        if (validation != null) {
            examID = if (validation.has("examId")) {
                validation["examId"].asString
            } else {
                ""
            }
            apiAddress = if (validation.has("api")) {
                validation["api"].asString
            } else {
                ""
            }
            queryString = if (validation.has("queryParams")) {
                validation["queryParams"].asString
            } else {
                ""
            }
            // createTemplateApi fills template values in the query, and a null result is turned
            // into an empty string.
            queryString =
                MApp.appUtils().createTemplateApi(queryString, 0, "") ?: ""
            queryParams =
                getParamsMapFromQueryString(queryString)
        }

        // parse internal condition data
        if (jsonData != null) {
            apiAddress =
                if (jsonData?.has("api")!!) {
                    jsonData?.get("api").toString()
                } else {
                    ""
                }

            queryString =
                if (jsonData?.has("queryParams")!!) {
                    // A primitive yields its raw text, while an object or array yields its JSON
                    // text.
                    jsonData?.get("queryParams")!!.let { if (it.isJsonPrimitive) it.asString else it.toString() }
                } else {
                    ""
                }

            queryString =
                MApp.appUtils().createTemplateApi(queryString, 0, "") ?: ""

            queryParams =
                getParamsMapFromQueryString(queryString)
        }

        // Removes every double quote from the address, both surrounding and inner.
        apiAddress = apiAddress.replace("\"","")
    }


    /**
     * When offline it shows the network error view and hides the send button and the loader; the
     * retry buttons call this again.
     */
    private fun getQuestionRequest() {
        if (MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
            getQuestions()
        } else {
            binding.viewNetworkErrorContainer.visibility = View.VISIBLE
            binding.btnSendExam.visibility = View.GONE
            binding.loadingExam.root.visibility = View.GONE
        }
    }

    /**
     * A one-button dialog whose message depends on the exam type; its callback leaves the screen
     * through onBackPressed.
     */
    private fun examNotExist() {
        showMessageDialog(
            requireActivity(),
            null,
            getString(if (examType == ExamType.PRACTICE) R.string.practice_not_execute else R.string.exam_not_execute),
            getString(R.string.yes),
            null,
            {
                activity?.onBackPressed()
            }
        )
    }

    /**
     * Both error views are hidden before the request, and an exception thrown by the call is
     * caught and ignored, so the views stay hidden.
     */
    private fun getQuestions() {
        binding.viewNetworkErrorContainer.visibility = View.GONE
        binding.viewServerErrorContainer.visibility = View.GONE

        try {
            viewModel.getQuestions(
                examID
            )
        } catch (e: Exception) {

        }

    }

    /**
     * Loading shows the loader. Error shows the server error view and the not-executable dialog.
     * Success is accepted only when the status result is above zero, and any exception while
     * parsing it also leads to examNotExist.
     */
    private fun observeQuestions() {
        viewModel.questions.observe(viewLifecycleOwner) { response ->

            when (response) {
                is Resource.Loading -> {
                    binding.viewNetworkErrorContainer.visibility = View.GONE
                    binding.viewServerErrorContainer.visibility = View.GONE
                    binding.btnSendExam.visibility = View.GONE
                    binding.loadingExam.root.visibility = View.VISIBLE
                }
                is Resource.Success -> {
                    binding.loadingExam.root.visibility = View.GONE
                    binding.btnSendExam.visibility = View.VISIBLE

                    try {
                        // check exam status
                        val status = MApp.appUtils().getStatus(response.data!!)

                        // A null result throws inside the try and falls into the catch. A result
                        // of zero or below takes the else branch; both end in examNotExist.
                        if (status.result!! > 0) {

                            appUserExamId = status.result!!

                            // parse exam data
                            val exam = Gson().fromJson(
                                response.data!!.get("data").asJsonObject,
                                Exam::class.java
                            )

                            // init exam
                            questionList = exam.questions
                            // Runs before the empty check, so a null questions list throws here
                            // and is handled by the catch.
                            questionList!!.forEach {
                                questionMap[it.id.toString()] = it
                            }

                            // An empty list shows the dialog, and the block below then skips
                            // itself because the list is empty.
                            if (questionList!!.isEmpty()) {
                                examNotExist()
                            }

                            if (questionList != null && !questionList.isNullOrEmpty()) {

                                // Both placeholders are replaced before createTemplateApi fills
                                // the rest. With appUserExamId 57 and 10 questions,
                                // {appuserexamid} becomes "57" and {totalquestions} becomes "10".
                                apiAddress = apiAddress.replace("{appuserexamid}", appUserExamId.toString())
                                apiAddress = apiAddress.replace("{totalquestions}", questionList!!.size.toString())

                                // fill the remaining template values of the api address
                                apiAddress = MApp.appUtils().createTemplateApi(apiAddress) ?: ""

                                // check if exam submitted
                                if (questionList!!.size == 1 && questionList!![0].question.contains(
                                        "شما قبلا در این آزمون شرکت کرده اید"
                                    )
                                ) {
                                    // A single question whose text contains that fixed phrase is
                                    // treated as a status marker rather than a real question. The
                                    // screen shows one of two fixed messages depending on the type
                                    // and a close button, and return@observe skips initExam.
                                    binding.rlExamMessageCnt.visibility = View.VISIBLE
                                    binding.tvExamMessage.text =
                                        if (examType == ExamType.PRACTICE) "این تمرین قبلا توسط شما ارسال شده است."
                                        else "شما قبلا در این آزمون شرکت کرده اید"
                                    binding.btnSendExam.visibility = View.GONE
                                    binding.btnSendExamDisabled.visibility = View.GONE
                                    binding.btnCloseExam.visibility = View.VISIBLE
                                    binding.btnCloseExam.setOnClickListener {
                                        activity?.onBackPressed()
                                    }
                                    return@observe
                                }

                                // The question counter is made visible only for practice.
                                if(examType == ExamType.PRACTICE){
                                    binding.tvQuestionCount.visibility = View.VISIBLE
                                }

                                initExam()
                            }

                        } else {
                            examNotExist()
                        }
                    } catch (e: Exception) {
                        examNotExist()
                    }


                }

                is Resource.Error -> {
                    binding.loadingExam.root.visibility = View.GONE
                    binding.viewServerErrorContainer.visibility = View.VISIBLE
                    binding.btnSendExam.visibility = View.GONE
                    examNotExist()
                }

            }

        }
    }

    /**
     * The counter starts at "1/n". For EXAM the send button stays visible from the Success branch.
     * For PRACTICE it is replaced by a disabled copy until the adapter callback reaches the last
     * item.
     */
    private fun initExam() {

        binding.tvQuestionCount.text = "1/${questionList!!.size}"

        binding.rcExamList.layoutManager = LinearLayoutManager(
            context
        )
        binding.rcExamList.isNestedScrollingEnabled = false
        binding.rcExamList.adapter = examAdapter
        examAdapter.differ.submitList(questionList)

        if (examType == ExamType.PRACTICE) {
            // disable button until the user reaches the last question
            binding.btnSendExam.visibility = View.GONE
            binding.btnSendExamDisabled.visibility = View.VISIBLE

            binding.rcExamList.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        }
    }

    /**
     * Positions up to currentQuestion are shown and later ones are blurred, through showQuestion
     * and hideQuestion.
     */
    private fun checkQuestions() {
        for (index in 0..(questionList!!.size)) {
            if (index <= currentQuestion) {
                showQuestion(index)
            } else if (index > currentQuestion) {
                hideQuestion(index)
            }
        }
    }

    /**
     * findViewByPosition returns null for positions not currently laid out, and then nothing
     * changes. Errors are only logged.
     */
    private fun showQuestion(position: Int) {
        try {
            binding.rcExamList.layoutManager?.findViewByPosition(position)
                ?.let { view ->
                    val container: RelativeLayout? =
                        view.findViewById(R.id.rl_single_question_container)
                    val questionView: LinearLayout? =
                        view.findViewById(R.id.ll_single_question_container)
                    val blurView: ImageView? = view.findViewById(R.id.imv_blur_effect)

                    container?.backgroundColor =
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    questionView?.visibility = View.VISIBLE
                    blurView?.visibility = View.GONE

                }
        } catch (e: Exception) {
            Log.d("blur failed at :", "$position$e")
        }
    }

    /**
     * Sizes the blur image to the card and hides the question with INVISIBLE, so the item keeps
     * its space. A missing card makes the !! throw, which is caught and logged.
     */
    private fun hideQuestion(position: Int) {
        try {
            binding.rcExamList.layoutManager?.findViewByPosition(position)
                ?.let { view ->
                    val container: CardView? =
                        view.findViewById(R.id.cv_single_question_container)
                    val questionView: LinearLayout? =
                        view.findViewById(R.id.ll_single_question_container)
                    val blurView: ImageView? = view.findViewById(R.id.imv_blur_effect)
                    val blurLayout = blurView?.layoutParams
                    blurLayout?.width = container?.width!!
                    blurLayout?.height = container?.height!!
                    blurView?.visibility = View.VISIBLE
                    questionView?.visibility = View.INVISIBLE

                }
        } catch (e: Exception) {
            Log.d("blur failed at :", "$position$e")
        }

    }

    /**
     * A null or empty answer adds nothing. Text answers carry optionId 0 and the text itself.
     */
    private fun parseTextAnswer(question: Question) {
        if (question.answer != null && question.answer != "") {
            val answers = Answers()
            answers.text = question.answer!!
            answers.optionId = 0
            answers.questionId = question.id

            answersList.add(answers)
        }
    }

    /**
     * For EXAM the answer is a single option id, and a non-numeric value makes toInt throw out of
     * sendAnswers. Otherwise it is a comma-separated list of "optionId|time" pairs: "4|12,7|30"
     * yields two entries, option 4 with time "12" and option 7 with time "30".
     */
    private fun parseSingleAnswer(question: Question) {
        if (question.answer != null && question.answer != "") {

            if (examType == ExamType.EXAM) {
                val answers = Answers()
                answers.text = ""
                answers.optionId = question.answer!!.toInt()
                answers.questionId = question.id

                answersList.add(answers)
            } else {
                // time list
                val timeList = question.answer!!.split(",")
                for (singleTime in timeList) {
                    // Skips the empty piece that a trailing comma leaves after the split.
                    if (!singleTime.isNullOrEmpty()) {
                        // A piece without "|" makes index 1 throw IndexOutOfBoundsException.
                        val singleTimeArray = singleTime.split("|")
                        val answers = Answers()
                        answers.text = ""
                        answers.optionId = singleTimeArray[0].toInt()
                        answers.questionId = question.id

                        answers.queTime = singleTimeArray[1]

                        answersList.add(answers)
                    }

                }

            }

        }
    }

    /**
     * The answer is a comma-separated list of option ids: "3,5,9" adds three entries with ids 3, 5
     * and 9. Empty pieces are skipped, and their Answers object is discarded unused.
     */
    private fun parseMultiAnswer(question: Question) {
        if (question.answer != null && question.answer != "") {
            val optionList = question.answer!!.split(",")
            optionList.forEach {
                val answers = Answers()
                if (!it.isNullOrEmpty() && it != "") {
                    answers.text = ""
                    answers.optionId = it.toInt()
                    answers.questionId = question.id

                    answersList.add(answers)
                }

            }
        }
    }

    /**
     * Clearing first keeps a repeated submission from duplicating entries. Question types other
     * than text, single and multi contribute nothing. The list is sent as JSON text together with
     * appUserExamId, and queryString is stored for the dynamic call.
     */
    private fun sendAnswers() {
        answersList.clear()
        val questions = this.questionList
        if (questions != null) {
            questions.forEach {
                if (it.question_type == QuestionType.TEXT_INPUT.value) {
                    parseTextAnswer(it)
                } else if (it.question_type == QuestionType.SINGLE_SELECTION.value) {
                    parseSingleAnswer(it)
                } else if (it.question_type == QuestionType.MULTI_SELECTION.value) {
                    parseMultiAnswer(it)
                }
            }
        }

        val gson = Gson()
        val jsonAnswers = gson.toJson(answersList)

        val params = RequestBody.create(MediaType.parse("text/plain"),
            jsonAnswers
        )
        val examId = RequestBody.create(MediaType.parse("text/plain"),
            appUserExamId.toString()
        )

        dynamicApiQueryParams = RequestBody.create(
            MediaType.parse("text/plain"),
            queryString
        )

        sendDefaultApi(params, examId)

    }

    /**
     * Repeats the submission to the configured address with the query string attached. On success
     * it shows a toast only while the fragment is attached, disables the send button and posts
     * ON_BACK_PRESS on EventBus. A response that fails the check only hides the loader.
     */
    private fun sendDynamicApi(
        answers: RequestBody,
        examId: RequestBody,
        url: String,
        queryParams: RequestBody
    ) {
        binding.loadingExam.root.visibility = View.VISIBLE
        try {
            RetrofitInstance.apiInterface.sendAnswersDynamicUrl(url, answers, examId, queryParams)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        binding.loadingExam.root.visibility = View.GONE
                        if (response.isSuccessful && response.body() != null) {
                            if (isAdded) {
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.answer_send_successful),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                            binding.btnSendExam.isEnabled = false
                            EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        binding.loadingExam.root.visibility = View.GONE
                        if (isAdded) {
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.server_error),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                })
        } catch (e: Exception) {
            binding.loadingExam.root.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * A successful default submission finishes the flow when apiAddress is empty. Otherwise it
     * hands the same bodies to sendDynamicApi and leaves the loader visible. A failed response or
     * network error hides the loader and shows a server-error toast while attached.
     */
    private fun sendDefaultApi(
        answers: RequestBody,
        examId: RequestBody
    ) {
        binding.loadingExam.root.visibility = View.VISIBLE
        try {
            RetrofitInstance.apiInterface.sendAnswers(answers, examId)
                .enqueue(object : Callback<JsonObject> {
                    override fun onResponse(
                        call: Call<JsonObject>,
                        response: Response<JsonObject>
                    ) {
                        if (response.isSuccessful && response.body() != null) {

                            // dynamicApiQueryParams!! depends on sendAnswers having set it before
                            // this request was made.
                            if (apiAddress.isNotEmpty()) {
                                sendDynamicApi(
                                    answers,
                                    examId,
                                    apiAddress,
                                    dynamicApiQueryParams!!
                                )
                            } else {
                                binding.loadingExam.root.visibility = View.GONE
                                if (isAdded) {
                                    Toast.makeText(
                                        requireActivity(),
                                        getString(R.string.answer_send_successful),
                                        Toast.LENGTH_LONG
                                    )
                                        .show()
                                }
                                binding.btnSendExam.isEnabled = false
                                EventBus.getDefault().post(PushEvent(ON_BACK_PRESS))
                            }

                        } else {
                            binding.loadingExam.root.visibility = View.GONE
                            if (isAdded) {
                                Toast.makeText(
                                    requireActivity(),
                                    getString(R.string.server_error),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        }
                    }

                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        binding.loadingExam.root.visibility = View.GONE
                        if (isAdded) {
                            Toast.makeText(
                                requireActivity(),
                                getString(R.string.server_error),
                                Toast.LENGTH_LONG
                            )
                                .show()
                        }
                    }
                })
        } catch (e: Exception) {
            binding.loadingExam.root.visibility = View.GONE
            e.printStackTrace()
        }
    }

    /**
     * Network availability is checked when the user confirms. When offline, only a toast is shown
     * and nothing is sent.
     */
    private fun confirmDialog() {

        showMessage(requireContext(),
            null,
            getString(R.string.confirm_dialog),
            getString(R.string.ok),
            getString(R.string.no),
            positiveCallBack = {
                if (MApp.appUtils().isNetworkAvailable(MApp.applicationContext())) {
                    sendAnswers()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        getString(R.string.network_error),
                        Toast.LENGTH_LONG
                    ).show()
                }
            })
    }
}
