/*
 * Declares the Retrofit HTTP endpoints the auth module calls for login, logout, registration,
 * username reminder, password reset and change, profile read and update, terms acceptance, session
 * keep-alive, market layout and file upload. Each method describes one request and returns an
 * RxJava Observable that emits the parsed reply. Paths containing {version} take that segment from
 * the caller's first argument, while the v2, v3 and v4 paths are fixed. @FormUrlEncoded methods
 * send their @Field values as form fields, and Retrofit leaves out any field whose value is null.
 * @Body methods hand their object to whatever converter the Retrofit instance was built with.
 * Nothing here links the numbered registration or reset steps, so any ordering between them is
 * left to the callers. Several parameters go out under a field name that differs from their Java
 * name, for example otpType goes out as idNumber, so the @Field string is what the server
 * receives.
 */
package com.evtario.sportpesa.authmodule.network.api;

import com.evtario.sportpesa.authmodule.data.models.ProfileResponse;
import com.evtario.sportpesa.authmodule.data.models.ResetCodeExpiration;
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

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit declarations for the player auth endpoints. Each method returns a Observable wrapping the
 * parsed reply; paths with {version} take the API version from the caller, while v2, v3 and v4
 * paths are fixed and ignore any version the caller holds.
 */
public interface AuthUserAPI {

    //login
    @POST("player/{version}/login")
    Observable<LoginResponse>login(@Path("version") String version, @Body LoginParams body);

    //logout
    @FormUrlEncoded
    @POST("player/{version}/logout")
    Observable<String>logout(@Path("version") String version, @Field("usr") String usr, @Field("token") String token);

    //registration
    @POST("player/{version}/registration/step1")
    Observable<BasicResponse>registerStep1(@Path("version")String version, @Body RegistrationParams body);

    //Check if user exists
    @FormUrlEncoded
    @POST("player/{version}/registration/checkuser")
    Observable<BasicResponse>checkUser(@Path("version")String version, @Field("usr")String usr);


    //User name reminder
    @FormUrlEncoded
    @POST("player/v3/request_username")
    Observable<BasicResponse>requestUsername(@Field("usr")String usr, @Field("dob")String dob);


    //Registration step 2
    @FormUrlEncoded
    @POST("player/v2/registration/step2")
    Observable<BasicResponse>registerStep2(@Field("usr")String usr, @Field("otp")String otp);


    //User get profile
    @FormUrlEncoded
    @POST("player/{version}/get_profile")
    Observable<ProfileResponse>getProfile(@Path("version")String version, @Field("usr")String usr, @Field("token")String token);


    //Set profile
    @FormUrlEncoded
    @POST("player/{version}/set_profile")
    Observable<BasicResponse>setProfile(@Path("version")String version,
                                  @Field("usr")String usr,
                                  @Field("token")String token,
                                  @Field("gender")String gender,
                                  @Field("fName")String fName,
                                  @Field("mName")String mName,
                                  @Field("lName")String lName,
                                  @Field("city")String city,
                                  @Field("dob")String dob,
                                  @Field("email")String email,
                                  @Field("idNumber")String idNumber,
                                  @Field("address")String address,
                                  @Field("province") String province,
                                  @Field("nationality") String nationality,
                                  @Field("residenceCountry") String residenceCountry,
                                  @Field("language") String language);


    //Get reset password code expiration
    @GET("player/{version}/reset_code_expiration")
    Observable<ResetCodeExpiration>resetCodeExpiration(@Path("version")String version);


    //Reset password step1
    @FormUrlEncoded
    @POST("player/{version}/reset_password/step1")
    Observable<ResetPasswordResponse>resetPasswordStep1(@Path("version")String version,
                                                  @Field("usr")String usr,
                                                  @Field("username")String username,
                                                  @Field("pin")String pin);


    //Reset password step2
    @POST("player/{version}/reset_password/step2")
    Observable<BasicResponse>resetPasswordStep2(@Path("version")String version, @Body ResetPasswordParams body);

    /**
     * The arguments bind by position. The parameter named password fills the token field,
     * currentPassword goes out as pwd and newPwd as newPwd, so callers must pass the session token
     * second.
     */
    @FormUrlEncoded
    @POST("player/{version}/change_password")
    Observable<BasicResponse> changePassword(@Path("version") String version, @Field("usr") String usr, @Field("token") String password, @Field("pwd") String currentPassword, @Field("newPwd") String newPwd);


    // gen reset password token
    @FormUrlEncoded
    @POST("player/{version}/reset_password/token_gen")
    Observable<ResetPasswordResponse> resetPasswordToken (@Path("version") String version,
                                                    @Field("user") String user,
                                                    @Field("url") String url);

