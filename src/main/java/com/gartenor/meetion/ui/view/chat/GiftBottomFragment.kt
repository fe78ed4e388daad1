/*
 * Shows a dialog listing gifts that can be bought and sent to one target user. loadDataOnce
 * requests the list, and its observer stores the balance and gifts in mViewModel. initShowView
 * then cuts the gifts into pages of eight RecyclerViews, which it gives to a view pager. Tapping a
 * gift records it and posts SELECT_GIFT_POSITION; eventMessageOk turns that into a status change,
 * a page rebuild and a jump to that gift's page. The send button checks the balance against the
 * gift's price, then either opens DiamondHintFragment or calls mNewViewModel.giveGifts, whose
 * result posts bus events and closes the dialog.
 */
package com.gartenor.meetion.ui.view.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.R
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseDialogFragment
import com.gartenor.meetion.data.bean.ModelResponse.PayGiftInfo
import com.gartenor.meetion.databinding.FragmentGiftBottomBinding
import com.gartenor.meetion.ui.adapter.chat.PayGiftAdapter
import com.gartenor.meetion.ui.adapter.chat.PayGiftViewPagerAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.chat.GiftNewViewModel
import com.gartenor.meetion.ui.model.chat.GiftViewModel
import com.gartenor.meetion.ui.view.profile.diamond.DiamondHomeFragment
import com.gartenor.meetion.ui.view.profile.gift.DiamondHintFragment
import com.gartenor.meetion.ui.view.profile.gift.MineGiftFragment
import com.orhanobut.logger.Logger

class GiftBottomFragment : BaseDialogFragment() {

    /**
     * Id of the user who receives the gift. onCreate reads it from the "ARG_PARAM" argument, and
     * it stays empty when that argument is absent.
     */
    private var targetId: String = ""

    /**
     * Stores the target id under "ARG_PARAM", the same key onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(targetId: String) =
            GiftBottomFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_PARAM", targetId)
                }
            }
    }

    /**
     * Holds the full gift list and runs the list request; onPayGiftClick sends gifts through
     * mNewViewModel instead.
     */
    private val mViewModel: GiftViewModel by lazy { ViewModelProvider(this, InjectorProvider.giftFactory)[GiftViewModel::class.java] }
    private val mNewViewModel: GiftNewViewModel by lazy { ViewModelProvider(this, InjectorProvider.getFactoryNew(GiftNewViewModel::class.java.canonicalName!!))[GiftNewViewModel::class.java] }

    private var _binding: FragmentGiftBottomBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val mBinding get() = _binding!!

    /**
     * The tapped gift, the balance from the list response and the selected gift's price;
     * onPayGiftClick compares the last two.
     */
    private var mCurrentGift: PayGiftInfo? = null
    private var mCurrentGold = 0
    private var mGiftGold = 0

