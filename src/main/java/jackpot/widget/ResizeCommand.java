/*
 * Stores the widget size so that apply can replay resizeWidget on a JackpotView, under tag
 * "resizeWidget" with AddToEndStrategy.
 */
package jackpot.widget;

public final class ResizeCommand extends viewstate.ViewCommand {
    public final float size;

    public ResizeCommand(float size) {
        super("resizeWidget", moxy.viewstate.strategy.AddToEndStrategy.class);
        this.size = size;
    }

    @Override
    public final void apply(mvp.BaseView view) {
        ((JackpotView) view).resizeWidget(size);
    }
}
