/*
 * Sends the app's network requests through ServiceApi and hands each result back as a new
 * MutableLiveData. Every public method follows the same path. It creates a ServiceApi from
 * RetroWeb's client and calls one endpoint with a fixed client string and
 * SplashActivity.android_id. The call runs on RxJava's io scheduler, is delivered on the Android
 * main thread and is passed to setValue. The only shared state is one CompositeDisposable that
 * holds every subscription this instance starts. On failure no value is set, so observers are not
 * notified, and the error lambda resets whatever progress and refresh views the caller passed in.
 */
package net.velratec.appv3.ViewModels;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.velratec.appv3.Network.RetroWeb;
import net.velratec.appv3.Network.ServiceApi;
import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurAdapter.OurSeries;
import net.velratec.appv3.OurAdapter.SearchAdapter;
import net.velratec.appv3.OurModels.GenriModel;
import net.velratec.appv3.OurModels.HomeResponse;
import net.velratec.appv3.OurModels.HomeSortRespose;
import net.velratec.appv3.OurModels.OurEpisodes;
import net.velratec.appv3.OurModels.OurMovie;
import net.velratec.appv3.OurModels.SearchModel;
import net.velratec.appv3.OurModels.SendDeviceId;
import net.velratec.appv3.OurModels.SeriesFragmentResponse;
import net.velratec.appv3.OurModels.UpDateModel;
import net.velratec.appv3.SplashActivity;
import net.velratec.appv3.util.Utils;

public class MyRepository {


    /**
     * Collects every subscription started by any method of this instance, so a single dispose or
     * clear on it cancels all requests still in flight.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    public MyRepository(Application application) {

    }

    /**
     * Requests the series list from a URL built here, not passed in. The returned LiveData stays
     * empty until the response arrives. On error it stays empty, and only the progress view and
     * the refresh spinner are reset; Utils.handleException is not called on this path.
     */
    public MutableLiveData<SeriesFragmentResponse> getMainRequest(View progress, SwipeRefreshLayout refreshLayout) {

        final MutableLiveData<SeriesFragmentResponse> data = new MutableLiveData<>();

        // A new ServiceApi proxy is created from RetroWeb's client on every call, and every method
        // below repeats this step.
        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        String url = Urls.ENDPOINT + "api2.php?series_list&api_secret_key=YOUR_API_SECRET_KEY&hash=YOUR_HASH";
        // subscribeOn moves the network call off the main thread, and observeOn brings the result
        // back to it, which LiveData.setValue requires; calling setValue from the io thread would
        // throw.
        disposable.add(
                apiService.getSeries(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                         throwable -> {
                             Log.d("asdasd", "getSeries: "+throwable.getMessage());
                             // Because of observeOn, this lambda runs on the main thread, so it
                             // may touch views directly.
                             progress.setVisibility(View.GONE);
                             refreshLayout.setRefreshing(false);
                         }
                )
        );

        return data;

    }

