/*
 * Shows a bottom panel of five entries over a blurred background and reports which entry was
 * tapped. initView shows the panel, loads a fixed bitmap resource blurred into the background
 * view, and wires each tab to send its position to the registered listener before dismissing the
 * panel. The add button only dismisses. A listener set with setOnItemClickListener before a tap
 * receives positions 1 to 5, matching mainAddTab1 to mainAddTab5.
 */
package com.gartenor.meetion.ui.view.create

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.R
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentIssueHomeBinding
import com.gartenor.meetion.helper.GlideHelper

class IssueHomeFragment : BaseDialogFragment() {

    private var _binding: FragmentIssueHomeBinding? = null
    private val mBinding get() = _binding!!
    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentIssueHomeBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    /**
     * Stays null until set; taps then only dismiss the panel and report nothing.
     */
    private var listener:OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener){
        this.listener = listener
    }
    companion object {
        @JvmStatic
        fun newInstance() = IssueHomeFragment()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.bottomGroup)
        val bitmap = takeScreenShot()
        GlideHelper.loadBlurImage(mBinding.mainBlurImage,bitmap,20)
        mBinding.mainAddTab1.setOnClickListener {
            listener?.setOnItemClick(1)
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.mainAddTab2.setOnClickListener {
            listener?.setOnItemClick(2)
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.mainAddTab3.setOnClickListener {
            listener?.setOnItemClick(3)
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.mainAddTab4.setOnClickListener {
            listener?.setOnItemClick(4)
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.mainAddTab5.setOnClickListener {
            listener?.setOnItemClick(5)
            dismissDialog(mBinding.bottomGroup)
        }
        mBinding.issueAddBtn.setOnClickListener {
            dismissDialog(mBinding.bottomGroup)
        }
    }
    // Uses a fixed background image instead of an actual screen capture
    private fun takeScreenShot(): Bitmap? {
        // decodeResource returns null if the resource cannot be decoded, so the blur loader may
        // receive null.
        return BitmapFactory.decodeResource(resources, R.mipmap.icon_add_background)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding, so mBinding throws if a click arrives after the view is destroyed.
        _binding = null
    }
    /**
     * Receives the 1-based tab position; the add button never calls it.
     */
    interface OnItemClickListener {
        fun setOnItemClick(position: Int)
    }
}
