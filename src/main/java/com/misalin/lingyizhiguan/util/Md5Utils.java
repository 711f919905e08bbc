/*
 * Hashes a string with MD5, using the platform default charset for its bytes, and renders the
 * 16-byte digest as 32 lowercase hex characters; md5Twice hashes that hex text again. A null input
 * yields null from both.
 */
package com.misalin.lingyizhiguan.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils
{
    public static String md5(String str) throws NoSuchAlgorithmException
    {
        String encryptStr = null;
        if (str != null)
        {
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(str.getBytes());
            byte[] encryption = md.digest();
            StringBuffer buffer = new StringBuffer();
            for (byte s : encryption)
            {
                // Masking with 0xff makes the byte unsigned, so -1 becomes "ff"; values below 16,
                // such as 5, give one digit and get a leading "0", making "05".
                String hex = Integer.toHexString(0xff & s);
                if (hex.length() < 2)
                    buffer.append("0");
                buffer.append(hex);
            }
            encryptStr = buffer.toString();
        }
        return encryptStr;
    }
    
    public static String md5Twice(String str) throws NoSuchAlgorithmException
    {
        return md5(md5(str));
    }
}
