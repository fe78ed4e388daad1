/*
 * Fetches an agreement document by type from the remote repository and exposes the outcome as
 * observable LiveData, and builds a full HTML page around returned content. Calling agreement()
 * sets a value on a private event source; switchMap reacts to each value by starting a liveData
 * coroutine that calls the repository and emits one Result. The coroutine only runs while
 * agreementLiveData has an active observer, so a screen must observe it to receive anything.
 */
package com.gartenor.meetion.ui.model.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.selsavel.tools.base.BaseViewModel
import com.selsavel.tools.utils.view.SingleLiveEvent
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelParams
import com.gartenor.meetion.data.bean.ModelResponse
import com.gartenor.meetion.data.remote.net.RemoteRepository

class AgreementViewModel(private val repository: RemoteRepository) :
    BaseViewModel() {
    private val agreementLiveEvent = SingleLiveEvent<ModelParams.Agreement>()
    val agreementLiveData: LiveData<Result<ApiResponse<ModelResponse.Agreement>>> =
        agreementLiveEvent.switchMap {
            liveData {
                // Exceptions become Result.failure instead of propagating, so the observer handles
                // network or parsing errors by checking the Result rather than crashing the
                // coroutine.
                val result = try {
                    repository.agreement(it).let {
                        Result.success(it)
                    }
                } catch (e: Exception) {
                    Result.failure<ApiResponse<ModelResponse.Agreement>>(e)
                }
                emit(result)
            }
        }


    fun agreement(type: String) {
        // Each call triggers a fresh repository request, even when the type is unchanged.
        agreementLiveEvent.value = ModelParams.Agreement(type)
    }

    // Wraps the agreement HTML fragment in a complete page with basic styling
    fun getWebData(content: String): String {
        // The content is inserted between the body tags unchanged, so it must already be valid
        // HTML. The style gives 14px text, collapsed one-pixel table borders and breaking of long
        // words inside cells.
        return "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">\n" +
                "    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
                "    <title></title>\n" +
                "</head>\n" +
                "<style>\n" +
                "    body {\n" +
                "        font-size: 14px;\n" +
                "    }\n" +
                "    p {\n" +
                "        line-height: 21px;\n" +
                "    }\n" +
                "    table,\n" +
                "    th,\n" +
                "    td {\n" +
                "        border: 1px solid black;\n" +
                "        word-wrap:break-word;word-break:break-all;\n" +
                "    }\n" +
                "\n" +
                "    table {\n" +
                "        border-collapse: collapse;\n" +
                "    }\n" +
                "</style>\n" +
                "<body>\n" +
                "${content}" +
                "</body>\n" +
                "</html>"
    }
}
