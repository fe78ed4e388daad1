/*
 * Builds a tabbed home screen whose pages are a manager page for manager accounts plus up to two
 * short-drama pages created through DPSdk. initView fills two parallel lists, one of page
 * fragments and one of tab labels, then builds the tabs, hands the fragment list to a ViewPager2
 * adapter and links the tab bar to the pager. When the SDK has not started yet, it starts it and
 * appends the drama pages later from the init callback. The four listener fields only write SDK
 * events to the "ad" logger, and getDraw attaches them to the widgets it creates. The view binding
 * exists only between onCreateView and onDestroyView, and the deferred callback checks for that.
 */
package com.gartenor.meetion.ui.view.friend

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.selsavel.tools.utils.LoggerHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.TabLayoutHelper
import com.selsavel.tools.utils.view.init
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.ad.csj.BaseCsjHelper
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.databinding.FragmentFriendHomeBinding
import com.gartenor.meetion.ui.adapter.ViewPagerFragmentAdapter
import com.gartenor.meetion.ui.view.friend.manager.ManagerHomeFragment

class FriendHomeFragment : BaseFragment() {

    private var _binding: FragmentFriendHomeBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read before onCreateView or after
     * onDestroyView, so code that can run outside that window must test _binding directly.
     */
    private val mBinding get() = _binding!!


    /**
     * Pages and their tab labels are kept in step by index: list[i] is shown under mListTab[i], so
     * every add must go to both lists in the same order.
     */
    private val list = arrayListOf<Fragment>()
    private val mListTab = arrayListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        _binding = FragmentFriendHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Both lists are fields that outlive the view, so clearing them keeps a repeated initView
        // from appending duplicate pages and tabs.
        mListTab.clear()
        list.clear()

        // Added before any drama page, so when present the manager page is always index 0.
        if (AppConfig.minePhoneIsManagerAccount()) {
            list.add(ManagerHomeFragment())
            mListTab.add("管理")
        }

