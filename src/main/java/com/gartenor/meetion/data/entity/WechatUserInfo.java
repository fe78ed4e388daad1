/*
 * Plain public-field holder with no logic; sex defaults to 0 and every other field to null.
 * Serializing it also serializes the privilege list, whose own class must be serializable.
 */
package com.gartenor.meetion.data.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of WeChat's sns/userinfo; passed between screens in a Bundle, hence Serializable.
 */
public class WechatUserInfo implements Serializable {

    public String       openid;
    public String       nickname;
    public int          sex;
    public String       province;
    public String       city;
    public String       country;
    public String       headimgurl;
    public List<String> privilege;
    public String       unionid;
}
