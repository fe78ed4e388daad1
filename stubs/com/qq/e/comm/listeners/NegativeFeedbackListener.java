// Stands in for GDT's NegativeFeedbackListener (complaint sent).
package com.qq.e.comm.listeners;

public interface NegativeFeedbackListener {
    void onComplainSuccess();
}
