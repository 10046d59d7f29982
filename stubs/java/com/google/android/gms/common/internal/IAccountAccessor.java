// Stand-in for Play services' IAccountAccessor (Play services do not run on the host): gives the signed-in account to a service.
package com.google.android.gms.common.internal;

public interface IAccountAccessor {
}
