/*
 * Shows one dynamic with its header, pictures, comment list and replies, and handles the actions
 * on it. Loading is a chain. loadDataOnce asks for the detail. The detail observer fills the
 * header and asks for first-level comments. That observer rebuilds listId and starts
 * getNextComment, which asks for the first reply page of each first-level comment, one at a time.
 * Clicks go to mViewModel, or to mDynamicViewModel for deleting the dynamic. Their results come
 * back through LiveData observers that edit the shared `list`, refresh the adapter, and post
 * EventBusHelper messages so other screens can refresh.
 */
package com.gartenor.meetion.ui.view.piazza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.selsavel.tools.utils.ClickHelper
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.event.EventBusHelper
import com.selsavel.tools.utils.event.EventMessage
import com.selsavel.tools.utils.view.init
import com.selsavel.tools.utils.view.setGone
import com.selsavel.tools.utils.view.setVisible
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.ad.show.BannerAdHelper
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.base.BaseFragment
import com.gartenor.meetion.common.AppConfig
import com.gartenor.meetion.data.bean.ModelResponse.CommentsInfo
import com.gartenor.meetion.data.bean.ModelResponse.DynamicDetail
import com.gartenor.meetion.databinding.DynamicDetailHeaderBinding
import com.gartenor.meetion.databinding.FragmentDynamicDetailBinding
import com.gartenor.meetion.databinding.IncludeSmartRecyclerViewBinding
import com.gartenor.meetion.helper.AppHelper
import com.gartenor.meetion.helper.DialogFragmentHelper
import com.gartenor.meetion.helper.GlideHelper
import com.gartenor.meetion.helper.SayHelloHelper
import com.gartenor.meetion.ui.adapter.piazza.CommentAdapter
import com.gartenor.meetion.ui.adapter.piazza.DynamicImageAdapter
import com.gartenor.meetion.ui.model.InjectorProvider
import com.gartenor.meetion.ui.model.piazza.DynamicCommentViewModel
import com.gartenor.meetion.ui.model.piazza.DynamicViewModel
import com.gartenor.meetion.ui.view.common.ImageDetailFragment
import com.gartenor.meetion.ui.view.common.ReportFragment
import com.gartenor.meetion.ui.view.common.VideoPlayerFragment
import com.gartenor.meetion.ui.view.create.IssueDynamicFragment
import com.gartenor.meetion.ui.view.profile.user.UserHomeFragment

class DynamicDetailFragment : BaseFragment() {

    private var _binding: FragmentDynamicDetailBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because onDestroyView sets
     * _binding to null.
     */
    private val mBinding get() = _binding!!
    /**
     * Inflated with no parent, then added as the adapter's header view in initView. It holds the
     * post text, the picture grid, the ad container and the comment count title.
     */
    private lateinit var mHeaderBinding: DynamicDetailHeaderBinding
    /**
     * Bound to the same root as mBinding, so the included refresh layout and recycler view are
     * looked up inside this fragment's layout.
     */
    private lateinit var mSmartBinding: IncludeSmartRecyclerViewBinding
    /**
     * Set only by initShowHead and null until the first detail response arrives. Most click
     * handlers wrap their work in `mCurrentDetail?.let`, so they do nothing until then.
     */
    private var mCurrentDetail: DynamicDetail? = null

