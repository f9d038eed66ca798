// Stand-in for firebase-perf's FirebasePerfUrlConnection, which can't be had at a version that
// aapt 1 reads: instrument hands back the connection itself, which does the work through java.net
// (no performance trace is recorded).
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
