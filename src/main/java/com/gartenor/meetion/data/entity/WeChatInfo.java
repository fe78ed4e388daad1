/*
 * Plain public-field holder with no logic. Unset fields stay null, and expires_in stays 0.
 */
package com.gartenor.meetion.data.entity;

/**
 * Reply of WeChat's sns/oauth2/access_token; field names are the JSON keys.
 */
public class WeChatInfo {

    public String access_token;
    public int    expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;
}
