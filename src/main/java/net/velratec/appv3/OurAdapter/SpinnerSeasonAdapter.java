/*
 * Adapts a list of Season objects to a Spinner, showing each season's name both in the closed
 * spinner and in its drop-down. getView and getDropDownView both delegate to initView. initView
 * inflates simple_spinner_item only when no recycled view is offered, then writes the season's
 * name into that layout's textView.
 */
package net.velratec.appv3.OurAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import net.velratec.appv3.OurModels.Season;
import net.velratec.appv3.R;

public class SpinnerSeasonAdapter extends ArrayAdapter<Season> {

    public SpinnerSeasonAdapter(Context context, ArrayList<Season> seasonList) {
        // The layout resource is 0 because initView inflates its own layout instead of relying on
        // ArrayAdapter's default view.
        super(context, 0, seasonList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    public View initView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.simple_spinner_item, parent, false);
        }


        TextView textViewName = convertView.findViewById(R.id.textView);
        Season season = getItem(position);

        // A null item leaves the text unchanged, so a recycled view keeps the name it last showed.
        if (season != null) {
            textViewName.setText(season.getName());

        }

        return convertView;
    }

}
