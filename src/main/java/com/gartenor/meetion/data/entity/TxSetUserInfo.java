/*
 * Holds the status and error fields of a JSON reply; each annotation binds a PascalCase key to a
 * camelCase field.
 */
package com.gartenor.meetion.data.entity;

import com.google.gson.annotations.SerializedName;

public class TxSetUserInfo {

    @SerializedName("ActionStatus")
    public String actionStatus;
    @SerializedName("ErrorInfo")
    public String errorInfo;
    @SerializedName("ErrorCode")
    public int    errorCode;
    @SerializedName("ErrorDisplay")
    public String errorDisplay;
}
