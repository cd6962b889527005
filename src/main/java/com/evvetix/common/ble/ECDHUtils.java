/*
 * Performs elliptic-curve Diffie-Hellman on secp256k1 through Bouncy Castle's lightweight API,
 * passing keys as raw fixed-size byte arrays. generateKeyPair yields a 32-byte private scalar and
 * a 64-byte public point (X then Y, no prefix). deriveSharedSecret combines the local private key
 * with the peer's 64-byte public key and returns the X coordinate of the resulting point.
 * deriveMasterKey keeps the first 16 bytes of that as an AES-128 key. No state is kept between
 * calls, and errors are logged and returned as null.
 */
package com.evvetix.common.ble;

import android.util.Log;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.security.Security;

import org.bouncycastle.asn1.sec.SECNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECPoint;

public class ECDHUtils {

    private static final String TAG = "ECDHUtils";
    /**
     * Key generation and agreement both rebuild the domain parameters from this name, so both
     * sides must use this same curve.
     */
    private static final String CURVE_NAME = "secp256k1";

    // 添加BouncyCastle Provider
    static {
        // Runs once when the class is first loaded and registers the Bouncy Castle JCE provider
        // with java.security.Security.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * 密钥对结果类
     */
    public static class KeyPairResult {
        /**
         * Stored exactly as passed to the constructor, without copying; the fields are public and
         * can be reassigned.
         */
        public byte[] publicKey;  // 64字节，无前缀标识
        public byte[] privateKey; // 32字节

        public KeyPairResult(byte[] publicKey, byte[] privateKey) {
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }
    }

    /**
     * 生成ECDH密钥对
     * @return KeyPairResult 包含公钥(64字节)和私钥(32字节)
     */
    public static KeyPairResult generateKeyPair() {
        try {
            // 设置椭圆曲线参数
            X9ECParameters ecParams = SECNamedCurves.getByName(CURVE_NAME);
            ECDomainParameters domainParams = new ECDomainParameters(
                    ecParams.getCurve(),
                    ecParams.getG(),
                    ecParams.getN(),
                    ecParams.getH()
            );

            // 生成密钥对
            ECKeyPairGenerator generator = new ECKeyPairGenerator();
            generator.init(new ECKeyGenerationParameters(
                    domainParams,
                    new SecureRandom()
            ));
            AsymmetricCipherKeyPair keyPair = generator.generateKeyPair();

            // 提取私钥（32字节）
            ECPrivateKeyParameters privateParams =
                    (ECPrivateKeyParameters) keyPair.getPrivate();
            BigInteger privateKey = privateParams.getD();

            // 确保私钥是32字节
            byte[] privateKeyBytes = privateKey.toByteArray();
            // BigInteger.toByteArray is signed big-endian. A scalar with its top bit set gets a
            // leading 0x00 and comes out as 33 bytes, so the last 32 are kept. A scalar below
            // 2^248 comes out shorter and is right-aligned behind zeros; for example, 31 bytes
            // land at offsets 1 to 31.
            byte[] normalizedPrivate = new byte[32];
            if (privateKeyBytes.length > 32) {
                // 去掉前导零
                System.arraycopy(privateKeyBytes,
                        privateKeyBytes.length - 32,
                        normalizedPrivate, 0, 32);
            } else if (privateKeyBytes.length < 32) {
                // 补齐到32字节
                System.arraycopy(privateKeyBytes, 0,
                        normalizedPrivate,
                        32 - privateKeyBytes.length,
                        privateKeyBytes.length);
            } else {
                normalizedPrivate = privateKeyBytes;
            }

            // 提取公钥（64字节，去掉前缀）
            ECPublicKeyParameters publicParams =
                    (ECPublicKeyParameters) keyPair.getPublic();
            ECPoint publicPoint = publicParams.getQ();

            // 获取原始编码（65字节）
            byte[] encodedPoint = publicPoint.getEncoded(false);

            // 移除前缀字节（0x04），得到64字节
            byte[] publicKeyBytes = new byte[64];
            // getEncoded(false) gives 65 bytes: 0x04, then 32-byte X, then 32-byte Y. Copying from
            // index 1 leaves X followed by Y.
            System.arraycopy(encodedPoint, 1, publicKeyBytes, 0, 64);

            Log.i(TAG, "ECDH密钥对生成成功");
            Log.i(TAG, "私钥长度: " + normalizedPrivate.length + " 字节");
            Log.i(TAG, "公钥长度: " + publicKeyBytes.length + " 字节");

            return new KeyPairResult(publicKeyBytes, normalizedPrivate);

        } catch (Exception e) {
            Log.e(TAG, "生成ECDH密钥对失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 使用ECDH计算共享密钥
     * @param localPrivateKey 本地私钥（32字节）
     * @param remotePublicKey 远程公钥（64字节，无前缀）
     * @return 共享密钥（32字节，X坐标），失败返回null
     */
    public static byte[] deriveSharedSecret(byte[] localPrivateKey, byte[] remotePublicKey) {
        // The private key is read as an unsigned big-endian number, so a first byte above 0x7F
        // does not make it negative.
        try {
            // 1. 设置椭圆曲线
            X9ECParameters ecParams = SECNamedCurves.getByName(CURVE_NAME);
            ECDomainParameters domainParams = new ECDomainParameters(
                    ecParams.getCurve(),
                    ecParams.getG(),
                    ecParams.getN(),
                    ecParams.getH()
            );

            // 2. 创建私钥参数
            BigInteger d = new BigInteger(1, localPrivateKey);

            // 3. 创建远程公钥参数
            // 添加0x04前缀（未压缩点格式）
            byte[] uncompressedPublicKey = new byte[65];
            // The peer's key arrives as bare X and Y, so the 0x04 uncompressed prefix is restored
            // before decoding. A key shorter than 64 bytes makes arraycopy throw and the method
            // return null, and any bytes past 64 are ignored.
            uncompressedPublicKey[0] = 0x04;
            System.arraycopy(remotePublicKey, 0, uncompressedPublicKey, 1, 64);

            // Any exception from decoding or multiplication reaches the catch and returns null.
            // normalize() on the product converts it to affine form, so getXCoord returns the
            // actual x value.
            ECPoint remotePoint = ecParams.getCurve().decodePoint(uncompressedPublicKey);

            // 4. 计算共享点
            ECPoint sharedPoint = remotePoint.multiply(d).normalize();

            // 5. 提取共享密钥（X坐标）
            byte[] sharedSecret = sharedPoint.getXCoord().getEncoded();

            // 确保是32字节
            if (sharedSecret.length > 32) {
                // An encoding longer than 32 bytes is cut to its last 32; a shorter one is
                // returned without padding.
                byte[] normalized = new byte[32];
                System.arraycopy(sharedSecret,
                        sharedSecret.length - 32,
                        normalized, 0, 32);
                sharedSecret = normalized;
            }

            Log.i(TAG, "共享密钥计算成功，长度: " + sharedSecret.length + " 字节");
            return sharedSecret;

        } catch (Exception e) {
            Log.e(TAG, "计算共享密钥失败: " + e.getMessage());
            return null;
        }
    }

    /**
     * 从共享密钥派生主密钥
     * @param sharedSecret 共享密钥（至少16字节）
     * @return 主密钥（16字节）
     */
    public static byte[] deriveMasterKey(byte[] sharedSecret) {
        // Null or fewer than 16 bytes gives null. A 32-byte secret from deriveSharedSecret yields
        // its first half, which matches the 16-byte key length that aesDecryptCBC requires.
        if (sharedSecret == null || sharedSecret.length < 16) {
            return null;
        }

        // 直接取前16字节作为主密钥
        byte[] masterKey = new byte[16];
        System.arraycopy(sharedSecret, 0, masterKey, 0, 16);

        return masterKey;
    }
}
