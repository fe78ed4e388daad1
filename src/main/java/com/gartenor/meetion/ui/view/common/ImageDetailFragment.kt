/*
 * Shows a list of images full screen in a swipeable pager with a page indicator, opens and closes
 * with a scale and fade animation, and can save the current image to the album. The list and the
 * start page come from the arguments under imageUrl and currentIndex and are read lazily, on first
 * use in initView. newInstance sets no arguments, so the caller must add them before the fragment
 * is shown, or requireArguments throws. Tapping an image plays the close animation and dismisses
 * only when it ends.
 */
package com.gartenor.meetion.ui.view.common

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.coderdream.anim.MAnim
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.engine.SaveUtils
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.setInvisible
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentImageDetailBinding
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.ui.adapter.common.ImageDetailVpAdapter

class ImageDetailFragment : BaseDialogFragment() {
    private var _binding: FragmentImageDetailBinding? = null
    private val mBinding get() = _binding!!
    private val imageUrl: ArrayList<String>? by lazy { requireArguments().getStringArrayList("imageUrl") }
    private val currentIndex: Int by lazy { requireArguments().getInt("currentIndex", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate; the
        // theme gives a translucent full-screen window with no title.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_TranslucentDecor)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentImageDetailBinding.inflate(inflater, container, false);
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val images = imageUrl
        // A null or empty list closes the dialog before any animation, adapter or button is set
        // up.
        if (images == null || images.size == 0) {
            this.dismiss()
            return
        }

        // The pager grows from zero to full size on both axes while the background fades in, and
        // both use the same 200 duration.
        MAnim.getInstance().with(mBinding.viewpager)
            .scaleXY(200, floatArrayOf(0f, 1f), floatArrayOf(0f, 1f))
            .start()
        MAnim.getInstance().with(mBinding.backgroundView)
            .alpha(200, floatArrayOf(0f, 1f))
            .start()

        val adapter = ImageDetailVpAdapter(images)

        mBinding.viewpager.adapter = adapter
        mBinding.viewPagerIndicator.setDefaultSize(2, 4, 8, 4, 4)
        mBinding.viewPagerIndicator.updateUpWithViewPager2(mBinding.viewpager, currentIndex)
        // A single image needs no page indicator.
        if (images.size == 1) {
            mBinding.viewPagerIndicator.setInvisible()
        }

        adapter.setOnItemClickListener(object : ImageDetailVpAdapter.OnItemClickListener {
            override fun setOnItemClick(position: Int, item: String) {
                // Repeated fast taps are ignored, so the close animation and the dismiss are not
                // started twice.
                if (ClickHelper.isFastClick()) {
                    return
                }
                MAnim.getInstance().with(mBinding.viewpager)
                    .scaleXY(200, floatArrayOf(1f, 0f), floatArrayOf(1f, 0f))
                    .start()
                // dismiss runs in the end callback of the fade-out, so the close animation is seen
                // before the window goes.
                MAnim.getInstance().with(mBinding.backgroundView)
                    .alpha(200, floatArrayOf(1f, 0f))
                    .call {
                        dismiss()
                    }
                    .start()

            }
        })

        mBinding.imageDownloadBtn.setOnClickListener {
            // The pager's adapter holds this same list, so currentItem indexes into it directly.
            val position = mBinding.viewpager.currentItem
            val url = images[position]
            GlideHelper.loadBitmap(url, object : GlideHelper.OnLoadListener {
                override fun loadBitmap(bitmap: Bitmap) {
                    // A failed load gives no callback, and nothing is saved in that case.
                    bitmap.apply {
                        SaveUtils.saveBitmapToAlbum(mActivity, this)
                    }
                }
            })
        }

    }

    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = ImageDetailFragment()
    }
}