    private val listView = ArrayList<RecyclerView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            targetId = it.getString("ARG_PARAM", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setStatusBarLightMode()
        _binding = FragmentGiftBottomBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * Starts the list request, whose result arrives in the selectGiftListLiveData observer.
     */
    override fun loadDataOnce() {
        mViewModel.selectGiftList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        showDialog(mBinding.root)
        mBinding.click = ProxyClick()
    }

    /**
     * Shows the hint dialog at once; its item click opens DiamondHomeFragment whatever type it
     * reports.
     */
    private fun initShowGetDiamondDialog() {
        val fragment = DiamondHintFragment.newInstance()
        fragment.showNow(mActivity.supportFragmentManager, "DiamondHintFragment")
        fragment.setOnItemClickListener(object : DiamondHintFragment.OnItemClickListener {
            override fun setOnItemClick(type: String) {
                startContainerActivity(DiamondHomeFragment::class.java.canonicalName)
            }
        })
    }
    override fun createObserver() {
        // The hasObservers checks stop a repeated createObserver call from attaching a second
        // observer, which would run each handler twice per result.
        if (!mNewViewModel.giveGiftsLiveData.hasObservers()) {
            mNewViewModel.giveGiftsLiveData.observe(this) {
                it.getOrNull()?.run {
                    if (this.isFailure) {
                        // Code 301 opens the diamond hint dialog; any other failure shows the
                        // server message as a toast.
                        if (this.code == 301) {
                            initShowGetDiamondDialog()
                        } else {
                            showWarnToast(this.msg)
                        }
                        return@observe
                    }
                    // The success event carries the selected gift's fields and the target id, and
                    // is posted only when a gift is selected; the gold refresh and the dismissal
                    // happen either way.
                    mCurrentGift?.let {
                        val bundle = Bundle().apply {
                            putString("giftName", mCurrentGift!!.gift)
                            putString("giftUrl", mCurrentGift!!.giftFile)
                            putString("giftJson", mCurrentGift!!.giftUrl)
                            putString("giftId", mCurrentGift!!.giftValue)
                            putString("targetId", targetId)
                        }
                        EventBusHelper.postBundleOk("SEND_GIFT_SUCCESS", bundle)
                    }
                    EventBusHelper.postOk("REFRESH_PROFILE_GOLD")
                    dismissDialog(mBinding.root)
                } ?: run {
                    showWarnToast(R.string.net_error)
                }
            }
        }

        if (!mViewModel.selectGiftListLiveData.hasObservers()) {
            mViewModel.selectGiftListLiveData.observe(this) {
                val data = it.getOrNull() ?: run {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure) {
                    showWarnToast(data.msg)
                    return@observe
                }
                // A success without data leaves the current pages unchanged.
                val data1 = data.data ?: return@observe
                mCurrentGold = StringHelper.toInteger(data1.goldNums)
                mBinding.giftNum.text = data1.goldNums
                // Both lists are cleared here because initShowView returns early on an empty list
                // without clearing listView, so an empty response gives a pager with no pages.
                mViewModel.list.clear()
                listView.clear()
                if (data1.list != null) {
                    mViewModel.list.addAll(data1.list!!)
                }
                initShowView()
                mBinding.viewPager.adapter = PayGiftViewPagerAdapter(listView)
                mBinding.viewPagerIndicator.setDefaultSize(3, 6, 10, 6, 6)
                mBinding.viewPagerIndicator.updateUpWithViewPager(mBinding.viewPager, 0)
            }
        }

        if (!mViewModel.giveGiftsLiveData.hasObservers()) {
            mViewModel.giveGiftsLiveData.observe(this) {
                val data = it.getOrNull() ?: run {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (data.isFailure) {
                    if (data.code == 301) {
                        initShowGetDiamondDialog()
                    } else {
                        showWarnToast(data.msg)
                    }
                    return@observe
                }
                mCurrentGift?.let {
                    val bundle = Bundle().apply {
                        putString("giftName", mCurrentGift!!.gift)
                        putString("giftUrl", mCurrentGift!!.giftFile)
                        putString("giftJson", mCurrentGift!!.giftUrl)
                        putString("giftId", mCurrentGift!!.giftValue)
                        putString("targetId", targetId)
                    }
                    EventBusHelper.postBundleOk("SEND_GIFT_SUCCESS", bundle)
                }
                EventBusHelper.postOk("REFRESH_PROFILE_GOLD")
                dismissDialog(mBinding.root)
            }
        }
    }

    /**
     * Splits mViewModel.list into pages of at most eight gifts, each a 4-column grid. Example: 17
     * gifts give pageSize 17/8 + 1 = 3, holding indices 0–7, 8–15 and 16. Each call builds new
     * views and adapters from the current status values.
     */
    private fun initShowView() {
        val size = mViewModel.list.size
        if (size <= 0) return
        listView.clear()
        val pageSize: Int = if (size % 8 == 0) size / 8 else size / 8 + 1
        for (i in 0 until pageSize) {
            val arrays = ArrayList<PayGiftInfo>()
            for (j in 0..7) {
                val pos = i * 8 + j
                if (size > pos) {
                    arrays.add(mViewModel.list[pos])
                }
            }
            val recyclerView = RecyclerView(mActivity)
            recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            listView.add(recyclerView)
            val adapter = PayGiftAdapter(arrays)
            recyclerView.init(GridLayoutManager(mActivity, 4), adapter)
            adapter.setOnItemClickListener(object : PayGiftAdapter.OnItemClickListener {
                override fun setOnItemClick(item: PayGiftInfo) {
                    // Taps that ClickHelper.isFastClick reports are dropped.
                    if (ClickHelper.isFastClick()) return
                    mCurrentGift = item
                    // Posts the index in the full list, not within the page, so eventMessageOk can
                    // find both the item and its page.
                    val pos = mViewModel.list.indexOf(item)
                    EventBusHelper.postIntOk("SELECT_GIFT_POSITION", pos)
                }
            })
        }
    }

    /**
     * Marks only the tapped index with status 1 and takes its price into mGiftGold. It then
     * rebuilds the pages so the adapters show the new status, and moves the pager to the page
     * holding that gift.
     */
    override fun eventMessageOk(message: EventMessage) {
        if (message.type == "SELECT_GIFT_POSITION") {
            val data1 = message.intMsg
            mViewModel.list.forEach { it.status = 0 }
            mViewModel.list[data1].status = 1
            mGiftGold = StringHelper.toInteger(mViewModel.list[data1].goldNums)
            initShowView()
            mBinding.viewPager.adapter = PayGiftViewPagerAdapter(listView)
            mBinding.viewPagerIndicator.setDefaultSize(3, 6, 10, 6, 6)
            // Turns the 0-based index into a 1-based position and rounds up to a page count. Index
            // 9 gives i = 10 and k = 1 + 1 = 2, so page 1; index 15 gives i = 16 and k = 2, also
            // page 1.
            val i = data1 + 1
            val k = i / 8 + if (i % 8 == 0) 0 else 1
            mBinding.viewPager.currentItem = k - 1
            mBinding.viewPagerIndicator.updateUpWithViewPager(mBinding.viewPager, k - 1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class ProxyClick {
        fun onDismissClick() {
            dismissDialog(mBinding.root)
        }

        fun onGiftClick() {
            startContainerActivity(MineGiftFragment::class.java.canonicalName)
        }

        fun onGoldHomeClick() {
            startContainerActivity(DiamondHomeFragment::class.java.canonicalName)
        }

        /**
         * A zero balance, or one below the selected price, opens the diamond hint. With no gift
         * chosen, mGiftGold is still 0 and mCurrentGift is null, so a positive balance sends
         * nothing.
         */
        fun onPayGiftClick() {
            Logger.d("mCurrentGold:$mCurrentGold , mGiftGold:$mGiftGold")
            if (mCurrentGold == 0 || mCurrentGold < mGiftGold) {
                initShowGetDiamondDialog()
            } else {
                // The request goes out only when the user id string is non-empty and a gift is
                // selected; its result arrives in the mNewViewModel observer.
                val userId = appViewModel.userId.value.toString()
                if (StringHelper.isNotEmpty(userId)) {
                    if (mCurrentGift != null) mNewViewModel.giveGifts(mCurrentGift!!.id, targetId)
                }
            }
        }
    }
}
