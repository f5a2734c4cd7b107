/*
 * Encrypts data with an SM2 public key on the sm2p256v1 curve through Bouncy Castle and returns
 * the ciphertext as uppercase hex via Util.byteToHex.
 */
package com.sellevo.signedblock.utils.sm2util;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.math.ec.ECPoint;

import java.io.IOException;
import java.security.SecureRandom;

/**
 * SM2 公钥加密（国密），基于 Bouncy Castle 实现，密文为 C1C2C3 的十六进制
 */
public class SM2Utils {

    /**
     * @param publicKey 公钥（04 开头的未压缩点）
     * @param data      明文
     * @return 密文十六进制
     */
    public static String encrypt(byte[] publicKey, byte[] data) throws IOException {
        X9ECParameters x9 = GMNamedCurves.getByName("sm2p256v1");
        ECDomainParameters domain = new ECDomainParameters(x9.getCurve(), x9.getG(), x9.getN(), x9.getH());
        // Parses the encoded public key bytes into a point on the curve.
        ECPoint point = x9.getCurve().decodePoint(publicKey);
        ECPublicKeyParameters keyParameters = new ECPublicKeyParameters(point, domain);
        // C1C2C3 output is the ephemeral point, then the encrypted data, then the 32-byte SM3
        // hash, e.g. 16 bytes of plaintext give 65 + 16 + 32 = 113 bytes, 226 hex characters.
        SM2Engine engine = new SM2Engine(SM2Engine.Mode.C1C2C3);
        // A fresh SecureRandom supplies the per-call ephemeral key, so the same input encrypts
        // differently each time.
        engine.init(true, new ParametersWithRandom(keyParameters, new SecureRandom()));
        try {
            byte[] cipher = engine.processBlock(data, 0, data.length);
            return Util.byteToHex(cipher);
        } catch (InvalidCipherTextException e) {
            // Cipher errors are rethrown as IOException so callers handle one checked exception.
            throw new IOException(e);
        }
    }
}
