/*
 * Holds one set of looked-up views that two screens read under different names: the constructor
 * stores each argument under its edit-account field name, then points the extra fields at those
 * same objects. Most fields are typed Object, so each reader casts to the widget type it expects.
 * Because the live-match names are aliases and not extra views, each shares its object with an
 * edit-account field; for example clHeader is the etAlternativeMobile1 object, and both webWidget
 * and webView are the rlDob object.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * View holder (R8-merged binding) of the Kenya edit-account form (fragment_edit_account_ke), built
 * once in EditAccountFragment3's view creation so each view is looked up only once. The named
 * duplicates are the same views under the names the form's click listener reads them by.
 */
public final class LiveMarketsLayout {

    public final View root;
    public final Object etAlternativeMobile1;
    public final Object etAlternativeMobile2;
    public final Object etBlock;
    public final Object etCity;
    public final Object etCounty;
    public final Object etDob;
    public final Object etEmail;
    public final Object etIdNumber;
    public final Object etLastName;
    public final Object etMiddleName;
    public final Object etName;
    public final Object etOccupation;
    public final Object etPhone;
    public final Object etPostalAddress;
    public final Object etPostalCode;
    public final Object etStreetNumber;
    public final Object etSubCounty;
    public final Object etVillageStreet;
    public final Object imgPenBlock;
    public final Object imgPenDob;
    public final Object imgPenLastName;
    public final Object imgPenMiddleName;
    public final Object imgPenName;
    public final Object imgPenOccupation;
    /** inc_create_edit_avatar (AvatarBinding) */
    public final Object incCreateEditAvatar;
    /** inc_toolbar (the toolbar binding) */
    public final Object incToolbar;
    public final View llChangePwd;
    public final View rlDob;

    /**
     * Set in the constructor to objects already held by other fields, so a change made through one
     * of these names shows on the view that the original field refers to.
     */
    public final Object etFirstName;
    public final Object etStreetName;
    public final Object etAddressBlock;
    public final Object etPhone1;
    public final Object etPhone2;

    // The live match screen (fragment_live_markets, LiveMarketsFragment) builds this holder with
    // the same constructor; these are its views under the names that screen reads.
    public final Object clHeader;
    public final Object otherSportsGroup;
    public final ImageView sportBackground;
    public final Object separatorLayout;
    public final TextView countryLeagueText;
    public final TextView resultText;
    public final TextView resultPoints1Text;
    public final TextView resultPoints2Text;
    public final Object team1Text;
    public final Object team1TennisText;
    public final Object team2Text;
    public final Object team2TennisText;
    public final Object timeText;
    public final Object webWidget;
    public final Object webView;

    /**
     * Arguments are stored by position without checks, and almost all are typed Object, so the
     * compiler cannot catch a swapped pair; a caller that breaks the declared order gives both
     * screens the wrong views at once.
     */
    public LiveMarketsLayout(View root, Object etAlternativeMobile1, Object etAlternativeMobile2, Object etBlock,
                             Object etCity, Object etCounty, Object etDob, Object etEmail, Object etIdNumber,
                             Object etLastName, Object etMiddleName, Object etName, Object etOccupation, Object etPhone,
                             Object etPostalAddress, Object etPostalCode, Object etStreetNumber, Object etSubCounty,
                             Object etVillageStreet, Object imgPenBlock, Object imgPenDob, Object imgPenLastName,
                             Object imgPenMiddleName, Object imgPenName, Object imgPenOccupation,
                             Object incCreateEditAvatar, Object incToolbar, View llChangePwd, View rlDob) {
        this.root = root;
        this.etAlternativeMobile1 = etAlternativeMobile1;
        this.etAlternativeMobile2 = etAlternativeMobile2;
        this.etBlock = etBlock;
        this.etCity = etCity;
        this.etCounty = etCounty;
        this.etDob = etDob;
        this.etEmail = etEmail;
        this.etIdNumber = etIdNumber;
        this.etLastName = etLastName;
        this.etMiddleName = etMiddleName;
        this.etName = etName;
        this.etOccupation = etOccupation;
        this.etPhone = etPhone;
        this.etPostalAddress = etPostalAddress;
        this.etPostalCode = etPostalCode;
        this.etStreetNumber = etStreetNumber;
        this.etSubCounty = etSubCounty;
        this.etVillageStreet = etVillageStreet;
        this.imgPenBlock = imgPenBlock;
        this.imgPenDob = imgPenDob;
        this.imgPenLastName = imgPenLastName;
        this.imgPenMiddleName = imgPenMiddleName;
        this.imgPenName = imgPenName;
        this.imgPenOccupation = imgPenOccupation;
        this.incCreateEditAvatar = incCreateEditAvatar;
        this.incToolbar = incToolbar;
        this.llChangePwd = llChangePwd;
        this.rlDob = rlDob;
        this.etFirstName = etName;
        this.etStreetName = etVillageStreet;
        this.etAddressBlock = etBlock;
        this.etPhone1 = etAlternativeMobile1;
        this.etPhone2 = etAlternativeMobile2;
        this.clHeader = etAlternativeMobile1;
        this.otherSportsGroup = etBlock;
        // The cast is guarded: if etCity is not an ImageView, null included, sportBackground is
        // null instead of the constructor throwing ClassCastException, so readers of
        // sportBackground must check for null.
        this.sportBackground = etCity instanceof ImageView ? (ImageView) etCity : null;
        this.separatorLayout = etCounty;
        // The four TextView fields use the same guard; for example, if etLastName holds a
        // TextView, resultText is that view, otherwise null, while the Object-typed aliases take
        // their arguments uncast whatever they hold.
        this.countryLeagueText = etIdNumber instanceof TextView ? (TextView) etIdNumber : null;
        this.resultText = etLastName instanceof TextView ? (TextView) etLastName : null;
        this.resultPoints1Text = etMiddleName instanceof TextView ? (TextView) etMiddleName : null;
        // resultPoints2Text and etFirstName both come from etName, so one object serves as the
        // first-name field on the form and as a score line on the live screen.
        this.resultPoints2Text = etName instanceof TextView ? (TextView) etName : null;
        this.team1Text = imgPenMiddleName;
        this.team1TennisText = imgPenName;
        this.team2Text = imgPenOccupation;
        this.team2TennisText = incCreateEditAvatar;
        this.timeText = incToolbar;
        // webWidget and webView are the same rlDob object, stored as Object though rlDob is
        // declared a View.
        this.webWidget = rlDob;
        this.webView = rlDob;
    }
}
