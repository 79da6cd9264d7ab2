/*
 * Signing helpers for payment parameters. getSignStr builds a sorted key=value query string, md5
 * hashes bytes to lowercase hex, and rsa signs text with a Base64 PKCS#8 private key and returns
 * the signature in Base64 through this package's Base64 class.
 */
package com.zalvilor.speed.tms.utils.pay;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

public class EncryptUtil {
    public EncryptUtil() {
    }

    public static String getSignStr(Map<String, String> params, String inputCharset, boolean isNull) throws UnsupportedEncodingException {
        StringBuilder prestr = new StringBuilder();
        Map<String, String> p2;
        // Entries are visited in TreeMap order. A plain map is copied so its keys come out sorted,
        // while a TreeMap passed in keeps its own ordering.
        if (params instanceof TreeMap) {
            p2 = (TreeMap)params;
        } else {
            p2 = new TreeMap();
            p2.putAll(params);
        }

        Iterator i = p2.entrySet().iterator();

        while(true) {
            while(true) {
                Entry entry;
                // When isNull is true, entries whose value is null or only whitespace are skipped.
                // For example, {b=2, a=1, c=""} yields "a=1&b=2".
                do {
                    if(!i.hasNext()) {
                        // Drops the trailing '&'; an empty or fully skipped map gives an empty
                        // string.
                        if(prestr.length() > 0) {
                            prestr.deleteCharAt(prestr.length() - 1);
                        }

                        return prestr.toString();
                    }

                    entry = (Entry)i.next();
                } while(isNull && isEmpty((String)entry.getValue()));

                prestr.append((String)entry.getKey()).append("=");
                String charset = (String)entry.getValue();
                // Only values are URL-encoded, and only when a charset is given; keys are appended
                // unchanged.
                if(inputCharset != null) {
                    charset = URLEncoder.encode(charset, inputCharset);
                }

                prestr.append(charset).append("&");
            }
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || "".equals(value.trim());
    }

    public static String md5(byte[] b) {
        String ret = null;

        try {
            MessageDigest ioe = MessageDigest.getInstance("MD5");
            ioe.reset();
            ioe.update(b);
            byte[] bb = ioe.digest();
            StringBuffer buf = new StringBuffer(32);

            for(int i = 0; i < bb.length; ++i) {
                int tmpByte = bb[i] & 255;
                // Pads values below 16 with a leading zero so each byte gives two hex digits. For
                // example, 0x0A becomes "0a".
                if(tmpByte < 16) {
                    buf.append('0');
                }

                buf.append(Integer.toString(tmpByte, 16).toLowerCase());
            }

            ret = buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            ret = new String(b);
        }

        return ret;
    }

    public static String rsa(String content, String pri_key_pkcs8) throws Exception {
        PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(pri_key_pkcs8.getBytes()));
        KeyFactory keyf = KeyFactory.getInstance("RSA");
        PrivateKey priKey = keyf.generatePrivate(priPKCS8);
        // Signs the UTF-8 bytes of content with SHA-1 RSA.
        Signature signature = Signature.getInstance("SHA1WithRSA");
        signature.initSign(priKey);
        signature.update(content.getBytes("UTF-8"));
        byte[] signed = signature.sign();
        return new String(Base64.encode(signed));
    }
}
