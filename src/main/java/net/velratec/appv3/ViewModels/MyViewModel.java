/*
 * Exposes MyRepository's requests to the UI as LiveData and keeps the most recent LiveData of each
 * kind in a field. Each method passes its arguments unchanged to the matching repository method,
 * stores the new MutableLiveData it gets back and returns it typed as read-only LiveData. The
 * repository starts a new request and creates a new LiveData on every call, so each call replaces
 * the stored instance. Observers attached to an earlier result stay on that earlier instance.
 */
package net.velratec.appv3.ViewModels;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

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

public class MyViewModel extends AndroidViewModel {

    /**
     * Created once in the constructor, so every request made through this ViewModel shares the
     * repository's single CompositeDisposable.
     */
    private MyRepository myRepository;
    /**
     * Each field below holds only the latest result of its method and stays null until that method
     * has been called once.
     */
    MutableLiveData<SeriesFragmentResponse> responseMutableLiveData;
    MutableLiveData<List<OurMovie>> movieResponseMutableLiveData;
    MutableLiveData<List<OurSeries>> seriesMutableLiveData;
    MutableLiveData<List<OurEpisodes>> seriesEpisodesMutableLiveData;
    MutableLiveData<HomeResponse> homeMutableLiveData;
    /**
     * homeSeries and homeMovies share a response type but have separate fields, so calling one
     * does not replace the other's stored result.
     */
    MutableLiveData<HomeSortRespose> homeSeriesMutableLiveData;
    MutableLiveData<HomeSortRespose> homeMoviesMutableLiveData;
    MutableLiveData<List<GenriModel>> genriMutableLiveData;
    MutableLiveData<List<OurSeries>> seriesDetailsMutableLiveData;
    MutableLiveData<List<OurMovie>> movieOfGenriMutableLiveData;
    MutableLiveData<UpDateModel> updateOrNotMutableLiveData;
    MutableLiveData<SendDeviceId> sendDeviceIdMutableLiveData;
    MutableLiveData<List<SearchModel>> searchMutableLiveData;

    public MyViewModel(Application application) {
        super(application);
        // The same Application passed to super is handed to the repository.
        myRepository = new MyRepository(application);
    }

    /**
     * Returns the repository's MutableLiveData as LiveData, so callers can observe it but cannot
     * set it. A second call starts a new request and returns a different instance.
     */
    public LiveData<SeriesFragmentResponse> getMainRequest(View progress, SwipeRefreshLayout refreshLayout) {
        responseMutableLiveData = myRepository.getMainRequest(progress, refreshLayout);
        return responseMutableLiveData;
    }
    public LiveData<List<OurMovie>> getMoviesRequest(Context context, String url, View progress, SwipeRefreshLayout refreshLayout) {
        movieResponseMutableLiveData = myRepository.getMovieRequest(context, url, progress, refreshLayout);
        return movieResponseMutableLiveData;
    }
    public LiveData<List<OurSeries>> getMediaProducts(Context context, String url, View progress, SwipeRefreshLayout refreshLayout) {
        seriesMutableLiveData = myRepository.getMediaProducts(context, url, progress, refreshLayout);
        return seriesMutableLiveData;
    }

    public LiveData<List<OurMovie>> getMoviesOfGenri(Context context, String url, View progress, SwipeRefreshLayout refreshLayout) {
        movieOfGenriMutableLiveData = myRepository.getMoviesOfGenri(context, url, progress, refreshLayout);
        return movieOfGenriMutableLiveData;
    }

    public LiveData<List<OurSeries>> getSeriesDetails(Context context, String url, View progress) {
        seriesDetailsMutableLiveData = myRepository.getSeriesDetails(context, url, progress);
        return seriesDetailsMutableLiveData;
    }

    public LiveData<List<OurEpisodes>> getSeriesEpisodes(Context context, String url) {
        seriesEpisodesMutableLiveData = myRepository.getSeriesEpisodes(context, url);
        return seriesEpisodesMutableLiveData;
    }

    public LiveData<HomeResponse> getHome(Context context, View progress, SwipeRefreshLayout refreshLayout) {
        homeMutableLiveData = myRepository.getHome(context, progress, refreshLayout);
        return homeMutableLiveData;
    }

    public LiveData<HomeSortRespose> getHomeSeries(Context context, View progress, SwipeRefreshLayout refreshLayout) {
        homeSeriesMutableLiveData = myRepository.getHomeSeries(context, progress, refreshLayout);
        return homeSeriesMutableLiveData;
    }

    public LiveData<HomeSortRespose> getHomeMovies(Context context, View progress, SwipeRefreshLayout refreshLayout) {
        homeMoviesMutableLiveData = myRepository.getHomeMovies(context, progress, refreshLayout);
        return homeMoviesMutableLiveData;
    }
    public LiveData<List<GenriModel>> getGenri(Context context, String url, View progress, SwipeRefreshLayout refreshLayout) {
        genriMutableLiveData = myRepository.getGenri(context, url, progress, refreshLayout);
        return genriMutableLiveData;
    }
    public LiveData<UpDateModel> getUpdateOrNot(Context context) {
        updateOrNotMutableLiveData = myRepository.getUpdateOrNot(context);
        return updateOrNotMutableLiveData;
    }

    /**
     * The list and adapter passed here are the ones the repository clears on failure, so they
     * should be the objects the screen is displaying.
     */
    public LiveData<List<SearchModel>> search(Context context, String url, EditText serchEdt, TextView progress, List<SearchModel> searchModelList, SearchAdapter searchAdapter) {
        searchMutableLiveData = myRepository.search(context, url, serchEdt, progress, searchModelList, searchAdapter);
        return searchMutableLiveData;
    }
    /**
     * Sends the request at once; the LiveData receives a value only if the request succeeds.
     */
    public LiveData<SendDeviceId> sendDeviceId(Context context, String url) {
        sendDeviceIdMutableLiveData = myRepository.sendDeviceId(context, url);
        return sendDeviceIdMutableLiveData;
    }

}
