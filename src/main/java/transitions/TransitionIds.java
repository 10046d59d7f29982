/*
 * Holds the tag id under which PositionListener keeps a cancelled move's position.
 */
package transitions;

import com.evtario.sportpesa.tz.R;

/**
 * View resource ids.
 */
public abstract class TransitionIds {
    public static final int transition_position = R.id.transition_position;
}
