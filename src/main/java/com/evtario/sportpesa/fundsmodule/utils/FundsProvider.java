/*
 * Catalogues payment providers, each with a numeric id, a lookup name, a drawable icon, a
 * withdraw-side external id and a deposit-side external id, and maps between these fields. The
 * static lookups do not loop over values(); each one checks its own fixed chain of constants, so
 * it covers only the constants it lists. Anything else falls through to 0 or null. The limit
 * helpers use these lookups to pick a matching record from server-supplied lists, or fall back to
 * an empty or default record. getInfoText turns a name into a title and description resource pair.
 */
package com.evtario.sportpesa.fundsmodule.utils;

import com.evtario.sportpesa.fundsmodule.R;
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;

import java.util.ArrayList;
import java.util.List;

/**
 * An icon of 0 marks entries without a drawable. USSD and ELECTRONIC_FUNDS_TRANSFER carry the same
 * external id "102", so that id alone cannot tell them apart.
 */
public enum FundsProvider {
    SAFARICOM(1, "safaricom", R.drawable.ic_safaricom, "10", "200"),
    AIRTEL(2, "airtel", R.drawable.ic_airtel, null, null),
    HALOPESA(3, "halopesa", R.drawable.ic_halopesa, "24", null),
    TIGOPESA(4, "tigopesa", R.drawable.ic_tigopesa, "23", null),
    PESALINK(5, "pesalink", R.drawable.ic_pesalink, null, null),
    VODACOM(6, "vodacom", R.drawable.ic_vodacom, "22", null),
    AIRTEL_MONEY(7, "airtel_money", R.drawable.ic_airtel_money, "21", null),
    TKASH(8, "tkash", R.drawable.ic_tkash, null, null),
    ZANTEL(9, "zantel", R.drawable.ic_zantel, "25", null),
    USSD(10, "ussd", R.drawable.ic_ussd, "102", null),
    CREDIT_DEBIT_CARDS(11, "paygate", R.drawable.ic_cdc, "101", "cdc"),
    ELECTRONIC_FUNDS_TRANSFER(12, "eft", R.drawable.ic_eft, "102", null),
    VOUCHER(13, "voucher", R.drawable.ic_voucher, null, null),
    FNB_EWALLET(14, "fnlewallet", 0, "104", null),
    BANK_TRANSFER(15, "bank_tr", 0, "103", null),
    MOBILE_MONEY(16, "MPesa", 0, "DPO", "1001"),
    VOUCHER1(17, "1voucher", R.drawable.ic_voucher, null, null),
    EASYLOAD(18, "easyload", R.drawable.ic_voucher, null, null),
    CAPITEC(19, "capitec", 0, "105", null);

    private int providerId;
    private String providerName;
    private String externalProviderId;
    /**
     * Has no getter and is read only through getDepositExternalProviderIdByProviderName.
     */
    private String depositExternalProviderId;
    private int icon;

    public final int getProviderId() {
        return providerId;
    }

    public final String getProviderName() {
        return providerName;
    }

    public final String getExternalProviderId() {
        return externalProviderId;
    }

    public final int getIcon() {
        return icon;
    }

    /**
     * The argument order is id, name, icon, withdraw external id, deposit external id. For
     * example, SAFARICOM gets "10" on the withdraw side and "200" on the deposit side.
     */
    FundsProvider(int id, String name, int icon, String externalProviderId, String depositExternalProviderId) {
        providerId = id;
        providerName = name;
        this.icon = icon;
        this.externalProviderId = externalProviderId;
        this.depositExternalProviderId = depositExternalProviderId;
    }

