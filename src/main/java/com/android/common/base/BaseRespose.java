package com.android.common.base;

import java.io.Serializable;

/**
 * The server's response envelope: a status code, a message and the payload. Status 200 is success.
 */
public class BaseRespose<T> implements Serializable {

    public int status;
    public String msg;
    public T data;

    public boolean success() {
        return status == 200;
    }

    @Override
    public String toString() {
        return "BaseRespose{status=" + status + ", msg='" + msg + "', data=" + data + '}';
    }
}
