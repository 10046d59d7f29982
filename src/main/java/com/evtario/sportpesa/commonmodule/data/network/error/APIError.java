package com.evtario.sportpesa.commonmodule.data.network.error;

import app.ui.ValueUtils;

/**
 * Body of a failed server reply ({"res", "return_code", "description"}). A return code the app has
 * its own message for maps to that message's index in the error_codes string array (0 = none, then
 * the server's description is shown).
 */
public class APIError {

    /** Return code of each error_codes message, by index; 0 marks an index no code maps to. */
    private static final int[] RETURN_CODES = {0, 401, 403, 1005, 402, 500, 503, 0, 1006};

    private Integer res;
    private Integer return_code;
    private String description;

    public static int getIndexOfErrorMessage(int returnCode) {
        if (returnCode == 0) {
            return 0;
        }
        for (int i = 1; i < RETURN_CODES.length; i++) {
            if (RETURN_CODES[i] == returnCode) {
                return i;
            }
        }
        return 0;
    }

    public int getIndexOfErrorMessage() {
        return getIndexOfErrorMessage(getReturnCode());
    }

    public int getRes() {
        return ValueUtils.intOrZero(res);
    }

    public int getReturnCode() {
        return ValueUtils.intOrZero(return_code);
    }

    public String getDescription() {
        return ValueUtils.nonBlankOrEmpty(description);
    }
}
