/*
 * Backs a screen showing one dynamic and its comments. Each public method reads the current user
 * id from appViewModel and, only when it is non-empty, builds a ModelParams request and posts it
 * to a private SingleLiveEvent. Each event is switchMapped into a liveData coroutine block that
 * calls the matching RemoteRepository method and emits a single Result holding either the response
 * or the caught exception. pageFirst is read when a first-level comments request is built, while
 * followUid and deleteCommentId record the target of the latest follow or delete so observers can
 * match the result that arrives later.
 */
package com.gartenor.meetion.ui.model.piazza

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.utils.StringHelper
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository
import com.gartenor.meetion.ui.model.base.BaseAppViewModel

class DynamicCommentViewModel(private val repository: RemoteRepository) : BaseAppViewModel(repository) {


    private val dynamicDetailsLiveEvent = SingleLiveEvent<ModelParams.DynamicDetail>()

    /**
     * Because of switchMap, each newly posted request replaces the previous inner liveData source,
     * so only the latest request's Result reaches observers of this field.
     */
    val dynamicDetailsLiveData: LiveData<Result<ApiResponse<ModelResponse.DynamicDetail>?>> =
        dynamicDetailsLiveEvent.switchMap {
            liveData {
                val result = try {
                    // Comments of the dynamic are requested together with its details
                    firstComments(it?.dynamicId.toString())
                    // The comments request above goes out through firstComments, so it uses the
                    // current pageFirst and is dropped when the user id is empty, while this
                    // details call still runs.
                    val dynamicDetails = repository.dynamicDetails(it!!)
                    Result.success(dynamicDetails)
                } catch (e: Exception) {
                    // Any Exception from the repository becomes Result.failure instead of
                    // propagating, so observers must check isSuccess or isFailure rather than
                    // expect a thrown error.
                    Result.failure(e)
                }
                emit(result)
            }

        }


    /**
     * Read each time firstComments builds a request, together with a fixed page size of 10. It
     * starts at 1, and nothing in this view model changes it, so paging forward means the caller
     * raises it before calling firstComments again.
     */
    var pageFirst: Int = 1

    private val firstCommentsLiveEvent = SingleLiveEvent<ModelParams.FirstComments>()

