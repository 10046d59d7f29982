package constants;

/**
 * Country names the registration screens compare against the chosen country of residence.
 */
public final class Countries {

    /**
     * Countries pinned at the top of the country list; the first five also require the opt-in box.
     */
    public static final String[] OPT_IN_COUNTRIES = {"Ghana", "Nigeria", "Uganda", "Ireland", "Rwanda", "Isle of Man", "New Zealand"};

    private Countries() {
    }
}
