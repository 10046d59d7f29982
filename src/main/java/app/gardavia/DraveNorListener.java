/*
 * Declares five callbacks for tab changes, bet filter updates, date or time range changes and
 * refresh requests.
 */
package app.gardavia;

public interface DraveNorListener {
    void onTabChanged(int position);

    void onBetFilterChanged(Long tag, String key, String label, String timeFilter);

    void onDateRangeChanged(long fromDate, long toDate);

    void onTimeRangeChanged(Long fromDate, long toDate);

    void onRefresh();
}
