/*
 * Data holder for the WeChat Pay order reply: errcode and msg, and in str the fields a PayReq
 * needs.
 */
package com.example.bean;

/**
 * Reply of a WeChat Pay membership order: str holds the signed fields of the PayReq.
 */
public class WeiBean {

    private int errcode;
    private String msg;
    private StrBean str;

    public int getErrcode() {
        return errcode;
    }

    public String getMsg() {
        return msg;
    }

    public StrBean getStr() {
        return str;
    }

    public static class StrBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * A long here while PayReq.timeStamp is a String, so it has to be turned into text when
         * copied.
         */
        private long timestamp;
        /**
         * Computed by the backend over the other fields, so each of them must reach the PayReq
         * unchanged.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
