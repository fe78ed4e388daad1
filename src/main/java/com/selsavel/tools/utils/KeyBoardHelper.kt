/*
 * Hides the soft keyboard for the window that holds a given view, and copies plain text to the
 * clipboard.
 */
package com.selsavel.tools.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyBoardHelper {

    fun hideInputMethod(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The view only supplies its window token, and flag 0 hides the keyboard however it was
        // shown.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text" is the clip's label, not its content.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