    /**
     * Checks 15 constants by id, for example 8 gives TKASH's icon. FNB_EWALLET, BANK_TRANSFER,
     * MOBILE_MONEY and CAPITEC are not checked, but their icon is 0 anyway, so they get the same 0
     * that an unknown id such as 99 returns.
     */
    public static Integer getIconWithProviderId(int id) {
        if (id == PESALINK.providerId) {
            return PESALINK.icon;
        } else if (id == SAFARICOM.providerId) {
            return SAFARICOM.icon;
        } else if (id == TKASH.providerId) {
            return TKASH.icon;
        } else if (id == AIRTEL.providerId) {
            return AIRTEL.icon;
        } else if (id == HALOPESA.providerId) {
            return HALOPESA.icon;
        } else if (id == TIGOPESA.providerId) {
            return TIGOPESA.icon;
        } else if (id == AIRTEL_MONEY.providerId) {
            return AIRTEL_MONEY.icon;
        } else if (id == VODACOM.providerId) {
            return VODACOM.icon;
        } else if (id == ZANTEL.providerId) {
            return ZANTEL.icon;
        } else if (id == USSD.providerId) {
            return USSD.icon;
        } else if (id == CREDIT_DEBIT_CARDS.providerId) {
            return CREDIT_DEBIT_CARDS.icon;
        } else if (id == ELECTRONIC_FUNDS_TRANSFER.providerId) {
            return ELECTRONIC_FUNDS_TRANSFER.icon;
        } else if (id == VOUCHER.providerId) {
            return VOUCHER.icon;
        } else if (id == VOUCHER1.providerId) {
            return VOUCHER1.icon;
        } else if (id == EASYLOAD.providerId) {
            return EASYLOAD.icon;
        } else {
            return 0;
        }
    }


    /**
     * Covers all 19 constants with exact, case-sensitive matching. "paygate" gives 11 and "MPesa"
     * gives 16, while "mpesa" gives 0. A null name throws NullPointerException because equals is
     * called on it.
     */
    public static int getIdByProviderName(String name) {
        if (name.equals(PESALINK.providerName)) {
            return PESALINK.providerId;
        } else if (name.equals(SAFARICOM.providerName)) {
            return SAFARICOM.providerId;
        } else if (name.equals(TKASH.providerName)) {
            return TKASH.providerId;
        } else if (name.equals(AIRTEL.providerName)) {
            return AIRTEL.providerId;
        } else if (name.equals(HALOPESA.providerName)) {
            return HALOPESA.providerId;
        } else if (name.equals(TIGOPESA.providerName)) {
            return TIGOPESA.providerId;
        } else if (name.equals(AIRTEL_MONEY.providerName)) {
            return AIRTEL_MONEY.providerId;
        } else if (name.equals(VODACOM.providerName)) {
            return VODACOM.providerId;
        } else if (name.equals(ZANTEL.providerName)) {
            return ZANTEL.providerId;
        } else if (name.equals(USSD.providerName)) {
            return USSD.providerId;
        } else if (name.equals(CREDIT_DEBIT_CARDS.providerName)) {
            return CREDIT_DEBIT_CARDS.providerId;
        } else if (name.equals(ELECTRONIC_FUNDS_TRANSFER.providerName)) {
            return ELECTRONIC_FUNDS_TRANSFER.providerId;
        } else if (name.equals(VOUCHER.providerName)) {
            return VOUCHER.providerId;
        } else if (name.equals(VOUCHER1.providerName)) {
            return VOUCHER1.providerId;
        } else if (name.equals(EASYLOAD.providerName)) {
            return EASYLOAD.providerId;
        } else if (name.equals(FNB_EWALLET.providerName)) {
            return FNB_EWALLET.providerId;
        } else if (name.equals(CAPITEC.providerName)) {
            return CAPITEC.providerId;
        } else if (name.equals(BANK_TRANSFER.providerName)) {
            return BANK_TRANSFER.providerId;
        } else if (name.equals(MOBILE_MONEY.providerName)) {
            return MOBILE_MONEY.providerId;
        } else {
            return 0;
        }
    }

