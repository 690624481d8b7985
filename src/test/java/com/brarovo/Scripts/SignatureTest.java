/*
 * Checks that Signature.Encode gives the Base64 HMAC-SHA1 of its third argument under its first,
 * with an empty second argument.
 */
package com.brarovo.Scripts;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignatureTest {

    @Test
    public void signsWithHmacSha1InBase64() throws Exception {
        // RFC 2202, HMAC-SHA1 test case 2.
        String sig = new Signature("Jefe", "", "what do ya want for nothing?").Encode();
        StringBuilder hex = new StringBuilder();
        for (byte b : Base64.decode(sig, Base64.NO_WRAP))
            hex.append(String.format("%02x", b));
        assertEquals("effcdf6ae5eb2fa2d27416d5f184df9c259a7c79", hex.toString());
        // Twenty digest bytes take 28 Base64 characters: seven groups of four, the last one padded
        // with a single '='.
        assertEquals(28, sig.length());
    }
}
