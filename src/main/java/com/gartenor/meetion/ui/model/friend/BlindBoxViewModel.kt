/*
 * Drives the blind box screens: draw a box, count the remaining draws, show details, create, edit,
 * list and delete boxes. Each action pairs a private SingleLiveEvent of request params with a
 * public LiveData built by switchMap, so calling the action method sets the params and an observer
 * receives the repository reply or the thrown exception as a Result. Calls that need the user take
 * its id from appViewModel at the moment they are made.
 */
package com.gartenor.meetion.ui.model.friend

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.appViewModel
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class BlindBoxViewModel(private val repository: RemoteRepository) : BaseViewModel() {

    /**生成并抽取盲盒**/
    private val blindBoxLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    /**
     * A new value restarts the inner liveData block, and a failed request emits Result.failure
     * rather than throwing into the observer.
     */
    val blindBoxLiveData: LiveData<Result<ApiResponse<ModelResponse.BoxInfo>>> = blindBoxLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.blindBox(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun blindBox() {
        blindBoxLiveEvent.value = ModelParams.UidParam(appViewModel.userId.value.toString())
    }

    /**可抽取盲盒次数**/
    private val blindBoxPumLiveEvent = SingleLiveEvent<ModelParams.UidParam>()
    val blindBoxPumLiveData: LiveData<Result<ApiResponse<ModelResponse.BlindBoxPum>>> = blindBoxPumLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.blindBoxPum(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun blindBoxPum() {
        blindBoxPumLiveEvent.value = ModelParams.UidParam(appViewModel.userId.value.toString())
    }

    /**盲盒详情**/
    private val blindBoxDetailsLiveEvent = SingleLiveEvent<ModelParams.BlindBoxDetails>()
    /**
     * Same request as in BlindBoxDetailViewModel, kept here with its own event and LiveData.
     */
    val blindBoxDetailsLiveData: LiveData<Result<ApiResponse<ModelResponse.BlindBoxDetail>>> = blindBoxDetailsLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.blindBoxDetails(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun blindBoxDetails(id: String) {
        blindBoxDetailsLiveEvent.value = ModelParams.BlindBoxDetails(id)
    }

    /**制作盲盒**/
    private val makingBlindBoxLiveEvent = SingleLiveEvent<ModelParams.MakingBlindBox>()
    val makingBlindBoxLiveData: LiveData<Result<ApiResponse<Any>>> = makingBlindBoxLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.makingBlindBox(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun makingBlindBox(file: String, content: String, coverFile: String, type: String) {
        // file and coverFile are passed on as given, with the user id placed in front from
        // appViewModel.
        makingBlindBoxLiveEvent.value =
            ModelParams.MakingBlindBox(appViewModel.userId.value.toString(), file, content, coverFile, type)
    }

    /**修改盲盒**/
    private val updateBlindBoxListLiveEvent = SingleLiveEvent<ModelParams.UpdateBlindBox>()
    val updateBlindBoxListLiveData: LiveData<Result<ApiResponse<Any>>> = updateBlindBoxListLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.updateBlindBoxList(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun updateBlindBoxList(id: String, file: String, content: String) {
        // Editing sends no user id, only the box id and the new file and content.
        updateBlindBoxListLiveEvent.value = ModelParams.UpdateBlindBox(id, file, content)
    }

    /**我的盲盒列表 (type "1" 制作的, "2" 召唤的)**/
    var pageBox = 1
    private val blindBoxListLiveEvent = SingleLiveEvent<ModelParams.BlindBoxList>()
    val blindBoxListLiveData: LiveData<Result<ApiResponse<ModelResponse.BlindBoxList>>> = blindBoxListLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.blindBoxList(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun blindBoxList(type: String) {
        blindBoxListLiveEvent.value = ModelParams.BlindBoxList(type, appViewModel.userId.value.toString(), pageBox)
    }

    /**删除盲盒 (多个 id 用逗号分隔)**/
    private val delBlindBoxListLiveEvent = SingleLiveEvent<ModelParams.BlindBoxDetails>()
    val delBlindBoxListLiveData: LiveData<Result<ApiResponse<Any>>> = delBlindBoxListLiveEvent.switchMap {
        liveData {
            emit(try { Result.success(repository.delBlindBoxList(it)) } catch (e: Exception) { Result.failure(e) })
        }
    }

    fun delBlindBoxList(ids: String) {
        // Deletion reuses the BlindBoxDetails params type, putting the joined ids where a single
        // id would go, e.g. "4,9" for two boxes.
        delBlindBoxListLiveEvent.value = ModelParams.BlindBoxDetails(ids)
    }
}
