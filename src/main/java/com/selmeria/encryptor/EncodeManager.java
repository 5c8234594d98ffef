/*
 * Wraps the native routines as string-in, hex-string-out helpers. Each helper returns an empty
 * string for a null or empty message, fills a byte buffer through the native call, and hex-encodes
 * that buffer.
 */
package com.selmeria.encryptor;

import com.selmeria.encrypt.IrreverEncrypt;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Hex;

public class EncodeManager {

    private final static int crypto_1_length = 32;
    private final static int crypto_2_length = 32;
    private final static int extraLength = 16;
    private final static IrreverEncrypt EnCodeHelper = new IrreverEncrypt();

    public static String EncodeMessageUTF8(final String msg, final String key_java, final String msg_meta, final String nonce)
    {
        String ret = "";
        if (null == msg || "".equals(msg))
        {
            return ret;
        }
        try {
            // The message is encoded as GBK bytes, so the buffer size follows the GBK byte count
            // rather than the character count.
            byte[] byte_msg = msg.getBytes("GBK");
            // The output is 16 bytes longer than the message, e.g. a 10-byte message gives a
            // 26-byte buffer and a 52-character hex string.
            byte[] out = new byte[byte_msg.length + extraLength];
            // Only a native return of 0 counts as success; anything else leaves ret empty.
            if (0 == IrreverEncrypt.EncodeMessage(out, byte_msg, key_java, msg_meta, nonce))
                ret = Hex.encodeHexString(out);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return ret;
    }

    public static String EncodeMessageCrypto_1(final String msg, final String key_java)
    {
        String ret = "";
        if (null == msg || "".equals(msg))
        {
            return ret;
        }
        // The fixed 32-byte buffer always yields 64 hex characters.
        byte[] out = new byte[crypto_1_length];
        IrreverEncrypt.Crypto_1(out, msg, key_java);
        ret = Hex.encodeHexString(out);
        return ret;
    }

    public static String EncodeMessageCrypto_2(final String msg, final String key_java)
    {
        String ret = "";
        if (null == msg || "".equals(msg))
        {
            return ret;
        }
        byte[] out = new byte[crypto_2_length];
        if (0 == IrreverEncrypt.Crypto_2(out, msg, key_java))
            ret = Hex.encodeHexString(out);
        return ret;
    }

}
