/*
 * Defines named int constants whose names run in character order and whose values rise with them,
 * so no value repeats. Each is a compile-time constant that the compiler copies into every class
 * reading it, so a changed number reaches those classes only after they are recompiled.
 */
package app.funds.ids;

public abstract class LayoutIds {

    /**
     * The values are not dense: adapter_balance_divider is 2131558448 and adapter_divider is
     * 2131558470, so a neighbour's value cannot be derived by adding one.
     */
    public static final int activity_payment_web = 2131558434;
    public static final int adapter_balance_divider = 2131558448;
    public static final int adapter_divider = 2131558470;
    public static final int adapter_funds = 2131558475;
    public static final int adapter_payment_bottom_buttons = 2131558505;
    public static final int adapter_spn_selected_bank = 2131558510;
    public static final int adapter_withdraw_iom = 2131558516;
    public static final int adapter_withdraw_pending_card = 2131558517;
    public static final int dialog_fragment_zenlevio_code = 2131558561;
    public static final int fragment_casino_wallet = 2131558588;
    public static final int fragment_deposit_info = 2131558594;
    public static final int fragment_deposit_unverified = 2131558596;
    public static final int fragment_detailed_withdraw = 2131558597;
    public static final int fragment_funds = 2131558606;
    public static final int fragment_funds_list = 2131558607;
    public static final int fragment_no_deposit_withdraw_available = 2131558630;
    public static final int fragment_payment_methods = 2131558632;
    /**
     * The six fragment_transfer_chips entries do form one unbroken run, from 2131558665 through
     * 2131558670.
     */
    public static final int fragment_transfer_chips = 2131558665;
    public static final int fragment_transfer_chips_confirmation = 2131558666;
    public static final int fragment_transfer_chips_dialog = 2131558667;
    public static final int fragment_transfer_chips_dialog_success = 2131558668;
    public static final int fragment_transfer_chips_success = 2131558669;
    public static final int fragment_transfer_chips_taxes_confirm = 2131558670;
    /**
     * The fragment_withdraw entries likewise fill 2131558676 through 2131558681 with no gap.
     */
    public static final int fragment_withdraw = 2131558676;
    public static final int fragment_withdraw_amount = 2131558677;
    public static final int fragment_withdraw_confirm = 2131558678;
    public static final int fragment_withdraw_success = 2131558679;
    public static final int fragment_withdraw_unverified = 2131558680;
    public static final int fragment_withdraw_verify_acc = 2131558681;
    public static final int inc_carditem_iom_directshow = 2131558692;
    public static final int inc_funds_balance_view = 2131558702;
}
