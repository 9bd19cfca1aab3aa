/*
 * Holds a reply's code, success flag, message and typed payload, with a getter for each and a
 * setter only for data.
 */
package com.zalnonix.common.http;

/**
 * 网关返回体。成功: success=true, code=200；失败: success=false 和 message；code=401 表示 token 缺失、无效或过期
 */
public class Result<T> {
    private int code;
    private boolean success;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Since T is erased, this cast checks nothing; a value of the wrong type fails with
     * ClassCastException only where getData's result is used as T.
     */
    @SuppressWarnings("unchecked")
    public void setData(Object data) {
        this.data = (T) data;
    }
}
