package d2;

import moxy.viewstate.strategy.AddToEndSingleTagStrategy;

/**
 * Moxy AddToEndSingleStrategy under its shrunk name, keyed by tag: here one command class carries
 * several view calls (one per kind), and the tag is what tells them apart.
 */
public class b_2 extends AddToEndSingleTagStrategy {
}
