/*
 * Mirrors a JSON reply holding status fields and a list of per-account profile entries, each a
 * list of Tag and Value string pairs. With no SerializedName annotations, Gson matches the public
 * field names to JSON keys exactly, so renaming a field breaks its mapping.
 */
package com.gartenor.meetion.data.entity;

import java.io.Serializable;
import java.util.List;

public class TxChatUserInfo {

    public String                                ActionStatus;
    public String                                ErrorInfo;
    public int                                   ErrorCode;
    public String                                ErrorDisplay;
    public int                                   CurrentStandardSequence;
    public List<UserProfileItemDTO> UserProfileItem;
    public static class UserProfileItemDTO implements Serializable {

        public String                                       To_Account;
        public int                                          ResultCode;
        public String                                       ResultInfo;
        public List<ProfileItemDTO> ProfileItem;

        public static class ProfileItemDTO implements Serializable {

            public String Tag;
            public String Value;

        }
    }
}
