package funds.inject;

/**
 * The funds module of the funds graph: its providers build the funds, cash-in, cash-out and casino
 * APIs with it; it keeps no state of its own.
 */
public final class FundsFlowModule {
}
