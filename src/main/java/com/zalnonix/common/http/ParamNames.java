/*
 * Kept at runtime and allowed only on fields, so reflection can read value() from a field while it
 * is being serialized.
 */
package com.zalnonix.common.http;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段在后台 JSON 中的名字，RetrofitClient 的 Gson 按它命名字段
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParamNames {
    String value();
}
