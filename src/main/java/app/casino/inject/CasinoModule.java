package app.casino.inject;

/** The casino module of the casino graph: CasinoApiProvider builds the casino API with it. */
public final class CasinoModule {
}
