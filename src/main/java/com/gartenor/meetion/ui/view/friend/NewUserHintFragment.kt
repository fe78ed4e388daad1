/*
 * Shows a dialog asking the user to update their profile. As soon as the view is initialised, it
 * records for the current user that this hint was shown. It then offers a button that opens
 * EditUserHomeFragment in a container activity and a cancel button, and both buttons dismiss the
 * dialog immediately.
 */
package com.gartenor.meetion.ui.view.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.databinding.FragmentNewUserHintBinding
import com.gartenor.meetion.helper.CacheHelper
import com.gartenor.meetion.ui.view.profile.user.EditUserHomeFragment

class NewUserHintFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = NewUserHintFragment()
    }

    private var _binding: FragmentNewUserHintBinding? = null
    /**
     * This is only valid between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val mBinding: FragmentNewUserHintBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarDarkMode()
        _binding = FragmentNewUserHintBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val userId = appViewModel.userId.value
        // The hint is recorded before any button is pressed, so it counts as shown however the
        // dialog is closed. With a null or empty user id, nothing is stored.
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            CacheHelper.setIsFirstShowUpdateInfoHint(userId)
        }
        mBinding.stvBtn.setOnClickListener {
            // The edit screen is started first, and then dismissNow removes this dialog
            // synchronously.
            startContainerActivity(EditUserHomeFragment::class.java.canonicalName)
            dismissNow()
        }
        mBinding.stvCancel.setOnClickListener {
            dismissNow()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding on to the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun createObserver() = Unit
    override fun eventMessageOk(message: EventMessage) = Unit




}
