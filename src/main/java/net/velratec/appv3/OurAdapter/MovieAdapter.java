/*
 * Each row is a home_movie_row filled through data binding, with the poster loaded by Glide. A tap
 * builds the movie's api/movie address from Urls.ENDPOINT and the movie id, then calls
 * NavigationHelper.openVideoDetail with that address and the title. The row count follows
 * movieList.
 */
package net.velratec.appv3.OurAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import net.velratec.appv3.Network.Urls;
import net.velratec.appv3.OurModels.OurMovie;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.HomeMovieRowBinding;
import net.velratec.appv3.fragments.IntentMovieModel;
import net.velratec.appv3.util.NavigationHelper;

/**
 * Shows one row per movie with its title and poster; a tap opens that movie's detail screen.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.ViewHolder> {
    Context context;
    List<OurMovie> movieList;
    IntentMovieModel intentMovieModel;

    public class ViewHolder extends RecyclerView.ViewHolder {

        HomeMovieRowBinding homeMovieRowBinding;

        public ViewHolder(HomeMovieRowBinding itemView) {
            super(itemView.getRoot());

            homeMovieRowBinding = itemView;

        }
    }

    public MovieAdapter(Context context, List<OurMovie> movieList, IntentMovieModel intentMovieModel) {

        this.context = context;
        this.movieList = movieList;
        this.intentMovieModel = intentMovieModel;

    }

    public MovieAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeMovieRowBinding homeMovieRowBinding;
        homeMovieRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_movie_row,
                parent,
                false);
        return new MovieAdapter.ViewHolder(homeMovieRowBinding);

    }

    @Override
    public void onBindViewHolder(final MovieAdapter.ViewHolder holder, int position) {

        final OurMovie ourMovie = movieList.get(position);

        holder.homeMovieRowBinding.titleTv.setText(ourMovie.getTitle());

        // getImages() is dereferenced without a check, so every movie needs a non-null images
        // object or binding throws.
        Glide.with(context).load(ourMovie.getImages().getPoster())
                .into(holder.homeMovieRowBinding.thumbnail);

        // The listener is replaced on every bind, so a recycled row always opens the movie it
        // currently shows.
        holder.homeMovieRowBinding.lo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For id 42, the address is ENDPOINT + "api/movie/42". The 4 is passed through
                // unchanged.
                NavigationHelper.openVideoDetail(context,4, Urls.ENDPOINT+"api/movie/"+ourMovie.getId(), ourMovie.getTitle());
            }
        });

    }


    @Override
    public int getItemCount() {
        return movieList.size();
    }


}
