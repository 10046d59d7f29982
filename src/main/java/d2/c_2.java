package d2;

import moxy.viewstate.strategy.SkipStrategy;

/** Moxy SkipStrategy under its shrunk name. */
public class c_2 extends SkipStrategy {
}
