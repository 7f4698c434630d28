/*
 * Runs a swipeable intro slider: a subclass fills the slide list in setupIntro through addSlide,
 * and onViewCreated then hands that list to an IntroAdapter on the view pager. A page listener
 * keeps currentSlideIndex in step with the visible page and enables the Back button only after the
 * first page. Back and Next move the pager one page and pass the slide at currentSlideIndex to the
 * SliderActionListener callbacks. On the last slide, Next calls onFinish instead of moving.
 * onCreateView must run first, because every later step goes through binding.
 */
package org.welvoria.school.view.fragment.Auth

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import org.welvoria.school.R
import org.welvoria.school.controller.Interface.SliderActionListener
import org.welvoria.school.controller.adapter.IntroAdapter
import org.welvoria.school.databinding.FrgBaseIntroBinding
import org.welvoria.school.model.Intro

abstract class BaseIntro : Fragment(), SliderActionListener {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: FrgBaseIntroBinding
    /**
     * Changed only through addSlide; it is passed to the adapter right after setupIntro returns.
     */
    private val slides: MutableList<Intro> = ArrayList()
    /**
     * Index of the selected page, updated in onPageSelected; it stays 0 until the page first
     * changes.
     */
    private var currentSlideIndex = 0
    abstract fun setupIntro()

    @SuppressLint("CutPasteId")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the adapter is built, so every slide the subclass adds here is in the list
        // the adapter receives.
        setupIntro()
        val introAdapter = IntroAdapter(
            requireContext(),
            slides
        )
        binding.introViewPagerSlider.adapter = introAdapter
        binding.introViewPagerSlider.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentSlideIndex = position
                // Position 0 disables Back, and any later page enables it.
                binding.btnBack.isEnabled = position > 0
                if (slides.size - 1 < currentSlideIndex) {
                    onFinish(slides[currentSlideIndex])
                }
            }
        })

        binding.btnBack.setOnClickListener {
            binding.introViewPagerSlider.setCurrentItem(
                binding.introViewPagerSlider.currentItem - 1,
                true
            )
            onBack(slides[currentSlideIndex])
        }

        binding.btnNext.setOnClickListener {
            // Example: with 3 slides, index 2 is the last, so Next calls onFinish with slides[2]
            // and leaves the pager where it is; at index 0 or 1 it moves one page forward instead.
            if (slides.size - 1 == currentSlideIndex)
                onFinish(slides[currentSlideIndex])
            else {
                binding.introViewPagerSlider.setCurrentItem(
                    binding.introViewPagerSlider.currentItem + 1,
                    true
                )
                onNext(slides[currentSlideIndex])
            }
        }


    }


    fun addSlide(slide: Intro) {
        slides.add(slide)
    }



    @SuppressLint("InflateParams")
    private fun addDotsIndicator(position: Int) {

        try {
            binding.introDotsLayout.removeAllViews()

            for (i in slides.indices) {
                val textView = TextView(requireActivity())
                textView.text = Html.fromHtml("&#8226;")
                textView.textSize = 35f
                textView.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        null
                    )
                )
                binding.introDotsLayout.addView(textView)
            }
            if (binding.introDotsLayout.childCount > 0) {
                (binding.introDotsLayout.getChildAt(position) as TextView).setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.color_Text,
                        null
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FrgBaseIntroBinding.inflate(inflater, container, false)
        return binding.root
    }
}
