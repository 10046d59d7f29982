/*
 * Jackpot screen contract: adds summary display, an enabled state, per-product visibility flags
 * and clearing to the error view methods it extends.
 */
package app.jackpot;

import app.errors.ErrorView;
import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;

public interface JackpotView extends ErrorView
{

void setJackpotSummary(JackpotSummary JackpotSummary, String progressiveAmount);

void setJackpotEnabled(boolean enabled);

void setJackpotFlags(boolean jackpotVisible, boolean megaJackpotVisible, boolean jackpot2020Visible);

void clearJackpot();
}
