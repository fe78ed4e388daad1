/*
 * Exercises the feed screens end to end under Robolectric: posting, drafts, editing and deleting,
 * topic feeds, reports, paid say-hellos, media upload and the media viewers. Each test signs users
 * in with signIn and seeds posts through the repository, then hosts fragments in HostActivity or
 * ContainerActivity and drives them with tap. It finds views by id with views and texts, and polls
 * backend state such as Feed, Follows and MoneyState with waitFor. Rows are matched by position:
 * the index of a post's text in texts picks that post's button from views, so both walks must
 * visit rows in the same order. Where a field is not public, the tests reach it by reflection.
 */
package com.gartenor.meetion.feed

import android.os.Bundle
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Feed
import backend.FriendStore
import backend.MoneyState
import backend.Store
import com.gartenor.meetion.MyApplication
import com.gartenor.meetion.R
import com.gartenor.meetion.TestSupport
import com.gartenor.meetion.base.BaseActivity
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.databinding.FragmentBottomCommentDialogBinding
import com.gartenor.meetion.databinding.FragmentBottomDynamicDialogBinding
import com.gartenor.meetion.ui.adapter.common.ImageDetailVpAdapter
import com.gartenor.meetion.ui.view.common.AudioPlayFragment
import com.gartenor.meetion.ui.view.piazza.BottomDynamicDialog
import backend.Follows
import android.widget.VideoView
import androidx.viewpager2.widget.ViewPager2
import com.yc.video.player.VideoPlayer
import org.robolectric.shadows.ShadowMediaPlayer
import com.gartenor.meetion.databinding.FragmentDynamicSelectSexBinding
import com.gartenor.meetion.ui.view.container.ContainerActivity
import com.gartenor.meetion.ui.view.create.IssueDynamicFragment
import com.gartenor.meetion.ui.view.piazza.BottomCommentDialog
import com.gartenor.meetion.ui.view.piazza.DynamicDetailFragment
import com.gartenor.meetion.ui.view.piazza.DynamicFragment
import com.gartenor.meetion.ui.view.piazza.PiazzaHomeFragment
import com.gartenor.meetion.ui.view.piazza.TopicDynamicFragment
import com.gartenor.meetion.ui.view.common.DefaultHintDialogFragment
import com.gartenor.meetion.ui.view.common.SelectDynamicLocationActivity
import com.gartenor.meetion.databinding.FragmentReportBinding
import com.gartenor.meetion.databinding.ActivitySelectPlazaLocationBinding
import com.gartenor.meetion.friend.Friend
import com.gartenor.meetion.friend.Friend.waitFor
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import com.gartenor.meetion.base.containerIntent
import com.selsavel.tools.utils.toast.ToastHelper
import com.selsavel.tools.weight.title.TitleView
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Feed jobs, on a tall screen so that lists lay out every row a test looks at. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class FeedTest {
    /**
     * A BaseActivity with no views of its own, so tests can add fragments to android.R.id.content
     * and show dialogs on it.
     */
    class HostActivity : BaseActivity() {
        override fun setupViews() {}
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so
     * fragments committed with commitNow lay out at once.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    /** Taps as a user does: past the fast-click windows (ClickHelper's 500 ms wall clock, PictureSelector's 600 ms uptime). */
    private fun tap(view: View) = tapWhenSettled { view }

    /** As [tap], finding the view once the windows have passed (a list rebound meanwhile leaves no stale cell). */
    private fun tapWhenSettled(view: () -> View) {
        // Real sleep passes the wall-clock window. Advancing the main looper by 600 ms passes the
        // uptime window. The view is looked up only after both, and idle then runs the work the
        // click queued.
        Thread.sleep(510)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view().performClick()
        TestSupport.idle()
    }

    /**
     * Signs in as LoginActivity does, on an app past its first-run consent (initOtherSdk has run); toasts go to this
     * test's application (ToastHelper keeps the first one it is given).
     */
    private fun signIn(phone: String, sex: String) = TestSupport.signIn(phone, sex = sex).also {
        MyApplication.instance.initOtherSdk()
        // Clearing the static instance field by reflection makes the next getInstance call create
        // a new helper bound to the current application.
        ToastHelper::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ToastHelper.getInstance(MyApplication.instance)
    }

    /**
     * Walks the tree depth first, the root before its children, and keeps only views that are
     * shown (visible together with all their ancestors). Because of this order, the i-th match for
     * one id and the i-th match for another fall in the same row as long as each row has one shown
     * view of each.
     */
    private fun views(root: View, id: Int): List<View> =
        (if (root.id == id && root.isShown) listOf(root) else emptyList()) +
            if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), id) } else emptyList()

    /**
     * Casts every match to TextView, so it throws if the id belongs to another kind of view.
     */
    private fun texts(root: View, id: Int) = views(root, id).map { (it as TextView).text.toString() }

    /**
     * Looks the dialog fragment up by its tag; the !! fails the test if no such dialog is shown.
     */
    private fun dialog(activity: FragmentActivity, tag: String): View =
        activity.supportFragmentManager.findFragmentByTag(tag)!!.requireView()

    /** The fragment [name] in a ContainerActivity, as startContainerActivity starts it with [args]. */
    private fun open(name: String, vararg args: Pair<String, String>): Fragment =
        Robolectric.buildActivity(ContainerActivity::class.java, containerIntent(RuntimeEnvironment.getApplication(), name,
            Bundle().apply { args.forEach { putString(it.first, it.second) } })).setup().get()
            .supportFragmentManager.findFragmentById(R.id.containerContent)!!

    /**
     * Adds a post synchronously through the repository; an empty topicId or file means a post with
     * no topic or no media.
     */
    private fun post(userId: String, content: String, topicId: String = "", file: String = "") = runBlocking {
        TestSupport.repository.addDynamic(ModelParams.AddDynamic(userId, content, file, "0", topicId, "", "", "0"))
    }

    /** The list row that shows [content]. */
    private fun rowOf(feed: View, content: String): View {
        // Throws NoSuchElementException when no shown item_content has exactly this text.
        var v = views(feed, R.id.item_content).first { (it as TextView).text.toString() == content }
        // Climbs the parents until the direct parent is a RecyclerView, so the result is the row's
        // item view.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /**
     * Returns the window's decor view rather than the fragment's view, so searches also reach
     * dialogs shown over the feed.
     */
    private fun plaza(main: FragmentActivity): View {
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, DynamicFragment.newInstance("2", "")).commitNow()
        return main.window.decorView
    }

    @Test
    fun aPostMadeShowsInThePlazaIsLikedThereAndGoesWithTheSexFilter() {
        val author = signIn("13920000011", "女")
        // the main screen's centre button opens the editor (MainActivity.mainCreate)
        val editorHost = host()
        // showNow adds the dialog synchronously, so its view exists on the next line.
        IssueDynamicFragment.newInstance("", "").showNow(editorHost.supportFragmentManager, "IssueDynamicFragment")
        val editor = dialog(editorHost, "IssueDynamicFragment")
        tap(editor.findViewById(R.id.titleMenu))
        // With no text and no media, the first publish is refused with a toast.
        assertEquals("请填写要发布内容或图片等", ShadowToast.getTextOfLatestToast())
        editor.findViewById<EditText>(R.id.editText).setText("周末去爬山")
        tap(editor.findViewById(R.id.titleMenu))
        waitFor { Feed.posts.values.any { it.userId == author.userId && it.content == "周末去爬山" } }

        // A man signs in, so the sex filter chosen below can hide the woman's post.
        signIn("13920000012", "男")
        // the feed home is a page of MainActivity; its first tab is the plaza
        val main = host()
        val home = PiazzaHomeFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        lateinit var plaza: View
        // The plaza page is found by "f0", the tag that ViewPager2's FragmentStateAdapter gives
        // its first page. Until that page has a view, the check returns false and polling goes on.
        waitFor {
            plaza = main.supportFragmentManager.findFragmentByTag("f0")?.view ?: return@waitFor false
            "周末去爬山" in texts(plaza, R.id.item_content)
        }
        // This row index then picks the same row's like button from views.
        val row = texts(plaza, R.id.item_content).indexOf("周末去爬山")
        tap(views(plaza, R.id.item_like)[row])
        // Waits for the stored like and for the row's counter to read "1", so both the backend and
        // the list are checked.
        waitFor { Feed.posts.values.first { it.content == "周末去爬山" }.thumbs.size == 1 && texts(plaza, R.id.item_like)[row] == "1" }

        // the sex filter: men only
        tap(home.requireView().findViewById(R.id.piazza_sex))
        tap(DataBindingUtil.bind<FragmentDynamicSelectSexBinding>(dialog(main, "DynamicSelectSexFragment"))!!.watchSex1)
        // Picking this filter must remove the woman's post from the plaza.
        waitFor { "周末去爬山" !in texts(plaza, R.id.item_content) }
    }

    @Test
    fun aDraftKeptOnClosingTheEditorIsLoadedIntoTheNextOne() {
        val me = signIn("13920000061", "女")
        val main = host()
        // Shows a new editor under the same tag and returns its view, so each call gets a freshly
        // created editor.
        fun editor() = IssueDynamicFragment.newInstance("", "").also { it.showNow(main.supportFragmentManager, "IssueDynamicFragment") }.requireView()
        val first = editor()
        first.findViewById<EditText>(R.id.editText).setText("还没想好")
        // The title view's back group closes the editor while it has text, which brings up the
        // save-draft prompt.
        tap(first.findViewById(com.selsavel.tools.R.id.titleView_backGroup))
        // The prompt is tagged with its class name.
        tap(dialog(main, DefaultHintDialogFragment::class.java.name).findViewById(R.id.hint_btn2)) // 保存草稿
        // The text is stored as a post with the draft flag set, not published.
        waitFor { Feed.posts.values.any { it.userId == me.userId && it.draft && it.content == "还没想好" } }
        val next = editor()
        // The next editor loads the draft text when it opens, which may take a moment, hence the
        // polling.
        waitFor { next.findViewById<EditText>(R.id.editText).text.toString() == "还没想好" }
    }

    @Test
    fun theMenuOfAnOwnPostEditsItThenDeletesIt() {
        val me = signIn("13920000051", "女")
        post(me.userId, "初稿")
        val main = host()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, DynamicFragment.newInstance("2", "")).commitNow()
        val feed = main.window.decorView
        // Taps the more button in the row showing this content and returns the menu's inner
        // layout, whose children are in a fixed order.
        fun menu(content: String): ViewGroup {
            tap(views(feed, R.id.item_more)[texts(feed, R.id.item_content).indexOf(content)])
            return (dialog(main, "BottomMineDynamicDialog") as ViewGroup).getChildAt(0) as ViewGroup // delete, edit, cancel
        }
        waitFor { "初稿" in texts(feed, R.id.item_content) }
        // Child 1 opens the editor on the post.
        tap(menu("初稿").getChildAt(1))
        val editor = dialog(main, "IssueDynamicFragment")
        // The editor opens already filled with the post's current text.
        assertEquals("初稿", editor.findViewById<EditText>(R.id.editText).text.toString())
        editor.findViewById<EditText>(R.id.editText).setText("改好了")
        tap(editor.findViewById(R.id.titleMenu))
        // The edited text replaces the old one in the same list; a second row would leave "初稿" on
        // screen.
        waitFor { "改好了" in texts(feed, R.id.item_content) && "初稿" !in texts(feed, R.id.item_content) }
        // Child 0 deletes the post.
        tap(menu("改好了").getChildAt(0))
        waitFor { "改好了" !in texts(feed, R.id.item_content) }
        // After the delete, the backend holds no post at all by this user.
        assertFalse(Feed.posts.values.any { it.userId == me.userId })
    }

    @Test
    fun aTopicFeedShowsThePostsOfItsTopicOnly() {
        val me = signIn("13920000021", "女")
        // Only the first post gets a topic, "5", which is also the topic id passed to the page
        // below.
        post(me.userId, "火锅真香", "5")
        post(me.userId, "今天加班")
        // as a post's topic label opens it
        val page = open(TopicDynamicFragment::class.java.canonicalName!!, "ARG_PARAM1" to "2", "ARG_PARAM2" to "5", "ARG_PARAM3" to "美食")
        // Only the post with the topic appears; the post without one is left out.
        waitFor { texts(page.requireView(), R.id.item_content) == listOf("火锅真香") }
        // The title shows "# " before the topic name passed as ARG_PARAM3, in the title view's
        // child 1.
        assertEquals("# 美食", (page.requireView().findViewById<TitleView>(R.id.titleView).getChildAt(1) as TextView).text.toString())
    }

    @Test
    fun aCommentIsReportedFromItsMenuWithAReasonAScreenshotAndTheAgreement() {
        // Granting the media permissions in advance lets the image picker open with no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        val author = signIn("13920000031", "女")
        post(author.userId, "加我领红包")
        // The last stored post and comment are the ones just added, so these ids identify them in
        // the report checks.
        val postId = Feed.posts.values.last().id
        runBlocking { TestSupport.repository.dynamicComment(ModelParams.AddComments(author.userId, postId, "私聊我", "", "", "")) }
        val commentId = Feed.comments.values.last().id
        signIn("13920000032", "男")
        val detail = open(DynamicDetailFragment::class.java.canonicalName!!, "ARG_PARAM" to postId, "ARG_PARAM_UID" to author.userId)
        waitFor { texts(detail.requireView(), R.id.item_content) == listOf("私聊我") }
        // The post has one comment, so there is exactly one shown more button.
        tap(views(detail.requireView(), R.id.item_more).single())
        val menu = detail.requireActivity().supportFragmentManager.fragments.first { it is BottomCommentDialog }
        tap(DataBindingUtil.bind<FragmentBottomCommentDialogBinding>(menu.requireView())!!.itemLayoutReport)
        // Friend.started returns the fragment of the page this activity started, here the report
        // form.
        val page = Friend.started(detail.requireActivity())
        val form = DataBindingUtil.bind<FragmentReportBinding>(page.requireView())!!
        waitFor { form.recyclerView.adapter!!.itemCount == 2 } // the first type and its first reason are chosen
        // Picking the second type clears the reason choice.
        tap(row(form.recyclerViewType, 1).findViewById(R.id.itemReportStv)) // another type: its reason not yet
        tap(form.reportBtn)
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast())
        tap(row(form.recyclerView, 1).findViewById(R.id.itemReportStv))
        tap(form.reportBtn)
        assertEquals("请上传要举报的截图", ShadowToast.getTextOfLatestToast())
        // The image is picked through the add cell of the screenshot list; its click is what opens
        // the picker.
        Friend.pickImage("report.jpg") { row(form.recyclerViewImage, 0).findViewById<View>(R.id.itemAddBtn).performClick() }
        form.reportEt.setText("骗人的")
        tap(form.reportCheck)
        // The page's private listImage is read by reflection, so the upload result can be watched
        // as it arrives.
        val images = page.javaClass.getDeclaredField("listImage").apply { isAccessible = true }.get(page) as List<*>
        // Submitting before an image has its URL would send the report without it.
        waitFor { images.any { (it as ModelResponse.UploadImage).url.isNotEmpty() } } // uploaded (COS)
        tap(form.reportBtn)
        // Polls until the backend has stored a report on this comment.
        waitFor { Feed.reports.any { it["businessId"] == commentId } }
        val report = Feed.reports.single { it["businessId"] == commentId }
        // The stored report carries the values the form sent: the type, the two reason ids chosen
        // and the typed explanation.
        assertEquals(listOf("6", "2", "22", "骗人的"), listOf(report["type"], report["oneReportId"], report["twoReportId"], report["explain"]))
        assertTrue(report["file"]!!.isNotEmpty())
    }

    @Test
    fun sayingHelloPastTheFreeOnesTakesAGiftPaidInDiamonds() {
        val her = signIn("13920000041", "女")
        post(her.userId, "有人一起吃饭吗")
        val me = signIn("13920000042", "男")
        // today's free and ad-unlocked say-hellos are used up
        for (type in listOf(0, 3)) repeat(3) { FriendStore.sayHellos.add(FriendStore.SayHello(me.userId, "x$it", type, FriendStore.day())) }
        val main = host()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, DynamicFragment.newInstance("2", "")).commitNow()
        waitFor { "有人一起吃饭吗" in texts(main.window.decorView, R.id.item_content) }
        // Taps the chat button in the row of her post, found through the index of its text.
        tap(views(main.window.decorView, R.id.item_chat)[texts(main.window.decorView, R.id.item_content).indexOf("有人一起吃饭吗")])
        // The gift dialog is shown asynchronously, so the test waits until it exists and has its
        // view.
        waitFor { main.supportFragmentManager.findFragmentByTag("SayHelloGiftDialogFragment")?.view != null }
        val gifts = dialog(main, "SayHelloGiftDialogFragment")
        val list = gifts.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { list.adapter!!.itemCount > 0 }
        tap(row(list, 0)) // 玫瑰, 10 diamonds
        tap(gifts.findViewById(R.id.btnSubmit))
        // With a zero balance, the 10-diamond gift is refused with a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "钻石不足" }
        val mine = Store.users.getValue(me.userId)
        // Adds exactly the gift's price, so a successful send leaves nothing.
        MoneyState.addDiamonds(mine, 10, "充值钻石")
        tap(gifts.findViewById(R.id.btnSubmit))
        // Compares with ===, so the recorded gift must refer to these same user objects in Store.
        waitFor { MoneyState.gifted.any { it["from"] === mine && it["to"] === Store.users[her.userId] } }
        // 0 + 10 − 10 = 0: the gift cost exactly the 10 diamonds added.
        assertEquals(0, MoneyState.diamonds(mine))
    }

    @Test
    fun aPostWithAnUploadedImageATopicAndAPlaceShowsInTheListWithThem() {
        // The place screen needs the location permissions as well as the media permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")
        val me = signIn("13920000071", "女")
        val main = host()
        IssueDynamicFragment.newInstance("", "").showNow(main.supportFragmentManager, "IssueDynamicFragment")
        val editor = dialog(main, "IssueDynamicFragment")
        editor.findViewById<EditText>(R.id.editText).setText("海边日落")
        Friend.pickImage("sunset.jpg") { row(editor.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.itemAddBtn).performClick() }
        // the topic sheet: its first hot topic
        tap(editor.findViewById(R.id.issueTopicTv))
        val topics = dialog(main, "TopicFragment").findViewById<RecyclerView>(R.id.hotTopicRecyclerView)
        waitFor { topics.adapter!!.itemCount > 0 }
        tap(row(topics, 0))
        val topic = editor.findViewById<TextView>(R.id.issueTopicTv).text.toString()
        // A chosen topic is shown in the editor as "# " followed by its name.
        assertTrue(topic.startsWith("# "))
        // the place screen: the device's own place
        tap(editor.findViewById(R.id.issueAddressTv))
        // The place screen is built from the intent the host activity recorded, as the editor
        // started it.
        val places = Robolectric.buildActivity(SelectDynamicLocationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = places.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        tap(row(list, 0))
        // The first place's address is read after it is chosen, to compare it with the editor's
        // label and the feed row.
        val place = row(list, 0).findViewById<TextView>(R.id.item_address).text.toString()
        // The private _binding is read by reflection to reach the confirm button.
        tap((places.javaClass.getDeclaredField("_binding").apply { isAccessible = true }.get(places) as ActivitySelectPlazaLocationBinding).mapSend)
        waitFor { editor.findViewById<TextView>(R.id.issueAddressTv).text.toString() == place }
        tap(editor.findViewById(R.id.titleMenu))
        // The post is stored as published, not as a draft.
        waitFor { Feed.posts.values.any { it.userId == me.userId && !it.draft } }
        // The file field holds the uploaded image's address, so it is not empty.
        assertTrue(Feed.posts.values.single { it.userId == me.userId }.file.isNotEmpty()) // uploaded (COS)

        main.supportFragmentManager.beginTransaction().add(android.R.id.content, DynamicFragment.newInstance("2", "")).commitNow()
        val feed = main.window.decorView
        waitFor { "海边日落" in texts(feed, R.id.item_content) }
        // The feed row shows the same topic label and place text the editor showed.
        assertTrue(topic in texts(feed, R.id.item_topicName) && place in texts(feed, R.id.item_address))
    }

    @Test
    fun anotherUsersPostMenuFollowsAndUnfollowsItsAuthorAndReportsThePost() {
        val her = signIn("13920000081", "女")
        post(her.userId, "求推荐电影")
        val me = signIn("13920000082", "男")
        val main = host()
        val feed = plaza(main)
        waitFor { "求推荐电影" in texts(feed, R.id.item_content) }
        // Opens a new menu for her post each time and binds its view, so every step reads the
        // menu's current state.
        fun menu(): FragmentBottomDynamicDialogBinding {
            tap(rowOf(feed, "求推荐电影").findViewById(R.id.item_more))
            return DataBindingUtil.bind(main.supportFragmentManager.fragments.last { it is BottomDynamicDialog }.requireView())!!
        }
        tap(menu().itemLayoutFollow)
        // The first follow tap makes me follow her in Follows.
        waitFor { Follows.follows(me.userId, her.userId) }
        tap(menu().itemLayoutFollow) // now 已关注: unfollows
        waitFor { !Follows.follows(me.userId, her.userId) }
        // Child 2 of the inner layout is the report item.
        tap(((menu().root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(2)) // follow, delete, report, cancel
        // The report page is opened with the post's type, its id and its author as string
        // arguments.
        val args = Friend.started(main).requireArguments()
        assertEquals(listOf("5", Feed.posts.values.last { it.userId == her.userId }.id, her.userId),
            listOf("type", "businessId", "targetUserId").map { args.getString(it) })
    }

    @Test
    fun aVideoPostIsUploadedAndShowsAsAVideoInThePlazaAndItsDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        val me = signIn("13920000091", "女")
        val main = host()
        IssueDynamicFragment.newInstance("", "").showNow(main.supportFragmentManager, "IssueDynamicFragment")
        val editor = dialog(main, "IssueDynamicFragment")
        editor.findViewById<EditText>(R.id.editText).setText("看我滑板")
        Friend.pickImage("skate.mp4") { row(editor.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.itemAddBtn).performClick() }
        // published once the upload (COS) is done
        waitFor { Feed.posts.values.any { it.userId == me.userId } || editor.findViewById<View>(R.id.titleMenu).performClick() && false }
        val video = Feed.posts.values.single { it.userId == me.userId }.file
        // The stored file is an http address ending in .mp4, so the video itself was uploaded.
        assertTrue(video.startsWith("http") && video.endsWith(".mp4"))

        val feed = plaza(main)
        waitFor { "看我滑板" in texts(feed, R.id.item_content) }
        // The row's media grid shows one cell, and it carries the play mark.
        assertEquals(1, views(rowOf(feed, "看我滑板"), R.id.item_image_play).size) // the play mark on its one cell
        // The comment button opens the post's detail page.
        tap(rowOf(feed, "看我滑板").findViewById(R.id.item_comment))
        val detail = Friend.started(main).requireView()
        waitFor { texts(detail, R.id.content) == listOf("看我滑板") && views(detail, R.id.item_image_play).size == 1 }
    }

    @Test
    fun theViewersShowThePictureVideoAndVoiceTheyAreOpenedOn() {
        val me = signIn("13920000101", "女")
        // The media addresses point at the test backend, so the viewers load them from there.
        val cos = TestSupport.backend() + "/cos/media-bucket/dt/"
        post(me.userId, "猫咪照片", file = cos + "cat.jpg")
        post(me.userId, "猫咪视频", file = cos + "cat.mp4")
        val main = host()
        val feed = plaza(main)
        waitFor { "猫咪视频" in texts(feed, R.id.item_content) }
        // The first cell of a row's media grid.
        fun cell(content: String) = row(rowOf(feed, content).findViewById(R.id.item_recyclerView), 0)
        // The cell is looked up after the click windows pass, since the feed may rebind in the
        // meantime.
        tapWhenSettled { cell("猫咪照片") }
        val pager = dialog(main, "ImageDetailFragment").findViewById<ViewPager2>(R.id.viewpager)
        // The picture viewer is opened with exactly this post's one picture.
        assertEquals(listOf(cos + "cat.jpg"), (pager.adapter as ImageDetailVpAdapter).data)
        tapWhenSettled { cell("猫咪视频") }
        // The player view's first child is the VideoView whose video address the shadow records.
        val player = dialog(main, "VideoPlayerFragment").findViewById<VideoPlayer>(R.id.videoView).getChildAt(0) as VideoView
        assertEquals(cos + "cat.mp4", shadowOf(player).videoURIString)
        // a voice, as a red packet's voice row opens it
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(125_000, 0) }
        val audio = open(AudioPlayFragment::class.java.canonicalName!!, "audioUrl" to cos + "hi.mp3", "audioName" to "红包语音").requireView()
        waitFor { texts(audio, R.id.audio_time2) == listOf("02:05") }
        assertEquals(listOf("红包语音"), texts(audio, R.id.audio_name))
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A spec of 0 is UNSPECIFIED, and the layout then fixes the list to 1080 by 3000 pixels,
        // so holders exist for every row that fits. The !! fails for a position that was not laid
        // out.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 3000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun detailShowsThePostWithCommentsRepliesLikesAndDeletes() {
        val author = signIn("13920000001", "女")
        post(author.userId, "一起看海")
        val postId = Feed.posts.values.last().id
        signIn("13920000002", "男")
        // opened as a feed row opens it
        val detail = open(DynamicDetailFragment::class.java.canonicalName!!, "ARG_PARAM" to postId, "ARG_PARAM_UID" to author.userId)
            as DynamicDetailFragment
        val root = detail.requireView()
        waitFor { texts(root, R.id.content) == listOf("一起看海") }
        // A new post shows a comment count of zero.
        assertEquals("全部评论(0)", texts(root, R.id.commonTitle).single())
        // The detail page has placed an ad view in its container.
        assertTrue(root.findViewById<FrameLayout>(R.id.adContainer).childCount > 0)

        // the comment box refuses an empty comment, then sends one
        tap(View(detail.context).apply { setOnClickListener { detail.ProxyClick().onCommentClick() } }) // the bound comment bar
        var input = dialog(detail.requireActivity(), "IssueCommentFragment")
        // An empty comment is refused with a toast and the input stays open.
        tap(input.findViewById(R.id.btnSubmit))
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast())
        input.findViewById<EditText>(R.id.editText).setText("一起呀")
        tap(input.findViewById(R.id.btnSubmit))
        // The comment is listed and the count in the title rises to 1.
        waitFor { texts(root, R.id.item_content) == listOf("一起呀") && texts(root, R.id.commonTitle) == listOf("全部评论(1)") }

        // a reply to it shows under it
        tap(views(root, R.id.item_content).single())
        input = dialog(detail.requireActivity(), "IssueCommentFragment")
        input.findViewById<EditText>(R.id.editText).setText("好的")
        tap(input.findViewById(R.id.btnSubmit))
        // The reply is listed after the comment it answers.
        waitFor { texts(root, R.id.item_content) == listOf("一起呀", "好的") }

        // like the comment, then delete the reply
        tap(views(root, R.id.item_thumbs).last()) // the comment's own, after its replies' list
        // The like is stored on the comment in Feed.comments.
        waitFor { Feed.comments.values.first { it.content == "一起呀" }.thumbs.size == 1 }
        tap(views(root, R.id.item_more)[1])
        val menu = detail.requireActivity().supportFragmentManager.fragments.first { it is BottomCommentDialog }
        // Deleting from this menu removes the reply from the list and from Feed.comments, while
        // the comment stays.
        tap(DataBindingUtil.bind<FragmentBottomCommentDialogBinding>(menu.requireView())!!.itemLayoutDelete)
        waitFor { texts(root, R.id.item_content) == listOf("一起呀") }
        assertFalse(Feed.comments.values.any { it.content == "好的" })
    }
}
