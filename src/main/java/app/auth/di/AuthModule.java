package app.auth.di;

/** The auth module of the provider graphs: AuthUserApiProvider builds the auth API with it. */
public final class AuthModule {
}
