/*
 * Static helpers with no state beyond the AES key and the compiled mobile pattern: request
 * parameters, empty and mobile-number checks, dp to pixels, date and amount formatting, JSON from
 * a map, and AES encryption to Base64.
 */
package com.miririo.weixiaobao.common.util;

import android.content.Context;
import android.util.Base64;

import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 常用工具：请求参数、校验、尺寸、日期、金额和加密。
 */
public class DataUtil {

    /** 加密 paramData 的 AES 密钥，取自设置 weixiaobao.aeskey，服务器用同一设置解密 */
    private static final String AES_KEY = System.getProperty("weixiaobao.aeskey", "wxb-aes-key-0001");

    /**
     * Compiled once and shared. matches() requires the whole string to fit, so a leading space or
     * a +86 prefix fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 把参数逐个加到请求上（GET 时成为查询参数）
     */
    public static void requestDateContrl(Map<String, String> params, Request<String> request) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            request.add(entry.getKey(), entry.getValue());
        }
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 是否大陆手机号：1 开头，第二位 3-9，共 11 位
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static int dip2px(Context context, double dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 1.5 dp at density 2.0 gives 3.0
        // + 0.5 = 3.5, which casts to 3.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String dateFormat(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 去掉数字的小数部分，如 "12.00" 为 "12"，"库存5.00" 为 "库存5"
     */
    public static String delPoint(String str) {
        if (str == null) {
            return "";
        }
        // Only the first dot counts, so "1.2.3" becomes "1". Text without a dot comes back
        // unchanged.
        int point = str.indexOf('.');
        return point < 0 ? str : str.substring(0, point);
    }

    /**
     * 两个日期相差的整天数
     */
    public static int differentDaysByMillisecond(Date from, Date to) {
        // Integer division truncates, so 36 hours count as 1 day. The result is negative when to
        // is before from.
        return (int) ((to.getTime() - from.getTime()) / (1000L * 3600 * 24));
    }

    /**
     * 保留 decimals 位小数（四舍五入）
     */
    public static String doubleChangeToStr(double value, int decimals) {
        // Going through String.valueOf keeps the printed decimal: 2.675 rounds to "2.68", where
        // the double's binary value would give "2.67". toPlainString avoids exponent form.
        return new BigDecimal(String.valueOf(value)).setScale(decimals, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String mapToJson(Map<String, String> map) {
        return new JSONObject(map).toString();
    }

    /**
     * AES 加密后 Base64
     */
    public static String aesencrypt(String content) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            return Base64.encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure becomes an unchecked exception, including a null content or a key that
            // is not 16, 24 or 32 UTF-8 bytes.
            throw new IllegalStateException(e);
        }
    }
}
