/*
 * Inflates the user screen's layout and binds an included list layout against the same root view.
 * It also exposes a ManagerViewModel that is created on first use through a factory from
 * InjectorProvider. That factory is keyed by the view model's canonical class name.
 */
package com.gartenor.meetion.ui.view.friend.manager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.selsavel.tools.utils.event.EventMessage
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.databinding.FragmentManagerUserBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.friend.ManagerViewModel

/**
 * @Description : 用户
 *
 */

class ManagerUserFragment : BaseFragment() {

    private var _binding: FragmentManagerUserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val mBinding get() = _binding!!
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding

    /**
     * Created lazily on first access and scoped to this fragment. The !! throws only if the class
     * has no canonical name.
     */
    private val mViewModel: ManagerViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.getFactory(ManagerViewModel::class.java.canonicalName!!)
        ).get(ManagerViewModel::class.java)
    }

    override fun createObserver() {
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentManagerUserBinding.inflate(inflater, container, false)
        // mSmartBinding is lateinit, so any read before onCreateView has run throws. It is bound
        // from the same root, so the included layout's views must sit under that root.
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)

        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ManagerUserFragment()

    }


}
