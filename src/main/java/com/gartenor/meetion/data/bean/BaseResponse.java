/*
 * Contract for server replies. Subclasses map their own fields to a code, a message, a payload and
 * a success or failure result, and nothing here makes isFailure the opposite of isSuccess.
 */
package com.gartenor.meetion.data.bean;

/**
 * 服务器返回数据的基类: 子类给出 code、msg、data 以及成功的判断
 * (Java, so Kotlin callers may read isFailure() both as a call and as the property isFailure)
 */
public abstract class BaseResponse<T> {

    public abstract boolean isSuccess();

    public abstract boolean isFailure();

    public abstract int getResponseCode();

    public abstract T getResponseData();

    public abstract String getResponseMsg();
}
