/*
 * Computes an HMAC-SHA1 signature of the stored data string, keyed by the stored secret key, and
 * returns it as Base64 text; a new Mac is built on each Encode call.
 */
package com.brarovo.Scripts;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;

public class Signature {
    String secretKey;
    String publicKey;
    String data;

    public Signature(String secretKey, String publicKey, String data) {
        this.secretKey = secretKey;
        this.publicKey = publicKey;
        this.data = data;
    }

    public String Encode() throws NoSuchAlgorithmException, InvalidKeyException, JSONException, UnsupportedEncodingException {
        // Both key and data are turned into bytes with the platform's default charset.
        SecretKeySpec keySpec = new SecretKeySpec(secretKey.getBytes(),"HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(keySpec);
        // The 20-byte digest encodes to 28 Base64 characters, and NO_WRAP keeps them on one line
        // with no trailing newline.
        return Base64.encodeToString(mac.doFinal(data.getBytes()),Base64.NO_WRAP);
    }
}