    val firstCommentsLiveData: LiveData<Result<ApiResponse<ModelResponse.CommentsList>?>> =
        firstCommentsLiveEvent.switchMap {
            liveData {
                val result = try {
                    val firstComments = repository.firstComments(it!!)
                    Result.success(firstComments)
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }

        }


    private val dynamicThumbsLiveEvent = SingleLiveEvent<ModelParams.DynamicThumbs>()

    val dynamicThumbsLiveData: LiveData<Result<ApiResponse<ModelResponse.DynamicThumbs>>> =
        dynamicThumbsLiveEvent.switchMap {
            liveData {
                val result = try {
                    val commentThumbs = repository.dynamicThumbs(it!!)
                    Result.success(commentThumbs)
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }

        }


    private val dynamicCommentLiveEvent = SingleLiveEvent<ModelParams.AddComments>()
    val dynamicCommentLiveData: LiveData<Result<ApiResponse<Any>?>> =
        dynamicCommentLiveEvent.switchMap {
            liveData {
                val result = try {
                    val dynamicComment = repository.dynamicComment(it!!)
                    Result.success(dynamicComment)
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }

        }


    private val secondCommentsLiveEvent = SingleLiveEvent<ModelParams.SecondComments>()
    val secondCommentsLiveData: LiveData<Result<ApiResponse<ModelResponse.CommentsList>?>> =
        secondCommentsLiveEvent.switchMap {
            liveData {
                val result = try {
                    val secondComments = repository.secondComments(it!!)
                    Result.success(secondComments)
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }

        }


    /**
     * Set in followInter just before the request is posted, so while that request is pending it
     * names the user whose follow state the next followInterLiveData result refers to.
     */
    var followUid: String = ""

    private val followInterLiveEvent = SingleLiveEvent<ModelParams.FollowInter>()
    val followInterLiveData: LiveData<Result<ApiResponse<ModelResponse.FollowInter>>> =
        followInterLiveEvent.switchMap {
            liveData {
                val result = try {
                    val followInter = repository.followInter(it!!)
                    Result.success(followInter)
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }

        }

    private val commentThumbsLiveEvent = SingleLiveEvent<ModelParams.CommentThumbs>()
    val commentThumbsLiveData: LiveData<Result<ApiResponse<ModelResponse.CommentThumbs>>> =
        commentThumbsLiveEvent.switchMap {
            liveData {
                val result = try {
                    val commentThumbs = repository.commentThumbs(it!!)
                    Result.success(commentThumbs)
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }

        }


    /**
     * Set in delComment before posting, letting the observer of delCommentLiveData know which
     * comment to remove when a success arrives, since that response is typed as Any.
     */
    var deleteCommentId: String = ""
    private val delCommentLiveEvent = SingleLiveEvent<ModelParams.DelComment>()
    val delCommentLiveData: LiveData<Result<ApiResponse<Any>?>> =
        delCommentLiveEvent.switchMap {
            liveData {
                val result = try {
                    val delComment = repository.delComment(it!!)
                    Result.success(delComment)
                } catch (e: Exception) {
                    Result.failure(e)
                }
                emit(result)
            }

        }


    /**
     * When no user id is set, nothing is posted and dynamicDetailsLiveData emits nothing, so
     * callers get no failure signal for that case.
     */
    fun dynamicDetails(dynamicId: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            dynamicDetailsLiveEvent.value = ModelParams.DynamicDetail(userId!!, dynamicId)
        }
    }


    fun firstComments(dynamicId: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            // A call with pageFirst at 2 sends page 2 with size 10 for the given dynamic.
            firstCommentsLiveEvent.value = ModelParams.FirstComments(userId!!, dynamicId, pageFirst, 10)
        }
    }


    fun dynamicThumbs(thumbs: String, dynamicId: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            // The thumbs string is passed through unchanged, so its meaning depends entirely on
            // the caller and the repository.
            dynamicThumbsLiveEvent.value = ModelParams.DynamicThumbs(userId!!, thumbs, dynamicId)
        }
    }


    fun dynamicComment(dynamicId: String, content: String, file: String, ipAddress: String, lastId: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            dynamicCommentLiveEvent.value = ModelParams.AddComments(userId!!, dynamicId, content, file, ipAddress, lastId)
        }
    }


    /**
     * Unlike first-level comments, the page comes from the caller and the page size here is 20
     * rather than 10.
     */
    fun secondComments(commentId: String, page: Int) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            secondCommentsLiveEvent.value = ModelParams.SecondComments(userId!!, commentId, page, 20)
        }
    }


    fun followInter(targetUserId: String, state: String) {
        val userId = appViewModel.userId.value
        if (StringHelper.isNotEmpty(userId)) {
            this.followUid = targetUserId
            followInterLiveEvent.value = ModelParams.FollowInter(userId!!, targetUserId, state)
        }
    }


    fun commentThumbs(thumbs: String, commentId: String, dynamicId: String) {
        val userId = appViewModel.userId.value
        // The explicit null check gives a smart cast, so userId can be passed without the non-null
        // assertion the earlier methods use.
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            commentThumbsLiveEvent.value = ModelParams.CommentThumbs(userId, thumbs, commentId, dynamicId)
        }
    }


    fun delComment(commentId: String) {
        val userId = appViewModel.userId.value
        if (userId != null && StringHelper.isNotEmpty(userId)) {
            // Recorded only when the request is actually posted, so after a skipped call it still
            // holds the previous id.
            this.deleteCommentId = commentId
            delCommentLiveEvent.value = ModelParams.DelComment(userId, commentId)
        }
    }

}