    /**
     * Returns null both for names it does not check (FNB_EWALLET and BANK_TRANSFER, which
     * getExternalProviderId does handle) and for matched providers whose withdraw id is null. For
     * example, "airtel" gives null, so a caller cannot tell the two cases apart.
     */
    public static String getExternalProviderIdByProviderName(String name) {
        if (name.equals(PESALINK.providerName)) {
            return PESALINK.externalProviderId;
        } else if (name.equals(SAFARICOM.providerName)) {
            return SAFARICOM.externalProviderId;
        } else if (name.equals(TKASH.providerName)) {
            return TKASH.externalProviderId;
        } else if (name.equals(AIRTEL.providerName)) {
            return AIRTEL.externalProviderId;
        } else if (name.equals(HALOPESA.providerName)) {
            return HALOPESA.externalProviderId;
        } else if (name.equals(TIGOPESA.providerName)) {
            return TIGOPESA.externalProviderId;
        } else if (name.equals(AIRTEL_MONEY.providerName)) {
            return AIRTEL_MONEY.externalProviderId;
        } else if (name.equals(VODACOM.providerName)) {
            return VODACOM.externalProviderId;
        } else if (name.equals(ZANTEL.providerName)) {
            return ZANTEL.externalProviderId;
        } else if (name.equals(USSD.providerName)) {
            return USSD.externalProviderId;
        } else if (name.equals(CREDIT_DEBIT_CARDS.providerName)) {
            return CREDIT_DEBIT_CARDS.externalProviderId;
        } else if (name.equals(ELECTRONIC_FUNDS_TRANSFER.providerName)) {
            return ELECTRONIC_FUNDS_TRANSFER.externalProviderId;
        } else if (name.equals(VOUCHER.providerName)) {
            return VOUCHER.externalProviderId;
        } else if (name.equals(VOUCHER1.providerName)) {
            return VOUCHER1.externalProviderId;
        } else if (name.equals(EASYLOAD.providerName)) {
            return EASYLOAD.externalProviderId;
        } else if (name.equals(MOBILE_MONEY.providerName)) {
            return MOBILE_MONEY.externalProviderId;
        } else if (name.equals(CAPITEC.providerName)) {
            return CAPITEC.externalProviderId;
        } else {
            return null;
        }
    }

    /**
     * Only SAFARICOM ("200"), CREDIT_DEBIT_CARDS ("cdc") and MOBILE_MONEY ("1001") have a non-null
     * deposit id. Every other name, whether listed or not, yields null.
     */
    public static String getDepositExternalProviderIdByProviderName(String name) {
        if (name.equals(PESALINK.providerName)) {
            return PESALINK.depositExternalProviderId;
        } else if (name.equals(SAFARICOM.providerName)) {
            return SAFARICOM.depositExternalProviderId;
        } else if (name.equals(TKASH.providerName)) {
            return TKASH.depositExternalProviderId;
        } else if (name.equals(AIRTEL.providerName)) {
            return AIRTEL.depositExternalProviderId;
        } else if (name.equals(HALOPESA.providerName)) {
            return HALOPESA.depositExternalProviderId;
        } else if (name.equals(TIGOPESA.providerName)) {
            return TIGOPESA.depositExternalProviderId;
        } else if (name.equals(AIRTEL_MONEY.providerName)) {
            return AIRTEL_MONEY.depositExternalProviderId;
        } else if (name.equals(VODACOM.providerName)) {
            return VODACOM.depositExternalProviderId;
        } else if (name.equals(ZANTEL.providerName)) {
            return ZANTEL.depositExternalProviderId;
        } else if (name.equals(USSD.providerName)) {
            return USSD.depositExternalProviderId;
        } else if (name.equals(CREDIT_DEBIT_CARDS.providerName)) {
            return CREDIT_DEBIT_CARDS.depositExternalProviderId;
        } else if (name.equals(ELECTRONIC_FUNDS_TRANSFER.providerName)) {
            return ELECTRONIC_FUNDS_TRANSFER.depositExternalProviderId;
        } else if (name.equals(VOUCHER.providerName)) {
            return VOUCHER.depositExternalProviderId;
        } else if (name.equals(MOBILE_MONEY.providerName)) {
            return MOBILE_MONEY.depositExternalProviderId;
        } else if (name.equals(CAPITEC.providerName)) {
            return CAPITEC.depositExternalProviderId;
        } else {
            return null;
        }
    }