        // Example for a manager account with the SDK started: list becomes the manager page, the
        // drama home and the draw page, with tabs "管理", "短剧1" and "短剧2" at indices 0, 1 and 2.
        if (DPSdk.isStartSuccess()) {
            val dramaHome =
                DPSdk.factory().createDramaHome(DPWidgetDramaHomeParams.obtain())
            list.add(dramaHome.fragment)
            mListTab.add("短剧1")
            // A null widget from getDraw skips both the page and its "短剧2" label, so the two lists
            // stay aligned.
            getDraw()?.let {
                list.add(it.fragment)
                mListTab.add("短剧2")
            }
        } else {
            // Start the SDK first; the drama pages are added once it reports success
            BaseCsjHelper.initDPSDK(MyApplication.instance, object : BaseCsjHelper.OnInitDpSdkListener {
                // When isSuccess is false nothing is added, so the tab bar holds only the manager
                // tab, or nothing for a non-manager account. On success the drama pages get their
                // tabs, and the adapter built below is told of them.
                override fun initResult(isSuccess: Boolean) {
                    // The callback can arrive after onDestroyView has nulled _binding, where
                    // mBinding would throw; the check drops the result in that case.
                    if(isSuccess && _binding != null){
                        // Records how many tabs already exist so only the new ones are added
                        // below. Example: a manager account has first = 1, and after two appends
                        // mListTab.drop(1) is just "短剧1" and "短剧2".
                        val first = mListTab.size
                        val dramaHome =  DPSdk.factory().createDramaHome(DPWidgetDramaHomeParams.obtain())
                        list.add(dramaHome.fragment)
                        mListTab.add("短剧1")
                        getDraw()?.let {
                            list.add(it.fragment)
                            mListTab.add("短剧2")
                        }
                        TabLayoutHelper.addTabs(mBinding.tabLayout, mListTab.drop(first), Color.BLACK, 16F, Color.BLACK, 18F)
                        // Tells the pager's adapter that its data changed, so it re-reads the page
                        // count after the appends above.
                        mBinding.viewpager.adapter?.notifyDataSetChanged()
                    }
                }
            })
        }
        // Creates tabs only for the labels present at this point; in the deferred branch that is
        // the manager tab or nothing, and the drama tabs are appended later by the callback.
        TabLayoutHelper.addTabs(
            tabLayout = mBinding.tabLayout,
            nameList = mListTab,
            colorSelected = Color.BLACK,
            sizeSelected = 18F,
            colorUnSelected = Color.BLACK,
            sizeUnSelected = 16F
        )
        // The adapter receives the same list object that the deferred callback appends to.
        val adapter = ViewPagerFragmentAdapter(mActivity, list)
        // With three pages, an offscreen limit of 2 lets the pages on either side of the current
        // one stay built.
        mBinding.viewpager.init(
            adapter = adapter,
            offscreenPageLimit = 2,
            isUserInputEnabled = false
        )
        TabLayoutHelper.removeLongToast(mBinding.tabLayout)
        TabLayoutHelper.setUpWithViewPager2(
            tabLayout = mBinding.tabLayout,
            viewpager2 = mBinding.viewpager,
            isIgnoreFirst = true,
            sizeSelect = 18F,
            sizeUnSelect = 16F,
            colorSelected = Color.BLACK,
            colorUnSelected = Color.BLACK
        )
    }


    /**
     * Detail-screen listener, passed to the drama detail config inside getDraw. Each override
     * calls super and then logs. A null map is printed as "null", because Kotlin's toString on a
     * nullable receiver does not throw. Property initializers run when the fragment is
     * constructed, so this field is set before initView can call getDraw.
     */
    private var dramaListener: IDPDramaListener = object : IDPDramaListener() {
        override fun onDPRequestStart(map: Map<String, Any>?) {
            super.onDPRequestStart(map)
            LoggerHelper.getLogger("ad").d("onDPRequestStart:" + map.toString())
        }

        override fun onDPRequestSuccess(list: List<Map<String, Any>>?) {
            super.onDPRequestSuccess(list)
            // A null list logs nothing, and an empty list logs nothing too.
            list?.forEach {
                LoggerHelper.getLogger("ad").d("onDPRequestSuccess:" + it.toString())
            }
        }

        override fun onDPRequestFail(code: Int, msg: String?, map: Map<String, Any>?) {
            super.onDPRequestFail(code, msg, map)
            LoggerHelper.getLogger("ad").d("onDPRequestFail:" + map.toString())
        }

        override fun onDPSeekTo(position: Int, time: Long) {
            super.onDPSeekTo(position, time)
            LoggerHelper.getLogger("ad").d("onDPSeekTo:")
        }

        override fun onDPPageChange(position: Int, map: Map<String, Any>?) {
            super.onDPPageChange(position, map)
            LoggerHelper.getLogger("ad").d("onDPPageChange:" + map.toString())
        }

        override fun onDramaSwitch(map: Map<String, Any>?) {
            super.onDramaSwitch(map)
            LoggerHelper.getLogger("ad").d("onDramaSwitch:" + map.toString())
        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            LoggerHelper.getLogger("ad").d("onDPVideoPlay:" + map.toString())
        }

        override fun onDPVideoPause(map: Map<String, Any>?) {
            super.onDPVideoPause(map)
            LoggerHelper.getLogger("ad").d("onDPVideoPause:" + map.toString())
        }

        override fun onDPVideoContinue(map: Map<String, Any>?) {
            super.onDPVideoContinue(map)
            LoggerHelper.getLogger("ad").d("onDPVideoContinue:" + map.toString())
        }

        override fun onDPVideoCompletion(map: Map<String, Any>?) {
            super.onDPVideoCompletion(map)
            LoggerHelper.getLogger("ad").d("onDPVideoCompletion:" + map.toString())
        }

        override fun onDPVideoOver(map: Map<String, Any>?) {
            super.onDPVideoOver(map)
            LoggerHelper.getLogger("ad").d("onDPVideoOver:" + map.toString())
        }

        override fun onDPClose() {
            super.onDPClose()
            LoggerHelper.getLogger("ad").d("onDPClose")
        }
    }

    /**
     * Listener for the draw widget itself, set on the draw params in getDraw. Unlike
     * dramaListener, none of its overrides call super; each one only writes a log line.
     */
    private val drawListener =
        object : IDPDrawListener() {
            override fun onDPRequestStart(params: Map<String, Any>?) {
                LoggerHelper.getLogger("ad").d("onDPRequestStart: $params")
            }

            override fun onDPRequestFail(code: Int, msg: String, params: Map<String, Any>?) {
                LoggerHelper.getLogger("ad").d("onDPRequestFail: code = $code, msg = $msg, map = $params")
            }

            override fun onDPClose() {
                LoggerHelper.getLogger("ad").d("onDPClose")
            }

            override fun onDPRequestSuccess(params: List<Map<String, Any>>) {
                LoggerHelper.getLogger("ad").d("onDPRequestSuccess: $params")
            }

            override fun onDPPageChange(position: Int) {
                LoggerHelper.getLogger("ad").d("onDPPageChange: $position")
            }

            override fun onDPVideoPlay(params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPVideoPlay: $params")
            }

            override fun onDPVideoPause(params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPVideoPause: $params")
            }

            override fun onDPVideoContinue(params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPVideoContinue: $params")
            }

            override fun onDPVideoOver(params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPVideoOver: $params")
            }

            override fun onDPVideoCompletion(params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPVideoCompletion: $params")
            }

            override fun onDPClickAvatar(params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPClickAvatar: $params")
            }

            override fun onDPClickLike(isLike: Boolean, params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPClickLike: isLike = $isLike, map = $params")
            }

            override fun onDPClickAuthorName(params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPClickAuthorName: $params")
            }

            override fun onDPClickComment(params: Map<String, Any>) {
                LoggerHelper.getLogger("ad").d("onDPClickComment: $params")
            }

            override fun onDPClickShare(map: Map<String, Any>?) {
                LoggerHelper.getLogger("ad").d("onDPClickShare $map")
            }

            override fun onDPRefreshFinish() {
                LoggerHelper.getLogger("ad").d("onDPRefreshFinish")
            }
        }
    /**
     * Ad listener for the detail config built in getDraw.
     */
    private val dramaAdListener: IDPAdListener = object : IDPAdListener() {
        override fun onDPAdRequest(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdRequestSuccess map = $map")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdRequestFail map = $map")
        }

        override fun onDPAdFillFail(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdFillFail map = $map")
        }

        override fun onDPAdShow(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdShow map = $map")
        }

        override fun onDPAdPlayStart(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdPlayStart: map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdPlayContinue map = $map")
        }

        override fun onDPAdPlayPause(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdPlayComplete map = $map")
        }

        override fun onDPAdClicked(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdClicked map = $map")
        }
    }
    /**
     * Ad listener for the draw widget. Its log text matches dramaAdListener word for word, so the
     * "ad" log alone does not show which widget's ad fired.
     */
    private val drawAdListener: IDPAdListener = object : IDPAdListener() {
        override fun onDPAdRequest(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdRequest map =  $map")
        }

        override fun onDPAdRequestSuccess(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdRequestSuccess map = $map")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdRequestFail map = $map")
        }

        override fun onDPAdFillFail(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdFillFail map = $map")
        }

        override fun onDPAdShow(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdShow map = $map")
        }

        override fun onDPAdPlayStart(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdPlayStart: map = $map")
        }

        override fun onDPAdPlayContinue(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdPlayContinue map = $map")
        }

        override fun onDPAdPlayPause(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdPlayPause map = $map")
        }

        override fun onDPAdPlayComplete(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdPlayComplete map = $map")
        }

        override fun onDPAdClicked(map: Map<String, Any>) {
            LoggerHelper.getLogger("ad").d("onDPAdClicked map = $map")
        }
    }

    /**
     * Each call creates a new draw widget through DPSdk.factory(), so it must only run once the
     * SDK has started; initView calls it only after isStartSuccess or a successful init. First it
     * builds a detail config carrying dramaListener and dramaAdListener, then nests that config in
     * the draw params together with drawListener and drawAdListener. The result is returned as is,
     * and callers treat null as no draw page.
     */
    fun getDraw():IDPWidget? {
        // The enter delegate's lambda has an empty body, so it does nothing when called.
        val config = DPDramaDetailConfig.obtain("common")
            .setEnterDelegate { context, drama, index -> }
            .freeSet(5)
            .lockSet(2)
            .listener(dramaListener)
            .adListener(dramaAdListener)
        // The numeric options are passed straight to the SDK's builder methods, and nothing in
        // this class reads them back.
        val drawWidget = DPSdk.factory().createDraw(
            DPWidgetDrawParams
                .obtain()
                .adOffset(0)
                .drawContentType(4)
                .drawChannelType(7)
                .hideChannelName(false)
                .hideDramaInfo(false)
                .hideDramaEnter(false)
                .dramaFree(2)
                .topDramaId(-1L)
                .dramaDetailConfig(config)
                .hideClose(false, null)
                .listener(drawListener)
                .adListener(drawAdListener)

        )
        return drawWidget
    }

    /**
     * Nulling the binding releases the view tree. It also makes the pending init callback in
     * initView see null and skip its tab and adapter updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    override fun createObserver() {

    }

    override fun eventMessageOk(message: EventMessage) {
    }

}
