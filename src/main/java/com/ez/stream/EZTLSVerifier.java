package com.ez.stream;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * EZTLS证书验证器
 * 单例模式，提供证书链验证功能
 */
public class EZTLSVerifier {

    private static final String TAG = "EZTLSVerifier";
    private static volatile EZTLSVerifier sInstance;

    /**
     * 私有构造函数
     */
    private EZTLSVerifier() {
    }

    /**
     * 获取单例实例
     *
     * @return EZTLSVerifier实例
     */
    public static EZTLSVerifier getInstance() {
        // Double-checked locking depends on sInstance being volatile, so other threads never see a
        // partly built instance.
        if (sInstance == null) {
            synchronized (EZTLSVerifier.class) {
                if (sInstance == null) {
                    sInstance = new EZTLSVerifier();
                }
            }
        }
        return sInstance;
    }

    /**
     * 证书校验回调方法
     *
     * @param certData    完整证书数据链(可能包含多个证书，需二次分割)
     * @param certOffsets 每个证书的起始偏移量(长度至少为 certCount + 1)
     * @param certCount   证书数量
     * @return 0 表示校验成功，-1 表示校验失败
     */
    @SuppressWarnings("unused")
    public static int onCertificateCheck(byte[] certData, int[] certOffsets, int certCount) {
        LogUtil.i(TAG, "onCertificateCheck certCount=" + certCount
                + ", certDataLen=" + (certData != null ? certData.length : 0)
                + ", certOffsetsLen=" + (certOffsets != null ? certOffsets.length : 0));

        // 参数校验
        if (certData == null || certOffsets == null || certCount <= 0) {
            LogUtil.e(TAG, "onCertificateCheck invalid params");
            return -1;
        }

        // 校验 certOffsets 长度，应至少为 certCount + 1
        if (certOffsets.length < certCount + 1) {
            LogUtil.e(TAG, "onCertificateCheck certOffsets length mismatch, expected="
                    + (certCount + 1) + ", actual=" + certOffsets.length);
            return -1;
        }

        try {
            // 根据 certOffsets 从 certData 中分割出每段证书 DER 数据存入 ArrayList
            ArrayList<byte[]> certDerList = new ArrayList<>(certCount);
            for (int i = 0; i < certCount; i++) {
                int start = certOffsets[i];
                // Certificate i spans certOffsets[i] up to certOffsets[i + 1], so the ranges are
                // contiguous and the last entry marks the end of the final certificate. For
                // example, offsets {0, 900, 1750} with certCount 2 give [0,900) and [900,1750).
                int end = certOffsets[i + 1];
                // A negative start, an end past the data, or an empty or reversed range rejects
                // the whole chain, not just that entry.
                if (start < 0 || end > certData.length || start >= end) {
                    LogUtil.e(TAG, "onCertificateCheck invalid offset range, index=" + i
                            + ", start=" + start + ", end=" + end);
                    return -1;
                }
                byte[] certBytes = Arrays.copyOfRange(certData, start, end);
                certDerList.add(certBytes);
                LogUtil.i(TAG, "onCertificateCheck cert[" + i + "] size=" + certBytes.length);
            }

            // 调用证书校验方法
            boolean verifyResult = EZTLSVerifier.getInstance().verifyCertificateChain(certDerList);
            LogUtil.d(TAG, "onCertificateCheck verify result=" + verifyResult);
            return verifyResult ? 0 : -1;

        } catch (Exception e) {
            LogUtil.e(TAG, "onCertificateCheck exception: " + e.getMessage());
            return -1;
        }
    }

    /**
     * 使用系统 TrustManagerFactory 将证书 DER 数据列表解析为 X509Certificate 链，
     * 并交给 X509TrustManager 进行校验，
     * 对自签名证书链会校验失败。
     *
     * @param certDerList 证书 DER 数据列表
     * @return true 表示校验通过，false 表示校验失败
     */
    @SuppressWarnings("WeakerAccess")
    public boolean verifyCertificateChain(ArrayList<byte[]> certDerList) {
        LogUtil.d(TAG, "verifyCertificateChain certCount=" + (certDerList == null ? 0 : certDerList.size()));

        if (certDerList == null || certDerList.isEmpty()) {
            LogUtil.e(TAG, "verifyCertificateChain certDerList is empty");
            return false;
        }

        try {
            // 将 DER 数据列表转换为 X509Certificate 数组
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            X509Certificate[] x509Certificates = new X509Certificate[certDerList.size()];
            for (int i = 0; i < certDerList.size(); i++) {
                InputStream inputStream = new ByteArrayInputStream(certDerList.get(i));
                // List order is kept, so index 0 must be the leaf certificate. Malformed DER
                // throws and ends in false.
                x509Certificates[i] = (X509Certificate) certificateFactory.generateCertificate(inputStream);
                LogUtil.d(TAG, "verifyCertificateChain cert[" + i + "] subject="
                        + x509Certificates[i].getSubjectDN().getName());
            }

            // 获取系统 X509TrustManager
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust anchors.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            for (TrustManager trustManager : trustManagers) {
                if (trustManager instanceof X509TrustManager) {
                    // 调用 checkServerTrusted 进行证书链校验
                    ((X509TrustManager) trustManager).checkServerTrusted(x509Certificates, "RSA");
                    LogUtil.d(TAG, "verifyCertificateChain passed");
                    return true;
                }
            }
            LogUtil.e(TAG, "verifyCertificateChain no X509TrustManager found");
            return false;

        } catch (Exception e) {
            LogUtil.e(TAG, "verifyCertificateChain failed: " + e.getMessage());
            return false;
        }
    }
}
