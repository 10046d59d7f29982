/*
 * Hands a raw list to a HistoryView, appending it for type 0 and replacing the content for type 1.
 * Both keep only the newest command under their tag.
 */
package app.dravenor;

import java.util.List;

public final class ObjectListViewCommand extends viewstate.ViewCommand {

    public final List objects;

    public ObjectListViewCommand(List objects, int type) {
        super(type == 1 ? "setObject" : "addObject", moxy.viewstate.strategy.AddToEndSingleTagStrategy.class);
        this.type = type;
        this.objects = objects;
    }

    public final int type;

    @Override
    public final void apply(mvp.BaseView view) {
        switch (type) {
            case 0:
                ((HistoryView) view).addObject(objects);
                break;

            default:
                ((HistoryView) view).setObject(objects);
                break;

        }
    }
}