    /**
     * Lowercases the name, resolves its deposit id and returns the first limit whose id string
     * equals it. For example, "Safaricom" becomes "safaricom", which resolves to "200". If the
     * resolved id is null, String.equals(null) is false for every entry, so a new empty
     * DepositLimit comes back, as it does for a null list.
     */
    public static DepositLimit getLimitsByProvider(List<DepositLimit> depositLimitList, String name) {
        DepositLimit limits = new DepositLimit();
        if (depositLimitList != null) {
            for (DepositLimit limit : depositLimitList) {
                if (limit.getId().toString().equals(getDepositExternalProviderIdByProviderName(name.toLowerCase()))) {
                    limits = limit;
                    break;
                }
            }
        }
        return limits;
    }

    /**
     * isFromEdit chooses the key. When true, the name is resolved through getIdByProviderName,
     * once per entry, so "airtel" matches mobOperId 2. When false, mobOperID is compared directly
     * and the name is ignored. The first match wins; with no match or a null container, a fresh
     * WithdrawLimit is returned.
     */
    public static WithdrawLimit getWithdrawLimits(WithdrawLimits withdrawLimits, int mobOperID, String name, boolean isFromEdit) {
        WithdrawLimit limits = new WithdrawLimit();
        if (withdrawLimits != null) {
            for (WithdrawLimit withdrawLimit : withdrawLimits.getLimits()) {
                if (isFromEdit ? withdrawLimit.getMobOperId() == getIdByProviderName(name) : withdrawLimit.getMobOperId() == mobOperID) {
                    limits = withdrawLimit;
                    break;
                }
            }
        }
        return limits;
    }

    /**
     * Unlike the other limit helpers, this one iterates the list without a null check. It compares
     * the name exactly, with no lowercasing.
     */
    public static WithdrawLimitIoM getWithdrawLimitsIOM(List<WithdrawLimitIoM> withdrawLimits, String name) {
        for (WithdrawLimitIoM withdrawLimitIoM : withdrawLimits) {
            if (withdrawLimitIoM.getProviderNam().equals(name)) {
                return withdrawLimitIoM;
            }
        }

        // The fallback is a new object on each call, with minimum 1.0 and maximum 70000.0.
        WithdrawLimitIoM withdrawLimitIoM = new WithdrawLimitIoM();
        withdrawLimitIoM.setMinimumAmount(1.0);
        withdrawLimitIoM.setMaximumAmount(70000.0);
        return withdrawLimitIoM;
    }

