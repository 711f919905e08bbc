package com.misalin.lingyizhiguan.config;

/** Key for signing business API requests (SignUtils puts it first in the string to sign; the server checks with the same key). */
public class SignKeys {

    public static final String signKey = "lyzg-7f3a9c2e51d84b06";
}
