package d2;

import moxy.viewstate.strategy.AddToEndStrategy;

/** Moxy AddToEndStrategy under its shrunk name. */
public class a_2 extends AddToEndStrategy {
}
