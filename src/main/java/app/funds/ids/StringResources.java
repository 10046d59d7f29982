/*
 * Gives each Android string resource used by the funds screens a public static int field in
 * StringResources, copied from the generated R.string class, so callers can refer to the text
 * through this class rather than through R. The class has no methods and no mutable state: each
 * field is final, is set once when the class is initialized, and is never changed. Each value is
 * only a resource identifier. A caller turns it into localized text with an Android lookup such as
 * Context.getString or Resources.getString. Because the class is abstract, it cannot be created
 * with new.
 */
package app.funds.ids;

import com.evtario.sportpesa.tz.R;

/**
 * The aim of this class is for allowing a better managing of selection of the possible options.
 * When defining string into a <b>strings.xml</b> just make redirect right here.
 */
@SuppressWarnings({"WeakerAccess", "unused", "PointlessArithmeticExpression"})
public abstract class  StringResources {

    // Each field name matches its R.string key, and each value is that key's id. Passing the int
    // to a text view as a number would show digits rather than the message, so it must go through
    // a resource lookup.
    public static final int deposit = R.string.deposit;
    // Removing or renaming the withdraw key in strings.xml without changing this reference means
    // R.string.withdraw no longer exists, so the build fails here rather than at runtime.
    public static final int withdraw = R.string.withdraw;
    // The three cancel_withdraw_ ids are separate resources, so a caller picks the title, success
    // or error text itself; nothing in this class ties them together.
    public static final int cancel_withdraw_title_diag = R.string.cancel_withdraw_title_diag;
    public static final int cancel_withdraw_success = R.string.cancel_withdraw_success;
    public static final int cancel_withdraw_err = R.string.cancel_withdraw_err;
    public static final int success_title = R.string.success_title;
    // The tab_ ids sit beside deposit and withdraw but are distinct resources, so changing the
    // wording of one does not change the other.
    public static final int tab_deposit = R.string.tab_deposit;
    public static final int tab_withdraw = R.string.tab_withdraw;
    public static final int deposit_initiated = R.string.deposit_initiated;
    public static final int deposit_amount_hint = R.string.deposit_amount_hint;
    // deposit_amount_hint and deposit_amount_hint_without_decimals are two independent ids, and
    // the choice between them is left to the caller.
    public static final int deposit_amount_hint_without_decimals = R.string.deposit_amount_hint_without_decimals;
    public static final int deposit_method_label_btn = R.string.deposit_method_label_btn;
    // Each wd_err_ field holds the id of one withdrawal error text. No code here maps server or
    // error codes to these ids, so whatever picks the message must make that match itself.
    public static final int wd_err_flash_balance_unwagered = R.string.wd_err_flash_balance_unwagered;
    public static final int wd_err_withdraw_out_of_limits = R.string.wd_err_withdraw_out_of_limits;
    public static final int wd_err_withdraw_pesalink_unknown = R.string.wd_err_withdraw_pesalink_unknown;
    public static final int wd_err_withdraw_pesalink_user_not_registered = R.string.wd_err_withdraw_pesalink_user_not_registered;
    public static final int wd_err_insufficient_funds = R.string.wd_err_insufficient_funds;
    public static final int wd_err_ewallet_creation = R.string.wd_err_ewallet_creation;

    // Adding another wd_err_ entry takes two steps: a new key in strings.xml, then a field here
    // that names the same key.
    public static final int wd_err_existing_request = R.string.wd_err_existing_request;
    public static final int wd_err_fica_limits_exceeded = R.string.wd_err_fica_limits_exceeded;
    public static final int wd_err_user_locked = R.string.wd_err_user_locked;
    public static final int wd_err_user_not_found = R.string.wd_err_user_not_found;
    public static final int wd_err_user_not_verified = R.string.wd_err_user_not_verified;
    public static final int wd_err_billing_not_found = R.string.wd_err_billing_not_found;

