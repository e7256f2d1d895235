/*
 * Only FreeCourseBean holds data, nested in two empty classes; each one gives a free course's
 * cover URL, name, play count and a description that may hold HTML tags, as the adapter test feeds
 * it.
 */
package com.example.bean;

/**
 * Home page list reply; its free courses are the rows of TuijianFreeAdpater.
 */
public class HomeListBean {

    public static class StrBean {

        public static class FreeCourseBean {

            private String cover_url;
            private String name;
            private int play_num;
            private String description;

            public String getCover_url() {
                return cover_url;
            }

            public String getName() {
                return name;
            }

            public int getPlay_num() {
                return play_num;
            }

            public String getDescription() {
                return description;
            }
        }
    }
}
