/*
 * Reports problems from the one-select request as warning toasts: the server message when the
 * response is a failure, and a network error when there is no response. A successful response
 * shows nothing.
 */
package com.gartenor.meetion.ui.view.chat

import com.selsavel.tools.utils.toast.ToastHelper
import com.gartenor.meetion.data.bean.ApiResponse
import com.gartenor.meetion.data.bean.ModelResponse

internal val chatOneSelectResultHandler: (Result<ApiResponse<ModelResponse.ChatOneSelect>?>) -> Unit =
    {
        it?.getOrNull()?.let { response ->
            when {
                response.isFailure() -> ToastHelper.showWarnToast(response.msg)
                else -> {}
            }
        } ?: ToastHelper.showWarnToast("网络异常")
    }
