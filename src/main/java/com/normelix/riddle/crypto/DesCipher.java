/*
 * Turns a hex string into bytes and decrypts them with DES, using a key built from the raw bytes
 * of a key string. The plain text comes back as a String. decrypt calls hexToBytes first, and any
 * exception on the way, from hex parsing or from the cipher, ends in a null result.
 */
package com.normelix.riddle.crypto;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class DesCipher {
    
    // Decrypts hex-encoded DES data; returns null on any failure.
    public static final String decrypt(String data, String key) {
        
        try {
            byte[] src = hexToBytes(data.getBytes());
            byte[] rawKey = key.getBytes();
            
            SecureRandom random = new SecureRandom();
            // DESKeySpec takes the first 8 key bytes and throws on a shorter key, which the catch
            // below turns into null.
            DESKeySpec desSpec = new DESKeySpec(rawKey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desSpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, random);
            byte[] decrypted = cipher.doFinal(src);
            
            return new String(decrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return null;
    }
    
    private static byte[] hexToBytes(byte[] hex) {
        // An odd length cannot split into whole bytes, so the exception thrown here also reaches
        // decrypt's catch and gives null.
        if (hex.length % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }
        
        byte[] bytes = new byte[hex.length / 2];
        for (int n = 0; n < hex.length; n += 2) {
            String item = new String(hex, n, 2);
            // Each pair of characters is one byte. For example "ff" parses to 255, and the cast
            // keeps the low 8 bits, which gives -1.
            bytes[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        
        return bytes;
    }
}