    // Withdraw messages:
    public static final int withdraw_request_confirmed = R.string.withdraw_request_confirmed;
    // Whether withdraw_with_provider or other entries take format arguments depends on the text in
    // strings.xml. The int here carries no argument count, so callers must match the format in the
    // resource.
    public static final int withdraw_with_provider = R.string.withdraw_with_provider;
    public static final int withdraw_charges_apply_advice = R.string.withdraw_charges_apply_advice;
    public static final int no_withdraw_pending = R.string.no_withdraw_pending;
    public static final int ussd_operation_completed = R.string.ussd_operation_completed;
    public static final int withdraw_add_otp_code = R.string.withdraw_add_otp_code;
    public static final int withdraw_divider_text = R.string.withdraw_divider_text;
    // The numbered faq entries are separate ids rather than a string-array resource, so any list
    // of them is built by the caller. Adding a further entry means a new key and a new field.
    public static final int detailed_withdraw_faq_1 = R.string.detailed_withdraw_faq_1;
    public static final int detailed_withdraw_faq_2 = R.string.detailed_withdraw_faq_2;
    public static final int detailed_withdraw_faq_3 = R.string.detailed_withdraw_faq_3;
    // detailed_withdraw_faq_3_deposit is a separate key from detailed_withdraw_faq_3, so both can
    // be worded differently while sharing the same position in name.
    public static final int detailed_withdraw_faq_3_deposit = R.string.detailed_withdraw_faq_3_deposit;

    // Transfers:
    public static final int success_description =  R.string.success_description;
    public static final int success_descr_in_the_meantime = R.string.success_descr_in_the_meantime;
    // casino_to_sports and sports_to_casino each have a matching _detail id and a go_to_ id, so
    // every direction of transfer has its own title, detail text and action label.
    public static final int casino_to_sports = R.string.casino_to_sports;
    public static final int casino_to_sports_detail = R.string.casino_to_sports_detail;
    public static final int go_to_casino = R.string.go_to_casino;
    public static final int sports_to_casino = R.string.sports_to_casino;
    public static final int sports_to_casino_detail = R.string.sports_to_casino_detail;
    public static final int go_to_sports = R.string.go_to_sports;
    public static final int casino_wallet_looking_for_deposit = R.string.casino_wallet_looking_for_deposit;
    public static final int go_to_deposit_funds = R.string.go_to_deposit_funds;
    public static final int casino_wallet_go_to_sports_wallet = R.string.casino_wallet_go_to_sports_wallet;
    // The empty_current_ and updated_ ids come in casino and sports pairs, so a caller showing a
    // balance picks the one for its wallet.
    public static final int empty_current_casino_balance = R.string.empty_current_casino_balance;
    public static final int empty_current_sports_balance = R.string.empty_current_sports_balance;
    public static final int updated_casino_balance = R.string.updated_casino_balance;
    public static final int updated_sports_balance = R.string.updated_sports_balance;
    public static final int how_much_would_like_to_transfer = R.string.how_much_would_like_to_transfer;
    // The transfered_ keys keep that spelling in both the field and the key. Correcting it on one
    // side alone breaks the build, because the field names R.string by that exact name.
    public static final int transfered_from_casino_to_sports = R.string.transfered_from_casino_to_sports;
    public static final int transfered_from_sports_to_casino = R.string.transfered_from_sports_to_casino;
    public static final int maximum_balance_transfer_label = R.string.maximum_balance_transfer_label;
    public static final int maximum_balance_transfer_sports_label = R.string.maximum_balance_transfer_sports_label;
    public static final int chips = R.string.chips;


    // Deposit Success Messages:
    public static final int ussd_sent_to_mobile = R.string.ussd_sent_to_mobile;
    // Each of the three fee_label ids is a different resource; which one is shown depends on the
    // calling code, not on anything in this class.
    public static final int fee_label = R.string.fee_label;
    public static final int fee_label_percentage = R.string.fee_label_percentage;
    public static final int fee_label_percentage_provider = R.string.fee_label_percentage_provider;
    public static final int deposit_success_description = R.string.deposit_success_description;
    public static final int deposit_initiated_descr = R.string.deposit_initiated_descr;
    public static final int bank_transfer_success_description = R.string.bank_transfer_success_description;
    // deposit_successfull, net_deposit and net_deposit_dialog_help keep a double space after the
    // equals sign, which has no effect on the value.
    public static final int deposit_successfull =  R.string.deposit_successfull;
    public static final int net_deposit =  R.string.net_deposit;
    public static final int no_available_deposit = R.string.no_available_deposit;
    public static final int no_available_withdraw = R.string.no_available_withdraw;
    public static final int withdraw_with_chips = R.string.withdraw_with_chips;
    public static final int pin_number = R.string.pin_number;
    public static final int net_deposit_dialog_help =  R.string.net_deposit_dialog_help;
    public static final int please_make_a_deposit_to_continue = R.string.please_make_a_deposit_to_continue;

    public static final int withdraw_not_completed =  R.string.withdraw_not_completed;
    public static final int withdraw_not_completed_desc = R.string.withdraw_not_completed_desc;
    public static final int flash_1voucher_only = R.string.flash_1voucher_only;
    public static final int easyvoucher_only = R.string.easyvoucher_only;

    // Skrill and neteller existing

