/*
 * Pulls the resultStatus value out of an Alipay result string by text search, leaving it null when
 * the key is absent.
 */
package com.miririo.weixiaobao.alipay;

/**
 * 支付宝支付结果，从 "resultStatus={..};memo={..};result={..}" 中取出 resultStatus
 */
public class PayResult {
    private String resultStatus;

    public PayResult(String raw) {
        String key = "resultStatus={";
        int start = raw.indexOf(key);
        if (start >= 0) {
            start += key.length();
            int end = raw.indexOf('}', start);
            // With no closing brace the rest is taken, e.g. "resultStatus={9000" gives "9000".
            resultStatus = end >= 0 ? raw.substring(start, end) : raw.substring(start);
        }
    }

    /**
     * @return "9000" 支付成功，"8000" 结果确认中，其余为未支付；结果中没有时为 null
     */
    public String getResultStatus() {
        return resultStatus;
    }
}
