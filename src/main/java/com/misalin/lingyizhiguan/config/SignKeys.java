package com.misalin.lingyizhiguan.config;

/** 业务接口签名用的密钥（SignUtils 把它放在待签名字符串的最前面；后台用同一把密钥核对）。 */
public class SignKeys {

    public static final String signKey = "lyzg-7f3a9c2e51d84b06";
}
