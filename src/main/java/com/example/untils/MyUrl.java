package com.example.untils;

/**
 * The backend's endpoints. The system property taiji.backend sets the base address; by default it
 * is the backend stand-in on this machine (stubs/com/example/backend).
 */
public class MyUrl {

    public static final String BASE = System.getProperty("taiji.backend", "http://127.0.0.1:8765/");

    /** Membership tiers and their prices. */
    public static final String huiyunkamsg = BASE + "huiyunkamsg";
    /** Membership order paid with Alipay. */
    public static final String kaitonghuiyaun = BASE + "kaitonghuiyaun";
    /** Membership order paid with WeChat Pay. */
    public static final String kaitonghuiyaun2 = BASE + "kaitonghuiyaun2";
}
