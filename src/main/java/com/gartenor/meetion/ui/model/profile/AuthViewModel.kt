/*
 * Sends profile requests (authenticity check, help list, feedback, user auth) to the remote
 * repository and exposes each result as LiveData. Each public method reads the current user id
 * from appViewModel, builds a parameter object and posts it to a private SingleLiveEvent. The
 * matching switchMap turns that event into a liveData coroutine that calls the suspending
 * repository method. Any Exception is caught and delivered as a failed Result instead of being
 * thrown.
 */
package com.gartenor.meetion.ui.model.profile

import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class AuthViewModel constructor(
    private val repository: RemoteRepository
) : BaseAppViewModel(repository) {

    private val authenticityLiveEvent = SingleLiveEvent<ModelParams.Authenticity>()
    /**
     * switchMap only runs while this LiveData has an active observer. A new event replaces the
     * previous source, so an older request's result is no longer delivered.
     */
    val authenticityLiveData = authenticityLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.authenticity(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<Any>>(e)
            })
        }
    }

    /**
     * Page number sent by helpList(). It is read when helpList() is called, so changing it
     * afterwards does not alter a request already posted.
     */
    var pageHelp = 1
    private val helpListLiveEvent = SingleLiveEvent<ModelParams.UidPageParam>()
    val helpListLiveData = helpListLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.helpList(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<ModelResponse.HelpList>>(e)
            })
        }
    }

    private val feedbackLiveEvent = SingleLiveEvent<ModelParams.Feedback>()
    val feedbackLiveData = feedbackLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.feedback(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<Any>>(e)
            })
        }
    }

    private val userAuthLiveEvent = SingleLiveEvent<ModelParams.UserAuth>()
    val userAuthLiveData = userAuthLiveEvent.switchMap {
        liveData {
            emit(try {
                Result.success(repository.userAuth(it!!))
            } catch (e: Exception) {
                Result.failure<ApiResponse<Any>>(e)
            })
        }
    }

    fun authenticity(url: String) {
        // With a null user id, or one that fails the emptiness check, nothing is posted and the
        // call is dropped silently. Setting value must happen on the main thread.
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                authenticityLiveEvent.value = ModelParams.Authenticity(
                    it,
                    url
                )
            }
        }
    }

    fun helpList() {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                // Page size is fixed at 20 items.
                helpListLiveEvent.value = ModelParams.UidPageParam(
                    it,
                    pageHelp,
                    20
                )
            }
        }
    }

    fun feedback(type: String, content: String, files: String) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                feedbackLiveEvent.value = ModelParams.Feedback(
                    it,
                    type,
                    content,
                    files
                )
            }
        }
    }

    fun userAuth(openId: String) {
        appViewModel.userId.value?.let {
            if (StringHelper.isNotEmpty(it)) {
                userAuthLiveEvent.value = ModelParams.UserAuth(
                    it,
                    openId
                )
            }
        }
    }
}
