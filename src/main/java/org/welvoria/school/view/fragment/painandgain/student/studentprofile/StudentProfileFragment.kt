/*
 * Shows a profile screen for one person. It reads the role, full name and mobile from the fragment
 * arguments and fills the name header. It then builds two child tabs, a diet plan and an exercise
 * plan, inside a ViewPager. For the "student" role it fetches BMI data asynchronously through
 * Retrofit and shows the general info panel only after a record parses. For the "coach" role that
 * panel is hidden. onCreateView must inflate the binding before onViewCreated uses it, and both
 * tabs receive the same mobile and role.
 */
package org.welvoria.school.view.fragment.painandgain.student.studentprofile

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonArray
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.HashMap
import org.welvoria.school.controller.MApp
import org.welvoria.school.databinding.FragmentStudentprofileBinding
import org.welvoria.school.model.painandgain.BmiProfile
import org.welvoria.school.model.painandgain.StudentProfile
import org.welvoria.school.mvvm.data.api.RetrofitInstance
import org.welvoria.school.mvvm.ui.base.BaseFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements CommonFunctions so that back presses reach customOnBackPress, which pops the
 * navigation stack.
 */
class StudentProfileFragment : BaseFragment(), BaseFragment.CommonFunctions {

    /**
     * Taken from the "Major" argument. Only "student" and "coach" change the header; null or any
     * other value skips that step, but the tabs are still built.
     */
    private var state: String? = null
    private var fullName: String? = null
    private var mobile: String? = null
    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStudentprofileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Each value is null when its argument key is missing.
        state = arguments?.getString("Major")
        fullName = arguments?.getString("studentFullName")
        mobile = arguments?.getString("Mobile")
        binding = FragmentStudentprofileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // This when has no else branch, so an unknown role leaves the header as it is in the
        // layout.
        when (state) {
            "student" -> setProfileInfoStudent()
            "coach" -> {
                binding.tvProfName.text = fullName

                // A coach never sees the BMI, height and weight panel.
                binding.profileGeneralInfo.visibility = View.GONE
            }
        }

