// Stands in for the short-drama SDK's draw (video feed) listener.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPDrawListener {
    public void onDPRequestStart(Map<String, Object> params) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> params) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> params) {
    }

    public void onDPClose() {
    }

    public void onDPPageChange(int position) {
    }

    public void onDPVideoPlay(Map<String, Object> params) {
    }

    public void onDPVideoPause(Map<String, Object> params) {
    }

    public void onDPVideoContinue(Map<String, Object> params) {
    }

    public void onDPVideoOver(Map<String, Object> params) {
    }

    public void onDPVideoCompletion(Map<String, Object> params) {
    }

    public void onDPClickAvatar(Map<String, Object> params) {
    }

    public void onDPClickLike(boolean isLike, Map<String, Object> params) {
    }

    public void onDPClickAuthorName(Map<String, Object> params) {
    }

    public void onDPClickComment(Map<String, Object> params) {
    }

    public void onDPClickShare(Map<String, Object> params) {
    }

    public void onDPRefreshFinish() {
    }
}
