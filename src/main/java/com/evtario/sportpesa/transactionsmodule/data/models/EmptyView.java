/*
 * Empty class: it declares no fields, constructors or methods.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

public class EmptyView {
}
