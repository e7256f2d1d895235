package com.example.bean;

/**
 * A membership price row: type "1" is the chosen row, "0" an unchosen one.
 */
public class HuiyuanBean {

    private String type;
    private String huiyuuan;

    public String getType() {
        return type;
    }

    public String getHuiyuuan() {
        return huiyuuan;
    }
}
