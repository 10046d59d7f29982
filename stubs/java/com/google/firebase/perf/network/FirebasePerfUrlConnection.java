// Stand-in for Firebase Performance's URL connection instrumentation (Firebase does not run on the host): the connection as it is.
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
