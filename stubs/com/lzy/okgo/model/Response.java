/*
 * Stand-in for OkGo's Response (see stubs/com/lzy/okgo/OkGo.java): the reply's body.
 */
package com.lzy.okgo.model;

public class Response<T> {

    private final T body;

    public Response(T body) {
        this.body = body;
    }

    public T body() {
        return body;
    }
}
