/*
 * Catalogues payment providers as enum constants, each with a numeric id, a string key and two
 * optional codes, and offers static helpers keyed by that string. findId, findCode and findAltCode
 * are written as literal string comparisons rather than lookups over the constants, so a key
 * resolves only if it has its own branch. getTitleResources turns a key into a title and
 * description resource pair through findId. findLimit uses findCode to pick a withdrawal limit,
 * while findLimitIoM matches limits by provider and method name.
 */
package app.withdrawal;

import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimit;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimitIoM;
import com.evtario.sportpesa.fundsmodule.data.models.WithdrawLimits;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.funds.ids.StringResources;

/**
 * Keys are compared case-sensitively in the find helpers, so "MPesa" (MOBILE_MONEY, id 16) and
 * "mobile_money" (MOBILEMONEYFLUTTERWAVE, id 24) are distinct providers.
 */
public enum WithdrawProvider {
    SAFARICOM(1, "safaricom", "10", "200"),
    AIRTEL(2, "airtel", "2", "202"),
    HALOPESA(3, "halopesa", "24", null),
    TIGOPESA(4, "tigopesa", "23", null),
    PESALINK(5, "pesalink", "5", null),
    VODACOM(6, "vodacom", "22", null),
    AIRTEL_MONEY(7, "airtel_money", "21", null),
    TKASH(8, "tkash", null, null),
    ZANTEL(9, "zantel", "25", null),
    /**
     * USSD and ELECTRONIC_FUNDS_TRANSFER share providerCode 102, so findLimit matches the same
     * limit entry for both.
     */
    USSD(10, "ussd", "102", null),
    CREDIT_DEBIT_CARDS(11, "paygate", "101", "cdc"),
    ELECTRONIC_FUNDS_TRANSFER(12, "eft", "102", null),
    VOUCHER(13, "voucher", null, null),
    FNB_EWALLET(14, "fnlewallet", "104", null),
    BANK_TRANSFER(15, "bank_tr", "103", null),
    MOBILE_MONEY(16, "MPesa", "DPO", "1001"),
    VOUCHER1(17, "1voucher", null, null),
    EASYLOAD(18, "easyload", null, null),
    CAPITEC(19, "capitec", "105", null),
    NETELLER(20, "neteller", "15", "104"),
    SKRILL(21, "skrill", "9", "103"),
    FLUTTERWAVE(22, "flutterwave", null, null),
    ADYEN(23, "adyen", null, null),
    MOBILEMONEYFLUTTERWAVE(24, "mobile_money", "110", null),
    TRUSTLY(25, "trustly", null, "105"),
    ZENLEVIO(26, "zenlevio", null, null),
    HUDUMA_AGENT(27, "huduma_agent", "37", null),
    ARA_DIGITAL_BANK(28, "ara_digital_bank", "38", null),
    SELCOM_MASTERCARD(29, "selcom_mastercard", null, null),
    VIRTUAL_PAY(30, "virtualpay", "900", null);

    /**
     * operatorId runs from 1 to 30 in declaration order, one value per constant, and equals what
     * findId returns for each key it covers.
     */
    public int operatorId;
    public String providerKey;
    public String providerCode; //Operator code, can be null
    public String altCode; //Alternative code, can be null

    WithdrawProvider(int operatorId, String providerKey, String providerCode, String altCode) {
        this.operatorId = operatorId;
        this.providerKey = providerKey;
        this.providerCode = providerCode;
        this.altCode = altCode;
    }

