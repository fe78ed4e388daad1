/*
 * Shows one love-book entry in read-only form: its text, its images in a swipeable pager with a
 * page indicator, and a thumbs-up count with its state. All values come from the fragment
 * arguments read in onCreate, which runs before the view is created, so initView can use them. The
 * thumbs-up text and icon are drawn red when the thumb argument is exactly "1" and gray otherwise.
 */
package com.gartenor.meetion.ui.view.friend.book

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentLookBookDetailBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.ui.adapter.friend.LoveBookDetailImageAdapter

class LookBookDetailFragment : BaseFragment() {

    private var _binding: FragmentLookBookDetailBinding? = null

    private val mBinding get() = _binding!!

    private var content: String = ""
    private var file: String = ""

    /**
     * Holds the "thumb" argument; only the value "1" selects the red style.
     */
    private var thumbState: String = ""
    /**
     * Shown as text exactly as it was passed, with no parsing into a number.
     */
    private var num: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLookBookDetailBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * initViewPager runs first; when file is empty no pager adapter is set and the indicator is
     * left unconfigured.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()
        mBinding.tvContent.text = content
        mBinding.itemThumbs.text = num

        if (StringHelper.isNotEmpty(thumbState) && thumbState == "1") {
            mBinding.itemThumbs.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            mBinding.itemThumbs.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mBinding.itemThumbs.context,
                    R.mipmap.icon_love_book_thumb_big_red
                ), null, null, null
            )
        } else {
            mBinding.itemThumbs.setTextColor(AppHelper.getColors(R.color.textColorGray))
            mBinding.itemThumbs.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    mBinding.itemThumbs.context,
                    R.mipmap.icon_love_book_thumb_big_gray
                ), null, null, null
            )
        }
    }

    private fun initViewPager() {
        if (StringHelper.isNotEmpty(file)) {
            //一张或多张图片，以逗号分隔
            val fileList = file.split(",")
            //转成ArrayList<String>
            val list = arrayListOf<String>()
            fileList.forEach {
                list.add(it)
            }

            val adapter = LoveBookDetailImageAdapter(list)
            mBinding.viewPager.adapter = adapter
            // Keeps up to four pages on each side of the current one alive, so swiping through
            // nearby images does not rebuild them.
            mBinding.viewPager.offscreenPageLimit = 4
            mBinding.viewPagerIndicator.setDefaultSize(4, 8, 12, 8, 8)
            mBinding.viewPagerIndicator.updateUpWithViewPager2(mBinding.viewPager, 0)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each key falls back to an empty string, so missing arguments leave empty text, no pager
        // pages and the gray thumb style.
        arguments?.let {
            content = it.getString("content", "")
            file = it.getString("file", "")
            num = it.getString("num", "")
            thumbState = it.getString("thumb", "")
        }
    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view; mBinding must not be read after this point.
        _binding = null
    }

}
