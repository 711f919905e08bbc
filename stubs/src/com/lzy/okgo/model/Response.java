/* OkGo 3 的替身：一次请求的结果（HTTP 状态码与正文；网络失败时状态码为 -1）。 */
package com.lzy.okgo.model;

public class Response<T> {

    private final int code;
    private final T body;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }
}
