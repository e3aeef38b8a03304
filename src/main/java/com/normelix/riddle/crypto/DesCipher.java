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
            DESKeySpec desSpec = new DESKeySpec(rawKey);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey secretKey = keyFactory.generateSecret(desSpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey, random);
            byte[] decryData = cipher.doFinal(src);
            
            return new String(decryData);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return null;
    }
    
    private static byte[] hexToBytes(byte[] b) {
        if (b.length % 2 != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }
        
        byte[] b2 = new byte[b.length / 2];
        for (int n = 0; n < b.length; n += 2) {
            String item = new String(b, n, 2);
            b2[n / 2] = (byte) Integer.parseInt(item, 16);
        }
        
        return b2;
    }
}