        // Runs for every role after the header is set.
        buildTabLayoutView()
    }

    /**
     * Enqueues the BMI request and returns immediately. The panel is filled or hidden later,
     * inside the callback.
     */
    private fun getStudentBmi(): BmiProfile {
        // The callbacks capture this local reference and use it for every view update.
        val binding = binding
        var bmiProfile = BmiProfile()
        val params: HashMap<String, String?> = HashMap()
        // In student mode the mobile argument is required, and !! throws if it is absent.
        // Otherwise the mobile stored by the app utilities is used.
        val mobile = if (state == "student") {
            this.mobile!!
        } else {
            MApp.appUtils().getMobile(requireActivity())
        }
        params["Value_1278"] = mobile

        // This catch only covers errors raised while building or enqueuing the call. Network
        // errors arrive in onFailure instead.
        try {
            val call: Call<JsonArray> =
                RetrofitInstance.apiInterface
                    .getPainData("http://api.example/Api/Flow/mapProcess/250", params)
            call.enqueue(object : Callback<JsonArray> {
                override fun onResponse(
                    call: Call<JsonArray>,
                    response: Response<JsonArray>
                ) {
                    if (response.isSuccessful) {
                        try {
                            val gson = Gson()
                            val studentBmiArray = mutableListOf<BmiProfile>()
                            // A null body fails this cast. The catch below handles it by hiding
                            // the panel.
                            val responseArray = response.body() as JsonArray
                            for (jObj in responseArray) {
                                val bmiItem =
                                    gson.fromJson(jObj, BmiProfile::class.java)
                                studentBmiArray.add(bmiItem)
                            }
                            // Only the first record is shown. An empty array leaves the panel
                            // visibility unchanged.
                            if (studentBmiArray.isNotEmpty()) {
                                bmiProfile = studentBmiArray[0]
                                // BigDecimal.valueOf uses the double's shortest decimal form
                                // before rounding. So 22.845 becomes 22.85 and 22.857 becomes
                                // 22.86.
                                val bmi = BigDecimal.valueOf(bmiProfile.bmi.toDouble())
                                    .setScale(2, RoundingMode.HALF_UP)
                                binding.tvProfBmiInfo.text = "BMI : $bmi"
                                // The height and weight are appended to fixed label prefixes
                                // without any formatting.
                                binding.tvProfHeightInfo.text =
                                    "قد : " + bmiProfile.height
                                binding.tvProfWeightInfo.text =
                                    "وزن : " + bmiProfile.weight
                                // The panel becomes visible only on this path, so any earlier
                                // failure leaves it hidden.
                                binding.profileGeneralInfo.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            Log.e("Response", e.toString())
                            binding.profileGeneralInfo.visibility = View.GONE
                        }
                    } else {
                        // Non-2xx responses hide the panel without logging the status code.
                        Log.e("Response", "else")
                        binding.profileGeneralInfo.visibility = View.GONE
                    }
                }

                // Transport failures, such as no connection or a timeout, end up here.
                override fun onFailure(call: Call<JsonArray>, t: Throwable) {
                    Log.e("Response", "onFailure")
                    binding.profileGeneralInfo.visibility = View.GONE
                }
            })
        } catch (e: Exception) {
            Log.d("apiproblem", e.message.toString())
            binding.profileGeneralInfo.visibility = View.GONE
        }
        return bmiProfile
    }

    private fun getStudentProfileInfo(): StudentProfile {
        var studentProfile = StudentProfile()
        val params: HashMap<String, String?> = HashMap()

        params["Value_1287"] = MApp.appUtils().getMobile(requireContext())

        val call: Call<JsonArray> =
            RetrofitInstance.apiInterface
                .getPainData("http://api.example/Api/Flow/mapProcess/249", params)
        call.enqueue(object : Callback<JsonArray> {
            override fun onResponse(
                call: Call<JsonArray>,
                response: Response<JsonArray>
            ) {
                if (response.isSuccessful) {
                    try {
                        val gson = Gson()
                        val studentProfileArray = mutableListOf<StudentProfile>()
                        val responseArray = response.body() as JsonArray
                        for (jObj in responseArray) {
                            val profileItem =
                                gson.fromJson(jObj, StudentProfile::class.java)
                            studentProfileArray.add(profileItem)
                        }
                        if (studentProfileArray.isNotEmpty()) {
                            studentProfile = studentProfileArray[0]
                        }
                    } catch (e: Exception) {

                    }
                }
            }

            override fun onFailure(call: Call<JsonArray>, t: Throwable) {

            }
        })
        return studentProfile
    }

    /**
     * Starts the BMI request and sets the name right away, without waiting for the response.
     */
    private fun setProfileInfoStudent() {
        getStudentBmi()
        binding.tvProfName.text = fullName
    }

    private fun buildTabLayoutView() {
        val binding = binding

        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        binding.profileViewPager.setOffscreenPageLimit(2)
        setupViewPager(binding.profileViewPager)
        // Called after setupViewPager assigns the adapter, so the tabs take their titles from
        // getPageTitle.
        binding.profileTabView.setupWithViewPager(binding.profileViewPager)

        // select the tab at index 1 by default
        val tab = binding.profileTabView.getTabAt(1)
        // Index 1 is the exercise plan tab, since it was added second. The !! throws if fewer than
        // two tabs exist.
        tab!!.select()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val dietPlanFragment = DietPlanFragment()
        val exercisePlanFragment = ExercisePlanFragment()

        val dietPlanArgs = Bundle()
        val exercisePlanArgs = Bundle()

        // Both child pages receive the same Mobile and Major values that this fragment received.
        dietPlanArgs.putString("Mobile", mobile)
        dietPlanArgs.putString("Major", state)

        exercisePlanArgs.putString("Mobile", mobile)
        exercisePlanArgs.putString("Major", state)

        dietPlanFragment.arguments = dietPlanArgs
        exercisePlanFragment.arguments = exercisePlanArgs

        // The childFragmentManager ties the pages to this fragment's lifecycle instead of the
        // activity's.
        val adapter = PagerAdapter(childFragmentManager)
        adapter.addFragment(dietPlanFragment, "برنامه غذایی")
        adapter.addFragment(exercisePlanFragment, "برنامه تمرینی")
        viewPager.adapter = adapter

    }

    /**
     * Keeps fragments and titles in two parallel lists. addFragment appends to both together, so
     * each position indexes the matching pair.
     */
    inner class PagerAdapter(manager: FragmentManager) :
        FragmentStatePagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        /**
         * Must be called before the adapter is attached to the ViewPager, because getCount is read
         * from the list size.
         */
        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mFragmentTitleList[position]
        }
    }

    /**
     * Returning true marks the back press as handled after the current fragment is popped.
     */
    override fun customOnBackPress(): Boolean {
        mFragmentNavigation.popFragment()
        return true
    }
}