    /**
     * Returns the operatorId of the constant whose providerKey matches exactly, but only for 23
     * keys; neteller, skrill, flutterwave, adyen, trustly, zenlevio and virtualpay give 0, as does
     * any unknown key. A null key throws NullPointerException from equals.
     */
    public static final int findId(final String providerKey) {
        if (providerKey.equals("pesalink")) {
            return 5;
        }
        if (providerKey.equals("safaricom")) {
            return 1;
        }
        if (providerKey.equals("tkash")) {
            return 8;
        }
        if (providerKey.equals("airtel")) {
            return 2;
        }
        if (providerKey.equals("halopesa")) {
            return 3;
        }
        if (providerKey.equals("tigopesa")) {
            return 4;
        }
        if (providerKey.equals("airtel_money")) {
            return 7;
        }
        if (providerKey.equals("vodacom")) {
            return 6;
        }
        if (providerKey.equals("zantel")) {
            return 9;
        }
        if (providerKey.equals("ussd")) {
            return 10;
        }
        if (providerKey.equals("paygate")) {
            return 11;
        }
        if (providerKey.equals("eft")) {
            return 12;
        }
        if (providerKey.equals("voucher")) {
            return 13;
        }
        if (providerKey.equals("1voucher")) {
            return 17;
        }
        if (providerKey.equals("easyload")) {
            return 18;
        }
        if (providerKey.equals("fnlewallet")) {
            return 14;
        }
        if (providerKey.equals("capitec")) {
            return 19;
        }
        if (providerKey.equals("bank_tr")) {
            return 15;
        }
        if (providerKey.equals("MPesa")) {
            return 16;
        }
        if (providerKey.equals("mobile_money")) {
            return 24;
        }
        if (providerKey.equals("huduma_agent")) {
            return 27;
        }
        if (providerKey.equals("ara_digital_bank")) {
            return 28;
        }
        if (providerKey.equals("selcom_mastercard")) {
            return 29;
        }
        // 0 is not the operatorId of any constant, so this result cannot be mistaken for a real
        // provider.
        return 0;
    }

    /**
     * Mirrors providerCode for the keys it lists. Keys without a branch, such as fnlewallet,
     * bank_tr, mobile_money or neteller, fall through to null, the same result as tkash or
     * voucher, whose code is null.
     */
    public static final String findCode(final String providerKey) {
        if (providerKey.equals("pesalink")) {
            return "5";
        }
        if (providerKey.equals("safaricom")) {
            return "10";
        }
        if (providerKey.equals("tkash")) {
            return null;
        }
        if (providerKey.equals("airtel")) {
            return "2";
        }
        if (providerKey.equals("halopesa")) {
            return "24";
        }
        if (providerKey.equals("tigopesa")) {
            return "23";
        }
        if (providerKey.equals("airtel_money")) {
            return "21";
        }
        if (providerKey.equals("vodacom")) {
            return "22";
        }
        if (providerKey.equals("zantel")) {
            return "25";
        }
        if (providerKey.equals("ussd")) {
            return "102";
        }
        if (providerKey.equals("paygate")) {
            return "101";
        }
        if (providerKey.equals("eft")) {
            return "102";
        }
        if (providerKey.equals("voucher")) {
            return null;
        }
        if (providerKey.equals("1voucher")) {
            return null;
        }
        if (providerKey.equals("easyload")) {
            return null;
        }
        if (providerKey.equals("MPesa")) {
            return "DPO";
        }
        if (providerKey.equals("capitec")) {
            return "105";
        }
        if (providerKey.equals("huduma_agent")) {
            return "37";
        }
        if (providerKey.equals("ara_digital_bank")) {
            return "38";
        }
        if (providerKey.equals("selcom_mastercard")) {
            return null;
        }
        return null;
    }

    /**
     * Covers eight keys, and each value returned equals the providerCode of the matching constant;
     * for example, eft yields 102, the providerCode of ELECTRONIC_FUNDS_TRANSFER. Every other key
     * yields null.
     */
    public static final String findAltCode(final String providerKey) {
        if (providerKey.equals("eft")) {
            return "102";
        } else if (providerKey.equals("capitec")) {
            return "105";
        } else if (providerKey.equals("bank_tr")) {
            return "103";
        } else if (providerKey.equals("fnlewallet")) {
            return "104";
        } else if (providerKey.equals("paygate")) {
            return "101";
        } else if (providerKey.equals("ussd")) {
            return "102";
        } else if (providerKey.equals("huduma_agent")) {
            return "37";
        } else {
            if (providerKey.equals("ara_digital_bank")) {
                return "38";
            }
        }
        return null;
    }

