// Stands in for Tencent LBS search's BaseObject (a search response).
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
    public int status;
    public String message = "query ok";
}
