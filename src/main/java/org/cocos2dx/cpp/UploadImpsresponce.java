/*
 * Holds an answer's error and msg strings; with no setters and no constructor taking them, only
 * reflection such as Gson's fills them.
 */
package org.cocos2dx.cpp;

public class UploadImpsresponce {

    private String error;
    private String msg;

    public String getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }
}
