/*
 * Data holder for the membership tier reply: errcode and str, whose list has one ListBean per tier
 * with its id, is_show flag and month, quarter and year prices. It has only getters, so the field
 * names must match the reply's JSON keys.
 */
package com.example.bean;

import java.util.List;

/**
 * Reply of the membership tier list (MyUrl.huiyunkamsg).
 */
public class BeanSde {

    private int errcode;
    private StrBean str;

    public int getErrcode() {
        return errcode;
    }

    public StrBean getStr() {
        return str;
    }

    public static class StrBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Prices stay strings, as the reply gives them.
         */
        public static class ListBean {

            private int id;
            private int is_show;
            private String android_month;
            private String android_quarter;
            private String android_years;

            public int getId() {
                return id;
            }

            public int getIs_show() {
                return is_show;
            }

            public String getAndroid_month() {
                return android_month;
            }

            public String getAndroid_quarter() {
                return android_quarter;
            }

            public String getAndroid_years() {
                return android_years;
            }
        }
    }
}