    /**
     * Returns either an empty list or a two-element list of string resource ids, normally title
     * then description. The two if-chains test disjoint keys, so at most one pair is added;
     * unlisted keys such as voucher, bank_tr or MPesa yield an empty list.
     */
    public static final List<Integer> getTitleResources(final String providerKey, final String country, final boolean isDeposit) {
        List<Integer> resIds = new ArrayList();

        if (findId(providerKey) == 1) {
            resIds.add(Integer.valueOf(StringResources.adf_safaricom_title));
            resIds.add(Integer.valueOf(StringResources.adf_safaricom_desc));
        } else if (findId(providerKey) == 2) {
            resIds.add(Integer.valueOf(StringResources.adf_airtel_title));
            resIds.add(Integer.valueOf(StringResources.adf_airtel_desc));
        } else if (findId(providerKey) == 5) {
            // Pesalink has no title resource here, so slot 0 holds the integer 0 and only the
            // description is a real resource.
            resIds.add(Integer.valueOf(0));
            resIds.add(Integer.valueOf(StringResources.adf_pesalink_desc));
        } else if (findId(providerKey) == 6) {
            resIds.add(Integer.valueOf(StringResources.adf_vodacom_title));
            resIds.add(Integer.valueOf(StringResources.adf_vodacom_desc));
        } else if (findId(providerKey) == 7) {
            resIds.add(Integer.valueOf(StringResources.adf_airtel_money_title));
            resIds.add(Integer.valueOf(StringResources.adf_airtel_money_desc));
        } else if (findId(providerKey) == 4) {
            resIds.add(Integer.valueOf(StringResources.adf_tigopesa_title));
            resIds.add(Integer.valueOf(StringResources.adf_tigopesa_desc));
        } else if (findId(providerKey) == 3) {
            resIds.add(Integer.valueOf(StringResources.adf_halopesa_title));
            resIds.add(Integer.valueOf(StringResources.adf_halopesa_desc));
        } else if (findId(providerKey) == 8) {
            resIds.add(Integer.valueOf(StringResources.adf_tkash_title));
            resIds.add(Integer.valueOf(StringResources.adf_tkash_desc));
        } else if (findId(providerKey) == 9) {
            resIds.add(Integer.valueOf(StringResources.adf_zantel_title));
            resIds.add(Integer.valueOf(StringResources.adf_zantel_desc));
        } else if (findId(providerKey) == 10) {
            resIds.add(Integer.valueOf(StringResources.za_mastercard_title));
            resIds.add(Integer.valueOf(StringResources.za_mastercard_desc));
        } else if (findId(providerKey) == 11) {
            resIds.add(Integer.valueOf(StringResources.za_cdc_title));
            resIds.add(Integer.valueOf(StringResources.za_cdc_desc));
        } else if (findId(providerKey) == 12) {
            resIds.add(Integer.valueOf(StringResources.za_eft_title));
            resIds.add(Integer.valueOf(StringResources.za_eft_desc));
        } else if (findId(providerKey) == 14) {
            resIds.add(Integer.valueOf(StringResources.za_fnb_ewallet_title));
            resIds.add(Integer.valueOf(StringResources.za_fnb_ewallet_desc));
        } else if (findId(providerKey) == 18) {
            resIds.add(Integer.valueOf(StringResources.za_easyload_title));
            resIds.add(Integer.valueOf(StringResources.za_easyload_desc));
        } else if (findId(providerKey) == 17) {
            resIds.add(Integer.valueOf(StringResources.za_voucher_title));
            resIds.add(Integer.valueOf(StringResources.za_voucher_desc));
        } else if (findId(providerKey) == 19) {
            resIds.add(Integer.valueOf(StringResources.za_capitec_title));
            resIds.add(Integer.valueOf(StringResources.za_capitec_desc));
        } else if (providerKey.equalsIgnoreCase("TIGO")) {
            resIds.add(Integer.valueOf(StringResources.iom_mm_gh_title));
            resIds.add(Integer.valueOf(StringResources.iom_mm_tigo_desc));
        } else if (providerKey.equalsIgnoreCase("MTN")) {
            resIds.add(Integer.valueOf(StringResources.iom_mm_gh_title));
            resIds.add(Integer.valueOf(StringResources.iom_mm_mtn_desc));
        } else if (providerKey.equalsIgnoreCase("VODAFONE")) {
            resIds.add(Integer.valueOf(StringResources.iom_mm_gh_title));
            resIds.add(Integer.valueOf(StringResources.iom_mm_vodafone_desc));
        } else if (findId(providerKey) == 24 && (country.equals("ZM") || country.equals("RW"))) {
            resIds.add(Integer.valueOf(StringResources.iom_mm_zm_rw_title));
            resIds.add(Integer.valueOf(StringResources.iom_mm_zm_rw_desc));
        } else if (findId(providerKey) == 24 && (country.equals("UG") || country.equals("KE"))) {
            resIds.add(Integer.valueOf(StringResources.iom_mm_ug_desc));
            resIds.add(Integer.valueOf(0));
        }

        // This second chain runs even after the first chain added a pair, but no key matches both.
        // For example, ("huduma_agent", "TZ", false) passes through the first chain untouched
        // because findId gives 27, then lands here and adds the withdraw title and description.
        if (findId(providerKey) == 27) {
            if (isDeposit) {
                resIds.add(Integer.valueOf(StringResources.tz_huduma_agent_title));
                resIds.add(Integer.valueOf(StringResources.tz_huduma_agent_desc));
            } else {
                resIds.add(Integer.valueOf(StringResources.tz_huduma_agent_withdraw_title));
                resIds.add(Integer.valueOf(StringResources.tz_huduma_agent_withdraw_desc));
            }
        } else if (findId(providerKey) == 28) {
            resIds.add(Integer.valueOf(StringResources.tz_ara_digital_bank_title));
            resIds.add(Integer.valueOf(StringResources.tz_ara_digital_bank_desc));
        } else if (findId(providerKey) == 29) {
            resIds.add(Integer.valueOf(StringResources.tz_selcom_mastercard_title));
            resIds.add(Integer.valueOf(StringResources.tz_selcom_mastercard_desc));
        }
        else if (providerKey.equals("virtualpay")) {
            resIds.add(Integer.valueOf(StringResources.iom_mm_zm_rw_title));
            resIds.add(Integer.valueOf(StringResources.iom_mm_zm_rw_desc));
        }

        return resIds;
    }

