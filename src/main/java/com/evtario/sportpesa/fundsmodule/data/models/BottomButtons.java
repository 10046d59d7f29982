/*
 * Declares an empty model class with no fields or behaviour.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

public class BottomButtons {
}
