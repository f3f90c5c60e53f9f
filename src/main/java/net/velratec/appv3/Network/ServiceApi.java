/*
 * Declares the backend's HTTP GET calls as a Retrofit interface, so the client built around it
 * turns each method into a request. Fixed paths are resolved against the base address given to
 * that client. Methods marked @Url take their address at call time instead. Nearly every call
 * sends the same two headers, User-Agent and WF-Uid. Observable methods hand back RxJava streams
 * that the caller subscribes to, while Call methods must be executed or enqueued by the caller.
 */
package net.velratec.appv3.Network;

import io.reactivex.Observable;

import java.util.List;

import net.velratec.appv3.OurAdapter.OurSeries;
import net.velratec.appv3.OurModels.GenriModel;
import net.velratec.appv3.OurModels.HomeResponse;
import net.velratec.appv3.OurModels.HomeSortRespose;
import net.velratec.appv3.OurModels.OurEpisodes;
import net.velratec.appv3.OurModels.OurMovie;
import net.velratec.appv3.OurModels.SearchModel;
import net.velratec.appv3.OurModels.SendDeviceId;
import net.velratec.appv3.OurModels.SeriesFragmentResponse;
import net.velratec.appv3.OurModels.UpDateModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface ServiceApi {

    @GET("api/home/")
    Observable<HomeResponse> getHome(@Header("User-Agent") String ua, @Header("WF-Uid") String id);

    /**
     * The query string is part of the fixed path, so this request and getHomeSeries hit the same
     * endpoint and differ only in the type value.
     */
    @GET("api/home?type=movies")
    Observable<HomeSortRespose> getHomeMovies(@Header("User-Agent") String ua, @Header("WF-Uid") String id);

    @GET("api/notification/")
    Observable<UpDateModel> getUpdateOrNot(@Header("User-Agent") String ua, @Header("WF-Uid") String id);

    @GET("api/home?type=series")
    Observable<HomeSortRespose> getHomeSeries(@Header("User-Agent") String ua, @Header("WF-Uid") String id);

    /**
     * Unlike the other methods, this one sends neither the User-Agent nor the WF-Uid header.
     */
    @GET("api/genre/")
    Call<List<OurMovie>> getGenri();

    /**
     * With an empty path, the whole address comes from the url argument. The caller runs the
     * returned Call itself.
     */
    @GET("")
    Call<List<OurMovie>> getMoreMovies(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    @GET("")
    Call<List<OurMovie>> getMoreSeries(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    /**
     * Here url must hold the complete search address, including any query, because no query
     * parameters are declared.
     */
    @GET
    Observable<List<SearchModel>> search(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    @GET
    Observable<SendDeviceId> sendDeviceId(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    @GET
    Observable<SeriesFragmentResponse> getSeries(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    @GET
    Observable<List<OurMovie>> getMoviesOfGenri(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    @GET
    Observable<List<OurMovie>> getMovies(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    @GET
    Observable<List<GenriModel>> getGenriModel(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    @GET
    Observable<List<OurSeries>> getMediaProductModel(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);
    /**
     * Returns the same element type as getMediaProductModel; only the address passed in tells the
     * two requests apart.
     */
    @GET
    Observable<List<OurSeries>> getSeriesDetails(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

    @GET
    Observable<List<OurEpisodes>> getSeriesEpisodes(@Url String url, @Header("User-Agent") String ua, @Header("WF-Uid") String wf);

}
