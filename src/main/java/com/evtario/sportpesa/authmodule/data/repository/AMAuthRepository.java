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

import e.d_2;

import okhttp3.ResponseBody;

public interface AMAuthRepository {


    /**
     * Every call returns a d_2 for one request. The implementation applies the same two calls to
     * each result before returning it.
     */
    d_2<LoginResponse> login(String previousToken,
                             LoginParams loginParams);

    d_2<BasicResponse> setMarketsLayout(String token, String userId, String display,
                                        String version);

    d_2<BasicResponse> registerStep1(String previousToken,
                                     RegistrationParams registrationParams);

    /**
     * Second registration step. It takes the code the user got by SMS, sent with the token from
     * step 1.
     */
    d_2<BasicResponse> registerStep2(String previousToken, String serverSms);

    /**
     * The Za flow starts at step 2 with no token argument, so any token must travel inside the
     * params.
     */
    d_2<BasicResponse> registerStep2Za(RegistrationZaParams params);

    d_2<BasicResponse> registerStep3Za(String previousToken, String serverSms);

    /**
     * Resends the registration code to the given mobile number.
     */
    d_2<BasicResponse> resendRegaCode(String previousToken, String mobile);

    /**
     * Unlike registerStep1, the IoM steps take no previous token.
     */
    d_2<BasicResponse> registerStep1IoM(RegistrationIoMParams params);

    d_2<BasicResponse> registerStep2IoM(PersonalDetailsRegIoM params);

    d_2<ResetPasswordResponse> resetPasswordStep1IoM(
            String previousToken, String username, String telephone);

    /**
     * The isForReset flag picks whether the code is for a password reset or for registration.
     */
    d_2<BasicResponse> resetRegaCode(String previousToken, String mobile,
                                     boolean isForReset);

    d_2<BasicResponse> resetPasswordStep1old(
            String previousToken, String mobile, String username);


    /**
     * The old and current step-1 reset calls share a signature but go to different API methods.
     */
    d_2<BasicResponse> resetPasswordStep1(
            String previousToken, String mobile, String username);

    d_2<BasicResponse> resetPasswordStep2(String previousToken, ResetPasswordParams params);

    d_2<BasicResponse> requestUsername(String previousToken, String mobile);

    /**
     * The implementation passes the second argument to the API as the user id.
     */
    d_2<ProfileResponse> getProfile(String previousToken, String field, String language);

    /**
     * Arguments are positional. Each field number must line up with the same slot in the API
     * method, since nothing here checks the order.
     */
    d_2<BasicResponse> setProfile(String previousToken, String field1, String field2, String field3,
                                  String field4, String field5, String field6, String field7, String field8,
                                  String field9, String field10, String field11, String field12, String field13,
                                  String field14, String field15);

    /**
     * Takes 19 fields to the 15 of setProfile. The two must not be swapped, because the counts
     * differ.
     */
    d_2<BasicResponse> setProfileV5(String previousToken, String field1, String field2, String field3,
                                    String field4, String field5, String field6, String field7, String field8,
                                    String field9, String field10, String field11, String field12, String field13,
                                    String field14, String field15, String field16, String field17, String field18,
                                    String field19);

    d_2<BasicResponse> setProfileIom(String previousToken, String field1, String field2, String field3,
                                     String field4, String field5, String field6, String field7, String field8,
                                     String field9, String field10, String field11, String field12, String field13,
                                     String field14, String field15, String field16, String field17);

    d_2<BasicResponse> changePassword(String previousToken, String userId,
                                      String oldPassword,
                                      String newPassword,
                                      String confirmPassword);

    /**
     * Returns the raw response body rather than a parsed model.
     */
    d_2<ResponseBody> uploadImages(UploadFilesRequest file);

    /**
     * The implementation passes the third argument to the API as the brand.
     */
    d_2<String> logout(String previousToken, String userId, String source);

    /**
     * The implementation passes the third argument to the API as the terms version. The result is
     * a LoginResponse, not a BasicResponse.
     */
    d_2<LoginResponse> acceptTerms(String token, String userId, String principalId, String brand);
}
