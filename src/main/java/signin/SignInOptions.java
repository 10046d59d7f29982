/*
 * Interface extending ApiClient with no methods of its own.
 */
package signin;

import api.ApiClient;

public interface SignInOptions extends ApiClient {
}
