package app.scheduling;

/** What keeps the date picker's month and year spinners in step with the calendar's page. */
public interface SpinnerDataSource {
}
