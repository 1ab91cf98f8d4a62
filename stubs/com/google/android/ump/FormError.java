// Stand-in for Google's User Messaging Platform (com.google.android.ump): consent is not
// required here and no form is ever shown; every request completes at once with that answer.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
