package app.ui;

import android.view.View;

import f5.p_2;

/**
 * Every index calls target.a(3) first. Index 0 and 1 then return; any other index then throws a
 * RuntimeException on purpose.
 */
public final class ClickHandler implements View.OnClickListener {

    public final p_2 target;
    public final int index;

    public ClickHandler(p_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                this.target.a(3);
                return;
            case 1:
                this.target.a(3);
                return;
            case 2:
                this.target.a(3);
                throw new RuntimeException("Test Crash");
            case 3:
                this.target.a(3);
                throw new RuntimeException("Test Crash");
            default:
                this.target.a(3);
                throw new RuntimeException("Test Crash");
        }


    }
}
