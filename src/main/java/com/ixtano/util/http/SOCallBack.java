package com.ixtano.util.http;

public interface SOCallBack {

    /**
     * Called on the main thread: one of onSuccess, onHttpError or onCodeError, then onFinished.
     */
    interface SOCommonCallBack<T> {
        void onSuccess(T result);

        void onHttpError(Throwable ex, boolean isOnCallback);

        void onCodeError(CodeErrorException cex);

        void onFinished();
    }

    /**
     * The server answered with a code other than 0; the message is the server's msg.
     */
    class CodeErrorException extends Exception {
        public CodeErrorException(String msg) {
            super(msg);
        }
    }
}
