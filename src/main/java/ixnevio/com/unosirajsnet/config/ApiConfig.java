/*
 * Declares the Retrofit endpoints the app calls. Each method returns a Call that the caller
 * enqueues or executes, with paths resolved against the base URL set in RetrofitClient.
 * Form-encoded POSTs send their @Field values in the body and their @Query values in the URL.
 */
package ixnevio.com.unosirajsnet.config;

import ixnevio.com.unosirajsnet.model.PatientLoginModel;
import ixnevio.com.unosirajsnet.model.PhoneVerificationModel;
import ixnevio.com.unosirajsnet.model.ServerResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiConfig {


    /**
     * Posts to the dealer login endpoint; the query value goes in the URL, credentials in the form
     * body.
     */
    @FormUrlEncoded
    @POST("dealerLogin")
    Call<ServerResponseModel> dealerLogin(
            @Query("registration") String registration,
            @Field("username") String username,
            @Field("password") String password
    );




    /**
     * Sends the nid in the form body and parses the reply into the same response model that dealer
     * login uses.
     */
    @FormUrlEncoded
    @POST("nidVerification")
    Call<ServerResponseModel> nidVerification(
            @Query("verification") String verification,
            @Field("nid") String nid
    );




    /**
     * Both retrieval calls are paged by a page query string and parse their replies into
     * PatientLoginModel.
     */
    @GET("medisheba/retriveAppsUser")
    Call<PatientLoginModel> getUserData(
            @Query("page") String page
    );



    @GET("medisheba/retriveDoctors")
    Call<PatientLoginModel> getDoctorData(
            @Query("page") String page
    );


    @FormUrlEncoded
    @POST("medisheba/phoneVerification")
    Call<PhoneVerificationModel> phoneVerification(
            @Query("verification") String verification,
            @Field("patientPhone") String patientPhone
    );


    /**
     * The phone argument is sent under the form field name "email".
     */
    @FormUrlEncoded
    @POST("medisheba/appslogin")
    Call<PatientLoginModel> userLogin(
            @Query("login") String login,
            @Field("email") String patientPhone,
            @Field("password") String password
    );



}
