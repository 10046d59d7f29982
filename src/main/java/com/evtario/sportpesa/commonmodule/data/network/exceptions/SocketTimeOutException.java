/*
 * A SocketTimeoutException subtype, so it is also an IOException.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import java.net.SocketTimeoutException;

public class SocketTimeOutException extends SocketTimeoutException {

}
