package com.dalvorio.sdjandroid.common;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the caller's 16-character key; the result is Base64 text without
 * line breaks, as the backend reads the data field of BaseRequestBean.
 */
public class AesEncryptUtil {
    public static String encrypt(String content, String key) throws Exception {
        // The key must be 16, 24 or 32 bytes in UTF-8, or init throws InvalidKeyException; callers
        // must handle Exception.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
        return Base64.encodeToString(cipher.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
    }
}
