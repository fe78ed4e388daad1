/*
 * Holds a result as plain public fields with no methods: a status, an error code, error texts and
 * a sequence number, plus a list of entries. Each entry names an account and carries its own
 * result code and a list of tag/value pairs.
 */
package com.selsavel.tools.utils.chat;

import java.io.Serializable;
import java.util.List;

public class TxUserInfoBean {

    public String ActionStatus;
    public String ErrorInfo;
    public int ErrorCode;
    public String ErrorDisplay;
    public int CurrentStandardSequence;
    public List<UserProfileItemDTO> UserProfileItem;

    public static class UserProfileItemDTO implements Serializable{

        public String To_Account;
        public int ResultCode;
        public List<ProfileItemDTO> ProfileItem;
        public String ResultInfo;

        public static class ProfileItemDTO implements Serializable{
            /**
             * Tag : Tag_Profile_IM_Nick
             * Value : 测试用户
             */

            public String Tag;
            public String Value;
        }
    }
}
