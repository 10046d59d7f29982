package d2;

import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** Moxy AddToEndSingleStrategy under its shrunk name. */
public class b_2 extends AddToEndSingleStrategy {
}
