/*
 * Mutable holder filled only through setters. It has no getters, so its private fields can be read
 * back only by reflection, for example by a JSON serializer.
 */
package com.zalnonix.common.http;

import java.util.List;

/**
 * 网关请求体：服务名、版本、方法名和按顺序排列的参数
 */
public class Request {
    private String service;
    private String version;
    private String method;
    private List<?> args;

    public void setService(String service) {
        this.service = service;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setArgs(List<?> args) {
        this.args = args;
    }
}