    /**
     * Filled from "ARG_PARAM" in onCreate. When it stays empty, loadDataOnce sends no request and
     * the screen stays blank.
     */
    var dynamicId = ""
    /**
     * The author's uid. It is compared with the current user to choose which menu to show. It is
     * also handed to CommentAdapter when mAdapter is first used, so the adapter keeps whatever
     * value this had at that moment.
     */
    private var dynamicUid = ""
    /**
     * Passed through unchanged to IssueDynamicFragment when the owner chooses to edit.
     */
    private var dynamicInfo = ""
    /**
     * First-level comments, each of which may carry its replies in childList. The adapter gets
     * this same list object, so every observer edits it in place and then calls
     * notifyDataSetChanged.
     */
    private val list = arrayListOf<CommentsInfo>()
    private val mAdapter by lazy { CommentAdapter(list, dynamicUid) }
    /**
     * Scoped to this fragment through ViewModelProvider(this, ...), so its LiveData and its
     * fields, such as deleteCommentId and pageFirst, live as long as the fragment.
     */
    internal val mViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.dynamicCommentFactory
        )[DynamicCommentViewModel::class.java]
    }
    /**
     * In the shown code, used only to delete the dynamic and to observe the result.
     */
    private val mDynamicViewModel by lazy {
        ViewModelProvider(
            this,
            InjectorProvider.dynamicFactory
        )[DynamicViewModel::class.java]
    }

    // Ids of first-level comments whose replies are still to be loaded, in order
    private var listId: ArrayList<String> = ArrayList()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The three bindings must exist before initView, which reads all of them.
        _binding = FragmentDynamicDetailBinding.inflate(inflater, container, false)
        mHeaderBinding = DynamicDetailHeaderBinding.inflate(inflater)
        mSmartBinding = IncludeSmartRecyclerViewBinding.bind(mBinding.root)
        return mBinding.root
    }

    /**
     * Requests the detail only. Comments are fetched by the detail observer after it succeeds.
     * Pull-to-refresh, a posted comment and a thumbs change all call this to reload the whole
     * chain.
     */
    override fun loadDataOnce() {
        if (StringHelper.isNotEmpty(dynamicId)) {
            mViewModel.dynamicDetails(dynamicId)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        initShowBannerAd()
        mHeaderBinding.click = ProxyClick()
        mBinding.click = ProxyClick()

        // Removing first keeps exactly one header, even if initView runs more than once on the
        // same adapter.
        mAdapter.removeAllHeaderView()
        mAdapter.addHeaderView(mHeaderBinding.root)
        mSmartBinding.recyclerView.init(
            LinearLayoutManager(mActivity),
            mAdapter
        )

        // Resets the first-comment page to 1 and reloads from the detail. The first-comment
        // observer then merges the fresh page into `list` instead of clearing it.
        mSmartBinding.smartRefreshLayout.setOnRefreshListener {
            mViewModel.pageFirst = 1
            loadDataOnce()
        }

        mAdapter.setOnItemClickListener(object : CommentAdapter.OnItemClickListener {

            override fun setToHomeClick(uid: String) {
                if (ClickHelper.isFastClick()) return

                // Nothing opens until the detail has loaded, even though the uid comes from the
                // comment itself.
                mCurrentDetail?.let {
                    val bundle = Bundle()
                    bundle.putString("ARG_PARAM_UID", uid)
                    startContainerActivity(UserHomeFragment::class.java.name, bundle)
                }
            }

            override fun setOnThumbsClick(commentId: String, thumbsState: String, dynamicId: String) {
                if (ClickHelper.isFastClick()) return
                // The view model takes the state first and the comment id second, which is the
                // reverse of this callback's parameter order.
                mViewModel.commentThumbs(thumbsState, commentId, dynamicId)
            }

            override fun setMoreClick(uid: String, commentId: String) {
                if (ClickHelper.isFastClick()) return

                val myUserId = appViewModel.userId.value

                // True when the comment was written by the current user. The dialog receives this
                // flag to tell its two cases apart.
                val fragment = BottomCommentDialog.newInstance(uid == myUserId)
                fragment.showNow(mActivity.supportFragmentManager, "")
                fragment.setOnItemClickListener(object : BottomCommentDialog.OnItemClickListener {
                    override fun setOnDeleteClick() {
                        // The delete observer finds the row to remove through
                        // mViewModel.deleteCommentId, not through this local commentId.
                        mViewModel.delComment(commentId)
                    }

                    override fun setOnReportClick() {
                        val bundle = Bundle()
                        // Type "6" marks a comment report. The post-level report in initMenuClick
                        // uses "5".
                        bundle.putString("type", "6")
                        bundle.putString("businessId", commentId)
                        bundle.putString("targetUserId", uid)
                        startContainerActivity(ReportFragment::class.java.canonicalName, bundle)
                    }
                })
            }

            override fun setOnCommentClick(username: String, commentId: String) {
                if (ClickHelper.isFastClick()) return

                // A user whose `comments` field equals "1" is blocked with a warning toast. A
                // missing userInfo or an empty field lets the reply go ahead. onCommentClick
                // applies the same check.
                val userInfo = appViewModel.userInfo.value
                if (userInfo != null) {
                    if (StringHelper.isNotEmpty(userInfo.comments)) {
                        if (userInfo.comments == "1") {
                            showWarnToast("评论权限已被限制")
                            return
                        }
                    }
                }


                mCurrentDetail?.let {
                    val fragment =
                        IssueCommentFragment.newInstance(
                            it.dynamicId, it.userId,
                            "回复@$username"
                        )
                    fragment.showNow(mActivity.supportFragmentManager, "IssueCommentFragment")
                    fragment.setOnItemClickListener(object :
                        IssueCommentFragment.OnItemClickListener {
                        override fun setOnItemClick(content: String, imagePath: String) {
                            if (ClickHelper.isFastClick()) return
                            // A reply needs text or an image, or both. With both empty, only a
                            // toast is shown.
                            if (StringHelper.isEmpty(content) && StringHelper.isEmpty(
                                    imagePath
                                )
                            ) {
                                showWarnToast("评论内容不能为空")
                            } else {
                                mViewModel.dynamicComment(
                                    dynamicId, content,
                                    imagePath, MyApplication.instance.currentCity, commentId
                                )
                            }
                        }
                    })
                }
            }

            override fun setOnImageClick(path: String) {

                // The viewer is given a one-element list opened at index 0, so only the tapped
                // picture can be browsed.
                val arrayList = arrayListOf<String>()
                arrayList.add(path)

                val fragment = ImageDetailFragment.newInstance()
                val bundle = Bundle()
                bundle.putStringArrayList("imageUrl", arrayList)
                bundle.putInt("currentIndex", 0)
                fragment.arguments = bundle
                fragment.showNow(mActivity.supportFragmentManager, "ImageDetailFragment")
            }

            override fun setGetChildClick(item: CommentsInfo) {
                // Replies are paged 20 at a time; request the next page
                if (item.childList == null) {
                    // No replies are loaded yet, so the first page is requested.
                    mViewModel.secondComments(item.id, 1)
                } else {
                    // Replies come 20 per page (secondComments sends a page size of 20), so the
                    // page to request is worked out from how many replies are already shown. With
                    // 25 loaded, page 25 / 20 + 1 = 2 is asked for again; with 40 loaded, page 3.
                    // The reply observer replaces entries by id, so a page that comes back twice
                    // does not duplicate rows.
                    mViewModel.secondComments(item.id, item.childList!!.size / 20 + 1)
                }
            }
        })
    }

    /**
     * Loads a banner into the header's adContainer. The ad therefore scrolls with the comment
     * list, because the header is an adapter header.
     */
    private fun initShowBannerAd() {
        showCsjAd()
    }

    private fun showCsjAd() {
        BannerAdHelper.loadBannerAd3(mActivity, mHeaderBinding.adContainer)
    }


    /**
     * The owner of the dynamic gets BottomMineDynamicDialog; everyone else gets
     * BottomDynamicDialog. Ownership is decided by comparing dynamicUid from the arguments with
     * the current userId.
     */
    private fun initMenuClick() {
        if (dynamicUid == appViewModel.userId.value) {

            val fragment = BottomMineDynamicDialog()
            fragment.showNow(mActivity.supportFragmentManager, "BottomMineDynamicDialog")
            fragment.setOnItemClickListener(object : BottomMineDynamicDialog.OnItemClickListener {
                override fun setOnItemClick(type: Int) {
                    // Type 2 deletes the dynamic. Any other type opens the editor.
                    if (type == 2) {
                        mDynamicViewModel.dynamicDel(dynamicId)
                    } else {
                        val dynamicDetail =
                            if (mCurrentDetail == null) "" else JsonHelper.beanToJson(
                                mCurrentDetail
                            )

                        val fragment = IssueDynamicFragment.newInstance(dynamicInfo, dynamicDetail)
                        fragment.showNow(
                            mActivity.supportFragmentManager,
                            "IssueDynamicFragment"
                        )
                        fragment.setOnItemClickListener(object :
                            IssueDynamicFragment.OnItemClickListener {
                            override fun setOnUpdateClick() {
                                // After an update, this screen closes instead of reloading.
                                mActivity.finish()
                            }
                        })
                    }
                }
            })
        } else {
            // Falls back to "0" when the detail has no follow state, so the dialog always receives
            // a value.
            val followState =
                if (StringHelper.isNotEmpty(mCurrentDetail?.followState)) {
                    mCurrentDetail?.followState.toString()
                } else {
                    "0"
                }

            val fragment = BottomDynamicDialog.newInstance(followState)
            // Shown through DialogFragmentHelper rather than showNow, unlike the owner's dialog.
            DialogFragmentHelper.showDialog(mActivity, fragment)
            fragment.setOnItemClickListener(object : BottomDynamicDialog.OnItemClickListener {

                override fun setOnDeleteClick() {
                    mDynamicViewModel.dynamicDel(dynamicId)
                }

                override fun setOnReportClick() {
                    val bundle = Bundle()
                    bundle.putString("type", "5")
                    bundle.putString("businessId", dynamicId)
                    bundle.putString("targetUserId", dynamicUid)
                    startContainerActivity(ReportFragment::class.java.canonicalName, bundle)
                }

                override fun setOnFollowClick() {
                    mCurrentDetail?.let {
                        val state = it.followState
                        val uid = it.userId

                        // Maps the stored follow state to the argument for followInter: empty or
                        // "0" sends "0", "1" sends "1", "2" sends "2", and "4" sends "3". Any
                        // other state, such as "3", sends no request at all.
                        if (state == null || StringHelper.isEmpty(state) || state == "0") {
                            mViewModel.followInter(uid, "0")
                        } else if (state == "1") {
                            mViewModel.followInter(uid, "1")
                        } else if (state == "2") {
                            mViewModel.followInter(uid, "2")
                        } else if (state == "4") {
                            mViewModel.followInter(uid, "3")
                        }
                    }
                }
            })
        }
    }

    /**
     * Each observer registers only when its LiveData has no observers yet, so calling this again
     * adds no duplicate callbacks. All observers use the fragment itself as their lifecycle owner.
     */
    override fun createObserver() {
        initDynamicDetailsLiveData()
        initFollowInterLiveData()
        initDynamicDelLiveData()
        initSecondCommentsLiveData()
        initDynamicCommentLiveData()
        initFirstCommentsLiveData()
        initDynamicThumbsLiveData()
        initAccostButtonLiveData()
        initCommentThumbsLiveData()
        initDelCommentLiveData()
    }

    private fun initDelCommentLiveData() {
        // On success, removes the comment whose id is in deleteCommentId, then clears that field
        // and refreshes. If the field is empty, the list is left alone.
        if (!mViewModel.delCommentLiveData.hasObservers()) {
            mViewModel.delCommentLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }

                if (StringHelper.isNotEmpty(mViewModel.deleteCommentId)) {
                    // A first-level match is removed and the loop stops at once with break.
                    // Iterating on after remove would hit a changed list. A reply match is removed
                    // from its parent's childList and lowers the parent's counts by one, and the
                    // loop keeps going.
                    for (item in list) {
                        if (item.id == mViewModel.deleteCommentId) {
                            list.remove(item)
                            break
                        } else {
                            if (item.childList != null) {
                                val child =
                                    item.childList?.firstOrNull { cItem -> cItem.id == mViewModel.deleteCommentId }
                                if (child != null) {
                                    item.childList?.remove(child)
                                    item.counts = item.counts - 1
                                }
                            }
                        }
                    }

                    // Cleared so that a later response does not act on an id that has already been
                    // removed.
                    mViewModel.deleteCommentId = ""
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * This is the only place first-level comments are requested after a detail load. A failed
     * detail, or one with null data, leaves the comments unloaded.
     */
    private fun initDynamicDetailsLiveData() {
        if (!mViewModel.dynamicDetailsLiveData.hasObservers()) {
            mViewModel.dynamicDetailsLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val bean = response.data ?: return@observe

                initShowHead(bean)
                mViewModel.firstComments(dynamicId)
            }
        }
    }

    private fun initFollowInterLiveData() {
        if (!mViewModel.followInterLiveData.hasObservers()) {
            mViewModel.followInterLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }

                val bean = response.data ?: return@observe

                // The broadcast goes out before the new state is stored. Listeners that read this
                // fragment's state at once would still see the old value.
                EventBusHelper.postOk("REFRESH_MINE_FOLLOW")

                // Storing the new state means the next menu opening and the next follow tap start
                // from the server's answer.
                mCurrentDetail?.followState = bean.followState

                EventBusHelper.postStringOk(
                    "REFRESH_CURRENT_DYNAMIC",
                    mCurrentDetail?.dynamicId.toString()
                )
            }
        }
    }

    /**
     * Every path, whether null, failure or success, clears mDeleteDynamicId. On success it
     * broadcasts REMOVE_CURRENT_DYNAMIC with the id and closes the activity.
     */
    private fun initDynamicDelLiveData() {
        if (!mDynamicViewModel.dynamicDelLiveData.hasObservers()) {
            mDynamicViewModel.dynamicDelLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    mDynamicViewModel.mDeleteDynamicId = ""
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    mDynamicViewModel.mDeleteDynamicId = ""
                    return@observe
                }
                mDynamicViewModel.mDeleteDynamicId = ""

                EventBusHelper.postStringOk(
                    "REMOVE_CURRENT_DYNAMIC",
                    mCurrentDetail?.dynamicId.toString()
                )

                mActivity.finish()
            }
        }
    }

    private fun initSecondCommentsLiveData() {
        if (!mViewModel.secondCommentsLiveData.hasObservers()) {
            // Any response, even a failed or empty one, first drops the head of listId and asks
            // for the next comment's replies. One bad page cannot stall the chain. Responses to
            // setGetChildClick requests come through this same LiveData, so they also pop the
            // queue.
            mViewModel.secondCommentsLiveData.observe(this) {

                if (listId.size > 0) {
                    listId.removeAt(0)
                }

                getNextComment()

                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }

                val bean = response.data ?: return@observe
                // A page is attached to each first-level comment whose id matches the lastId of
                // any reply in the page, and the whole page is merged into it.
                val secondList = bean.list

                for (item in list) {

                    val result = secondList.firstOrNull { sItem -> sItem.lastId == item.id }
                    if (result == null) continue

                    if (item.childList != null) {
                        for (secondItem in secondList) {

                            val childRes =
                                item.childList?.firstOrNull { cItem -> secondItem.id == cItem.id }
                            // An existing reply is moved to the end as the new copy. With
                            // childList [a, b] and a page [b', c], the result is [a, b', c].
                            if (childRes != null) {
                                item.childList?.remove(childRes)
                                item.childList?.add(secondItem)
                            } else {
                                item.childList?.add(secondItem)
                            }
                        }
                    } else {
                        // With no replies yet, the page's own list object becomes childList, so
                        // later merges add to that same list.
                        item.childList = secondList
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initDynamicCommentLiveData() {
        if (!mViewModel.dynamicCommentLiveData.hasObservers()) {
            mViewModel.dynamicCommentLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // A posted comment reloads from the detail, so the comment count and the
                // first-level list are fetched again.
                showSuccessToast("评论成功")
                loadDataOnce()
                EventBusHelper.postStringOk(
                    "REFRESH_CURRENT_DYNAMIC",
                    mCurrentDetail?.dynamicId.toString()
                )
            }
        }
    }

    private fun initFirstCommentsLiveData() {
        if (!mViewModel.firstCommentsLiveData.hasObservers()) {
            mViewModel.firstCommentsLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }

                val bean = response.data ?: return@observe

                val firstList = bean.list
                if (firstList.size > 0) {
                    for (item in firstList) {
                        // Marking every first-level comment as level 1 lets the adapter tell them
                        // apart from replies.
                        item.level = 1
                    }
                }

                // An empty list takes the page as it is. Otherwise an incoming comment already
                // shown keeps its loaded replies, and its old copy is dropped. The kept old
                // comments come first and the page goes after them. Example: [A, B, C] plus a page
                // [B, D] gives [A, C, B, D], where B keeps its replies.
                if (list.size == 0) {
                    list.addAll(firstList)
                } else {
                    val copyList = ArrayList<CommentsInfo>(list)

                    for (info in firstList) {
                        val result = copyList.firstOrNull { item -> info.id == item.id }
                        if (result != null) {
                            if (result.childList != null) {
                                info.childList = result.childList
                            }
                            copyList.remove(result)
                        }
                    }

                    list.clear()
                    list.addAll(copyList)
                    list.addAll(firstList)
                }

                mAdapter.notifyDataSetChanged()
                // A page shorter than 20 is taken as the last one, and the refresh layout stops
                // offering more.
                if (firstList.size < 20) {
                    mSmartBinding.smartRefreshLayout.setNoMoreData(true)
                }

                // The queue is rebuilt from the whole list, so every first-level comment, old or
                // new, has its first reply page requested again, one per response.
                listId.clear()
                for (info in list) {
                    listId.add(info.id)
                }

                getNextComment()
            }
        }
    }

    // Requests the first page of replies for the comment at the head of listId
    private fun getNextComment() {
        // Only the comment matching the head id is requested. If that id is no longer in `list`,
        // nothing is sent and the chain stops, with listId left as it is.
        if (listId.size > 0) {
            for (item in list) {
                if (listId.size > 0 && item.id == listId[0]) {
                    mViewModel.secondComments(item.id, 1)
                }
            }
        }
    }

    private fun initDynamicThumbsLiveData() {
        if (!mViewModel.dynamicThumbsLiveData.hasObservers()) {
            mViewModel.dynamicThumbsLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                // Reloads the detail so the like count and icon come from the server, rather than
                // being changed locally.
                loadDataOnce()
                EventBusHelper.postStringOk(
                    "REFRESH_CURRENT_DYNAMIC",
                    mCurrentDetail?.dynamicId.toString()
                )
            }
        }
    }

    private fun initCommentThumbsLiveData() {
        if (!mViewModel.commentThumbsLiveData.hasObservers()) {
            mViewModel.commentThumbsLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }
                val bean = response.data ?: return@observe

                val idString = bean.commentId
                val resultString = bean.thumbs

                // The new thumbs state is written to a first-level comment with that id, or to the
                // first matching reply inside each first-level comment. The loop does not stop at
                // the first hit.
                for (item in list) {
                    if (item.id == idString) {
                        item.thumsState = resultString
                    } else {
                        if (item.childList != null && item.childList?.size!! > 0) {
                            val childInfo =
                                item.childList?.firstOrNull { findInfo -> findInfo.id == idString }
                            if (childInfo != null) {
                                childInfo.thumsState = resultString
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun initAccostButtonLiveData() {
        if (!mViewModel.accostButtonLiveData.hasObservers()) {
            mViewModel.accostButtonLiveData.observe(this) {
                val response = it.getOrNull()
                if (response == null) {
                    showWarnToast(R.string.net_error)
                    return@observe
                }
                if (response.isFailure()) {
                    showWarnToast(response.msg)
                    return@observe
                }

                mCurrentDetail?.let { model ->
                    EventBusHelper.postStringOk(
                        "REFRESH_CURRENT_DYNAMIC",
                        model.dynamicId.toString()
                    )
                    // Marked locally after the broadcast. The header's chat view is not changed
                    // here.
                    model.accostState = "1"
                    val chat = mBinding.chat
                }
            }
        }
    }

    /**
     * Stores the detail for the click handlers, then fills the bottom bar (name, avatar, chat,
     * likes) in mBinding and the rest in mHeaderBinding.
     */
    private fun initShowHead(bean: DynamicDetail) {
        mCurrentDetail = bean
        mBinding.nickname.text = bean.userName
        GlideHelper.loadCircleAvatar(mBinding.avatar, AppConfig.getAvatarUrl(bean.userHead))

        val contentTv = mHeaderBinding.content
        if (bean.content != null && StringHelper.isNotEmpty(bean.content)) {
            var content = bean.content!!
            // Every literal "&nbsp;" becomes a space, and every escaped two-character "\n"
            // sequence becomes a real line break.
            while (content.contains("&nbsp;")) {
                content = content.replace("&nbsp;", " ")
            }

            while (content.contains("\\n")) {
                content = content.replace("\\n", "\n")
            }
            contentTv.setText(content)
            contentTv.setVisible()
        } else {
            contentTv.text = ""
            contentTv.setGone()
        }

        val chatTv = mBinding.chat
        // The chat entry is hidden on the current user's own dynamic.
        if (bean.userId == appViewModel.userId.value) {
            chatTv.setGone()
            chatTv.text = ""
        } else {
            chatTv.setVisible()
        }

        val thumbsTv = mBinding.thumbsTv
        val thumbsText =
            if (StringHelper.isNotEmpty(bean.thumbsNum)) bean.thumbsNum else "0"
        thumbsTv.text = thumbsText

        // Only the state "1" shows the red icon and color. Any other value, including null, shows
        // the gray one.
        if (bean.thumsState == "1") {
            thumbsTv.setTextColor(AppHelper.getColors(R.color.textColorRedTheme))
            thumbsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    thumbsTv.context,
                    R.mipmap.icon_dynamic_like_red
                ), null, null, null
            )
        } else {
            thumbsTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    thumbsTv.context,
                    R.mipmap.icon_dynamic_like_gray
                ), null, null, null
            )
            thumbsTv.setTextColor(AppHelper.getColors(R.color.textColorGray))
        }

        // The count comes straight from the detail, not from the size of `list`.
        mHeaderBinding.commonTitle.text = "全部评论(${bean.commentNums})"

        val recyclerView = mHeaderBinding.recyclerView
        if (StringHelper.isNotEmpty(bean.file)) {
            recyclerView.setVisible()
            // `file` is a comma-separated list of URLs. For example, "a.jpg,b.jpg,c.mp4" gives
            // three cells.
            val files = bean.file!!.split(",")

            val imageAdapter =
                DynamicImageAdapter(ArrayList(files))
            // One to four files use two columns, so four form a 2×2 grid. Five or more use three
            // columns. split always returns at least one element.
            if (files.size in 0..4) {
                recyclerView.init(
                    GridLayoutManager(recyclerView.context, 2),
                    imageAdapter
                )
            } else {
                recyclerView.init(
                    GridLayoutManager(recyclerView.context, 3),
                    imageAdapter
                )
            }

            imageAdapter.setOnItemClickListener(object : DynamicImageAdapter.OnItemClickListener {
                override fun setOnItemClick(
                    position: Int,
                    list: java.util.ArrayList<String>
                ) {
                    if (ClickHelper.isFastClick()) {
                        return
                    }

                    // The position is checked against the adapter's list before use. A URL ending
                    // in ".mp4" opens the video player for that one file. Any other URL opens the
                    // image viewer over the whole list, starting at the tapped position.
                    if (list.size > position) {
                        if (list[position].endsWith(".mp4")) {

                            val fragment = VideoPlayerFragment.newInstance()
                            val bundle = Bundle()
                            bundle.putString("videoUrl", list[position])
                            fragment.arguments = bundle
                            fragment.showNow(
                                mActivity.supportFragmentManager,
                                "VideoPlayerFragment"
                            )

                        } else {
                            val fragment = ImageDetailFragment.newInstance()
                            val bundle = Bundle()
                            bundle.putStringArrayList("imageUrl", list)
                            bundle.putInt("currentIndex", position)
                            fragment.arguments = bundle
                            fragment.showNow(
                                mActivity.supportFragmentManager,
                                "ImageDetailFragment"
                            )
                        }
                    }
                }

                override fun setOnItemOtherClick() {

                }
            })
        } else {
            recyclerView.setGone()
        }

        // The location row is hidden when both address and topic are empty. Otherwise each part is
        // shown or hidden on its own, and the topic is prefixed with "#".
        if (!StringHelper.isNotEmpty(bean.address.toString()) && !StringHelper.isNotEmpty(
                bean.topicName.toString()
            )
        ) {
            mHeaderBinding.flexboxLayout.setGone()
            mHeaderBinding.address.setGone()
            mHeaderBinding.topicName.setGone()

            mHeaderBinding.topicName.text = ""
            mHeaderBinding.address.text = ""
        } else {
            mHeaderBinding.flexboxLayout.setVisible()
            if (StringHelper.isNotEmpty(bean.address.toString())) {
                mHeaderBinding.address.text = bean.address
                mHeaderBinding.address.setVisible()
            } else {
                mHeaderBinding.address.text = ""
                mHeaderBinding.address.setGone()
            }

            if (StringHelper.isNotEmpty(bean.topicName.toString())) {
                mHeaderBinding.topicName.text = "#${bean.topicName}"
                mHeaderBinding.topicName.setVisible()
            } else {
                mHeaderBinding.topicName.text = ""
                mHeaderBinding.topicName.setGone()
            }
        }

        // The current user's avatar is drawn in the bottom bar. If userInfo has not loaded, the
        // view keeps whatever it had.
        val userInfo = appViewModel.userInfo.value
        if (userInfo != null) {
            GlideHelper.loadCircleAvatar(
                mBinding.mineAvatar, AppConfig.getAvatarUrl(
                    userInfo.userHead
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys default to "". Without arguments, all three fields stay empty.
        arguments?.let {
            dynamicId = it.getString("ARG_PARAM", "")
            dynamicUid = it.getString("ARG_PARAM_UID", "")
            dynamicInfo = it.getString("ARG_PARAM_INFO", "")
        }
    }

    override fun eventMessageOk(message: EventMessage) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the root binding is released. mHeaderBinding is lateinit and keeps its views.
        _binding = null
    }

    /**
     * Set as the `click` variable on both the header and the page layout, so layout click bindings
     * call into these methods.
     */
    inner class ProxyClick {

        fun onThumbsClick() {
            if (ClickHelper.isFastClick()) return

            mCurrentDetail?.let {
                // Flips the like: a liked dynamic ("1") sends "0", and any other state sends "1".
                // The result is read back by reloading the detail.
                if (it.thumsState == "1") {
                    mViewModel.dynamicThumbs("0", dynamicId)
                } else {
                    mViewModel.dynamicThumbs("1", dynamicId)
                }
            }
        }

        fun onCommentClick() {
            if (ClickHelper.isFastClick()) return

            val userInfo = appViewModel.userInfo.value
            if (userInfo != null) {
                if (StringHelper.isNotEmpty(userInfo.comments)) {
                    if (userInfo.comments == "1") {
                        showWarnToast("评论权限已被限制")
                        return
                    }
                }
            }

            mCurrentDetail?.let {
                val fragment =
                    IssueCommentFragment.newInstance(it.dynamicId, it.userId, "")
                fragment.showNow(mActivity.supportFragmentManager, "IssueCommentFragment")
                fragment.setOnItemClickListener(object :
                    IssueCommentFragment.OnItemClickListener {
                    override fun setOnItemClick(content: String, imagePath: String) {
                        if (ClickHelper.isFastClick()) return
                        if (StringHelper.isEmpty(content) && StringHelper.isEmpty(
                                imagePath
                            )
                        ) {
                            showWarnToast("评论内容不能为空")
                        } else {
                            mViewModel.dynamicComment(
                                dynamicId, content,
                                imagePath, MyApplication.instance.currentCity, ""
                            )
                        }
                    }
                })
            }
        }

        fun onChatClick() {
            if (ClickHelper.isFastClick()) return
            // The author's uid and sex go to SayHelloHelper. Any sex value other than "男" is sent
            // as "女".
            val mineUid = mCurrentDetail?.userId.toString()
            if (StringHelper.isNotEmpty(mineUid)) {
                SayHelloHelper.setSayHello(
                    mActivity, mineUid,
                    if (mCurrentDetail?.userSex.toString() == "男") "男" else "女", true
                )
            } else {
                showWarnToast("用户UID异常")
            }
        }

        fun onToHomeClick() {
            if (ClickHelper.isFastClick()) return
            mCurrentDetail?.let {
                val bundle = Bundle()
                bundle.putString("ARG_PARAM_UID", it.userId)
                startContainerActivity(UserHomeFragment::class.java.name, bundle)
            }
        }

        fun onMoreClick() {
            if (ClickHelper.isFastClick()) return
            // The menu chosen depends on whether the current user owns the dynamic; see
            // initMenuClick.
            initMenuClick()
        }
    }
}