    /**
     * Same flow as getMainRequest, but the url comes from the caller. After the views are reset,
     * the error is also passed to Utils.handleException with the given context.
     */
    public MutableLiveData<List<OurMovie>> getMovieRequest(Context context, String url, View progress, SwipeRefreshLayout refreshLayout) {

        final MutableLiveData<List<OurMovie>> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getMovies(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeries: "+throwable.getMessage());
                            progress.setVisibility(View.GONE);
                            refreshLayout.setRefreshing(false);
                            // Runs only after both view resets have completed, because the three
                            // steps are not guarded and run in order.
                            Utils.handleException(context, throwable);



                        }
                )
        );

        return data;

    }
    /**
     * Takes no url; ServiceApi.getHome fixes the endpoint. Error handling matches getMovieRequest.
     */
    public MutableLiveData<HomeResponse> getHome( Context context, View progress, SwipeRefreshLayout refreshLayout) {

        final MutableLiveData<HomeResponse> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getHome("WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeries: "+throwable.getMessage());
                            progress.setVisibility(View.GONE);
                            refreshLayout.setRefreshing(false);
                            Utils.handleException(context, throwable);


                        }
                )
        );

        return data;

    }

    /**
     * Like getHome, but the view resets and handleException sit inside a try block whose catch is
     * empty. Any exception among those three steps ends the handler quietly, and the steps after
     * it are skipped.
     */
    public MutableLiveData<HomeSortRespose> getHomeSeries( Context context, View progress, SwipeRefreshLayout refreshLayout) {

        final MutableLiveData<HomeSortRespose> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getHomeSeries("WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeries: "+throwable.getMessage());
                            // For example, if setVisibility throws, neither the refresh reset nor
                            // handleException runs, and nothing is logged beyond the line above.
                            try {
                                progress.setVisibility(View.GONE);
                                refreshLayout.setRefreshing(false);
                                Utils.handleException(context, throwable);
                            }catch (Exception e){

                            }


                        }
                )
        );

        return data;

    }

    /**
     * Same shape as getHomeSeries but calls getHomeMovies; both return HomeSortRespose, so callers
     * tell them apart only by which method they called.
     */
    public MutableLiveData<HomeSortRespose> getHomeMovies( Context context, View progress, SwipeRefreshLayout refreshLayout) {

        final MutableLiveData<HomeSortRespose> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getHomeMovies("WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeries: "+throwable.getMessage());
                            try {
                                progress.setVisibility(View.GONE);
                                refreshLayout.setRefreshing(false);
                                Utils.handleException(context, throwable);
                            }catch (Exception e){

                            }


                        }
                )
        );

        return data;

    }
    /**
     * Loads a list of GenriModel from a caller-supplied url, with the same guarded error steps as
     * getHomeSeries.
     */
    public MutableLiveData<List<GenriModel>> getGenri(Context context, String url, View progress, SwipeRefreshLayout refreshLayout) {

        final MutableLiveData<List<GenriModel>> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getGenriModel(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeries: "+throwable.getMessage());
                            try {
                                progress.setVisibility(View.GONE);
                                refreshLayout.setRefreshing(false);
                                Utils.handleException(context, throwable);
                            }catch (Exception e){

                            }


                        }
                )
        );

        return data;

    }

    /**
     * Loads a list of OurSeries from a caller-supplied url, with the same guarded error steps as
     * getHomeSeries.
     */
    public MutableLiveData<List<OurSeries>> getMediaProducts(Context context, String url, View progress, SwipeRefreshLayout refreshLayout) {

        final MutableLiveData<List<OurSeries>> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getMediaProductModel(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeries: "+throwable.getMessage());
                            try {
                                progress.setVisibility(View.GONE);
                                refreshLayout.setRefreshing(false);
                                Utils.handleException(context, throwable);
                            }catch (Exception e){

                            }


                        }
                )
        );

        return data;

    }

    /**
     * Takes no refresh layout, so the error path only hides the progress view.
     */
    public MutableLiveData<List<OurSeries>> getSeriesDetails(Context context, String url, View progress) {

        final MutableLiveData<List<OurSeries>> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getSeriesDetails(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeriesD: "+throwable.getMessage());
                            try {
                                // Only this step is inside the try, so the handleException call
                                // below runs whether or not hiding the view threw.
                                progress.setVisibility(View.GONE);
                            }catch (Exception e){

                            }

                            Utils.handleException(context, throwable);

                        }
                )
        );

        return data;

    }

    /**
     * Needs no views: a failure is logged and passed to Utils.handleException, and the returned
     * LiveData never receives a value.
     */
    public MutableLiveData<List<OurEpisodes>> getSeriesEpisodes(Context context, String url) {

        final MutableLiveData<List<OurEpisodes>> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getSeriesEpisodes(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeriesD: "+throwable.getMessage());
                            Utils.handleException(context, throwable);

                        }
                )
        );

        return data;

    }

    /**
     * Same as getMovieRequest but calls getMoviesOfGenri. The error steps are not wrapped in a
     * try, so an exception in one of them stops the rest.
     */
    public MutableLiveData<List<OurMovie>> getMoviesOfGenri(Context context, String url, View progress, SwipeRefreshLayout refreshLayout) {

        final MutableLiveData<List<OurMovie>> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getMoviesOfGenri(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeries: "+throwable.getMessage());
                                progress.setVisibility(View.GONE);
                                refreshLayout.setRefreshing(false);
                                Utils.handleException(context, throwable);

                        }
                )
        );

        return data;

    }

    /**
     * Fixed endpoint and no views: the caller only observes the result, and errors go to
     * Utils.handleException.
     */
    public MutableLiveData<UpDateModel> getUpdateOrNot(Context context) {

        final MutableLiveData<UpDateModel> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.getUpdateOrNot("WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("asdasd", "getSeries: "+throwable.getMessage());
                            Utils.handleException(context, throwable);

                        }
                )
        );

        return data;

    }

    /**
     * On success only the returned LiveData is set, and the list and adapter passed in are left
     * untouched. On failure, if the search box still holds text, the progress TextView is shown
     * and the caller's list is cleared in place with the adapter notified. Example: a failed
     * request while the box reads "ab" empties the shown list, while a failure after the box is
     * cleared leaves the list as it was.
     */
    public MutableLiveData<List<SearchModel>> search(Context context, String url, EditText serchEdt, TextView progress, List<SearchModel> searchModelList, SearchAdapter searchAdapter) {

        final MutableLiveData<List<SearchModel>> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.search(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("searchh", "searchh: "+throwable.getMessage());
                            try {
                                // The check reads the box at the moment of failure, not the text
                                // the request was made with; any exception here is swallowed by
                                // the empty catch.
                                if (!serchEdt.getText().toString().isEmpty()) {
                                    progress.setVisibility(View.VISIBLE);
                                    searchModelList.clear();
                                    searchAdapter.notifyDataSetChanged();
                                }


                            } catch (Exception e) {

                            }
                        }
                )
        );

        return data;

    }

    /**
     * Failures are only logged, with no UI reset and no Utils handling, and in that case the
     * returned LiveData never gets a value.
     */
    public MutableLiveData<SendDeviceId> sendDeviceId(Context context, String url) {

        final MutableLiveData<SendDeviceId> data = new MutableLiveData<>();

        ServiceApi apiService = RetroWeb.getClient().create(ServiceApi.class);
        disposable.add(
                apiService.sendDeviceId(url, "WooFlixbot/20.05.03", SplashActivity.android_id).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(data::setValue,
                        throwable -> {
                            Log.d("searchh", "searchh: "+throwable.getMessage());
                        }
                )
        );

        return data;

    }

}