    /**
     * Returns the first entry of limits.getLimits() whose mobOperId matches, or a freshly
     * constructed WithdrawLimit when limits is null, the list is empty or nothing matches. When
     * findCode gives an all-digit code, the mobOperId argument is ignored: safaricom looks for 10
     * whatever mobOperId says. MPesa (code DPO) and bank_tr (null code) compare against mobOperId
     * instead.
     */
    public static final WithdrawLimit findLimit(final WithdrawLimits limits, final int mobOperId, final String providerKey) {
        WithdrawLimit result = new WithdrawLimit();
        if (limits == null) return result;
        Iterator it = limits.getLimits().iterator();

        while (it.hasNext()) {
            WithdrawLimit temp = (WithdrawLimit) it.next();
            // findCode is re-run for each entry but yields the same code every time, so the same
            // branch is taken throughout the loop.
            String limitCode = findCode(providerKey);
            if (limitCode != null && limitCode.matches("\\d+")) {
                // Only a numeric limitCode is parsed; any other code falls back to
                // mobOperId.
                int codeId = Integer.parseInt(limitCode);
                if (temp.getMobOperId() == codeId) return temp;
            } else {
                if (temp.getMobOperId() == mobOperId) return temp;
            }

        }
        return result;
    }

    /**
     * Returns the first entry whose provider equals providerKey exactly and whose method name
     * equals methodName ignoring case. If none does, including for an empty list, it returns a new
     * WithdrawLimitIoM with minimum 1.0 and maximum 20000.0. A null list, or an entry with a null
     * provider met during the scan, throws NullPointerException.
     */
    public static final WithdrawLimitIoM findLimitIoM(List<WithdrawLimitIoM> list, String providerKey, String methodName) {
        Iterator it = list.iterator();
        WithdrawLimitIoM temp;
        do {
            if (!it.hasNext() ){
                temp = new WithdrawLimitIoM();
                temp.setMinimumAmount(1.0);
                temp.setMaximumAmount(20000.0);
                return temp;
            }
            temp = (WithdrawLimitIoM)it.next();
        } while (!temp.getProvider().equals(providerKey) || !temp.getMethodNameIOM().equalsIgnoreCase(methodName));

        return temp;
    }
}
