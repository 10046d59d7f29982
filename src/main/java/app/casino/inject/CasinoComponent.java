package app.casino.inject;

/** The casino graph's preferences module: the graph builds the preferences store with it. */
public final class CasinoComponent {
}
