package plusminus;

import java.math.BigDecimal;

/** Told by a plus/minus amount control when a step button is pressed and when its amount changes. */
public interface PlusMinusListener {

    void onStepClicked(boolean plus);

    void onAmountChanged(BigDecimal amount);
}
