/*
 * Carries one of two view calls. The map constructor sets kind 0 and opens the custom dialog once.
 * The string constructor sets kind 1 and sets the live tracker widget, keeping only the latest
 * command with that tag. payload holds either the map or the link string, and kind tells apply
 * which cast is valid.
 */
package app.belvevel;

import app.live.GamesView;
import java.util.Map;

public final class SetOddsCommand extends viewstate.ViewCommand
{
    public final int kind;
    public final long eventId;
    public final boolean selected;
    public final Object payload;
    
    public SetOddsCommand(Map map, final boolean selected, final long eventId) {
        super("setSelectedOdds", moxy.viewstate.strategy.OneExecutionStateStrategy.class);
        this.kind = 0;
        this.payload = map;
        this.selected = selected;
        this.eventId = eventId;
    }
    
    @Override
    public void apply(final mvp.BaseView baseView) {
        switch (this.kind) {
            case 0: {
                ((ExclusionViewListener)baseView).showCustomDialog((Map)this.payload, this.selected, this.eventId);
                break;
            }
            // For kind 1, eventId becomes the first argument of showLiveTimer and selected is the
            // tracker-enabled flag.
            default: {
                ((GamesView)baseView).showLiveTimer(this.eventId, this.selected, (String)this.payload);
            }
        }
    }
    
    public SetOddsCommand(final long eventId, final boolean selected, final String payload) {
        super("setLtBGWidget", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.kind = 1;
        this.eventId = eventId;
        this.selected = selected;
        this.payload = payload;
    }
}
