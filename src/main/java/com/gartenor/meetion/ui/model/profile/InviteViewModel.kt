/*
 * Loads the invite screens' data and updates the user's invite code. Each trigger method reads the
 * current user id from appViewModel, builds a request parameter and posts it to a private
 * SingleLiveEvent. Each public LiveData is a switchMap over one event, so every post starts a
 * coroutine that calls the matching repository method and emits one Result. The page counters are
 * only stored here, and callers set them before calling the list triggers.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.utils.JsonHelper
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class InviteViewModel(val repository: RemoteRepository) : BaseAppViewModel(repository) {
    private val inviteInitLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    /**
     * Posting a new value replaces the previous liveData block, so observers get the result of the
     * latest request. Any Exception from the call arrives as Result.failure instead of being
     * thrown.
     */
    val inviteInitLiveData = inviteInitLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.inviteInit(it))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }
    /**
     * Page index for inviteNum, starting at 1. Nothing in this class advances it, so the next page
     * is only requested after setPageNum is called.
     */
    private var pageNum = 1
    fun getPageNum() = pageNum
    fun setPageNum(page: Int) { pageNum = page }

    private val inviteNumLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val inviteNumLiveData = inviteNumLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.inviteNum(it))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    private var pageRank = 1
    fun getPageRank() = pageRank
    fun setPageRank(page: Int) { pageRank = page }

    private val inviteRankLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val inviteRankLiveData = inviteRankLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.inviteRank(it))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }
    private var pageEarnings = 1
    fun getPageEarnings() = pageEarnings
    fun setPageEarnings(page: Int) { pageEarnings = page }

    private val inviteEarningsLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val inviteEarningsLiveData = inviteEarningsLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.inviteEarnings(it))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    fun inviteInit(){
        val uid = appViewModel.userId.value
        // Nothing is posted when the id is null or empty, so observers get no emission at all
        // rather than a failure.
        if (uid != null && StringHelper.isNotEmpty(uid)) inviteInitLiveEvent.value = ModelParams.UidParam(uid)
    }
    fun inviteNum() {
        val uid = appViewModel.userId.value
        // Asks for page pageNum with 50 items per page, while the rank and earnings lists below
        // ask for 20.
        if (uid != null && StringHelper.isNotEmpty(uid)) inviteNumLiveEvent.value = ModelParams.UidPageParam(uid,pageNum,50)
    }
    fun inviteRank(){
        val uid = appViewModel.userId.value
        if (uid != null && StringHelper.isNotEmpty(uid)) inviteRankLiveEvent.value = ModelParams.UidPageParam(uid,pageRank,20)
    }
    fun inviteEarnings(){
        val uid = appViewModel.userId.value
        if (uid != null && StringHelper.isNotEmpty(uid)) inviteEarningsLiveEvent.value = ModelParams.UidPageParam(uid,pageEarnings,20)
    }

    private val updateUserInfoLiveEvent = SingleLiveEvent<Any>()
    val updateUserInfoLiveData = getUpdateUserInfoLiveData(updateUserInfoLiveEvent)

    private fun getUpdateUserInfoLiveData(source: SingleLiveEvent<Any>) = source.switchMap {
        liveData {
            emit(try {
                // Serialization happens inside the try, so a JSON error also reaches observers as
                // Result.failure.
                val jsonStr = JsonHelper.beanToJson(it)
                Result.success(repository.updateUserInfo(jsonStr))
            } catch (e: Exception) {
                Result.failure(e)
            })
        }
    }

    fun updateUserInviteCode(code: String) {
        // Returns without posting when no user id is set.
        val uid = appViewModel.userId.value ?: return
        updateUserInfoLiveEvent.value = ModelParams.UpdateUserInviteCode(uid, code)
    }
}
