package com.quasaro.cloudgame.api;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Base64;

import java.security.MessageDigest;
import java.security.cert.Certificate;

public class CertificateUtils {

    /**
     * 计算公钥的 SHA-256 指纹，格式为 sha256/ 加上无填充的 Base64，用于证书锁定
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String sha256Hash(java.security.cert.Certificate certificate) {
        // Hashes only the encoded public key, so a reissued certificate with the same key keeps
        // the same pin. The sha256/ prefix matches OkHttp's CertificatePinner pin format. 32
        // digest bytes give 43 Base64 characters without padding.
        try {
            // 获取公钥的编码形式（X.509格式）
            byte[] publicKeyBytes = certificate.getPublicKey().getEncoded();

            // 创建 SHA-256 消息摘要对象
            MessageDigest md = MessageDigest.getInstance("SHA-256");

            // 计算公钥的 SHA-256 指纹
            byte[] sha256Bytes = md.digest(publicKeyBytes);

            // 进行 Base64 编码并返回结果，加 sha256/ 前缀
            return "sha256/" + Base64.getEncoder().withoutPadding().encodeToString(sha256Bytes);
        } catch (Exception e) {
            // 捕获异常并抛出运行时异常
            throw new RuntimeException("SHA-256 指纹计算失败", e);
        }
    }

}
