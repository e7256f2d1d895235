package com.example.bean;

/**
 * Reply of an Alipay membership order: str is the order string for the Alipay SDK.
 */
public class BeanZhifu {

    private int errcode;
    private String msg;
    private String str;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public String getStr() {
        return str;
    }
}
