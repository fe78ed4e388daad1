/*
 * Lets the user type a UID and, on submit, turns it into a signature string through
 * GenerateSignHelper, shows it and copies it to the clipboard. The text watcher keeps contentUid
 * current, so the click handler reads the last typed text instead of querying the view. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.selsavel.tools.utils.GenerateSignHelper
import com.selsavel.tools.utils.KeyBoardHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.afterTextChanged
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentImPasswordBinding

/**
 * @Description : 生成IM密码的Fragment
 *
 */

class ImPasswordFragment : BaseFragment() {

    private var _binding: FragmentImPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val mBinding get() = _binding!!

    var contentUid = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImPasswordBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        //用户uid
        mBinding.editText.afterTextChanged {
            contentUid = it
        }

        mBinding.btnSubmit.setOnClickListener {
            // An empty UID only shows a warning toast; no signature is made or copied.
            if (StringHelper.isNotEmpty(contentUid)){
                val sign = GenerateSignHelper.getUserSig(contentUid)
                mBinding.tvPassword.text = sign
                // The success toast follows the local clipboard write; no other result is checked
                // before it appears.
                KeyBoardHelper.copyToClipboard(mActivity, sign)
                showSuccessToast("复制成功")
            }else{
                showWarnToast("用户UID不能为空")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }


}
