package jackpot.widget;

/**
 * Carries one widget size to every attached view under the tag "resizeWidget".
 */
public final class ResizeCommand extends c2.b_2 {
    public final float size;

    public ResizeCommand(float size) {
        super("resizeWidget", d2.a_2.class);
        this.size = size;
    }

    @Override
    public final void a(mvp.BaseView view) {
        ((JackpotView) view).resizeWidget(size);
    }
}
