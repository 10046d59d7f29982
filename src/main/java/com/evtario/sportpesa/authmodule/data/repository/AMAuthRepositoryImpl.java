/*
 * Implements AMAuthRepository by forwarding each call to the AuthUserAPI held in its one field. It
 * returns that Observable after chaining b and then a, each given the result of a static call.
 * Every method follows that shape. Only resetRegaCode and resetPasswordStep1IoM reshape their
 * arguments; the rest pass theirs through unchanged and in order. The field is set once by the
 * constructor, and every method reads it.
 */
package com.evtario.sportpesa.authmodule.data.repository;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.ResetPasswordResponse;
import com.evtario.sportpesa.authmodule.data.models.UploadFilesRequest;
import com.evtario.sportpesa.authmodule.data.params.LoginParams;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.network.api.AuthUserAPI;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import e.a.b.a_2;
import rx.Observable;

import okhttp3.ResponseBody;

public class AMAuthRepositoryImpl implements AMAuthRepository {

    /**
     * Assigned only in the constructor, so a null passed there is not caught until the first
     * method call throws a NullPointerException.
     */
    private AuthUserAPI api;

    /**
     * No check is made on the argument; it is stored as given.
     */
    public AMAuthRepositoryImpl(AuthUserAPI api) {
        this.api = api;
    }

    @Override
    public Observable<LoginResponse> login(String previousToken, LoginParams loginParams) {
        // b receives the result of e.g.a_2.a(), and a receives the result of a_2.a() from the
        // imported e.a.b package. These are two different classes that share a simple name, and
        // every method below repeats the same pair in this order.
        return api.login(previousToken, loginParams)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> setMarketsLayout(String token, String userId, String display, String version) {
        return api.setMarketsLayout(token, userId, display, version)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> registerStep1(
            String previousToken, RegistrationParams registrationParams) {
        // The token is passed as a separate first argument, and registrationParams goes to the API
        // as one object.
        return api.registerStep1(previousToken, registrationParams)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> registerStep2(String previousToken, String serverSms) {
        return api.registerStep2(previousToken, serverSms)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> registerStep2Za(RegistrationZaParams params) {
        // This step takes no token, so the API call gets the params object alone.
        return api.registerStep2Za(params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> registerStep3Za(String previousToken, String serverSms) {
        // Unlike registerStep2Za, this step takes the token plus the serverSms string rather than
        // a params object.
        return api.registerStep3Za(previousToken, serverSms)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> resendRegaCode(String previousToken, String mobile) {
        // Forwards to api.resendRegaCode, while resetRegaCode below uses api.resetCode instead.
        return api.resendRegaCode(previousToken, mobile)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> registerStep1IoM(RegistrationIoMParams params) {
        return api.registerStep1IoM(params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> registerStep2IoM(PersonalDetailsRegIoM params) {
        return api.registerStep2IoM(params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> resetRegaCode(String previousToken, String mobile, boolean isForReset) {
        // The boolean becomes an int: resetRegaCode(t, m, true) calls api.resetCode(t, m, 1), and
        // false gives 0.
        return api.resetCode(previousToken, mobile , isForReset ? 1:0)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> resetPasswordStep1(
            String previousToken, String mobile, String username) {
        // resetPasswordStep1 and resetPasswordStep1old pass the same three arguments in the same
        // order to separate API methods, so choosing one only picks which API method runs.
        return api.resetPasswordStep1(previousToken, mobile, username)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> resetPasswordStep1old(
            String previousToken, String mobile, String username) {
        return api.resetPasswordStep1old(previousToken, mobile, username)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<ResetPasswordResponse> resetPasswordStep1IoM(String previousToken, String username, String telephone) {
        // The API method takes four arguments: the token, then username in both the second and
        // third positions, then telephone.
        return api.resetPasswordStep1IoM(previousToken, username , username , telephone)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> resetPasswordStep2(
            String previousToken, ResetPasswordParams params) {
        // params travels as a single object after the token, and nothing in it is read here.
        return api.resetPasswordStep2(previousToken, params)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> requestUsername(String previousToken, String mobile) {
        return api.requestUsername(previousToken, mobile)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<ProfileResponse> getProfile(String previousToken, String userId, String language) {
        // The second argument reaches the API unchanged in second position, followed by language.
        return api.getProfile(previousToken, userId, language)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> setProfile(
            String previousToken, String field1, String field2, String field3, String field4,
            String field5, String field6, String field7, String field8, String field9,
            String field10, String field11, String field12, String field13, String field14,
            String field15) {
        // Fields go across in the order they arrive, so each position must match
        // AuthUserAPI.setProfile. Because they are all Strings, two swapped arguments still
        // compile.
        return api.setProfile(previousToken, field1, field2, field3, field4, field5, field6, field7,
                field8, field9, field10, field11, field12, field13, field14, field15)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> setProfileV5(String previousToken, String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String field11, String field12, String field13, String field14, String field15, String field16, String field17, String field18, String field19) {
        // The same positional rule applies to all nineteen fields, matched to
        // AuthUserAPI.setProfileV5.
        return api.setProfileV5(previousToken, field1, field2, field3, field4, field5, field6, field7,
                field8, field9, field10, field11, field12, field13, field14, field15,
                field16, field17, field18, field19)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> setProfileIom(String previousToken, String field1, String field2, String field3, String field4, String field5, String field6, String field7, String field8, String field9, String field10, String field11, String field12, String field13, String field14, String field15, String field16, String field17) {
        // The same rule applies to seventeen fields, matched to AuthUserAPI.setProfileIom.
        return api.setProfileIom(previousToken, field1, field2, field3, field4, field5, field6, field7,
                field8, field9, field10, field11, field12, field13, field14, field15,
                field16, field17)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<BasicResponse> changePassword(
            String previousToken,
            String userId, String oldPassword, String newPassword, String confirmPassword) {
        // All three password values are forwarded, and nothing here compares newPassword with
        // confirmPassword.
        return api.changePassword(previousToken, userId, oldPassword, newPassword, confirmPassword)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<ResponseBody> uploadImages(UploadFilesRequest files) {
        // Calls api.uploadFiles and passes the resulting ResponseBody through unread.
        return api.uploadFiles(files)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<String> logout(String previousToken, String userId, String brand) {
        // The three strings go through unchanged and in order.
        return api.logout(previousToken, userId, brand)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }

    @Override
    public Observable<LoginResponse> acceptTerms(String token, String userId,
                                          String version, String brand) {
        // Arguments go through in order: token, userId, version, brand.
        return api.acceptTerms(token, userId, version, brand)
                .b(e.g.a_2.a())
                .a(a_2.a());
    }
}