    public static final int label_skrill = R.string.label_skrill;
    public static final int label_neteller = R.string.label_neteller;
    public static final int secure_payment = R.string.secure_payment;
    public static final int skrill_neteller_tap_here = R.string.skrill_neteller_tap_here;
    public static final int skrill_neteller_to_create = R.string.skrill_neteller_to_create;
    public static final int skrill_neteller_description = R.string.skrill_neteller_description;
    public static final int label_phone_number = R.string.label_phone_number;
    // The iom_ entries are grouped by name prefix only; their order in this class has no effect on
    // the ids, which come from R.
    public static final int iom_mobile_money_title = R.string.iom_mobile_money_title;
    public static final int iom_mm_tigo_desc = R.string.iom_mm_tigo_desc;
    public static final int iom_mm_mtn_desc = R.string.iom_mm_mtn_desc;
    public static final int iom_mm_vodafone_desc = R.string.iom_mm_vodafone_desc;
    public static final int iom_mm_gh_title = R.string.iom_mm_gh_title;
    // The _vp variants, iom_mm_gh_title_vp and iom_mm_gh_desc_vp, are separate keys from
    // iom_mm_gh_title, so a caller that needs them must ask for them by name.
    public static final int iom_mm_gh_title_vp = R.string.iom_mm_gh_title_vp;
    public static final int iom_mm_gh_desc_vp = R.string.iom_mm_gh_desc_vp;
    public static final int iom_mm_ug_desc = R.string.iom_mm_ug_desc;
    public static final int iom_mm_zm_rw_desc = R.string.iom_mm_zm_rw_desc;
    public static final int iom_mm_zm_rw_title = R.string.iom_mm_zm_rw_title;

    // Retail deposit
    public static final int iom_mobile_money_desc = R.string.iom_mobile_money_desc;

    // FLW deposit
    public static final int flutterwave_success_title = R.string.flutterwave_success_title;
    public static final int flutterwave_success_desc = R.string.flutterwave_success_desc;

    // More info
    public static final int deposit_unverified_desc1 = R.string.deposit_unverified_desc1;

    // Payment providers
    public static final int exceeded_deposit_limit_title = R.string.exceeded_deposit_limit_title;
    // exceeded_deposit_limit_title and exceeded_deposit_limit_desc are a title and description
    // pair, read as two lookups.
    public static final int exceeded_deposit_limit_desc = R.string.exceeded_deposit_limit_desc;
    public static final int amount_to_withdraw = R.string.amount_to_withdraw;
    public static final int amount_to_deposit = R.string.amount_to_deposit;
    public static final int add_your_entire_balance = R.string.add_your_entire_balance;

    public static final int pin_number_hint = R.string.pin_number_hint;
    public static final int verified_account = R.string.verified_account;
    public static final int unverified_account = R.string.unverified_account;
    public static final int verify_account_det = R.string.verify_account_det;
    public static final int verify_action = R.string.verify_action;
    // too_many_attempts_minutes is only the id; any count it shows has to be supplied by the
    // caller when the text is formatted.
    public static final int too_many_attempts_minutes = R.string.too_many_attempts_minutes;
    public static final int deposit_error = R.string.deposit_error;
    public static final int deposit_error_description = R.string.deposit_error_description;

    public static final int withdraw_completed = R.string.withdraw_completed;
    public static final int withdraw_completed_text = R.string.withdraw_completed_text;

    // -------------------------------------------------------------------------------------------
    // DOCUMENT UPLOAD
    // -------------------------------------------------------------------------------------------
    public static final int learn_more_about_method = R.string.learn_more_about_method;
    // learn_more_about_method_capitec is a separate key from learn_more_about_method, so it is not
    // a formatted form of the general text.
    public static final int learn_more_about_method_capitec = R.string.learn_more_about_method_capitec;

    public static final int action_upload_documents = R.string.action_upload_documents;

    public static final int some_documents_required = R.string.some_documents_required;
    public static final int documents_required = R.string.documents_required;
    // The three documents_required_text_ ids, like the identify_required_text_ ids below, are
    // separate resources, so the caller sets their order on screen.
    public static final int documents_required_text_1 = R.string.documents_required_text_1;
    public static final int documents_required_text_2 = R.string.documents_required_text_2;
    public static final int documents_required_text_3 = R.string.documents_required_text_3;

    public static final int identify_required = R.string.identify_required;
    public static final int identify_required_text_1 = R.string.identify_required_text_1;
    public static final int identify_required_text_2 = R.string.identify_required_text_2;
    public static final int identify_required_text_3 = R.string.identify_required_text_3;
    // cancel_withdraw is declared under the document upload heading, but the grouping is only
    // layout in this class and has no effect on its value or use.
    public static final int cancel_withdraw = R.string.cancel_withdraw;

