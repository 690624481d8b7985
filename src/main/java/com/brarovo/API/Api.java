/*
 * Declares the app's remote calls as a Retrofit 1 interface. Each method returns void, runs
 * asynchronously, and hands either the parsed reply or the failure to the Callback passed as its
 * last argument. The holder interfaces in this package (BrarovoIP, CmsEndpoint, Plugin, Ticket,
 * VideoUrl, Write) each bind this same interface to a different base URL. The server a call
 * reaches therefore depends on which holder's api field it goes through, not on the method.
 * Form-encoded POST methods send their @Field values in the request body, and GET methods put
 * @Query values in the query string.
 */
package com.brarovo.API;

import com.brarovo.Models.AddToPlaylist.AddToPlaylist;
import com.brarovo.Models.CardPaymentModel.CardPaymentModel;
import com.brarovo.Models.Categories.Category;
import com.brarovo.Models.CmsEndpointModel;
import com.brarovo.Models.EPG.EPGModel;
import com.brarovo.Models.EpisodesResult.EpisodesResult;
import com.brarovo.Models.BrarovoIp;
import com.brarovo.Models.GrantAccess.GrantAccessModel;
import com.brarovo.Models.IPService;
import com.brarovo.Models.Localization.Localization;
import com.brarovo.Models.LoginModel.ResponseModel;
import com.brarovo.Models.MobileAccessData.MobileAccessData;
import com.brarovo.Models.Movies.MovieResults;
import com.brarovo.Models.PackageDetails.PackageDetails;
import com.brarovo.Models.PlaylistsModel.PlaylistsModel;
import com.brarovo.Models.Stoptime.Stoptime;
import com.brarovo.Models.VideoDetails.VideoDetailsResponse;
import com.brarovo.Models.Videos.VideoPaidResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface Api {
    /**
     * Login and LoginWithPin post to the same /login path. One sends username and password, the
     * other a client_pin, and both parse the reply into ResponseModel.
     */
    @FormUrlEncoded
    @POST("/login")
    void Login(@Field("username") String username, @Field("password") String Pass, @Field("platform") String platform, Callback<ResponseModel> callback);

    @FormUrlEncoded
    @POST("/login")
    void LoginWithPin(@Field("client_pin") String ClientPin,@Field("platform") String platform, Callback<ResponseModel> callback);

    @FormUrlEncoded
    @POST("/logout")
    void Logout(@Field("session_id") String session_id, Callback<ResponseModel> callback);

    @FormUrlEncoded
    @POST("/register")
    void Register(@Field("email") String Email, @Field("password") String Password, @Field("repeat_password") String RepeatPass, @Field("publisher_id") String PublisherId, Callback<ResponseModel> callback);

    @FormUrlEncoded
    @POST("/get_user_info")
    void GetUserInfo(@Field("session_id") String session_id, Callback<ResponseModel> callback);

    /**
     * Seven methods post to /get_package_videos: this one, GetSeries, GetSeriesByName,
     * GetSerieEpisodes, GetMovieByName, GetRestOfEpisodes and GetLiveChannels. They differ in
     * which filter, order and paging fields they send and in the result type. Paging values are
     * strings, so page "2" is sent as page=2.
     */
    @FormUrlEncoded
    @POST("/get_package_videos")
    void GetPackageVideos(@Field("publisher_id") String PublisherId, @Field("package_id") String PackageId,@Field("custom_filter_by_genre") String Category, @Field("page") String Page,@Field("custom_order_by_order_priority") String orderByPriority, Callback<MovieResults> CallBack);

    /**
     * Sends exactly the fields of GetPackageVideos, and only the Callback type differs. Gson
     * therefore maps the reply onto EpisodesResult instead of MovieResults.
     */
    @FormUrlEncoded
    @POST("/get_package_videos")
    void GetSeries(@Field("publisher_id") String PublisherId, @Field("package_id") String PackageId,@Field("custom_filter_by_genre") String Category, @Field("page") String Page,@Field("custom_order_by_order_priority") String orderByPriority, Callback<EpisodesResult> CallBack);

    /**
     * Unlike GetSeries, no page field is sent, and custom_filter_by_title narrows the listing.
     */
    @FormUrlEncoded
    @POST("/get_package_videos")
    void GetSeriesByName(@Field("publisher_id") String PublisherId, @Field("package_id") String PackageId,@Field("custom_filter_by_genre") String Category, @Field("custom_order_by_order_priority") String orderByPriority, @Field("custom_filter_by_title") String Title, Callback<EpisodesResult> CallBack);

    /**
     * Selects episodes by series id and season number and orders them by the
     * custom_order_by_episode_code value. GetRestOfEpisodes is the same call without the season
     * filter.
     */
    @FormUrlEncoded
    @POST("/get_package_videos")
    void GetSerieEpisodes(@Field("publisher_id") String PublisherId, @Field("package_id") String PackageId,@Field("custom_filter_by_series_id") String SeriesId,@Field("custom_filter_by_season_num") String SeasonNumber, @Field("page") String Page,@Field("custom_order_by_episode_code") String EpisodeCode, Callback<MovieResults> CallBack);

    @FormUrlEncoded
    @POST("/get_package_videos")
    void GetMovieByName(@Field("publisher_id") String PublisherId, @Field("package_id") String PackageId, @Field("custom_filter_by_title") String Title, Callback<MovieResults> CallBack);

    @FormUrlEncoded
    @POST("/get_package_videos")
    void GetRestOfEpisodes(@Field("publisher_id") String PublisherId, @Field("package_id") String PackageId,@Field("custom_filter_by_series_id") String SeriesId, @Field("page") String Page,@Field("custom_order_by_episode_code") String EpisodeCode, Callback<MovieResults> CallBack);

    /**
     * Besides publisher and package, only filter_by_live and records_per_page are sent, with no
     * page or genre field.
     */
    @FormUrlEncoded
    @POST("/get_package_videos")
    void GetLiveChannels(@Field("publisher_id") String PublisherId, @Field("package_id") String PackageId,@Field("filter_by_live") String FilterByLive,@Field("records_per_page") String RecordsPerPage, Callback<MovieResults> CallBack);

    @FormUrlEncoded
    @POST("/get_package_details")
    void GetPackageDetails(@Field("package_id") String PackageId,  Callback<PackageDetails> CallBack);

    /**
     * Retrofit turns the long into text when building the form body, so 95000 is sent as
     * stoptime=95000.
     */
    @FormUrlEncoded
    @POST("/set_video_stoptime")
    void SetVideoStoptime(@Field("video_id") String VideoId,  @Field("session_id") String SessionId,@Field("stoptime") long stopTime, Callback<Stoptime> CallBack);

    @GET("/cmsendpoint.json")
    void CmsEndpoint(Callback<CmsEndpointModel> callback);

    /**
     * The reply must be a JSON array, and the generic List<Category> type tells Gson to build one
     * Category per element.
     */
    @GET("/getAllCategories")
    void GetAllCategories(@Query("countryName") String CountryName, Callback<List<Category>> callback);

    /**
     * Field names on the wire are the annotation values, not the Java parameter names, so referer
     * is sent as referrer.
     */
    @FormUrlEncoded
    @POST("/make_card_payment")
    void MakeCardPayment(@Field("session_id") String session_id, @Field("item_id") String item_id, @Field("item_type") String item_type,@Field("referrer") String referer,@Field("voucher_code") String voucher_code
            ,@Field("card_number") String card_number
            ,@Field("cvv_code") String cvv_code
            ,@Field("expiry_month") String expiry_month
            ,@Field("expiry_year") String expiry_year
            ,@Field("name_on_card") String name_on_card
            ,@Field("email") String email
            , Callback<CardPaymentModel> callback);

    @GET("/EPG_{year}_{monthNumber}_{monthName}_{epgName}")
    void GetEPG(@Path("year") String year,@Path("monthNumber") String monthNumber,@Path("monthName") String monthName,@Path("epgName") String epgName, Callback<EPGModel> callback);

    /**
     * GrantAccess and the other data/sig/key methods below send the same three form fields, whose
     * values come entirely from the caller.
     */
    @FormUrlEncoded
    @POST("/grant_tariff_access")
    void GrantAccess(@Field("data") String data,@Field("sig") String sig ,@Field("key") String key, Callback<GrantAccessModel> callback);

    /**
     * Callback<Response> makes Retrofit skip the converter and hand over the raw HTTP response, so
     * the caller reads the body itself; getRedirectUrl works the same way.
     */
    @GET("/create")
    void GetTokens(@Query("url") String url, @Query("clientip") String IP, @Query("key") String key, @Query("userid") String userID, @Query("device") String device, @Query("domain") String domain ,Callback<Response> callback);

    /**
     * Unlike the other data/sig calls, this one is a GET without key, so data and sig travel in
     * the query string.
     */
    @GET("/getLocalization")
    void getLocalization(@Query("data") String data, @Query("sig") String sig ,Callback<Localization> model);

    @FormUrlEncoded
    @POST("/mobile_access_token")
    void mobileAccessToken(@Field("data") String data, @Field("sig") String sig ,@Field("key") String key, Callback<MobileAccessData> token);

    @FormUrlEncoded
    @POST("/redeem_total_voucher")
    void RedeemTotalVoucher(@Field("data") String data,@Field("sig") String sig ,@Field("key") String key, Callback<ResponseModel> callback);

    @FormUrlEncoded
    @POST("/make_user_playlist")
    void MakeUserPlaylist(@Field("data") String data,@Field("sig") String sig ,@Field("key") String key, Callback<ResponseModel> callback);

    @FormUrlEncoded
    @POST("/add_to_user_playlist")
    void AddToUserPlaylist(@Field("data") String data,@Field("sig") String sig ,@Field("key") String key, Callback<AddToPlaylist> playlist);

    @FormUrlEncoded
    @POST("/remove_from_user_playlist")
    void RemoveFromUserPlaylist(@Field("data") String data,@Field("sig") String sig ,@Field("key") String key, Callback<Stoptime> callback);

    /**
     * Posts to /get_user_info like GetUserInfo, but adds video_id and parses the reply as
     * VideoPaidResponse.
     */
    @FormUrlEncoded
    @POST("/get_user_info")
    void CheckVideoPaid(@Field("session_id") String session_id, @Field("video_id") String video_id, Callback<VideoPaidResponse> callback);

    @FormUrlEncoded
    @POST("/get_video_details")
    void GetVideoDetails(@Field("video_id") String video_id, @Field("session_id") String session_id, Callback<VideoDetailsResponse> callback);

    @FormUrlEncoded
    @POST("/list_user_playlists")
    void GetUserPlaylists(@Field("token") String token, @Field("session_id") String session_id,Callback<PlaylistsModel> callback);

    @GET("/json")
    void getIP(Callback<IPService> callback);

    /**
     * The BrarovoIP holder's base URL ends in CountryService.svc, and this path is appended after
     * it.
     */
    @GET("/CheckCountry")
    void BrarovoIpService(Callback<BrarovoIp> callback);

    @GET("/Get")
    void getRedirectUrl(@Query("cid")String cid, @Query("format")String format, @Query("customerid")String customerid, @Query("action")String action, Callback<Response> callback);
}
