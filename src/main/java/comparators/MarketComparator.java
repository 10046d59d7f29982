package comparators;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.live.LiveMarket;

import java.util.Comparator;

/**
 * Orders the markets of one kind (over/under lines, the third-column markets) by their special
 * value, smallest first: 0.5, 1.5, 2.5. Kinds 4 to 6 sort prematch markets for their screen, kinds
 * 7 to 9 live markets; owner is the screen that sorts.
 */
public final class MarketComparator implements Comparator {
    public final int kind;
    public final Object owner;

    public MarketComparator(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public int compare(Object a, Object b) {
        return Double.compare(specValue(a), specValue(b));
    }

    private static double specValue(Object market) {
        return market instanceof LiveMarket ? ((LiveMarket) market).getSpecValue()
                : ((Market) market).getSpecValue();
    }
}
