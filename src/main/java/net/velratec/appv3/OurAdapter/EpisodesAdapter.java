/*
 * Lists a series' episodes. Each row shows the episode title, its thumbnail loaded by Glide and a
 * duration text from Localization. A tap opens the video detail screen through NavigationHelper.
 * The detail address is built by appending the episode's getEpisode() value to the url prefix
 * supplied by the owner, so one adapter serves one series' episode list.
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

import net.velratec.appv3.OurModels.OurEpisodes;
import net.velratec.appv3.R;
import net.velratec.appv3.databinding.EpisodesRowBinding;
import net.velratec.appv3.fragments.IntentMovieModel;
import net.velratec.appv3.util.Localization;
import net.velratec.appv3.util.NavigationHelper;

public class EpisodesAdapter extends RecyclerView.Adapter<EpisodesAdapter.ViewHolder> {
    Context context;
    List<OurEpisodes> episodesList;
    IntentMovieModel intentMovieModel;
    String url;

    public class ViewHolder extends RecyclerView.ViewHolder {

        EpisodesRowBinding episodesRowBinding;

        public ViewHolder(EpisodesRowBinding itemView) {
            super(itemView.getRoot());

            episodesRowBinding = itemView;

        }
    }

    /**
     * url is used only as a string prefix. It must already end with any separator the episode
     * value needs: prefix "p/" and episode value "5" give "p/5".
     */
    public EpisodesAdapter(Context context, List<OurEpisodes> episodesList,String url) {

        this.context = context;
        this.episodesList = episodesList;
        this.url = url;

    }

    public EpisodesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EpisodesRowBinding episodesRowBinding;
        episodesRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.episodes_row,
                parent,
                false);
        return new EpisodesAdapter.ViewHolder(episodesRowBinding);

    }

    @Override
    public void onBindViewHolder(final EpisodesAdapter.ViewHolder holder, int position) {

        // Position must be within episodesList; the row count comes from its size.
        final OurEpisodes episode = episodesList.get(position);

        holder.episodesRowBinding.itemTitleView.setText(episode.getTitle());

        // getImages() is dereferenced without a check, so every episode needs a non-null images
        // object or binding throws.
        Glide.with(context).load(episode.getImages().getThumbnail())
                .into(holder.episodesRowBinding.itemThumbnailView);
        holder.episodesRowBinding.detailDurationView.setText(Localization.getDurationString(episode.getDuration()));

        // A new listener replaces the old one on each bind. A recycled row therefore always opens
        // the episode it currently shows, never the one it showed before.
        holder.episodesRowBinding.itemRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The 4 is passed through unchanged, and the episode title travels with the
                // address to the detail screen.
                NavigationHelper.openVideoDetail(context,4,url+episode.getEpisode(),episode.getTitle());
            }
        });

    }


    @Override
    public int getItemCount() {
        return episodesList.size();
    }


}
