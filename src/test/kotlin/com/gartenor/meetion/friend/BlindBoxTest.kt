/*
 * Runs the blind box flow end to end in Robolectric as two users in turn. The maker opens the
 * blind box home and starts the create screen. A submit without media is refused. The maker picks
 * an image, waits for its upload, enters words and submits, and the backend's FriendStore records
 * a box owned by the maker. A second user then signs in, summons a box through the open-box dialog
 * and opens it, and the detail screen must come to show the maker's words. The order matters
 * because every Friend.signIn switches the current user that the opened screens act as.
 */
package com.gartenor.meetion.friend

import android.view.View
import androidx.databinding.DataBindingUtil
import backend.FriendStore
import com.gartenor.meetion.R
import com.gartenor.meetion.databinding.FragmentBlindBoxHomeBinding
import com.gartenor.meetion.databinding.FragmentCreateBlindBinding
import com.gartenor.meetion.databinding.FragmentOpenBoxBinding
import com.gartenor.meetion.friend.Friend.dialog
import com.gartenor.meetion.friend.Friend.tap
import com.gartenor.meetion.friend.Friend.waitFor
import com.gartenor.meetion.ui.view.friend.blind.BlindBoxHomeFragment
import com.gartenor.meetion.ui.view.friend.blind.BoxHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Blind box (友友) from its home: one made with a photo and words, summoned by another user, shown in its detail. */
@RunWith(RobolectricTestRunner::class)
class BlindBoxTest {

    /**
     * Opens the home as the app would and pairs the fragment with the data binding for its root
     * view, so the test can call the bound click handlers directly.
     */
    private fun home() = Friend.open(BlindBoxHomeFragment::class.java.canonicalName!!).let {
        it to DataBindingUtil.bind<FragmentBlindBoxHomeBinding>(it.requireView())!!
    }

    @Test
    fun aBoxMadeWithAPhotoIsSummonedAndShown() {
        // The media-read permissions are granted before any screen starts, so that the image
        // picker opened below runs with media access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
        // The maker's userId is what later picks this test's box out of all boxes in FriendStore.
        val maker = Friend.signIn("13950000070", sex = "女")
        val (page, click) = home()
        // press resets the click throttles so the handler is not dropped. onCreateBoxClick starts
        // a ContainerActivity, which started() then takes from the home's activity.
        Friend.press { click.click!!.onCreateBoxClick() }
        val create = Friend.started(page.requireActivity())
        val form = DataBindingUtil.bind<FragmentCreateBlindBinding>(create.requireView())!!
        // Submitting before any media is chosen must only raise the toast checked next.
        tap(form.createBoxBtn)
        assertEquals("请上传你的美照或视频", ShadowToast.getTextOfLatestToast())
        // A RecyclerView has no child views until it is measured and laid out, so without this
        // getChildAt(0) would return null.
        form.recyclerView.measure(0, 0); form.recyclerView.layout(0, 0, 1000, 300)
        // The first row of the image list is taken as the add-image cell. Its click opens the
        // picker, and pickImage answers the picker with a 64-byte file.
        Friend.pickImage("box.jpg") { form.recyclerView.getChildAt(0).findViewById<View>(R.id.item_add_image).performClick() }
        // The private isUploadImage flag is read by reflection because the screen shows no upload
        // state the test can see.
        val uploading = create.javaClass.getDeclaredField("isUploadImage").apply { isAccessible = true }
        // The main looper keeps running until the screen clears the flag. Only then is the image's
        // upload treated as over.
        waitFor { !(uploading.get(create) as Boolean) }
        form.editTextContent.setText("喜欢爬山和猫")
        tap(form.createBoxBtn)
        // Creation answers on another thread, so the test polls the store until a box owned by the
        // maker exists.
        waitFor { FriendStore.boxes.values.any { it.userId == maker.userId } }
        assertEquals("喜欢爬山和猫", FriendStore.boxes.values.first { it.userId == maker.userId }.content)
        // started() on the create screen's activity must find a new ContainerActivity start, and
        // it must hold BoxHomeFragment.
        assertTrue(Friend.started(create.requireActivity()) is BoxHomeFragment) // then "my boxes" opens

        // From here on the second user is current, and the home is opened anew for that user.
        Friend.signIn("13950000071", sex = "男")
        val (other, otherClick) = home()
        Friend.press { otherClick.click!!.onGetBoxClick() }
        // The summon click shows a dialog fragment tagged "OpenBoxFragment". Its view is bound so
        // that its own click handler can be reached.
        val summon = DataBindingUtil.bind<FragmentOpenBoxBinding>(dialog(other.requireActivity(), "OpenBoxFragment"))!!
        Friend.press { summon.click!!.onOpenBoxClick() }
        // Opening the box starts the detail screen in a ContainerActivity.
        val detail = Friend.started(other.requireActivity()).requireView()
        // The detail's content loads after a backend answer, so the text is polled rather than
        // read once.
        waitFor { Friend.text(detail, R.id.box_content) == "喜欢爬山和猫" }
    }
}
