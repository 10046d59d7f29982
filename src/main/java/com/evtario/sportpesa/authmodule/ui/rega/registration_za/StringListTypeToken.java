/*
 * Subclasses Gson's TypeToken to capture List<String> for generic deserialization.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
}
