package com.quasaro.cloudgame.api;

/**
 * 请求参数类型：RequestParams 按此生成 RequestBody（文本类型发 JSON，表单发 urlencoded，FORM_DATA 发 multipart）
 */
public enum ContentType {
    NONE,
    TEXT_JSON,
    TEXT_XML,
    TEXT_HTML,
    TEXT_PLAIN,
    TEXT_JAVASCRIPT,
    X_WWW_FORM_URLENCODED,
    FORM_DATA
}
