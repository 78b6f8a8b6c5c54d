package com.android.common.baserx;

/**
 * A server answer whose status ends the request (for instance a login on another device).
 */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
