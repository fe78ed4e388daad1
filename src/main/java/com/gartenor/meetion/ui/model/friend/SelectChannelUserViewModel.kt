package com.gartenor.meetion.ui.model.friend

import com.selsavel.tools.base.BaseViewModel
import com.gartenor.meetion.data.remote.net.RemoteRepository

/**
 * Only InjectorProvider names it; its screen (SelectChannelUserFragment) is missing, so it has no members yet.
 */
class SelectChannelUserViewModel(private val repository: RemoteRepository) : BaseViewModel()