    //Accept terms
    @FormUrlEncoded
    @POST("player/{version}/sign_tcpp")
    Observable<LoginResponse>acceptTerms(@Path("version")String version,
                                   @Field("usr")String usr,
                                   @Field("token")String token,
                                   @Field("tc_version")String tcVersion,
                                   @Field("pp_version")String ppVersion);


    //keep alive
    @FormUrlEncoded
    @POST("player/{version}/keep_alive")
    Observable<BasicResponse>keepAlive(@Path("version")String version, @Field("usr")String usr, @Field("token")String token);

    //set view layout
    @FormUrlEncoded
    @POST("player/{version}/set_markets_layout")
    Observable<BasicResponse>setMarketsLayout(@Path("version")String version, @Field("usr")String usr, @Field("token")String token, @Field("layout")String layout);

    //registration step1 IoM
    @POST("player/v3/registration/step1")
    Observable<BasicResponse>registerStep1IoM(@Body RegistrationIoMParams body);

    //registration step2 IoM
    @POST("player/v3/registration/step2")
    Observable<BasicResponse> registerStep2IoM(@Body PersonalDetailsRegIoM payload);

    //registration step3 IoM
    @POST("player/v3/registration/step3")
    Observable<BasicResponse> registerStep3IoM(@Body PersonalDetailsRegIoM payload);

    //update profile IoM
    @FormUrlEncoded
    @POST("player/{version}/set_profile")
    Observable<BasicResponse>setProfileIom(@Path("version")String version,
                                     @Field("usr")String usr,
                                     @Field("token")String token,
                                     @Field("fName") String fName,
                                     @Field("mName") String mName,
                                     @Field("lName") String lName,
                                     @Field("dob") String dob,
                                     @Field("mail") String mail,
                                     @Field("phone") String phone,
                                     @Field("address")String address,
                                     @Field("city")String city,
                                     @Field("county")String county,
                                     @Field("pCode")String pCode,
                                     @Field("country")String country,
                                     @Field("idNumber")String idNumber,
                                     @Field("province")String province,
                                     @Field("nationality")String nationality,
                                     @Field("language")String language);

    /**
     * Posts to the same set_profile path as setProfile and setProfileIom, but with a different
     * field set. Which method a caller picks decides which fields the server receives. Several
     * names are renamed on the wire: email is sent as mail, postAddress as postAddr, primaryPhone
     * as phone1 and numberCountry as phone2. Null arguments are dropped from the form rather than
     * sent empty.
     */
    @FormUrlEncoded
    @POST("player/{version}/set_profile")
    Observable<BasicResponse>setProfileV5(@Path("version")String version,
                                    @Field("usr")String usr,
                                    @Field("token")String token,
                                    @Field("fName") String fName,
                                    @Field("mName") String mName,
                                    @Field("lName") String lName,
                                    @Field("idNumber")String idNumber,
                                    @Field("dob")String dob,
                                    @Field("occupation")String occupation,
                                    @Field("streetName")String streetName,
                                    @Field("addressNumber")String addressNumber,
                                    @Field("addressBlock")String addressBlock,
                                    @Field("city")String city,
                                    @Field("county") String county,
                                    @Field("subCounty")String subCounty,
                                    @Field("postAddr") String postAddress,
                                    @Field("pCode") String pCode,
                                    @Field("mail") String email,
                                    @Field("phone1") String primaryPhone,
                                    @Field("phone2") String numberCountry);

    //resend code za
    @FormUrlEncoded
    @POST("player/v4/registration/resend_otp")
    Observable<BasicResponse>resendRegaCode(@Field("usr")String usr, @Field("idNumber")String otpType);

    //main registration 2
    @POST("player/v4/registration/step2")
    Observable<BasicResponse>registerStep2Za(@Body RegistrationZaParams params);

    //main registration 3
    @FormUrlEncoded
    @POST("player/v4/registration/step3")
    Observable<BasicResponse>registerStep3Za(@Field("usr") String usr, @Field("name") String name);

    /**
     * Returns the raw OkHttp ResponseBody instead of a parsed model. The subscriber must read the
     * reply itself and close the body, as OkHttp expects of whoever consumes it.
     */
    @POST("player/v2/upload_files")
    Observable<ResponseBody> uploadFiles(@Body UploadFilesRequest request);

    /**
     * The int forced is converted to its decimal string for the form, so passing 1 sends forced=1.
     * The v4 path is fixed and ignores any API version the caller holds.
     */
    @FormUrlEncoded
    @POST("player/v4/reset_code")
    Observable<BasicResponse> resetCode( @Field("usr") String usr, @Field("idNumber") String idNumber, @Field("forced") int forced);

}
