/*
 * Maps a JSON response made of an error code, error text and a list of per-app statistic rows into
 * objects that Gson fills by reflection. Each field's SerializedName pins the PascalCase JSON key,
 * so a Java field can be renamed freely but changing an annotation string breaks the mapping. Keys
 * absent from the JSON leave their field at its default, which is null for objects and 0 for the
 * int.
 */
package com.gartenor.meetion.data.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppInfoEntity {

    /**
     * Read as an int, so a JSON value that is not numeric makes Gson fail the whole parse, not
     * just this field.
     */
    @SerializedName("ErrorCode")
    private int errorCode;
    /**
     * Error text paired with errorCode; null when the response omits the key.
     */
    @SerializedName("ErrorInfo")
    private String errorInfo;
    /**
     * Rows of statistics; null if the key is absent and empty if the server sends an empty array,
     * so callers check both.
     */
    @SerializedName("Result")
    private List<ResultDTO> result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public List<ResultDTO> getResult() {
        return result;
    }

    public void setResult(List<ResultDTO> result) {
        this.result = result;
    }

    /**
     * One row of the result list. Every value, counts included, is declared as String, so numbers
     * arrive as text and must be parsed before any arithmetic.
     */
    public static class ResultDTO {

        /**
         * Kept as text, so leading zeros or long digit runs that would overflow an int survive
         * intact.
         */
        @SerializedName("AppId")
        private String appId;
        @SerializedName("AppName")
        private String appName;
        /**
         * The Company and QQ values are copied verbatim; Gson does no trimming or validation.
         */
        @SerializedName("Company")
        private String company;
        @SerializedName("QQ")
        private String qq;
        /**
         * The date is kept as an unparsed string; any format conversion is left to whoever reads
         * the row.
         */
        @SerializedName("Date")
        private String date;
        /**
         * From here down the fields are counters carried as strings. Parse them with
         * Long.parseLong or Integer.parseInt, and expect NumberFormatException on an empty or null
         * value.
         */
        @SerializedName("LoginUserNum")
        private String loginUserNum;
        /**
         * The one-day and total registration counts come from separate keys, so one may be present
         * while the other is null.
         */
        @SerializedName("RegistUserNumOneDay")
        private String registUserNumOneDay;
        @SerializedName("RegistUserNumTotal")
        private String registUserNumTotal;
        @SerializedName("ActiveUserNum")
        private String activeUserNum;
        @SerializedName("MaxOnlineNum")
        private String maxOnlineNum;
        @SerializedName("LoginTimes")
        private String loginTimes;
        /**
         * Keys such as SendMsgUserNum and GroupSendMsgUserNum differ only by prefix; the
         * annotation string, not the Java name, decides which JSON value lands here.
         */
        @SerializedName("SendMsgUserNum")
        private String sendMsgUserNum;
        /**
         * The Group-prefixed keys form a block mapped one-to-one. Gson ignores unknown keys, so a
         * misspelt annotation leaves its field null without any error.
         */
        @SerializedName("GroupNewGroupNum")
        private String groupNewGroupNum;
        @SerializedName("GroupAllGroupNum")
        private String groupAllGroupNum;
        @SerializedName("GroupSendMsgGroupNum")
        private String groupSendMsgGroupNum;
        @SerializedName("GroupSendMsgUserNum")
        private String groupSendMsgUserNum;
        @SerializedName("GroupDestroyGroupNum")
        private String groupDestroyGroupNum;
        /**
         * JoinGroupTimes and QuitGroupTimes are separate keys; nothing here relates them or checks
         * them against any other field.
         */
        @SerializedName("GroupJoinGroupTimes")
        private String groupJoinGroupTimes;
        @SerializedName("GroupQuitGroupTimes")
        private String groupQuitGroupTimes;
        /**
         * UpMsgNum, DownMsgNum and their C2C and Group variants are parallel keys, each filled
         * independently.
         */
        @SerializedName("UpMsgNum")
        private String upMsgNum;
        /**
         * The Java name starts with a lowercase c2C, so the getter becomes getC2CSendMsgUserNum;
         * the JSON key keeps its own casing through the annotation.
         */
        @SerializedName("C2CSendMsgUserNum")
        private String c2CSendMsgUserNum;
        @SerializedName("C2CUpMsgNum")
        private String c2CUpMsgNum;
        @SerializedName("GroupUpMsgNum")
        private String groupUpMsgNum;
        @SerializedName("GroupDownMsgNum")
        private String groupDownMsgNum;
        /**
         * APNS keys keep their capitals in the annotations; the Java side uses groupAPNSMsgNum and
         * aPNSMsgNum to stay camelCase.
         */
        @SerializedName("GroupAPNSMsgNum")
        private String groupAPNSMsgNum;
        @SerializedName("DownMsgNum")
        private String downMsgNum;
        @SerializedName("C2CDownMsgNum")
        private String c2CDownMsgNum;
        @SerializedName("C2CAPNSMsgNum")
        private String c2CAPNSMsgNum;
        /**
         * The field is aPNSMsgNum but its accessors are getAPNSMsgNum and setAPNSMsgNum; Gson uses
         * the field and annotation, not these accessor names.
         */
        @SerializedName("APNSMsgNum")
        private String aPNSMsgNum;
        /**
         * ChainIncrease and ChainDecrease are kept as raw strings, so any sign or suffix the
         * server includes is preserved.
         */
        @SerializedName("ChainIncrease")
        private String chainIncrease;
        @SerializedName("ChainDecrease")
        private String chainDecrease;
        /**
         * The two callback fields close the row; like every other field, they default to null when
         * the key is missing.
         */
        @SerializedName("CallBackReq")
        private String callBackReq;
        @SerializedName("CallBackRsp")
        private String callBackRsp;

        /**
         * The accessors below are plain get/set pairs with no conversion; they return the raw
         * strings Gson stored.
         */
        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getLoginUserNum() {
            return loginUserNum;
        }

        public void setLoginUserNum(String loginUserNum) {
            this.loginUserNum = loginUserNum;
        }

        public String getRegistUserNumOneDay() {
            return registUserNumOneDay;
        }

        public void setRegistUserNumOneDay(String registUserNumOneDay) {
            this.registUserNumOneDay = registUserNumOneDay;
        }

        public String getRegistUserNumTotal() {
            return registUserNumTotal;
        }

        public void setRegistUserNumTotal(String registUserNumTotal) {
            this.registUserNumTotal = registUserNumTotal;
        }

        public String getActiveUserNum() {
            return activeUserNum;
        }

        public void setActiveUserNum(String activeUserNum) {
            this.activeUserNum = activeUserNum;
        }

        public String getMaxOnlineNum() {
            return maxOnlineNum;
        }

        public void setMaxOnlineNum(String maxOnlineNum) {
            this.maxOnlineNum = maxOnlineNum;
        }

        public String getLoginTimes() {
            return loginTimes;
        }

        public void setLoginTimes(String loginTimes) {
            this.loginTimes = loginTimes;
        }

        public String getSendMsgUserNum() {
            return sendMsgUserNum;
        }

        public void setSendMsgUserNum(String sendMsgUserNum) {
            this.sendMsgUserNum = sendMsgUserNum;
        }

        public String getGroupNewGroupNum() {
            return groupNewGroupNum;
        }

        public void setGroupNewGroupNum(String groupNewGroupNum) {
            this.groupNewGroupNum = groupNewGroupNum;
        }

        public String getGroupAllGroupNum() {
            return groupAllGroupNum;
        }

        public void setGroupAllGroupNum(String groupAllGroupNum) {
            this.groupAllGroupNum = groupAllGroupNum;
        }

        public String getGroupSendMsgGroupNum() {
            return groupSendMsgGroupNum;
        }

        public void setGroupSendMsgGroupNum(String groupSendMsgGroupNum) {
            this.groupSendMsgGroupNum = groupSendMsgGroupNum;
        }

        public String getGroupSendMsgUserNum() {
            return groupSendMsgUserNum;
        }

        public void setGroupSendMsgUserNum(String groupSendMsgUserNum) {
            this.groupSendMsgUserNum = groupSendMsgUserNum;
        }

        public String getGroupDestroyGroupNum() {
            return groupDestroyGroupNum;
        }

        public void setGroupDestroyGroupNum(String groupDestroyGroupNum) {
            this.groupDestroyGroupNum = groupDestroyGroupNum;
        }

        public String getGroupJoinGroupTimes() {
            return groupJoinGroupTimes;
        }

        public void setGroupJoinGroupTimes(String groupJoinGroupTimes) {
            this.groupJoinGroupTimes = groupJoinGroupTimes;
        }

        public String getGroupQuitGroupTimes() {
            return groupQuitGroupTimes;
        }

        public void setGroupQuitGroupTimes(String groupQuitGroupTimes) {
            this.groupQuitGroupTimes = groupQuitGroupTimes;
        }

        public String getUpMsgNum() {
            return upMsgNum;
        }

        public void setUpMsgNum(String upMsgNum) {
            this.upMsgNum = upMsgNum;
        }

        public String getC2CSendMsgUserNum() {
            return c2CSendMsgUserNum;
        }

        public void setC2CSendMsgUserNum(String c2CSendMsgUserNum) {
            this.c2CSendMsgUserNum = c2CSendMsgUserNum;
        }

        public String getC2CUpMsgNum() {
            return c2CUpMsgNum;
        }

        public void setC2CUpMsgNum(String c2CUpMsgNum) {
            this.c2CUpMsgNum = c2CUpMsgNum;
        }

        public String getGroupUpMsgNum() {
            return groupUpMsgNum;
        }

        public void setGroupUpMsgNum(String groupUpMsgNum) {
            this.groupUpMsgNum = groupUpMsgNum;
        }

        public String getGroupDownMsgNum() {
            return groupDownMsgNum;
        }

        public void setGroupDownMsgNum(String groupDownMsgNum) {
            this.groupDownMsgNum = groupDownMsgNum;
        }

        public String getGroupAPNSMsgNum() {
            return groupAPNSMsgNum;
        }

        public void setGroupAPNSMsgNum(String groupAPNSMsgNum) {
            this.groupAPNSMsgNum = groupAPNSMsgNum;
        }

        public String getDownMsgNum() {
            return downMsgNum;
        }

        public void setDownMsgNum(String downMsgNum) {
            this.downMsgNum = downMsgNum;
        }

        public String getC2CDownMsgNum() {
            return c2CDownMsgNum;
        }

        public void setC2CDownMsgNum(String c2CDownMsgNum) {
            this.c2CDownMsgNum = c2CDownMsgNum;
        }

        public String getC2CAPNSMsgNum() {
            return c2CAPNSMsgNum;
        }

        public void setC2CAPNSMsgNum(String c2CAPNSMsgNum) {
            this.c2CAPNSMsgNum = c2CAPNSMsgNum;
        }

        public String getAPNSMsgNum() {
            return aPNSMsgNum;
        }

        public void setAPNSMsgNum(String aPNSMsgNum) {
            this.aPNSMsgNum = aPNSMsgNum;
        }

        public String getChainIncrease() {
            return chainIncrease;
        }

        public void setChainIncrease(String chainIncrease) {
            this.chainIncrease = chainIncrease;
        }

        public String getChainDecrease() {
            return chainDecrease;
        }

        public void setChainDecrease(String chainDecrease) {
            this.chainDecrease = chainDecrease;
        }

        public String getCallBackReq() {
            return callBackReq;
        }

        public void setCallBackReq(String callBackReq) {
            this.callBackReq = callBackReq;
        }

        public String getCallBackRsp() {
            return callBackRsp;
        }

        public void setCallBackRsp(String callBackRsp) {
            this.callBackRsp = callBackRsp;
        }
    }
}