    // -------------------------------------------------------------------------------------------
    // WITHDRAWALS FLOW
    // -------------------------------------------------------------------------------------------
    public static final int withdrawal_method = R.string.withdrawal_method;
    // withdrawal_text here and withdraw_text further down name different keys, so the two can hold
    // different wording.
    public static final int withdrawal_text = R.string.withdrawal_text;
    public static final int withdrawal = R.string.withdrawal;
    public static final int add_new_payment = R.string.add_new_payment;

    public static final int confirm_withdraw = R.string.confirm_withdraw;
    public static final int account_number_label = R.string.account_number_label;
    public static final int request_id_label = R.string.request_id_label;
    public static final int enter_code = R.string.enter_code;
    public static final int confirm_code = R.string.confirm_code;
    public static final int enter_your_code = R.string.enter_your_code;

    // deposit_unverified_desc2 sits apart from deposit_unverified_desc1 higher up; the two are
    // independent ids that just share a prefix.
    public static final int deposit_unverified_desc2 = R.string.deposit_unverified_desc2;
    public static final int fee_with_deducted_label = R.string.fee_with_deducted_label;

    // Button to deposit
    public static final int action_deposit_funds = R.string.action_deposit_funds;
    public static final int action_withdraw_funds = R.string.action_withdraw_funds;
    public static final int action_withdraw = R.string.action_withdraw;

    // -------------------------------------------------------------------------------------------
    // WARNINGS & ERRORS:
    // -------------------------------------------------------------------------------------------
    public static final int withdrawal_net_deposit_zero_title = R.string.withdrawal_net_deposit_zero_title;
    // The withdrawal_net_deposit_zero_ title and description are a pair the caller reads together.
    public static final int withdrawal_net_deposit_zero_desc = R.string.withdrawal_net_deposit_zero_desc;

    // -------------------------------------------------------------------------------------------
    // Deposit Methods:
    // -------------------------------------------------------------------------------------------

    public static final int amount_label = R.string.amount_label;
    public static final int amount = R.string.amount;
    // min_max_amount_dot and min_max_amount are different keys; which one is used, and what values
    // are put into them, is up to the caller.
    public static final int min_max_amount_dot = R.string.min_max_amount_dot;
    public static final int min_max_amount = R.string.min_max_amount;
    public static final int min_amount = R.string.min_amount;
    public static final int associated_deposit_method = R.string.associated_deposit_method;

    public static final int select_bank = R.string.select_bank;
    public static final int please_select_bank = R.string.please_select_bank;
    public static final int label_bank = R.string.label_bank;
    public static final int insert_account_number = R.string.insert_account_number;

    public static final int looking_for_deposit = R.string.looking_for_deposit;
    // or is a legal Java identifier and not a reserved word, so the field can carry the same name
    // as its resource key.
    public static final int or  = R.string.or;
    public static final int confirmation_code_sent = R.string.confirmation_code_sent;

    // From R.strings.xml
    public static final int za_ussd_description = R.string.za_ussd_description;
    public static final int za_ussd_all_banks_except = R.string.za_ussd_all_banks_except;
    public static final int za_eft_all_banks_except = R.string.za_eft_all_banks_except;
    public static final int za_eft_title = R.string.za_eft_title;
    public static final int za_eft_desc = R.string.za_eft_desc;
    public static final int za_easyload_title = R.string.za_easyload_title;
    public static final int za_easyload_desc = R.string.za_easyload_desc;
    public static final int za_ussd_secure_payment = R.string.za_ussd_secure_payment;
    public static final int za_ussd_secure_payment2 = R.string.za_ussd_secure_payment2;
    public static final int za_fnb_ewallet_title = R.string.za_fnb_ewallet_title;
    public static final int za_fnb_ewallet_desc = R.string.za_fnb_ewallet_desc;
    public static final int adf_zantel_title = R.string.adf_zantel_title;
    public static final int adf_zantel_desc = R.string.adf_zantel_desc;
    public static final int adf_halopesa_title = R.string.adf_halopesa_title;
    public static final int adf_halopesa_desc = R.string.adf_halopesa_desc;
    public static final int adf_vodacom_title = R.string.adf_vodacom_title;
    public static final int adf_vodacom_desc = R.string.adf_vodacom_desc;
    public static final int adf_airtel_title = R.string.adf_airtel_title;
    public static final int adf_airtel_desc = R.string.adf_airtel_desc;
    public static final int adf_tkash_title = R.string.adf_tkash_title;
    public static final int adf_tkash_desc = R.string.adf_tkash_desc;
    public static final int adf_airtel_money_title = R.string.adf_airtel_money_title;
    public static final int adf_airtel_money_desc = R.string.adf_airtel_money_desc;
    public static final int adf_pesalink_desc = R.string.adf_pesalink_desc;
    public static final int adf_safaricom_title = R.string.adf_safaricom_title;
    public static final int adf_safaricom_desc = R.string.adf_safaricom_desc;
    public static final int adf_tigopesa_title = R.string.adf_tigopesa_title;
    public static final int adf_tigopesa_desc = R.string.adf_tigopesa_desc;
    // adf_orange_p5 has no matching title or desc id in this class, unlike the adf_ entries above
    // it.
    public static final int adf_orange_p5 = R.string.adf_orange_p5;