    /**
     * Returns [title, description] string resource ids, or an empty list when nothing matches.
     * That covers unknown names (id 0 equals no provider id) as well as "voucher", "bank_tr" and
     * "MPesa", which have no branch. For example, "eft" resolves to 12 and yields the eft title
     * and description.
     */
    public static List<Integer> getInfoText(String name) {
        List<Integer> integers = new ArrayList<>();
        if (getIdByProviderName(name) == SAFARICOM.getProviderId()) {
            integers.add(R.string.adf_safaricom_title);
            integers.add(R.string.adf_safaricom_desc);
        } else if (getIdByProviderName(name) == AIRTEL.getProviderId()) {
            integers.add(R.string.adf_airtel_title);
            integers.add(R.string.adf_airtel_desc);
        } else if (getIdByProviderName(name) == PESALINK.getProviderId()) {
            // 0 holds the title slot for PESALINK, so the description stays at index 1 like every
            // other pair.
            integers.add(0);
            integers.add(R.string.adf_pesalink_desc);
        } else if (getIdByProviderName(name) == VODACOM.getProviderId()) {
            integers.add(R.string.adf_vodacom_title);
            integers.add(R.string.adf_vodacom_desc);
        } else if (getIdByProviderName(name) == AIRTEL_MONEY.getProviderId()) {
            integers.add(R.string.adf_airtel_money_title);
            integers.add(R.string.adf_airtel_money_desc);
        } else if (getIdByProviderName(name) == TIGOPESA.getProviderId()) {
            integers.add(R.string.adf_tigopesa_title);
            integers.add(R.string.adf_tigopesa_desc);
        } else if (getIdByProviderName(name) == HALOPESA.getProviderId()) {
            integers.add(R.string.adf_halopesa_title);
            integers.add(R.string.adf_halopesa_desc);
        } else if (getIdByProviderName(name) == TKASH.getProviderId()) {
            integers.add(R.string.adf_tkash_title);
            integers.add(R.string.adf_tkash_desc);
        } else if (getIdByProviderName(name) == ZANTEL.getProviderId()) {
            integers.add(R.string.adf_zantel_title);
            integers.add(R.string.adf_zantel_desc);
        } else if (getIdByProviderName(name) == USSD.getProviderId()) {
            // USSD is paired with the mastercard strings, not strings named after itself.
            integers.add(R.string.za_mastercard_title);
            integers.add(R.string.za_mastercard_desc);
        } else if (getIdByProviderName(name) == CREDIT_DEBIT_CARDS.getProviderId()) {
            integers.add(R.string.za_cdc_title);
            integers.add(R.string.za_cdc_desc);
        } else if (getIdByProviderName(name) == ELECTRONIC_FUNDS_TRANSFER.getProviderId()) {
            integers.add(R.string.za_eft_title);
            integers.add(R.string.za_eft_desc);
        } else if (getIdByProviderName(name) == FNB_EWALLET.getProviderId()) {
            integers.add(R.string.za_fnb_ewallet_title);
            integers.add(R.string.za_fnb_ewallet_desc);
        } else if (getIdByProviderName(name) == EASYLOAD.getProviderId()) {
            integers.add(R.string.za_easyload_title);
            integers.add(R.string.za_easyload_desc);
        } else if (getIdByProviderName(name) == VOUCHER1.getProviderId()) {
            integers.add(R.string.za_voucher_title);
            integers.add(R.string.za_voucher_desc);
        } else if (getIdByProviderName(name) == CAPITEC.getProviderId()) {
            integers.add(R.string.za_capitec_title);
            integers.add(R.string.za_capitec_desc);
        }
        return integers;
    }

    /**
     * Handles only six names, including "bank_tr" and "fnlewallet", which
     * getExternalProviderIdByProviderName omits. "bank_tr" gives "103", whereas "safaricom" gives
     * null here even though the other lookup returns "10".
     */
    public static String getExternalProviderId(String name) {
        if (name.equals(USSD.getProviderName())) {
            return USSD.getExternalProviderId();
        } else if (name.equals(CREDIT_DEBIT_CARDS.getProviderName())) {
            return CREDIT_DEBIT_CARDS.getExternalProviderId();
        } else if (name.equals(ELECTRONIC_FUNDS_TRANSFER.getProviderName())) {
            return ELECTRONIC_FUNDS_TRANSFER.getExternalProviderId();
        } else if (name.equals(CAPITEC.getProviderName())) {
            return CAPITEC.getExternalProviderId();
        } else if (name.equals(BANK_TRANSFER.getProviderName())) {
            return BANK_TRANSFER.getExternalProviderId();
        } else if (name.equals(FNB_EWALLET.getProviderName())) {
            return FNB_EWALLET.getExternalProviderId();
        } else {
            return null;
        }
    }
}
