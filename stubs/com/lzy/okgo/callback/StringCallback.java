/*
 * Stand-in for OkGo's StringCallback (see stubs/com/lzy/okgo/OkGo.java): called on the main thread
 * with the reply as text.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class StringCallback {

    public abstract void onSuccess(Response<String> response);

    /** A failed call or a non-2xx reply; nothing is done by default. */
    public void onError(Response<String> response) {
    }
}