    public static final int withdraw_text = R.string.withdraw_text;

    public static final int za_ussd_title = R.string.za_ussd_title;
    public static final int za_mastercard_title = R.string.za_mastercard_title;
    public static final int za_mastercard_desc = R.string.za_mastercard_desc;
    public static final int za_voucher_title = R.string.za_voucher_title;
    public static final int za_voucher_desc = R.string.za_voucher_desc;
    public static final int za_capitec_title = R.string.za_capitec_title;
    public static final int za_capitec_desc = R.string.za_capitec_desc;
    public static final int za_cdc_title = R.string.za_cdc_title;
    public static final int za_cdc_desc = R.string.za_cdc_desc;
    public static final int za_cdc_secure_payment = R.string.za_cdc_secure_payment;
    public static final int deposit_text = R.string.deposit_text;
    public static final int go_to_funds = R.string.go_to_funds;
    // fourth and fifth appear here, while first, second and third come after nineth. The order of
    // declaration has no effect, since each value is read from R by name.
    public static final int fourth = R.string.fourth;
    public static final int fifth = R.string.fifth;
    public static final int tz_selcom_mastercard_title = R.string.tz_selcom_mastercard_title;
    public static final int tz_selcom_mastercard_desc = R.string.tz_selcom_mastercard_desc;
    public static final int tz_ara_digital_bank_title = R.string.tz_ara_digital_bank_title;
    public static final int tz_ara_digital_bank_desc = R.string.tz_ara_digital_bank_desc;
    public static final int tz_huduma_agent_title = R.string.tz_huduma_agent_title;
    public static final int tz_huduma_agent_desc = R.string.tz_huduma_agent_desc;
    public static final int tz_huduma_agent_withdraw_title = R.string.tz_huduma_agent_withdraw_title;
    public static final int tz_huduma_agent_withdraw_desc = R.string.tz_huduma_agent_withdraw_desc;
    // sportpesa_regulator is a string id like the rest; its text lives only in the resources.
    public static final int sportpesa_regulator = R.string.sportpesa_regulator;
    public static final int mobile_money = R.string.mobile_money;
    public static final int bank_name = R.string.bank_name;
    public static final int account_number = R.string.account_number;
    public static final int name = R.string.name;
    // id_label and date_game_id_label are separate resources, even though both have label in their
    // names.
    public static final int id_label = R.string.id_label;
    public static final int date_game_id_label = R.string.date_game_id_label;
    public static final int sixth = R.string.sixth;
    public static final int seventh = R.string.seventh;
    public static final int eighth = R.string.eighth;
    public static final int nineth = R.string.nineth;
    public static final int first = R.string.first;
    public static final int second = R.string.second;
    public static final int third = R.string.third;
    // easyload_min_digits, voucher1_min_digits and max_nine_digits are only message ids. No length
    // check is done here, so any digit limit has to be enforced by the code that shows these
    // messages.
    public static final int easyload_min_digits = R.string.easyload_min_digits;
    public static final int voucher1_min_digits = R.string.voucher1_min_digits;
    public static final int max_nine_digits = R.string.max_nine_digits;
    public static final int max_amount = R.string.max_amount;
    // voucher_deposit_success_title and voucher_pin are further plain ids, looked up by the caller
    // like every other field.
    public static final int voucher_deposit_success_title = R.string.voucher_deposit_success_title;
    public static final int voucher_pin = R.string.voucher_pin;
    public static final int back_to_funds = R.string.back_to_funds;
    public static final int withdraw_could_not_be_completed = R.string.withdraw_could_not_be_completed;
    // support_za_email is also an int resource id rather than the address itself, so the text has
    // to be fetched through a resource lookup before it can be shown or used.
    public static final int support_za_email = R.string.support_za_email;
}
