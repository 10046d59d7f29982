/*
 * Declares the auth-module data calls: login and logout, stepped registration in base, Za and IoM
 * variants, stepped password reset, username recovery, profile read and three profile writes,
 * password change, image upload, markets layout and terms acceptance. Each method returns an rx
 * Observable carrying the typed response for one request. The interface holds no state, so
 * anything carried between numbered steps stays with the caller. Most methods take a token first,
 * but registerStep2Za, registerStep1IoM, registerStep2IoM and uploadImages take only a request
 * object.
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
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import rx.Observable;

import okhttp3.ResponseBody;

public interface AMAuthRepository {


    /**
     * Every call returns a Observable for one request. The implementation applies the same two calls to
     * each result before returning it.
     */
    Observable<LoginResponse> login(String previousToken,
                             LoginParams loginParams);

    /**
     * The implementation forwards token, userId, display and version unchanged, and nothing here
     * checks the format of display or version.
     */
    Observable<BasicResponse> setMarketsLayout(String token, String userId, String display,
                                        String version);

    Observable<BasicResponse> registerStep1(String previousToken,
                                     RegistrationParams registrationParams);

    Observable<BasicResponse> registerStep2(String previousToken, String serverSms);

    Observable<BasicResponse> registerStep2Za(RegistrationZaParams params);

    Observable<BasicResponse> registerStep3Za(String previousToken, String serverSms);

    Observable<BasicResponse> resendRegaCode(String previousToken, String mobile);

    Observable<BasicResponse> registerStep1IoM(RegistrationIoMParams params);

    Observable<BasicResponse> registerStep2IoM(PersonalDetailsRegIoM params);

    /**
     * Unlike the other reset steps, this one yields a ResetPasswordResponse rather than a
     * BasicResponse.
     */
    Observable<ResetPasswordResponse> resetPasswordStep1IoM(
            String previousToken, String username, String telephone);

    /**
     * The implementation sends isForReset as an int, 1 for true and 0 for false, through a
     * different API call from the one resendRegaCode uses.
     */
    Observable<BasicResponse> resetRegaCode(String previousToken, String mobile,
                                     boolean isForReset);

    /**
     * This has the same signature as resetPasswordStep1 below, but the two map to separate API
     * methods, so the caller's choice picks which one runs.
     */
    Observable<BasicResponse> resetPasswordStep1old(
            String previousToken, String mobile, String username);


    Observable<BasicResponse> resetPasswordStep1(
            String previousToken, String mobile, String username);

    Observable<BasicResponse> resetPasswordStep2(String previousToken, ResetPasswordParams params);

    Observable<BasicResponse> requestUsername(String previousToken, String mobile);

    Observable<ProfileResponse> getProfile(String previousToken, String field, String language);

    /**
     * The setProfile variants take fifteen, nineteen and seventeen String fields after the token,
     * and nothing names what each position holds.
     */
    Observable<BasicResponse> setProfile(String previousToken, String field1, String field2, String field3,
                                  String field4, String field5, String field6, String field7, String field8,
                                  String field9, String field10, String field11, String field12, String field13,
                                  String field14, String field15);

    Observable<BasicResponse> setProfileV5(String previousToken, String field1, String field2, String field3,
                                    String field4, String field5, String field6, String field7, String field8,
                                    String field9, String field10, String field11, String field12, String field13,
                                    String field14, String field15, String field16, String field17, String field18,
                                    String field19);

    Observable<BasicResponse> setProfileIom(String previousToken, String field1, String field2, String field3,
                                     String field4, String field5, String field6, String field7, String field8,
                                     String field9, String field10, String field11, String field12, String field13,
                                     String field14, String field15, String field16, String field17);

    Observable<BasicResponse> changePassword(String previousToken, String userId,
                                      String oldPassword,
                                      String newPassword,
                                      String confirmPassword);

    /**
     * Yields a raw okhttp ResponseBody, which the subscriber must read and close.
     */
    Observable<ResponseBody> uploadImages(UploadFilesRequest file);

    /**
     * Yields a plain String rather than a parsed response model.
     */
    Observable<String> logout(String previousToken, String userId, String source);

    /**
     * Yields a LoginResponse, the same model that login returns.
     */
    Observable<LoginResponse> acceptTerms(String token, String userId, String principalId, String brand);
}
