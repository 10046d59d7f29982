package app.core;

import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendar.core.CalendarMonth;
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The date picker's month header: shows the month and year above each month of the calendar,
 * e.g. "March 2024".
 */
public final class ListDiffHelper implements MonthHeaderFooterBinder<ViewContainer> {
    private final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault());

    @Override
    public ViewContainer create(View view) {
        return new ViewContainer(view);
    }

    @Override
    public void bind(ViewContainer container, CalendarMonth month) {
        ((TextView) container.getView()).setText(formatter.format(month.getYearMonth()));
    }
}
